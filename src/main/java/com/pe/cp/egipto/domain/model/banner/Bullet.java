/*
 * Defines how a bullet looks: normal fill and border colors, separate colors for the selected
 * state, and a type string. Each selected color is kept apart from its normal counterpart, with no
 * fallback between them.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

public class Bullet implements Serializable {

    private Color borderColor;
    private Color color;
    /**
     * The field, getter and setter all share the spelling "Boder", so the serialized or bean
     * property name is selectedBoderColor; renaming any one of them breaks that match.
     */
    private Color selectedBoderColor;
    private Color selectedColor;
    private String type;

    public Color getBorderColor() {
        return borderColor;
    }

    public Color getColor() {
        return color;
    }

    public Color getSelectedBoderColor() {
        return selectedBoderColor;
    }

    public Color getSelectedColor() {
        return selectedColor;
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

    public void setSelectedBoderColor(Color selectedBoderColor) {
        this.selectedBoderColor = selectedBoderColor;
    }

    public void setSelectedColor(Color selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setType(String type) {
        this.type = type;
    }

}
