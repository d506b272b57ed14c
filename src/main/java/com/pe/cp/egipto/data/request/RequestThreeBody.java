/*
 * Holds one order line as a Gson-mapped bean: center, cm, contact, date and time, material,
 * modality name, observation, platform, structure and work codes, and volume. Unlike
 * RequestPreOrderBody, the numeric fields here are boxed as Integer and Double, so each can be
 * null and, with default Gson, is left out of the JSON when unset. Structure and work travel as
 * flat codes rather than nested objects, and the modality travels by name only. RequestTwoBody
 * carries a list of these under its orders key.
 */
package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

public class RequestThreeBody {

    private String app;

    @SerializedName("center")
    private String center;

    @SerializedName("cm")
    private String cm;

    /**
     * Boxed Integer: a missing contact_id key leaves null, and assigning getContactId() to an int
     * while it is null throws a NullPointerException.
     */
    @SerializedName("contact_id")
    private Integer contactId;

    @SerializedName("contact_name")
    private String contactName;

    @SerializedName("contact_phone")
    private String contactPhone;

    @SerializedName("date")
    private String date;

    @SerializedName("frequency")
    private Integer frequency;

    @SerializedName("material_code")
    private String materialCode;

    @SerializedName("material_name")
    private String materialName;

    @SerializedName("material_position")
    private String materialPosition;

    @SerializedName("modality_name")
    private String modalityName;

    @SerializedName("observation")
    private String observation;

    @SerializedName("platform")
    private String platform;

    /**
     * structure_code is an Integer while work_code is a String, and neither matches the nested
     * structure and work objects of RequestPreOrderBody.
     */
    @SerializedName("structure_code")
    private Integer structureCode;

    /**
     * time and date are kept as separate strings; nothing here joins or parses them.
     */
    @SerializedName("time")
    private String time;

    /**
     * Double keeps double precision, unlike the float volume of RequestPreOrderBody, so copying a
     * value from here into that class rounds it to float.
     */
    @SerializedName("volume")
    private Double volume;

    @SerializedName("work_code")
    private String workCode;

    public String getApp() {
        return app;
    }

    public String getCenter() {
        return center;
    }

    public String getCm() {
        return cm;
    }

    public Integer getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDate() {
        return date;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialPosition() {
        return materialPosition;
    }

    public String getModalityName() {
        return modalityName;
    }

    public String getObservation() {
        return observation;
    }

    public String getPlatform() {
        return platform;
    }

    public Integer getStructureCode() {
        return structureCode;
    }

    public String getTime() {
        return time;
    }

    public Double getVolume() {
        return volume;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPosition(String materialPosition) {
        this.materialPosition = materialPosition;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStructureCode(Integer structureCode) {
        this.structureCode = structureCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

}
