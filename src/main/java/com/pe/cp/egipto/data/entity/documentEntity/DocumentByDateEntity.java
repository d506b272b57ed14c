/*
 * Describes the documents for one date as Gson parses them from JSON: certificate details, travel
 * codes as plain strings, travel details as objects, and the material, structure, factory and
 * frequency of that date. Gson writes straight into the fields. It uses @SerializedName where
 * present and the Java field name elsewhere, and absent keys leave the fields null.
 */
package com.pe.cp.egipto.data.entity.documentEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentByDateEntity {

    /**
     * CertificateDetailEntity elements come from the certificate array; a missing array leaves
     * null, not an empty list.
     */
    @SerializedName("certificate")
    private List<CertificateDetailEntity> certificateDetailEntityList;
    @SerializedName("date")
    private String date;
    @SerializedName("factory_code")
    private String factoryCode;
    /**
     * frequency is an Integer, so a JSON value such as 2.5 or a quoted non-number makes Gson fail
     * the whole parse, while frequency_unit stays free text.
     */
    @SerializedName("frequency")
    private Integer frequency;
    @SerializedName("frequency_unit")
    private String frequencyUnit;
    @SerializedName("id")
    private String id;
    /**
     * travels holds only raw strings and is separate from travels_detail; nothing here keeps the
     * two lists the same length or order.
     */
    @SerializedName("travels")
    private List<String> listTravels;
    @SerializedName("material_code")
    private String materialCode;
    @SerializedName("material_name")
    private String materialName;
    private Boolean status;
    /**
     * structureCode is parsed as a number, so a JSON string that is not numeric makes parsing
     * fail.
     */
    @SerializedName("structure_code")
    private Integer structureCode;
    @SerializedName("structure_name")
    private String structureName;
    @SerializedName("today")
    private String today;
    @SerializedName("travels_detail")
    private List<TravelDetailEntity> travelDetailEntityList;
    private String workCode;

    public List<CertificateDetailEntity> getCertificateDetailEntityList() {
        return certificateDetailEntityList;
    }

    public String getDate() {
        return date;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public String getId() {
        return id;
    }

    public List<String> getListTravels() {
        return listTravels;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public String getToday() {
        return today;
    }

    public List<TravelDetailEntity> getTravelDetailEntityList() {
        return travelDetailEntityList;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setCertificateDetailEntityList(List<CertificateDetailEntity> certificateDetailEntityList) {
        this.certificateDetailEntityList = certificateDetailEntityList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListTravels(List<String> listTravels) {
        this.listTravels = listTravels;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStructureCode(Integer structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setTravelDetailEntityList(List<TravelDetailEntity> travelDetailEntityList) {
        this.travelDetailEntityList = travelDetailEntityList;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }
}
