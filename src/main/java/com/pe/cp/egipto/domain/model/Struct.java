/*
 * Holds a structure code and name, built either empty or with both values.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Struct implements Serializable {
    private String structureCode;
    private String structureName;

    public Struct() {
    }

    public String getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    /**
     * Returns only the name, so anything that shows a Struct through its string form displays the
     * name; with no name set it returns null.
     */
    @Override
    public String toString() {
        return this.structureName;
    }

    public Struct(String structureCode, String structureName) {
        this.structureCode = structureCode;
        this.structureName = structureName;
    }
}
