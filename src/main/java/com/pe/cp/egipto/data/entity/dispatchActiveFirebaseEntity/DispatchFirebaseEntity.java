/*
 * Holds one dispatch order as read from or written to a Firestore document, with each Java member
 * bound to a snake_case document key through @PropertyName. Firestore's class mapper creates the
 * object through the implicit public no-argument constructor and fills it through the annotated
 * setters. When the object is saved, the mapper reads it back out through the annotated getters.
 * Every scalar value is kept as text, so dates, times, quantities and volumes arrive unparsed,
 * while the survey key becomes a list of SurveyFirebaseEntity objects. The user id is held only in
 * memory and is never part of the document.
 */
package com.pe.cp.egipto.data.entity.dispatchActiveFirebaseEntity;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;

import java.util.List;

/**
 * Document keys with no matching property are skipped instead of being reported, so a stored
 * document may carry more keys than this class declares. Adding a constructor with parameters
 * would remove the implicit no-argument one that toObject needs, unless a no-argument constructor
 * is also written out.
 */
@IgnoreExtraProperties
public class DispatchFirebaseEntity {

    @PropertyName("year_order")
    private String dateDispatchOnlyYear;
    @PropertyName("date_order")
    private String dateDispatchWithoutYear;
    @PropertyName("order_code")
    private String dispatchCode;
    @PropertyName("id")
    private String dispatchId;
    @PropertyName("volume_dispatched")
    private String dispatchedVolume;
    @PropertyName("volume_dispatched_unit")
    private String dispatchedVolumeUnit;
    @PropertyName("frequency")
    private String frequency;
    /**
     * The order date is held four ways as plain strings: year only, date without year, full date
     * and time. Nothing here keeps these values consistent with each other, so a caller that
     * changes one must update the others itself.
     */
    @PropertyName("full_order_date")
    private String fullDateDispatch;
    @PropertyName("time_order")
    private String hourDispatch;
    /**
     * Each map in the document's survey array becomes a SurveyFirebaseEntity. When the key is
     * absent the list stays null rather than empty, so readers must check for null before
     * iterating.
     */
    @PropertyName("survey")
    private List<SurveyFirebaseEntity> listSurvey;
    @PropertyName("material_name")
    private String material;
    @PropertyName("material_code")
    private String materialCode;
    @PropertyName("modality")
    private String modality;
    @PropertyName("modality_code")
    private String modalityCode;
    @PropertyName("product_id")
    private String productId;
    @PropertyName("product_name")
    private String productName;
    @PropertyName("product_type")
    private String productType;
    /**
     * Quantity and both volumes are declared as String, and Firestore's mapper does not turn a
     * stored number into a String. A document that stores one of these as a number therefore fails
     * to convert, and arithmetic on the value needs parsing first.
     */
    @PropertyName("quantity")
    private String quantity;
    @PropertyName("status")
    private String state;
    @PropertyName("status_code")
    private String stateCode;
    @PropertyName("build")
    private String structure;
    @PropertyName("build_code")
    private String structureCode;
    @PropertyName("tooltip_message")
    private String tooltipMessage;
    @PropertyName("frequency_unit")
    private String unitFrequency;
    @Exclude
    private Integer userId;
    @PropertyName("volume")
    private String volume;
    @PropertyName("work_code")
    private String workCode;
    @PropertyName("work_name")
    private String workName;

    /**
     * Getters carry the same key as their field so that saving the object writes under the
     * snake_case key. Without it, the name would be derived from the method, such as
     * dateDispatchOnlyYear.
     */
    @PropertyName("year_order")
    public String getDateDispatchOnlyYear() {
        return dateDispatchOnlyYear;
    }

    @PropertyName("date_order")
    public String getDateDispatchWithoutYear() {
        return dateDispatchWithoutYear;
    }

    @PropertyName("order_code")
    public String getDispatchCode() {
        return dispatchCode;
    }

    @PropertyName("id")
    public String getDispatchId() {
        return dispatchId;
    }

    @PropertyName("volume_dispatched")
    public String getDispatchedVolume() {
        return dispatchedVolume;
    }

    @PropertyName("volume_dispatched_unit")
    public String getDispatchedVolumeUnit() {
        return dispatchedVolumeUnit;
    }

    @PropertyName("frequency")
    public String getFrequency() {
        return frequency;
    }

    @PropertyName("full_order_date")
    public String getFullDateDispatch() {
        return fullDateDispatch;
    }

    @PropertyName("time_order")
    public String getHourDispatch() {
        return hourDispatch;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object's state.
     */
    @PropertyName("survey")
    public List<SurveyFirebaseEntity> getListSurvey() {
        return listSurvey;
    }

    @PropertyName("material_name")
    public String getMaterial() {
        return material;
    }

    @PropertyName("material_code")
    public String getMaterialCode() {
        return materialCode;
    }

    @PropertyName("modality")
    public String getModality() {
        return modality;
    }

    @PropertyName("modality_code")
    public String getModalityCode() {
        return modalityCode;
    }

    @PropertyName("product_id")
    public String getProductId() {
        return productId;
    }

    @PropertyName("product_name")
    public String getProductName() {
        return productName;
    }

    @PropertyName("product_type")
    public String getProductType() {
        return productType;
    }

    @PropertyName("quantity")
    public String getQuantity() {
        return quantity;
    }

    @PropertyName("status")
    public String getState() {
        return state;
    }

    @PropertyName("status_code")
    public String getStateCode() {
        return stateCode;
    }

    @PropertyName("build")
    public String getStructure() {
        return structure;
    }

    @PropertyName("build_code")
    public String getStructureCode() {
        return structureCode;
    }

    @PropertyName("tooltipMessage")
    public String getTooltipMessage() {
        return tooltipMessage;
    }

    @PropertyName("frequency_unit")
    public String getUnitFrequency() {
        return unitFrequency;
    }

    @Exclude
    public Integer getUserId() {
        return userId;
    }

    @PropertyName("volume")
    public String getVolume() {
        return volume;
    }

    @PropertyName("work_code")
    public String getWorkCode() {
        return workCode;
    }

    @PropertyName("work_name")
    public String getWorkName() {
        return workName;
    }

    /**
     * Setters repeat the key so that, when a document is read, each snake_case value is routed
     * into the matching field by the mapper.
     */
    @PropertyName("year_order")
    public void setDateDispatchOnlyYear(String dateDispatchOnlyYear) {
        this.dateDispatchOnlyYear = dateDispatchOnlyYear;
    }

    @PropertyName("date_order")
    public void setDateDispatchWithoutYear(String dateDispatchWithoutYear) {
        this.dateDispatchWithoutYear = dateDispatchWithoutYear;
    }

    @PropertyName("order_code")
    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    @PropertyName("id")
    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    @PropertyName("volume_dispatched")
    public void setDispatchedVolume(String dispatchedVolume) {
        this.dispatchedVolume = dispatchedVolume;
    }

    @PropertyName("volume_dispatched_unit")
    public void setDispatchedVolumeUnit(String dispatchedVolumeUnit) {
        this.dispatchedVolumeUnit = dispatchedVolumeUnit;
    }

    @PropertyName("frequency")
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    @PropertyName("full_order_date")
    public void setFullDateDispatch(String fullDateDispatch) {
        this.fullDateDispatch = fullDateDispatch;
    }

    @PropertyName("time_order")
    public void setHourDispatch(String hourDispatch) {
        this.hourDispatch = hourDispatch;
    }

    @PropertyName("survey")
    public void setListSurvey(List<SurveyFirebaseEntity> listSurvey) {
        this.listSurvey = listSurvey;
    }

    @PropertyName("material_name")
    public void setMaterial(String material) {
        this.material = material;
    }

    @PropertyName("material_code")
    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    @PropertyName("modality")
    public void setModality(String modality) {
        this.modality = modality;
    }

    @PropertyName("modality_code")
    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    @PropertyName("product_id")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @PropertyName("product_name")
    public void setProductName(String productName) {
        this.productName = productName;
    }

    @PropertyName("product_type")
    public void setProductType(String productType) {
        this.productType = productType;
    }

    @PropertyName("quantity")
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @PropertyName("status")
    public void setState(String state) {
        this.state = state;
    }

    @PropertyName("status_code")
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    @PropertyName("build")
    public void setStructure(String structure) {
        this.structure = structure;
    }

    @PropertyName("build_code")
    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    @PropertyName("tooltipMessage")
    public void setTooltipMessage(String tooltipMessage) {
        this.tooltipMessage = tooltipMessage;
    }

    @PropertyName("frequency_unit")
    public void setUnitFrequency(String unitFrequency) {
        this.unitFrequency = unitFrequency;
    }

    @Exclude
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @PropertyName("volume")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    @PropertyName("work_code")
    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    @PropertyName("work_name")
    public void setWorkName(String workName) {
        this.workName = workName;
    }

}
