/*
 * Gson holder for one dispatch record, bound mostly to Spanish JSON keys plus English ones such as
 * "product_id", "quantity" and "survey". Every scalar field is a String, including ids, volumes,
 * quantity and frequency, so values arrive as sent and any numeric or date parsing is left to the
 * caller. The dispatch date comes in separate pieces that are stored on their own and never
 * cross-checked. The only nested object is SurveyEntity.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DispatchEntity {
    /**
     * The date arrives over three separate keys: "anio_pedido", "fecha_pedido" and
     * "full_fecha_pedido". Each is stored as is, and nothing ties them together, so a date rebuilt
     * from the parts can disagree with fullDateDispatch.
     */
    @SerializedName("anio_pedido")
    private String dateDispatchOnlyYear;
    @SerializedName("fecha_pedido")
    private String dateDispatchWithoutYear;
    @SerializedName("codigo_pedido")
    private String dispatchCode;
    /**
     * Raw text of "hora_pedido"; no time parsing or time-zone handling is applied.
     */
    @SerializedName("hora_pedido")
    private String dispatchHour;
    /**
     * Held as a String, unlike the int ids in DealersEntity and EventEntity, so comparisons must
     * use equals rather than ==.
     */
    @SerializedName("id")
    private String dispatchId;
    /**
     * The dispatched volume and its unit come as separate strings (see volumeUnit). The number is
     * not parsed, so arithmetic on it needs an explicit conversion and handling of non-numeric
     * text.
     */
    @SerializedName("volumen_despachado")
    private String dispatchedVolume;
    /**
     * The frequency value and its unit are separate strings; unlike FrequencyEntity, this class
     * keeps no int id for them.
     */
    @SerializedName("frecuencia")
    private String frequency;
    @SerializedName("unidad_frecuencia")
    private String frequencyUnit;
    @SerializedName("full_fecha_pedido")
    private String fullDateDispatch;
    /**
     * Material, modality and structure each come as a code plus a name in two fields, and nothing
     * checks that the two agree.
     */
    @SerializedName("codigo_material")
    private String materialCode;
    @SerializedName("material")
    private String materialName;
    @SerializedName("codigo_modalidad")
    private String modalityCode;
    @SerializedName("modalidad")
    private String modalityName;
    /**
     * The product fields use English keys and stay strings like the rest.
     */
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_type")
    private String productType;
    /**
     * Kept as text, so "10" and "10.0" are unequal when compared as strings.
     */
    @SerializedName("quantity")
    private String quantity;
    /**
     * The state text and stateCode are separate fields, and this class defines no mapping between
     * them.
     */
    @SerializedName("estado")
    private String state;
    @SerializedName("codigo_estado")
    private String stateCode;
    @SerializedName("codigo_estructura")
    private String structureCode;
    @SerializedName("estructura")
    private String structureName;
    /**
     * Nested SurveyEntity; null when "survey" is missing.
     */
    @SerializedName("survey")
    private SurveyEntity surveyEntity;
    @SerializedName("tooltip_message")
    private String tooltipMessage;
    /**
     * volume and dispatchedVolume come from two different keys, "volumen" and
     * "volumen_despachado", and only the dispatched one has a unit field.
     */
    @SerializedName("volumen")
    private String volume;
    @SerializedName("unidad_volumen_despachado")
    private String volumeUnit;
    /**
     * The work code and name pair follows the same rule as the other code and name pairs: both are
     * kept as sent and never matched against each other.
     */
    @SerializedName("codigo_obra")
    private String workCode;
    @SerializedName("nombre_obra")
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

    public String getDispatchHour() {
        return dispatchHour;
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

    public SurveyEntity getSurveyEntity() {
        return surveyEntity;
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

    public void setDispatchHour(String dispatchHour) {
        this.dispatchHour = dispatchHour;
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

    public void setSurveyEntity(SurveyEntity surveyEntity) {
        this.surveyEntity = surveyEntity;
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
