/*
 * Holds one scheduled order as Gson reads it from JSON. It covers identifiers, several date and
 * time strings, contact, structure, status, frequency, work and modality values, audit data on who
 * created and updated the order and when, location, volume, material and observation. It also
 * holds a nested change record and a list of material details. Several Java fields have names
 * unlike their JSON keys, so the SerializedName string, not the field or getter name, must match
 * the payload. No value is parsed or checked: getters and setters pass values straight through.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduledOrderEntity {

    /**
     * The JSON key is "id", but the field and its accessors use orderId. As an int, an absent id
     * reads as 0.
     */
    @SerializedName("id")
    private int orderId;

    @SerializedName("date")
    private String date;

    /**
     * The field keeps the snake_case name, which gives the accessors isShow_hour and setShow_hour;
     * a missing key reads as false.
     */
    @SerializedName("show_hour")
    private boolean show_hour;

    /**
     * Bound from "date_time" although the field is named timeTemp. It is separate from date and
     * time, and nothing here keeps the three consistent.
     */
    @SerializedName("date_time")
    private String timeTemp;

    @SerializedName("created_at_time")
    private String createdAtTime;

    @SerializedName("updated_at_time")
    private String updatedAtTime;

    @SerializedName("time")
    private String time;

    /**
     * An int, so a missing contact id reads as 0 while the contact name and phone stay null.
     */
    @SerializedName("contact_id")
    private int contactId;

    /**
     * "contact_name" and "contact_phone" are exposed as personName and numberPhone. The phone is a
     * string, so leading zeros or a plus sign survive.
     */
    @SerializedName("contact_name")
    private String personName;

    @SerializedName("contact_phone")
    private String numberPhone;

    @SerializedName("structure_code")
    private String structureCode;

    @SerializedName("structure_name")
    private String structureName;

    /**
     * A boxed Integer, unlike the other int fields, so a missing or null status_id stays null
     * instead of becoming 0. Unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("status_id")
    private Integer statusId;

    /**
     * State and statusName are separate strings; nothing in this class ties them to statusId.
     */
    @SerializedName("state")
    private String state;

    @SerializedName("status_name")
    private String statusName;

    /**
     * Frequency and frequencyUnit arrive under separate keys. Code that combines them must handle
     * a 0 frequency and a null unit.
     */
    @SerializedName("frequency")
    private int frequency;

    @SerializedName("frequency_unit")
    private String frequencyUnit;

    @SerializedName("work_code")
    private String workCode;

    @SerializedName("work_name")
    private String workName;

    /**
     * Bound from "cm" and exposed as agreement; the field can be renamed, but the key must stay.
     */
    @SerializedName("cm")
    private String agreement;

    @SerializedName("center")
    private String center;

    @SerializedName("modality_code")
    private String modalityCode;

    @SerializedName("modality_name")
    private String modalityName;

    /**
     * createdById and updatedById are ints that default to 0, while createdBy and updatedBy are
     * nullable strings. A record can therefore carry an id with no name, or a name with an id of
     * 0.
     */
    @SerializedName("created_by_id")
    private int createdById;

    @SerializedName("created_by")
    private String createdBy;

    @SerializedName("updated_by_id")
    private int updatedById;

    @SerializedName("updated_by")
    private String updatedBy;

    /**
     * The snake_case field name gives the accessors getTentative_time and setTentative_time.
     */
    @SerializedName("tentative_time")
    private String tentative_time;

    /**
     * createdAt and createdAtTime, like the updated pair, come from separate keys and are not
     * derived from each other here.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("department")
    private String department;

    @SerializedName("address")
    private String address;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("dm_code")
    private String dmCode;

    /**
     * The key "detailed_name" maps to a list with one MaterialDetailEntity per array item. The
     * list is null, not empty, when the key is missing, and its accessors are named
     * getMaterialDetailList and setMaterialDetailList rather than after the field.
     */
    @SerializedName("detailed_name")
    private List<MaterialDetailEntity> materialDetailEntityList;

    @SerializedName("volume")
    private String volume;

    @SerializedName("volume_unit")
    private String volumeUnit;

    @SerializedName("material_code")
    private String materialCode;

    @SerializedName("material_name")
    private String materialName;

    @SerializedName("material_position")
    private String materialPosition;

    @SerializedName("observation")
    private String observation;

    /**
     * A primitive boolean, so a missing "canHandle" reads the same as an explicit false.
     */
    @SerializedName("canHandle")
    private boolean canHandle;

    /**
     * Gson builds this from the nested "changesData" object; it is null when the key is absent.
     */
    @SerializedName("changesData")
    private ChangesDataEntity changesDataEntity;

    @SerializedName("app")
    private String app;

    @SerializedName("sale_method")
    private String saleMethod;

    /**
     * Bound from "end_edit_date" and exposed as endDate, kept as a raw string.
     */
    @SerializedName("end_edit_date")
    private String endDate;

    @SerializedName("contractor_name")
    private String contractorName;

    @SerializedName("typebomba")
    private String typebomba;

    public String getAddress() {
        return address;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getApp() {
        return app;
    }

    public String getCenter() {
        return center;
    }

    public ChangesDataEntity getChangesDataEntity() {
        return changesDataEntity;
    }

    public int getContactId() {
        return contactId;
    }

    public String getContractorName() {
        return contractorName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAtTime() {
        return createdAtTime;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public int getCreatedById() {
        return createdById;
    }

    public String getDate() {
        return date;
    }

    public String getDepartment() {
        return department;
    }

    public String getDmCode() {
        return dmCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object's list.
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

    public String getModalityCode() {
        return modalityCode;
    }

    public String getModalityName() {
        return modalityName;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public String getObservation() {
        return observation;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getSaleMethod() {
        return saleMethod;
    }

    public String getState() {
        return state;
    }

    /**
     * May return null when status_id was absent or null.
     */
    public Integer getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public String getTentative_time() {
        return tentative_time;
    }

    public String getTime() {
        return time;
    }

    public String getTimeTemp() {
        return timeTemp;
    }

    public String getTypebomba() {
        return typebomba;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedAtTime() {
        return updatedAtTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public int getUpdatedById() {
        return updatedById;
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

    public boolean isCanHandle() {
        return canHandle;
    }

    public boolean isShow_hour() {
        return show_hour;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setCanHandle(boolean canHandle) {
        this.canHandle = canHandle;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setChangesDataEntity(ChangesDataEntity changesDataEntity) {
        this.changesDataEntity = changesDataEntity;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtTime(String createdAtTime) {
        this.createdAtTime = createdAtTime;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedById(int createdById) {
        this.createdById = createdById;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDmCode(String dmCode) {
        this.dmCode = dmCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here.
     */
    public void setMaterialDetailList(List<MaterialDetailEntity> materialDetailEntityList) {
        this.materialDetailEntityList = materialDetailEntityList;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPosition(String materialPosition) {
        this.materialPosition = materialPosition;
    }

    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setSaleMethod(String saleMethod) {
        this.saleMethod = saleMethod;
    }

    public void setShow_hour(boolean show_hour) {
        this.show_hour = show_hour;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Accepts null, which clears the status rather than setting it to 0.
     */
    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public void setTentative_time(String tentative_time) {
        this.tentative_time = tentative_time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeTemp(String timeTemp) {
        this.timeTemp = timeTemp;
    }

    public void setTypebomba(String typebomba) {
        this.typebomba = typebomba;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedAtTime(String updatedAtTime) {
        this.updatedAtTime = updatedAtTime;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedById(int updatedById) {
        this.updatedById = updatedById;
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
