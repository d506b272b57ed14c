/*
 * Describes a material by code, name, position, agreement and center, with an optional list of
 * MaterialDetail entries. toString returns the name, so lists and adapters that call toString show
 * materialName.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.List;

public class Material implements Serializable {

    private String agreement;
    private String center;
    /**
     * No initializer, so the list is null until setMaterialDetailList runs. The setter keeps the
     * caller's list itself.
     */
    private List<MaterialDetail> materialDetailList;
    private String materialPosition;
    private String materialCode;
    private String materialName;

    public Material() {
    }

    public String getAgreement() {
        return agreement;
    }

    public String getCenter() {
        return center;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public List<MaterialDetail> getMaterialDetailList() {
        return materialDetailList;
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

    public void setMaterialDetailList(List<MaterialDetail> materialDetailList) {
        this.materialDetailList = materialDetailList;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPosition(String materialPosition) {
        this.materialPosition = materialPosition;
    }

    /**
     * Returns null when no name has been set, for example after the no-argument constructor.
     */
    @Override
    public String toString() {
        return materialName;
    }

    /**
     * Sets only the code and name. agreement, center, materialPosition and materialDetailList stay
     * null.
     */
    public Material(String materialCode, String materialName) {
        this.materialCode = materialCode;
        this.materialName = materialName;
    }
}
