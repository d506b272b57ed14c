/*
 * Carries the filter choices read from JSON: lists of materials, structures and frequencies, each
 * under its own key. A list is null when its key is missing and empty when the JSON array is
 * empty, so callers must handle both cases before iterating.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupFilterEntity {

    /**
     * Each MaterialEntity may bring its own nested detail list under "detailed_name".
     */
    @SerializedName(value = "materials")
    private List<MaterialEntity> listMaterialEntities;
    /**
     * Here "structures" parses into StructureEntity, as in MasterDataEntity. MasterEntity maps the
     * same key to OldStructureEntity, so those lists are not interchangeable.
     */
    @SerializedName(value = "structures")
    private List<StructureEntity> listStructureEntities;
    /**
     * Uses the same key and element type as the frequencies list in MasterEntity, so items from
     * either source are interchangeable.
     */
    @SerializedName(value = "frequencies")
    private List<FrequencyEntity> listFrequencyEntities;

    public List<FrequencyEntity> getListFrequencyEntities() {
        return listFrequencyEntities;
    }

    public List<MaterialEntity> getListMaterialEntities() {
        return listMaterialEntities;
    }

    public List<StructureEntity> getListStructureEntities() {
        return listStructureEntities;
    }

    public void setListFrequencyEntities(List<FrequencyEntity> listFrequencyEntities) {
        this.listFrequencyEntities = listFrequencyEntities;
    }

    public void setListMaterialEntities(List<MaterialEntity> listMaterialEntities) {
        this.listMaterialEntities = listMaterialEntities;
    }

    public void setListStructureEntities(List<StructureEntity> listStructureEntities) {
        this.listStructureEntities = listStructureEntities;
    }
}
