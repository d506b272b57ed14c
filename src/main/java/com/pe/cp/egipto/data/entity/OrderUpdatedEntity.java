/*
 * Carries one order update to and from JSON: contact, structure, material, modality, frequency,
 * volume, center, the "cm" value, date, time, an optional programming id and updatedBy. Keys mix
 * camelCase with one snake_case key, so each annotation must stay exactly as the JSON spells it.
 * Under Gson's default settings, object fields left null are dropped on serialization, while int
 * fields are always written, as 0 when never set.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class OrderUpdatedEntity {

    @SerializedName("contactId")
    private String contactId;
    /**
     * An int, matching the int code type of OldStructureEntity.
     */
    @SerializedName("structureCode")
    private int structureCode;
    @SerializedName("observation")
    private String observation;
    @SerializedName("materialCode")
    private String materialCode;
    @SerializedName("materialName")
    private String materialName;
    /**
     * The only snake_case key in this class, and the same key MaterialEntity reads.
     */
    @SerializedName("material_position")
    private String materialPosition;
    @SerializedName("frequency")
    private int frequency;
    /**
     * Volume is a string, so no numeric check or conversion happens here.
     */
    @SerializedName("volume")
    private String volume;
    @SerializedName("updatedBy")
    private int updatedBy;
    @SerializedName("modalityId")
    private int modalityId;
    @SerializedName("center")
    private String center;
    /**
     * The same "cm" key that MaterialEntity stores in its agreement field.
     */
    @SerializedName("cm")
    private String cm;
    @SerializedName("date")
    private String date;
    /**
     * Integer, not int, so it can be left null; with Gson's default settings a null id is left out
     * of the JSON rather than sent as 0.
     */
    @SerializedName("programmingId")
    private Integer programmingId;
    /**
     * Date and time are kept as separate strings, and nothing here checks their format.
     */
    @SerializedName("time")
    private String time;

    public String getCenter() {
        return center;
    }

    public String getCm() {
        return cm;
    }

    public String getContactId() {
        return contactId;
    }

    public String getDate() {
        return date;
    }

    public int getFrequency() {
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

    public int getModalityId() {
        return modalityId;
    }

    public String getObservation() {
        return observation;
    }

    public Integer getProgrammingId() {
        return programmingId;
    }

    public int getStructureCode() {
        return structureCode;
    }

    public String getTime() {
        return time;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public String getVolume() {
        return volume;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFrequency(int frequency) {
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

    public void setModalityId(int modalityId) {
        this.modalityId = modalityId;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setProgrammingId(Integer programmingId) {
        this.programmingId = programmingId;
    }

    public void setStructureCode(int structureCode) {
        this.structureCode = structureCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
