/*
 * Describes a banner background as a Color together with per-device image URLs; either may be
 * null.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

public class Background implements Serializable {

    private Color color;
    private ImageUrl imageUrl;

    public Color getColor() {
        return color;
    }

    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setImageUrl(ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

}
