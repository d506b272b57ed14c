/*
 * Models a sub-user tied to a company user: identity, email, registration date in raw and
 * formatted form, request id, type, status, and lists of permissions and works. Fields are filled
 * and read only through accessors, and no method here validates or derives values.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubUser implements Serializable {
    private int subUserId;
    private int companyUserId;
    private String name;
    private String lastName;
    private String email;
    private String registerDate;
    /**
     * Kept separately from registerDate; setting one never updates the other, so both must be set
     * to stay in step.
     */
    private String registerDateFormatted;
    private int requestId;
    /**
     * userType and status are plain ints, so an unset value reads 0.
     */
    private int userType;
    private int status;
    /**
     * Both lists are concrete ArrayLists stored by reference. The getters return the same
     * instance, so a caller's edits change this user's permissions or works, and either list is
     * null if never set.
     */
    private ArrayList<UserPermission> permissions;
    private ArrayList<StateWork> works;

    public int getCompanyUserId() {
        return companyUserId;
    }

    public String getEmail() {
        return email;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public ArrayList<UserPermission> getPermissions() {
        return permissions;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getRegisterDateFormatted() {
        return registerDateFormatted;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getStatus() {
        return status;
    }

    public int getSubUserId() {
        return subUserId;
    }

    public int getUserType() {
        return userType;
    }

    public ArrayList<StateWork> getWorks() {
        return works;
    }

    public void setCompanyUserId(int companyUserId) {
        this.companyUserId = companyUserId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissions(ArrayList<UserPermission> permissions) {
        this.permissions = permissions;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setRegisterDateFormatted(String registerDateFormatted) {
        this.registerDateFormatted = registerDateFormatted;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubUserId(int subUserId) {
        this.subUserId = subUserId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWorks(ArrayList<StateWork> works) {
        this.works = works;
    }
}
