/*
 * Gson holder for a confirmation response. It pairs one ModalEntity from the "modal" key with the
 * ProgrammingEntity list under "programmings", and its accessors only get and replace those two
 * references.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmProgrammingEntity {
    @SerializedName("modal")
    private ModalEntity modalEntity;
    /**
     * Null, not empty, when "programmings" is missing from the JSON.
     */
    @SerializedName("programmings")
    private List<ProgrammingEntity> programmingEntityList;

    public ModalEntity getModalEntity() {
        return modalEntity;
    }

    public List<ProgrammingEntity> getProgrammingEntityList() {
        return programmingEntityList;
    }

    public void setModalEntity(ModalEntity modalEntity) {
        this.modalEntity = modalEntity;
    }

    public void setProgrammingEntityList(List<ProgrammingEntity> programmingEntityList) {
        this.programmingEntityList = programmingEntityList;
    }
}
