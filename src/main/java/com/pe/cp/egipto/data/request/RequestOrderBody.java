package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

/**
 * Order body. Its keys mix snake_case (contact_id, material_code, volume_unit) with camelCase
 * ("tentativeTime"), so always take a key from the annotation, not the field name.
 */
public class RequestOrderBody {

    @SerializedName("center")
    private String center;

    @SerializedName("cm")
    private String cm;

    @SerializedName("contact_id")
    private String contactId;

    @SerializedName("contact_name")
    private String contactName;

    @SerializedName("contact_phone")
    private String contactPhone;

    @SerializedName("date")
    private String date;

    /**
     * frequency is the only primitive here, so it is always sent, as 0 when never set. Every other
     * field is a String and is left out when null under Gson defaults. frequency_unit carries its
     * unit.
     */
    @SerializedName("frequency")
    private int frequency;

    @SerializedName("frequency_unit")
    private String frequencyUnit;

    public String getCenter() {
        return center;
    }

    public String getCm() {
        return cm;
    }

    public String getContactId() {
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

    public int getFrequency() {
        return frequency;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    /**
     * date, hour, minute, time and tentativeTime are independent strings. Nothing here parses them
     * or checks they agree, so "9" and "09" go out exactly as set.
     */
    public String getHour() {
        return hour;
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

    public String getMinute() {
        return minute;
    }

    public String getModalityCode() {
        return modalityCode;
    }

    public String getModalityName() {
        return modalityName;
    }

    public String getObservation() {
        return observation;
    }

    public String getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public String getTentativeTime() {
        return tentativeTime;
    }

    public String getTime() {
        return time;
    }

    public String getTypebomba() {
        return typebomba;
    }

    /**
     * volume is a String, not a number. For example, "12.5" is sent as the JSON string "12.5",
     * with its unit carried separately in volume_unit.
     */
    public String getVolume() {
        return volume;
    }

    public String getVolumeUnit() {
        return volumeUnit;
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

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public void setHour(String hour) {
        this.hour = hour;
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

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public void setTentativeTime(String tentativeTime) {
        this.tentativeTime = tentativeTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTypebomba(String typebomba) {
        this.typebomba = typebomba;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    @SerializedName("hour")
    private String hour;

    @SerializedName("material_code")
    private String materialCode;

    @SerializedName("material_name")
    private String materialName;

    @SerializedName("material_position")
    private String materialPosition;

    @SerializedName("minute")
    private String minute;

    @SerializedName("modality_code")
    private String modalityCode;

    @SerializedName("modality_name")
    private String modalityName;

    @SerializedName("observation")
    private String observation;

    @SerializedName("structure_code")
    private String structureCode;

    @SerializedName("structure_name")
    private String structureName;

    @SerializedName("tentativeTime")
    private String tentativeTime;

    @SerializedName("time")
    private String time;

    /**
     * This key is shared with RequestModalityBody, where the same "typebomba" value is held in
     * pumpedType.
     */
    @SerializedName("typebomba")
    private String typebomba;

    @SerializedName("volume")
    private String volume;

    @SerializedName("volume_unit")
    private String volumeUnit;

}
