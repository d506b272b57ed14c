/*
 * Groups dispatches under one work site and seller. It keeps the two client Ruc values as text,
 * the seller's name, email, office and code, the work code and name, a package name, the list of
 * NewDispatch objects and an expanded flag. NewDataDispatch holds a list of these groups. Fields
 * start null and the flag starts false, and the setters store what they get, so the dispatch list
 * is shared with the caller rather than copied.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;
import java.util.ArrayList;

public class NewGroupDispatch implements Serializable {

    /******************************
     Variables
     *****************************/

    private String clientUserRuc;
    /**
     * clientUserRuc and clientWorkRuc are kept separately; nothing here compares them or requires
     * them to match.
     */
    private String clientWorkRuc;
    /**
     * Stored and returned by reference, so items added through getDispatchArrayList become part of
     * this group.
     */
    private ArrayList<NewDispatch> dispatchArrayList;
    /**
     * Read through isExpanded and written through setExpanded, which JavaBeans tools treat as the
     * property expanded; it starts false.
     */
    private boolean isExpanded;
    private String packageName;
    private String sellerEmail;
    private String sellerFullName;
    private String sellerOfficeName;
    private String sellerSapCode;
    /**
     * These are group-level values; each NewDispatch in the list keeps its own work fields, and
     * nothing here keeps the two in sync.
     */
    private String workCode;
    private String workName;

    /******************************
     Getter
     *****************************/

    public String getClientUserRuc() {
        return clientUserRuc;
    }

    public String getClientWorkRuc() {
        return clientWorkRuc;
    }

    public ArrayList<NewDispatch> getDispatchArrayList() {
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

    public boolean isExpanded() {
        return isExpanded;
    }

    /******************************
     Setter
     *****************************/

    public void setClientUserRuc(String clientUserRuc) {
        this.clientUserRuc = clientUserRuc;
    }

    public void setClientWorkRuc(String clientWorkRuc) {
        this.clientWorkRuc = clientWorkRuc;
    }

    public void setDispatchArrayList(ArrayList<NewDispatch> dispatchArrayList) {
        this.dispatchArrayList = dispatchArrayList;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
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
