/*
 * Holds one pre-order as a mutable bean whose fields Gson maps to fixed JSON keys through
 * @SerializedName, so Java field names can change without changing the wire format as long as the
 * annotations stay. Callers fill it through the setters and read it back through the getters, and
 * no method checks or converts a value. The nested parts dm, modality, startTimeSelected,
 * structure and work are separate bean types, and structure and work share one type.
 * RequestPreOrderFormBody gathers several of these bodies into one list.
 */
package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

public class RequestPreOrderBody {

    /**
     * amount, contactId, frequency, interval, volume and the two booleans are primitives and so
     * are never null; when serialized with Gson they are written even if never set, as 0, 0.0 or
     * false.
     */
    @SerializedName("amount")
    private float amount;

    @SerializedName("center")
    private String center;

    @SerializedName("channel")
    private String channel;

    @SerializedName("client_code")
    private String clientCode;

    @SerializedName("client_code_associate")
    private String clientCodeAssociate;

    @SerializedName("client_name_associate")
    private String clientNameAssociate;

    @SerializedName("cm_code")
    private String cmCode;

    /**
     * When a JSON object without this key is read into this class, the field keeps its Java
     * default of 0, so 0 and an absent contact look the same here.
     */
    @SerializedName("contact_id")
    private int contactId;

    @SerializedName("contact_name")
    private String contactName;

    @SerializedName("contact_phone")
    private String contactPhone;

    @SerializedName("contractor_name")
    private String contractorName;

    /**
     * date and tentativeTime are plain strings; nothing in this class parses or checks their
     * format, so any text that is set is sent as is.
     */
    @SerializedName("date")
    private String date;

    /**
     * Reference fields such as dm start as null, and by default Gson leaves null fields out of the
     * JSON it writes unless the Gson instance is built to serialize nulls.
     */
    @SerializedName("dm")
    private RequestDmBody dm;

    @SerializedName("frequency")
    private int frequency;

    @SerializedName("interval")
    private int interval;

    /**
     * The key keeps the is prefix because Gson reads the field and its annotation, not the
     * isAssociate() and setAssociate accessors, so renaming the accessors does not change the
     * JSON.
     */
    @SerializedName("isAssociate")
    private boolean isAssociate;

    @SerializedName("isSearching")
    private boolean isSearching;

    @SerializedName("material_code")
    private String materialCode;

    @SerializedName("material_name")
    private String materialName;

    @SerializedName("material_position")
    private String materialPosition;

    @SerializedName("modality")
    private RequestModalityBody modality;

    @SerializedName("observation")
    private String observation;

    @SerializedName("order_reason")
    private String orderReason;

    /**
     * package is a reserved word in Java, so the field needs another name and the annotation keeps
     * the JSON key as package.
     */
    @SerializedName("package")
    private String packageMobile;

    /**
     * Unlike the other int fields this is a boxed Integer, so it can be null and is then omitted
     * by default Gson; assigning getProgrammingId() to an int while it is null throws a
     * NullPointerException.
     */
    @SerializedName("programmingId")
    private Integer programmingId;

    @SerializedName("sale_method_code")
    private String saleMethodCode;

    @SerializedName("sector")
    private String sector;

    @SerializedName("sell_organization")
    private String sellOrganization;

    /**
     * The selected slot is a nested RequestStartTimeSelectedBody object, carrying its own start,
     * end and total time strings.
     */
    @SerializedName("startTimeSelected")
    private RequestStartTimeSelectedBody startTimeSelected;

    /**
     * structure and work share RequestCodeNameBody, so a change to that type changes the JSON
     * shape under both keys.
     */
    @SerializedName("structure")
    private RequestCodeNameBody structure;

    @SerializedName("tentativeTime")
    private String tentativeTime;

    /**
     * float, like amount, holds single precision of about seven significant digits, so a large or
     * finely divided quantity may be rounded when set.
     */
    @SerializedName("volume")
    private float volume;

    @SerializedName("work")
    private RequestCodeNameBody work;

    public float getAmount() {
        return amount;
    }

    public String getCenter() {
        return center;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getClientCodeAssociate() {
        return clientCodeAssociate;
    }

    public String getClientNameAssociate() {
        return clientNameAssociate;
    }

    public String getCmCode() {
        return cmCode;
    }

    public int getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContractorName() {
        return contractorName;
    }

    public String getDate() {
        return date;
    }

    public RequestDmBody getDm() {
        return dm;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getInterval() {
        return interval;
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

    public RequestModalityBody getModality() {
        return modality;
    }

    public String getObservation() {
        return observation;
    }

    public String getOrderReason() {
        return orderReason;
    }

    public String getPackageMobile() {
        return packageMobile;
    }

    public Integer getProgrammingId() {
        return programmingId;
    }

    public String getSaleMethodCode() {
        return saleMethodCode;
    }

    public String getSector() {
        return sector;
    }

    public String getSellOrganization() {
        return sellOrganization;
    }

    public RequestStartTimeSelectedBody getStartTimeSelected() {
        return startTimeSelected;
    }

    public RequestCodeNameBody getStructure() {
        return structure;
    }

    public String getTentativeTime() {
        return tentativeTime;
    }

    public float getVolume() {
        return volume;
    }

    public RequestCodeNameBody getWork() {
        return work;
    }

    public boolean isAssociate() {
        return isAssociate;
    }

    public boolean isSearching() {
        return isSearching;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setAssociate(boolean associate) {
        isAssociate = associate;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientCodeAssociate(String clientCodeAssociate) {
        this.clientCodeAssociate = clientCodeAssociate;
    }

    public void setClientNameAssociate(String clientNameAssociate) {
        this.clientNameAssociate = clientNameAssociate;
    }

    public void setCmCode(String cmCode) {
        this.cmCode = cmCode;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDm(RequestDmBody dm) {
        this.dm = dm;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setInterval(int interval) {
        this.interval = interval;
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

    public void setModality(RequestModalityBody modality) {
        this.modality = modality;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setOrderReason(String orderReason) {
        this.orderReason = orderReason;
    }

    public void setPackageMobile(String packageMobile) {
        this.packageMobile = packageMobile;
    }

    public void setProgrammingId(Integer programmingId) {
        this.programmingId = programmingId;
    }

    public void setSaleMethodCode(String saleMethodCode) {
        this.saleMethodCode = saleMethodCode;
    }

    public void setSearching(boolean searching) {
        isSearching = searching;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setSellOrganization(String sellOrganization) {
        this.sellOrganization = sellOrganization;
    }

    public void setStartTimeSelected(RequestStartTimeSelectedBody startTimeSelected) {
        this.startTimeSelected = startTimeSelected;
    }

    public void setStructure(RequestCodeNameBody structure) {
        this.structure = structure;
    }

    public void setTentativeTime(String tentativeTime) {
        this.tentativeTime = tentativeTime;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setWork(RequestCodeNameBody work) {
        this.work = work;
    }

}
