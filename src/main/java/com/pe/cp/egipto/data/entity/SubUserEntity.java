/*
 * Holds a user record read by Gson. It has identity and contact fields, integer type and status
 * codes, linking ids, two forms of the register date, and nested lists of UserPermissionEntity and
 * StateWorkEntity. Values pass through getters and setters unchanged.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubUserEntity {

    /**
     * Bound from "id" but named subUserId. This and the other int fields (userType, status,
     * requestId and companyUserId) read as 0 when their key is absent.
     */
    @SerializedName("id")
    private int subUserId;

    @SerializedName("name")
    private String name;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("user_type")
    private int userType;

    /**
     * The JSON key is "user_status", while the field and its accessors are named only status.
     */
    @SerializedName("user_status")
    private int status;

    @SerializedName("request_id")
    private int requestId;

    @SerializedName("company_user_id")
    private int companyUserId;

    /**
     * "register_date_formatted" and "register_date" are separate keys. Neither is derived from the
     * other here, so they can disagree if only one is set.
     */
    @SerializedName("register_date_formatted")
    private String registerDateFormatted;

    @SerializedName("register_date")
    private String registerDate;

    /**
     * Both lists are null rather than empty when their key is missing. Their getters return, and
     * their setters store, the list reference itself.
     */
    @SerializedName("permissions")
    private List<UserPermissionEntity> permissions;

    @SerializedName("works")
    private List<StateWorkEntity> works;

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

    public List<UserPermissionEntity> getPermissions() {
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

    public List<StateWorkEntity> getWorks() {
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

    public void setPermissions(List<UserPermissionEntity> permissions) {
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

    public void setWorks(List<StateWorkEntity> works) {
        this.works = works;
    }
}
