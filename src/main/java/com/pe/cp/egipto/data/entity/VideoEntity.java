package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A video of a product option or an event. youtube_code is the id appended to the YouTube watch
 * URL.
 */
public class VideoEntity {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("photo")
    private String photo;
    @SerializedName("youtube_code")
    private String youtubeCode;
    @SerializedName("status")
    private boolean status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }

    public String getYoutubeCode() {
        return youtubeCode;
    }

    public boolean isStatus() {
        return status;
    }
}
