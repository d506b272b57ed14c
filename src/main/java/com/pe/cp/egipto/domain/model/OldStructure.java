/*
 * Serializable code and name pair for a structure, built either empty or with both values at once.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class OldStructure implements Serializable {
    /**
     * Leaves structureCode at 0 and structureName null.
     */
    public OldStructure() {

    }

    private int structureCode;
    private String structureName;

    public int getStructureCode() {
        return this.structureCode;
    }

    public String getStructureName() {
        return this.structureName;
    }

    public void setStructureCode(int structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    /**
     * Returns only the name, so string conversion shows the name alone; with no name set it
     * returns null.
     */
    @Override
    public String toString() {
        return this.structureName;
    }

    public OldStructure(int structureCode, String structureName) {
        this.structureCode = structureCode;
        this.structureName = structureName;
    }

}
