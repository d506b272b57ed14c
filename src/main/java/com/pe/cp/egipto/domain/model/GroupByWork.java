/*
 * Bundles the scheduled orders of one work with that work's contact and location details as a
 * Serializable bean. Values are stored exactly as given, and GroupByDate holds lists of these
 * groups.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupByWork implements Serializable {

    private String address;
    /**
     * cod_ext is kept as an opaque string, with no link to workCode.
     */
    private String cod_ext;
    private String department;
    /**
     * Null until setListScheduledOrder runs. The getter returns the same list, so changes made by
     * callers alter this group.
     */
    private ArrayList<ScheduledOrder> listScheduledOrder;
    /**
     * The phone is held as text, which keeps leading zeros and any separators exactly as supplied.
     */
    private String numberPhone;
    private String personName;
    private String workCode;
    private String workName;

    public String getAddress() {
        return address;
    }

    public String getCod_ext() {
        return cod_ext;
    }

    public String getDepartment() {
        return department;
    }

    public ArrayList<ScheduledOrder> getListScheduledOrder() {
        return listScheduledOrder;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public String getPersonName() {
        return personName;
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

    public void setCod_ext(String cod_ext) {
        this.cod_ext = cod_ext;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setListScheduledOrder(ArrayList<ScheduledOrder> listScheduledOrder) {
        this.listScheduledOrder = listScheduledOrder;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
