/*
 * Pairs a permission's numeric id and name with a checked state. A fresh instance has id 0, a null
 * name and an unchecked state until the setters run.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class UserPermission implements Serializable {

    private int permissionId;
    private String permissionName;
    private boolean stateCheckPermission;

    public int getPermissionId() {
        return permissionId;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public boolean getStateCheckPermission() {
        return stateCheckPermission;
    }

    public void setPermissionId(int permissionId) {
        this.permissionId = permissionId;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public void setStateCheckPermission(boolean stateCheckPermission) {
        this.stateCheckPermission = stateCheckPermission;
    }
}
