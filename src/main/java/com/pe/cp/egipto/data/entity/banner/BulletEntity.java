/*
 * Styling for banner bullets: a border and a fill color for the normal state and for the selected
 * state, plus a type string. Gson reads each from its annotated JSON key.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class BulletEntity {

    @SerializedName("borderColor")
    private ColorEntity borderColor;

    @SerializedName("color")
    private ColorEntity color;

    /**
     * Gson matches this key exactly as written, so the JSON must use selectedBoderColor for the
     * field to be filled. Renaming the field or its accessors does not change that key.
     */
    @SerializedName("selectedBoderColor")
    private ColorEntity selectedBoderColor;

    @SerializedName("selectedColor")
    private ColorEntity selectedColor;

    @SerializedName("type")
    private String type;

    public BulletEntity() {}

    public ColorEntity getBorderColor() {
        return borderColor;
    }

    public ColorEntity getColor() {
        return color;
    }

    public ColorEntity getSelectedBoderColor() {
        return selectedBoderColor;
    }

    public ColorEntity getSelectedColor() {
        return selectedColor;
    }

    public String getType() {
        return type;
    }

    public void setBorderColor(ColorEntity borderColor) {
        this.borderColor = borderColor;
    }

    public void setColor(ColorEntity color) {
        this.color = color;
    }

    public void setSelectedBoderColor(ColorEntity selectedBoderColor) {
        this.selectedBoderColor = selectedBoderColor;
    }

    public void setSelectedColor(ColorEntity selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setType(String type) {
        this.type = type;
    }
}
