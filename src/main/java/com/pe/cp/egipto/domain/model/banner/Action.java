/*
 * Groups two Color values, a Symbol that carries its own border and fill Color, and a type string,
 * all null until set. Color and Symbol both implement Serializable, so an Action serializes whole.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

public class Action implements Serializable {

    private Color borderColor;
    private Color color;
    private Symbol symbol;
    private String type;

    public Color getBorderColor() {
        return borderColor;
    }

    public Color getColor() {
        return color;
    }

    public Symbol getSymbol() {
        return symbol;
    }

    public String getType() {
        return type;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setSymbol(Symbol symbol) {
        this.symbol = symbol;
    }

    public void setType(String type) {
        this.type = type;
    }
}
