package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

/**
 * One body serves signup, logout and token calls in RemoteUserSource. Each caller fills only the
 * fields its endpoint uses and leaves the rest null, and Gson by default omits nulls. Every field
 * is an object or an array, so an unset field never goes out as a default 0 or false.
 */
public class RequestOneBody {

    @SerializedName("address")
    private String address;

    @SerializedName("businessName")
    private String businessName;

    @SerializedName("confirmationPassword")
    private String confirmationPassword;

    @SerializedName("department")
    private String department;

    @SerializedName("district")
    private String district;

    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private String id;

    /**
     * Boolean here, but logInEmail takes the same flag as an int. The accessors drop the "is"
     * (getCompanyUser and setCompanyUser), while the key stays "isCompanyUser".
     */
    @SerializedName("isCompanyUser")
    private Boolean isCompanyUser;

    @SerializedName("lastPassword")
    private String lastPassword;

    public String getAddress() {
        return address;
    }

    public String getBusinessName() {
        return businessName;
    }

    public Boolean getCompanyUser() {
        return isCompanyUser;
    }

    public String getConfirmationPassword() {
        return confirmationPassword;
    }

    public String getDepartment() {
        return department;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getLastPassword() {
        return lastPassword;
    }

    public String getLastname() {
        return lastname;
    }

    public String getName() {
        return name;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the stored array itself, not a copy. Changes a caller makes to it alter what is
     * sent.
     */
    public int[] getPermissions() {
        return permissions;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public Integer getRequestId() {
        return requestId;
    }

    public String getRuc() {
        return ruc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTokenDeviceEgipto() {
        return tokenDeviceEgipto;
    }

    public String getTokenDeviceProfesional() {
        return tokenDeviceProfesional;
    }

    public String getTokenProfesional() {
        return tokenProfesional;
    }

    public String[] getWorks() {
        return works;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCompanyUser(Boolean companyUser) {
        isCompanyUser = companyUser;
    }

    public void setConfirmationPassword(String confirmationPassword) {
        this.confirmationPassword = confirmationPassword;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastPassword(String lastPassword) {
        this.lastPassword = lastPassword;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The caller's array is kept by reference. Modifying it after this call still changes the
     * serialized permissions.
     */
    public void setPermissions(int[] permissions) {
        this.permissions = permissions;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTokenDeviceEgipto(String tokenDeviceEgipto) {
        this.tokenDeviceEgipto = tokenDeviceEgipto;
    }

    public void setTokenDeviceProfesional(String tokenDeviceProfesional) {
        this.tokenDeviceProfesional = tokenDeviceProfesional;
    }

    public void setTokenProfesional(String tokenProfesional) {
        this.tokenProfesional = tokenProfesional;
    }

    public void setWorks(String[] works) {
        this.works = works;
    }

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("name")
    private String name;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("password")
    private String password;

    @SerializedName("permissions")
    private int[] permissions;

    @SerializedName("phone")
    private String phone;

    @SerializedName("province")
    private String province;

    /**
     * This key is snake case ("request_id") while every other key in this body is camelCase. Copy
     * it from the annotation rather than deriving it from the field name.
     */
    @SerializedName("request_id")
    private Integer requestId;

    @SerializedName("ruc")
    private String ruc;

    @SerializedName("status")
    private Integer status;

    /**
     * The three token fields are separate keys: tokenDeviceEgipto, tokenDeviceProfesional and
     * tokenProfesional. Each setter writes only its own field, so setting one leaves the others
     * null.
     */
    @SerializedName("tokenDeviceEgipto")
    private String tokenDeviceEgipto;

    @SerializedName("tokenDeviceProfesional")
    private String tokenDeviceProfesional;

    @SerializedName("tokenProfesional")
    private String tokenProfesional;

    @SerializedName("works")
    private String[] works;

}
