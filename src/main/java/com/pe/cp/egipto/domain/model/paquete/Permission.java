/*
 * Holds a permission's code and name plus an active flag. active is primitive, so it reads false
 * until setActive runs, and nothing ties it to the code.
 */
package com.pe.cp.egipto.domain.model.paquete;

import java.io.Serializable;

public class Permission implements Serializable {

    private String code;
    private String name;
    private boolean active;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
