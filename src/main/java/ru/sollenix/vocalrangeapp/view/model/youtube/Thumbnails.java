/*
 * Exposes only the medium-size thumbnail: the JSON medium key is read into a field that getMedium
 * returns.
 */
package ru.sollenix.vocalrangeapp.view.model.youtube;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbnails implements Serializable {

    @SerializedName("medium")
    private ImageResponseObject imageResponseObject;

    public ImageResponseObject getMedium() {
        return imageResponseObject;
    }

}
