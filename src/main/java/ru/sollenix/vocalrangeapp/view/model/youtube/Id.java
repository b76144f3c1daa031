/*
 * Maps the videoId field of a search result's id object for Gson; Lombok adds the getter.
 */
package ru.sollenix.vocalrangeapp.view.model.youtube;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

public class Id implements Serializable {

    @SerializedName("videoId")
    @Getter
    private String videoid;
}
