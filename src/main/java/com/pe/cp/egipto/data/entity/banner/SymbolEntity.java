/*
 * Border and fill colors for the symbol nested in ActionEntity. Both are ColorEntity values set by
 * Gson from the borderColor and color keys, and either may be null.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class SymbolEntity {

    @SerializedName("borderColor")
    private ColorEntity borderColor;

    @SerializedName("color")
    private ColorEntity color;

    public SymbolEntity() {}

    public ColorEntity getBorderColor() {
        return borderColor;
    }

    public ColorEntity getColor() {
        return color;
    }

    public void setBorderColor(ColorEntity borderColor) {
        this.borderColor = borderColor;
    }

    public void setColor(ColorEntity color) {
        this.color = color;
    }
}
