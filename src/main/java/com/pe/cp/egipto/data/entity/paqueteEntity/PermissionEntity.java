/*
 * Mutable Gson model of a permission with a string code, a name and an active flag.
 */
package com.pe.cp.egipto.data.entity.paqueteEntity;

import com.google.gson.annotations.SerializedName;

public class PermissionEntity {

    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /**
     * Primitive boolean, so a missing active key reads as false, the same as an inactive
     * permission.
     */
    @SerializedName("active")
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
