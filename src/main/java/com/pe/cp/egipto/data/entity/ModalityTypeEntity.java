/*
 * Maps a modality type with two strings, a code and a name, read from type_modality_code and
 * type_modality_name.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ModalityTypeEntity
{

    /**
     * The code is a string, so numeric and text codes both parse without error.
     */
    @SerializedName("type_modality_code")
    private String typeModalityCode;
    @SerializedName("type_modality_name")
    private String typeModalityName;

    public String getTypeModalityCode() {
        return typeModalityCode;
    }

    public String getTypeModalityName() {
        return typeModalityName;
    }

    public void setTypeModalityCode(String typeModalityCode) {
        this.typeModalityCode = typeModalityCode;
    }

    public void setTypeModalityName(String typeModalityName) {
        this.typeModalityName = typeModalityName;
    }
}
