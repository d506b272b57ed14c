/*
 * Holds a package's code, name and shortcut with its list of Permission entries. The setter stores
 * the given List itself. Permission is serializable, so the whole object serializes only when the
 * list's runtime class is serializable too, as ArrayList is.
 */
package com.pe.cp.egipto.domain.model.paquete;

import java.io.Serializable;
import java.util.List;

public class Paquete implements Serializable {

    private String code;
    private String name;
    private String shortcut;
    private List<Permission> permissions;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShortcut() {
        return shortcut;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }
}
