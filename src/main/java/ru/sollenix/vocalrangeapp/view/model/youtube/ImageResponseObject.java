/*
 * Holds one thumbnail's address, read by Gson from the JSON url field.
 */
package ru.sollenix.vocalrangeapp.view.model.youtube;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

public class ImageResponseObject implements Serializable {

    @SerializedName("url")
    @Getter
    private String url;
}
