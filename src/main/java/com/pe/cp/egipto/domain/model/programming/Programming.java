/*
 * Mutable record for one programming entry, flat with no nested objects: contractor, client,
 * material, location and scheduling values side by side. Each setter stores its argument directly
 * and each getter returns it, with no validation, trimming or cross-field checks. Most values are
 * strings, so dates, times, coordinates and quantities carry whatever text the caller supplies.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;

public class Programming implements Serializable {

    private String  app;
    private String  platform;
    /**
     * Latitude and longitude are text, so no numeric range is enforced; code that computes with
     * them must parse both and handle a null or malformed value.
     */
    private String  latitude;
    private String  longitude;
    /**
     * Kept as one string; nothing splits it into date and time or checks it against hr or
     * tentativeTime.
     */
    private String  fullProgramingDate;
    private String  hr;
    private String  workName;
    /**
     * Status, frequency, id and client type are primitive ints: a new object reads 0 for each, so
     * a caller can't tell a missing value from a real 0.
     */
    private int     statusId;
    private int     frequency;
    /**
     * Contractor identity is copied in as plain fields rather than a reference to a Contractor
     * object, so changing a Contractor later does not update these values.
     */
    private String  contractorRuc;
    private String  contractorName;
    private String  materialPosition;
    /**
     * Volume is text, so arithmetic on it needs parsing first; an empty or non-numeric string
     * passes through unchecked.
     */
    private String  volume;
    private String  sellerGroupCode;
    /**
     * Modality and structure are held as string ids, not objects; nothing here checks that they
     * match entries of any list.
     */
    private String  modalityId;
    private String  structureId;
    private String  channel;
    private String  sellOrganization;
    private String  sector;
    private String  sellOffice;
    private String  address;
    /**
     * Stored as given, not computed from other fields such as the programming date.
     */
    private String  orderTotalTime;
    private String  workCode;
    /**
     * The id is independent of workCode and clientSapCode; the class enforces no uniqueness.
     */
    private int     id;
    private String  materialCode;
    private String  materialName;
    /**
     * dmCode and dmAddress are stored as text; no Dm object is referenced.
     */
    private String  dmCode;
    private String  dmAddress;
    private String  center;
    private String  conditionCode;
    private String  clientSapCode;
    private String  tentativeTime;
    private String  clientGroup;
    private String  clientName;
    private int     clientType;
    /**
     * Free text with no length limit applied here; it is null until set.
     */
    private String  observation;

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
     * Overwrites without any check, so assigning an id twice keeps only the last value.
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
