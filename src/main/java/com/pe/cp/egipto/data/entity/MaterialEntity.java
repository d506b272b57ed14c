/*
 * Describes one material read by Gson: name, code, position, center, the value under key "cm", and
 * a list of MaterialDetailEntity items under "detailed_name".
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialEntity {

    @SerializedName("material_name")
    private String materialName;
    @SerializedName("center")
    private String center;
    /**
     * The key "cm" lands in a field named agreement, exposed by getAgreement and setAgreement;
     * OrderUpdatedEntity keeps the same key in a field named cm.
     */
    @SerializedName("cm")
    private String agreement;
    @SerializedName("material_code")
    private String materialCode;
    /**
     * OrderUpdatedEntity uses the same snake_case key material_position.
     */
    @SerializedName("material_position")
    private String materialPosition;
    @SerializedName("detailed_name")
    private List<MaterialDetailEntity> materialDetailEntityList;

    public String getAgreement() {
        return agreement;
    }

    public String getCenter() {
        return center;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    /**
     * The accessor names drop "Entity" from the field name, but Gson ignores them, since only the
     * field and its annotation decide the key.
     */
    public List<MaterialDetailEntity> getMaterialDetailList() {
        return materialDetailEntityList;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialPosition() {
        return materialPosition;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialDetailList(
            List<MaterialDetailEntity> materialDetailEntityList) {
        this.materialDetailEntityList = materialDetailEntityList;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPosition(String materialPosition) {
        this.materialPosition = materialPosition;
    }
}
