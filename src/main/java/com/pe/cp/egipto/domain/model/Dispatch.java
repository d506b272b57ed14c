/*
 * Holds one dispatch record as a Serializable bean. Every attribute except the attached Survey is
 * kept as text, and each setter stores its argument unchanged, with no parsing, validation or
 * update of any other field. GroupDispatch carries these records in its list, so what reaches a
 * screen from here is exactly the strings placed in the setters.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

/**
 * Java serialization of a Dispatch also writes its survey. When survey is non-null, the Survey
 * object must itself be serializable, or writing fails with NotSerializableException.
 */
public class Dispatch implements Serializable {

    /**
     * The three date forms, this one, dateDispatchWithoutYear and fullDateDispatch, are
     * independent fields. Setting fullDateDispatch fills neither of the other two, so whoever
     * builds the record must set every form that will be shown.
     */
    private String dateDispatchOnlyYear;
    private String dateDispatchWithoutYear;
    private String dispatchCode;
    private String dispatchId;
    /**
     * dispatchedVolume, volume and quantity are strings, so any arithmetic or numeric ordering
     * needs the caller to parse them first. Compared as text, "10" sorts before "9".
     */
    private String dispatchedVolume;
    /**
     * frequency and frequencyUnit are stored apart, and a display that combines them has to join
     * the two itself.
     */
    private String frequency;
    private String frequencyUnit;
    private String fullDateDispatch;
    private String hourDispatch;
    /**
     * materialCode and materialName are plain copies held on the record. Nothing here links them
     * to a Material object or keeps the two in step.
     */
    private String materialCode;
    private String materialName;
    private String modalityCode;
    private String modalityName;
    private String productId;
    private String productName;
    private String productType;
    private String quantity;
    /**
     * state and stateCode are set separately, and nothing in this class keeps them consistent with
     * each other.
     */
    private String state;
    private String stateCode;
    private String structureCode;
    private String structureName;
    /**
     * survey stays null until setSurvey is called, so readers of getSurvey must handle null.
     */
    private Survey survey;
    private String tooltipMessage;
    private String volume;
    /**
     * volumeUnit is a separate string from volume, so a volume shown without its unit loses that
     * information.
     */
    private String volumeUnit;
    private String workCode;
    private String workName;

    public String getDateDispatchOnlyYear() {
        return dateDispatchOnlyYear;
    }

    public String getDateDispatchWithoutYear() {
        return dateDispatchWithoutYear;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getDispatchedVolume() {
        return dispatchedVolume;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public String getFullDateDispatch() {
        return fullDateDispatch;
    }

    public String getHourDispatch() {
        return hourDispatch;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getModalityCode() {
        return modalityCode;
    }

    public String getModalityName() {
        return modalityName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    /**
     * Returns the same Survey instance that was set, so changes made through the returned object
     * are seen by this dispatch too.
     */
    public Survey getSurvey() {
        return survey;
    }

    public String getTooltipMessage() {
        return tooltipMessage;
    }

    public String getVolume() {
        return volume;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setDateDispatchOnlyYear(String dateDispatchOnlyYear) {
        this.dateDispatchOnlyYear = dateDispatchOnlyYear;
    }

    public void setDateDispatchWithoutYear(String dateDispatchWithoutYear) {
        this.dateDispatchWithoutYear = dateDispatchWithoutYear;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setDispatchedVolume(String dispatchedVolume) {
        this.dispatchedVolume = dispatchedVolume;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public void setFullDateDispatch(String fullDateDispatch) {
        this.fullDateDispatch = fullDateDispatch;
    }

    public void setHourDispatch(String hourDispatch) {
        this.hourDispatch = hourDispatch;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public void setTooltipMessage(String tooltipMessage) {
        this.tooltipMessage = tooltipMessage;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
