/*
 * Groups several RequestThreeBody orders under one contact, work code and platform, together with
 * an int array of programming ids, as one Gson-mapped JSON object.
 */
package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestTwoBody {

    /**
     * These contact fields sit beside the per-order contact fields of RequestThreeBody, and
     * nothing here copies one into the other.
     */
    @SerializedName("contact_id")
    private Integer contactId;

    @SerializedName("contact_name")
    private String contactName;

    @SerializedName("contact_phone")
    private String contactPhone;

    /**
     * getOrders returns this same list reference, so edits through it change this body.
     */
    @SerializedName("orders")
    private List<RequestThreeBody> orders;

    @SerializedName("platform")
    private String platform;

    /**
     * Gson writes this primitive int array as a JSON array of numbers, for example [] when it is
     * empty, and by default omits the key when the field is null.
     */
    @SerializedName("programming_ids")
    private int[] programmingIds;

    @SerializedName("work_code")
    private String workCode;

    public Integer getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public List<RequestThreeBody> getOrders() {
        return orders;
    }

    public String getPlatform() {
        return platform;
    }

    public int[] getProgrammingIds() {
        return programmingIds;
    }

    public String getWorkCode() {
        return workCode;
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

    public void setOrders(List<RequestThreeBody> orders) {
        this.orders = orders;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProgrammingIds(int[] programmingIds) {
        this.programmingIds = programmingIds;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

}
