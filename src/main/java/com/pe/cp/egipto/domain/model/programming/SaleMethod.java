/*
 * Holds a sale method's code and description with an available flag. The flag is primitive, so a
 * method reads as unavailable until setAvailable(true) runs.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;

public class SaleMethod implements Serializable {

    private String code;
    private String description;
    private boolean available;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
