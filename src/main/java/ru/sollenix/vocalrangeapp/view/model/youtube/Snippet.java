/*
 * Wraps a result snippet's thumbnails object for Gson, with a getter added by Lombok.
 */
package ru.sollenix.vocalrangeapp.view.model.youtube;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

public class Snippet implements Serializable {

    @SerializedName("thumbnails")
    @Getter
    private Thumbnails thumbnails;

}
