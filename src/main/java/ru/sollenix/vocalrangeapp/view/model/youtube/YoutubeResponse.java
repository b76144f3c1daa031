/*
 * Top level of a video search response; both getters read only the first item, so an empty list
 * throws IndexOutOfBoundsException and a missing list NullPointerException.
 */
package ru.sollenix.vocalrangeapp.view.model.youtube;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YoutubeResponse implements Serializable {

    @SerializedName("items")
    private List<Item> items;

    public String getVideoId() {
        return items.get(0).getVideoId();
    }

    public String getImageUrl() {
        return items.get(0).getImageUrl();
    }

}
