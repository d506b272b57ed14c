/*
 * Holds two primitive flags, a status and whether an update is forced. Because they are primitives
 * they are never null. The only constructor takes both values, so an instance cannot be created
 * without choosing them, and setters can change either flag later. It implements Serializable.
 */
package com.pe.cp.egipto.domain.model.document;

import java.io.Serializable;

public class WorkForced implements Serializable {
    private boolean status;
    private boolean isUpdateForced;

    public WorkForced(boolean status, boolean isUpdateForced) {
        this.status = status;
        this.isUpdateForced = isUpdateForced;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * The isUpdateForced field is read through isUpdateForced and written through setUpdateForced,
     * following the JavaBean boolean naming.
     */
    public boolean isUpdateForced() {
        return isUpdateForced;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUpdateForced(boolean updateForced) {
        isUpdateForced = updateForced;
    }
}
