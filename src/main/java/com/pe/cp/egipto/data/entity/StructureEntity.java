/*
 * Describes one structure by code and name, together with the FrequencyEntity list that Gson
 * builds from the "frequencies" array.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StructureEntity {

    @SerializedName("structure_code")
    private String structureCode;

    @SerializedName("structure_name")
    private String structureName;

    /**
     * Null, not empty, when "frequencies" is missing. The getter returns, and the setter stores,
     * the same list reference without copying, so changes made through either are shared.
     */
    @SerializedName("frequencies")
    private List<FrequencyEntity> frequencyListEntity;

    public List<FrequencyEntity> getFrequencyListEntity() {
        return frequencyListEntity;
    }

    public String getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public void setFrequencyListEntity(List<FrequencyEntity> frequencyListEntity) {
        this.frequencyListEntity = frequencyListEntity;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }
}
