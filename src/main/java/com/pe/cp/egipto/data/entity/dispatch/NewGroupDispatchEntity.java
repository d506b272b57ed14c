/*
 * Wraps a group of dispatch records together with the seller and work details they share. Gson
 * maps the JSON array under data into dispatchArrayList as NewDispatchEntity items, and maps every
 * other key to a String. Fields are filled by reflection, and absent keys leave nulls, including
 * the list, so callers must check it before iterating.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewGroupDispatchEntity {

    @SerializedName("client_user_ruc")
    private String clientUserRuc;

    @SerializedName("client_work_ruc")
    private String clientWorkRuc;

    /**
     * Declared as List, so Gson builds an ArrayList for it. A setter call may store any List,
     * including one that cannot be modified.
     */
    @SerializedName("data")
    private List<NewDispatchEntity> dispatchArrayList;

    /**
     * package is a Java keyword and cannot be a field name, so the key is bound to packageName.
     */
    @SerializedName("package")
    private String packageName;

    @SerializedName("seller_email")
    private String sellerEmail;

    @SerializedName("seller_full_name")
    private String sellerFullName;

    @SerializedName("seller_office_name")
    private String sellerOfficeName;

    @SerializedName("seller_sap_code")
    private String sellerSapCode;

    /**
     * work_code and work_name also appear on each NewDispatchEntity. These copies are separate
     * fields, and nothing here checks that they match.
     */
    @SerializedName("work_code")
    private String workCode;

    @SerializedName("work_name")
    private String workName;


    public String getClientUserRuc() {
        return clientUserRuc;
    }

    public String getClientWorkRuc() {
        return clientWorkRuc;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this group.
     */
    public List<NewDispatchEntity> getDispatchArrayList() {
        return dispatchArrayList;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSellerEmail() {
        return sellerEmail;
    }

    public String getSellerFullName() {
        return sellerFullName;
    }

    public String getSellerOfficeName() {
        return sellerOfficeName;
    }

    public String getSellerSapCode() {
        return sellerSapCode;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setClientUserRuc(String clientUserRuc) {
        this.clientUserRuc = clientUserRuc;
    }

    public void setClientWorkRuc(String clientWorkRuc) {
        this.clientWorkRuc = clientWorkRuc;
    }

    public void setDispatchArrayList(List<NewDispatchEntity> dispatchArrayList) {
        this.dispatchArrayList = dispatchArrayList;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSellerEmail(String sellerEmail) {
        this.sellerEmail = sellerEmail;
    }

    public void setSellerFullName(String sellerFullName) {
        this.sellerFullName = sellerFullName;
    }

    public void setSellerOfficeName(String sellerOfficeName) {
        this.sellerOfficeName = sellerOfficeName;
    }

    public void setSellerSapCode(String sellerSapCode) {
        this.sellerSapCode = sellerSapCode;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
