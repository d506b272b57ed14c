/*
 * Maps a structure with an int code and a name; MasterEntity reads its "structures" list into
 * these.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class OldStructureEntity {

    /**
     * Declared int, so Gson fails on a code that is not a number and leaves 0 when the key is
     * missing.
     */
    @SerializedName("structure_code")
    private int structureCode;
    @SerializedName("structure_name")
    private String structureName;

    public int getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public void setStructureCode(int structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }
}
