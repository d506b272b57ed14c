/*
 * Holds the single Color of a close control; it stays null until setColor runs.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

public class Close implements Serializable {

    private Color color;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
