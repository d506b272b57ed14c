/*
 * Pairs a background color with a set of per-device image URLs. Gson fills both from the color and
 * imageUrl keys, and either stays null when its key is missing.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class BackgroundEntity {

    @SerializedName("color")
    private ColorEntity color;

    @SerializedName("imageUrl")
    private ImageUrlEntity imageUrl;

    public BackgroundEntity() {}

    public ColorEntity getColor() {
        return color;
    }

    public ImageUrlEntity getImageUrl() {
        return imageUrl;
    }

    public void setColor(ColorEntity color) {
        this.color = color;
    }

    public void setImageUrl(ImageUrlEntity imageUrl) {
        this.imageUrl = imageUrl;
    }
}
