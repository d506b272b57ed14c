/*
 * Holds one flat record that Gson fills from a JSON object, with work, client, sales-area,
 * material, location, structure and scheduling values side by side in one object. Each field is
 * bound through its SerializedName key, so a Java field can be renamed freely, but the key string
 * must match the JSON exactly, including case and spelling. No value is validated or converted:
 * setters store what they receive and getters return it unchanged, so callers must parse any
 * dates, times, coordinates or volumes themselves.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ProgrammingEntity {

    /**
     * A primitive int, so a missing or JSON-null "id" key leaves 0; a real id of 0 and an absent
     * id read the same.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("work_code")
    private String workCode;

    @SerializedName("work_name")
    private String workName;

    @SerializedName("client_sap_code")
    private String clientSapCode;

    @SerializedName("client_group")
    private String clientGroup;

    @SerializedName("client_name")
    private String clientName;

    /**
     * Like id, clientType is an int and reads as 0 when the key is absent, so 0 also stands for a
     * missing value.
     */
    @SerializedName("client_type")
    private int clientType;

    @SerializedName("platform")
    private String platform;

    @SerializedName("seller_group_code")
    private String sellerGroupCode;

    @SerializedName("sell_office")
    private String sellOffice;

    @SerializedName("channel")
    private String channel;

    @SerializedName("sector")
    private String sector;

    @SerializedName("app")
    private String app;

    @SerializedName("material_code")
    private String materialCode;

    @SerializedName("material_name")
    private String materialName;

    /**
     * Coordinates are kept as String, not numbers. Gson's string handling accepts either a quoted
     * value or a bare JSON number here. A caller that needs arithmetic must parse the text and
     * handle null or malformed values itself.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("hr")
    private String hr;

    @SerializedName("address")
    private String address;

    @SerializedName("sell_organization")
    private String sellOrganization;

    @SerializedName("center")
    private String center;

    @SerializedName("dm_code")
    private String dmCode;

    @SerializedName("dm_address")
    private String dmAddress;

    @SerializedName("structure_id")
    private String structureId;

    /**
     * Volume, like materialPosition, is stored as text, so a value such as "8.5" stays exactly as
     * sent and is never rounded or checked.
     */
    @SerializedName("volume")
    private String volume;

    @SerializedName("material_position")
    private String materialPosition;

    /**
     * An int that defaults to 0 when absent; nothing here checks that it is positive.
     */
    @SerializedName("frequency")
    private int frequency;

    @SerializedName("order_total_time")
    private String orderTotalTime;

    /**
     * The other keys are snake_case, but this one is camelCase "tentativeTime". A payload that
     * sends "tentative_time" leaves this field null.
     */
    @SerializedName("tentativeTime")
    private String tentativeTime;

    @SerializedName("observation")
    private String observation;

    /**
     * A primitive int, so a missing status also reads as 0.
     */
    @SerializedName("status_id")
    private int statusId;

    @SerializedName("condition_code")
    private String conditionCode;

    @SerializedName("modality_id")
    private String modalityId;

    /**
     * The key spelling "full_programing_date" must match the JSON as written. The date stays a raw
     * string in whatever format was sent.
     */
    @SerializedName("full_programing_date")
    private String fullProgramingDate;

    @SerializedName("contractor_name")
    private String contractorName;

    /**
     * Like every String field in this class, contractorName and contractorRuc are null whenever
     * their key is missing or JSON null.
     */
    @SerializedName("contractor_ruc")
    private String contractorRuc;

    /**
     * Getters return the stored value or reference with no defaulting, so any String getter can
     * return null.
     */
    public String getAddress() {
        return address;
    }

    public String getApp() {
        return app;
    }

    public String getCenter() {
        return center;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientGroup() {
        return clientGroup;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientSapCode() {
        return clientSapCode;
    }

    public int getClientType() {
        return clientType;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public String getContractorName() {
        return contractorName;
    }

    public String getContractorRuc() {
        return contractorRuc;
    }

    public String getDmAddress() {
        return dmAddress;
    }

    public String getDmCode() {
        return dmCode;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getFullProgramingDate() {
        return fullProgramingDate;
    }

    public String getHr() {
        return hr;
    }

    public int getId() {
        return id;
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

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialPosition() {
        return materialPosition;
    }

    public String getModalityId() {
        return modalityId;
    }

    public String getObservation() {
        return observation;
    }

    public String getOrderTotalTime() {
        return orderTotalTime;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSector() {
        return sector;
    }

    public String getSellOffice() {
        return sellOffice;
    }

    public String getSellOrganization() {
        return sellOrganization;
    }

    public String getSellerGroupCode() {
        return sellerGroupCode;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStructureId() {
        return structureId;
    }

    public String getTentativeTime() {
        return tentativeTime;
    }

    public String getVolume() {
        return volume;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    /**
     * Setters overwrite the field with no checks, so null or an empty string is kept as given. If
     * Gson later serializes the object with default settings, null fields are left out of the
     * output.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientGroup(String clientGroup) {
        this.clientGroup = clientGroup;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientSapCode(String clientSapCode) {
        this.clientSapCode = clientSapCode;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public void setContractorRuc(String contractorRuc) {
        this.contractorRuc = contractorRuc;
    }

    public void setDmAddress(String dmAddress) {
        this.dmAddress = dmAddress;
    }

    public void setDmCode(String dmCode) {
        this.dmCode = dmCode;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setFullProgramingDate(String fullProgramingDate) {
        this.fullProgramingDate = fullProgramingDate;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    /**
     * Replaces the value Gson bound from "id"; no other field depends on it, so changing it
     * affects nothing else in the object.
     */
    public void setId(int id) {
        this.id = id;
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

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPosition(String materialPosition) {
        this.materialPosition = materialPosition;
    }

    public void setModalityId(String modalityId) {
        this.modalityId = modalityId;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setOrderTotalTime(String orderTotalTime) {
        this.orderTotalTime = orderTotalTime;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setSellOffice(String sellOffice) {
        this.sellOffice = sellOffice;
    }

    public void setSellOrganization(String sellOrganization) {
        this.sellOrganization = sellOrganization;
    }

    public void setSellerGroupCode(String sellerGroupCode) {
        this.sellerGroupCode = sellerGroupCode;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public void setTentativeTime(String tentativeTime) {
        this.tentativeTime = tentativeTime;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
