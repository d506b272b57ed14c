/*
 * Maps a modality with a string code and a string name from modality_code and modality_name;
 * MasterDataEntity keeps a list of these under "modalities".
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ModalityEntity {

    @SerializedName("modality_code")
    private String modalityCode;
    @SerializedName("modality_name")
    private String modalityName;

    public String getModalityCode() {
        return modalityCode;
    }

    public String getModalityName() {
        return modalityName;
    }

    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }
}
