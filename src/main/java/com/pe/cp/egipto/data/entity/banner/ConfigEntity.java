/*
 * Text styling: background, foreground and text colors plus a font name, mapped by Gson from JSON.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class ConfigEntity {

    @SerializedName("backgroundColor")
    private ColorEntity backgroundColor;

    @SerializedName("color")
    private ColorEntity color;

    @SerializedName("font")
    private String font;

    /**
     * The JSON key contains a hyphen, which cannot appear in a Java identifier. This annotation is
     * therefore the only way the text-color value reaches the field.
     */
    @SerializedName("text-color")
    private ColorEntity textColor;

    public ConfigEntity() {}

    public ColorEntity getBackgroundColor() {
        return backgroundColor;
    }

    public ColorEntity getColor() {
        return color;
    }

    public String getFont() {
        return font;
    }

    public ColorEntity getTextColor() {
        return textColor;
    }

    public void setBackgroundColor(ColorEntity backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setColor(ColorEntity color) {
        this.color = color;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setTextColor(ColorEntity textColor) {
        this.textColor = textColor;
    }
}
