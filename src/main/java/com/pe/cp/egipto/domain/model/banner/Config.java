/*
 * Holds text styling: a font name plus background, general and text colors. Text uses it to style
 * its string.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

public class Config implements Serializable {

    private Color backgroundColor;
    private Color color;
    private String font;
    private Color textColor;

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public Color getColor() {
        return color;
    }

    public String getFont() {
        return font;
    }

    public Color getTextColor() {
        return textColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

}
