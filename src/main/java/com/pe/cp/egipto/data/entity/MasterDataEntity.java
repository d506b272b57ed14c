/*
 * Holds master data read by Gson: one SelectableDayEntity object under "selectableDays", plus
 * lists of modalities and structures. Any key missing from the JSON leaves its field null.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterDataEntity {

    /**
     * A single object rather than a list, so there is nothing to iterate.
     */
    @SerializedName("selectableDays")
    private SelectableDayEntity selectableDayEntity;
    /**
     * Each ModalityEntity carries only a string code and a string name.
     */
    @SerializedName("modalities")
    private List<ModalityEntity> modalityListEntity;
    /**
     * Here "structures" parses into StructureEntity, as in GroupFilterEntity. MasterEntity uses
     * OldStructureEntity for the same key.
     */
    @SerializedName("structures")
    private List<StructureEntity> structureListEntity;

    /**
     * Returns the object Gson built, not a copy.
     */
    public SelectableDayEntity getSelectableDayEntity() {
        return selectableDayEntity;
    }

    public List<ModalityEntity> getModalityListEntity() {
        return modalityListEntity;
    }

    public List<StructureEntity> getStructureListEntity() {
        return structureListEntity;
    }

    public void setModalityListEntity(List<ModalityEntity> modalityListEntity) {
        this.modalityListEntity = modalityListEntity;
    }

    public void setSelectableDayEntity(SelectableDayEntity selectableDayEntity) {
        this.selectableDayEntity = selectableDayEntity;
    }

    public void setStructureListEntity(List<StructureEntity> structureListEntity) {
        this.structureListEntity = structureListEntity;
    }
}
