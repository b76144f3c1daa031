/*
 * One search result: Gson fills id and snippet, and the getters walk into them for the video id
 * and the medium thumbnail URL; any missing level throws NullPointerException.
 */
package ru.sollenix.vocalrangeapp.view.model.youtube;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {
    @SerializedName("id")
    private Id id;

    @SerializedName("snippet")
    private Snippet snippet;

    public String getVideoId() {
        return id.getVideoid();
    }

    public String getImageUrl() {
        return snippet.getThumbnails().getMedium().getUrl();
    }
}
