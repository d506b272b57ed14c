/*
 * Gson model wrapping only a ColorEntity under the color key; the color is null when that key is
 * absent.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class CloseEntity {

    @SerializedName("color")
    private ColorEntity color;

    public ColorEntity getColor() {
        return color;
    }

    public void setColor(ColorEntity color) {
        this.color = color;
    }
}
