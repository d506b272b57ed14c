/*
 * Holds one JSON object that Gson decodes through the @SerializedName keys, with getters and
 * setters so the app can read it or build the same shape.
 */
package com.pe.cp.egipto.data.entity.paqueteEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaqueteEntity {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /**
     * Gson fills fields directly by reflection rather than through the setters, so a key missing
     * from the JSON leaves this list null, not empty.
     */
    @SerializedName("permissions")
    private ArrayList<PermissionEntity> permissions;
    @SerializedName("shortcut")
    private String shortcut;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<PermissionEntity> getPermissions() {
        return permissions;
    }

    public String getShortcut() {
        return shortcut;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissions(ArrayList<PermissionEntity> permissions) {
        this.permissions = permissions;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }
}
