/*
 * Holds a border Color and a fill Color, the same pair Action carries next to its Symbol; either
 * may be null until set.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

public class Symbol implements Serializable {

    private Color borderColor;
    private Color color;

    public Color getBorderColor() {
        return borderColor;
    }

    public Color getColor() {
        return color;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
