/*
 * Wraps one checked flag; the only constructor requires its starting value, and setChecked changes
 * it later.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Qualification implements Serializable {

    private boolean isChecked;

    public Qualification(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
