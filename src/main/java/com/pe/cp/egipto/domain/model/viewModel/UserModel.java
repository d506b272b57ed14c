/*
 * Serializable form state for a user profile or sign-up. It holds personal, contact, address and
 * business strings, a password and its repeat, an int profile-completion value, and Boolean state
 * flags that go with several of these fields. The constructor sets all twelve string fields to
 * empty strings so they start non-null, while the int starts at 0 and every Boolean flag starts
 * null. No method here validates input or sets a flag from a field, so callers must keep the flags
 * in step with the values.
 */
package com.pe.cp.egipto.domain.model.viewModel;

import java.io.Serializable;

public class UserModel implements Serializable
{
    private String address;
    private String corporateName;
    private String district;
    private String email;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored unchanged; it reads 0
     * until set.
     */
    private int isProfileCompleted;
    private String lastName;
    private String name;
    private String numberPhone;
    private String password;
    private String province;
    private String region;
    /**
     * Kept apart from password. Nothing in this class compares the two, and stateRepeatPassword
     * holds only what a caller sets.
     */
    private String repeatPassword;
    private String ruc;
    /**
     * Each state flag is a boxed Boolean with three values: null before any check, then true or
     * false. Unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean stateBussinessCheck;
    private Boolean stateEmail;
    private Boolean stateLastName;
    private Boolean stateName;
    private Boolean stateNumberPhone;
    private Boolean statePassword;
    private Boolean stateRepeatPassword;

    /**
     * Empty strings instead of null let callers use methods such as length() or isEmpty() on any
     * string field before anything is entered. The setters can still store null over these
     * defaults.
     */
    public UserModel() {
        this.name="";
        this.lastName="";
        this.email="";
        this.password="";
        this.repeatPassword="";
        this.numberPhone="";
        this.ruc="";
        this.corporateName="";
        this.address="";
        this.region="";
        this.province="";
        this.district="";
    }

    public String getAddress() {
        return address;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public int getIsProfileCompleted() {
        return isProfileCompleted;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public String getPassword() {
        return password;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getRepeatPassword() {
        return repeatPassword;
    }

    public String getRuc() {
        return ruc;
    }

    public Boolean getStateBussinessCheck() {
        return stateBussinessCheck;
    }

    public Boolean getStateEmail() {
        return stateEmail;
    }

    public Boolean getStateLastName() {
        return stateLastName;
    }

    public Boolean getStateName() {
        return stateName;
    }

    public Boolean getStateNumberPhone() {
        return stateNumberPhone;
    }

    public Boolean getStatePassword() {
        return statePassword;
    }

    public Boolean getStateRepeatPassword() {
        return stateRepeatPassword;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsProfileCompleted(int isProfileCompleted) {
        this.isProfileCompleted = isProfileCompleted;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setStateBussinessCheck(Boolean stateBussinessCheck) {
        this.stateBussinessCheck = stateBussinessCheck;
    }

    public void setStateEmail(Boolean stateEmail) {
        this.stateEmail = stateEmail;
    }

    public void setStateLastName(Boolean stateLastName) {
        this.stateLastName = stateLastName;
    }

    public void setStateName(Boolean stateName) {
        this.stateName = stateName;
    }

    public void setStateNumberPhone(Boolean stateNumberPhone) {
        this.stateNumberPhone = stateNumberPhone;
    }

    public void setStatePassword(Boolean statePassword) {
        this.statePassword = statePassword;
    }

    public void setStateRepeatPassword(Boolean stateRepeatPassword) {
        this.stateRepeatPassword = stateRepeatPassword;
    }
}
