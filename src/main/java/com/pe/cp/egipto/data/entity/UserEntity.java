/*
 * Models a user as Gson maps it from JSON: profile data, companies, permissions, works and several
 * feature flags, each bound to a JSON key by its annotation. The three token fields carry no
 * annotation, so they can be set after parsing and are read or written under their own field
 * names. Getters and setters only store and return values. Lists are handed back as the same
 * instances, so changes through them alter the entity.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserEntity {

    /**
     * The JSON key is company but the value is a list of companies, so the field name differs from
     * the key. The field is null if the key is absent.
     */
    @SerializedName("company")
    private List<CompanyEntity> corporateEntities;

    @SerializedName("email")
    private String email;

    /**
     * This is kept as an int flag rather than a boolean, so a missing key yields 0.
     */
    @SerializedName("is_profile_completed")
    private int isProfileCompleted;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("name")
    private String name;

    /**
     * These four flags are Boolean wrappers. Each is null when its key is missing and must be
     * null-checked before unboxing.
     */
    @SerializedName("new_order")
    private Boolean isNewOrder;

    @SerializedName("new_home")
    private Boolean isNewHome;

    @SerializedName("show_sonar")
    private Boolean isShowedSonar;

    @SerializedName("show_survey")
    private Boolean isShowedSurvey;

    @SerializedName("phone")
    private String numberPhone;

    @SerializedName("permissions")
    private List<UserPermissionEntity> permissions;

    /**
     * The user id is held as a String, unlike the Integer ids in SurveyEntity.
     */
    @SerializedName("id")
    private String userId;

    /**
     * Like isProfileCompleted, userType defaults to 0 when its key is absent.
     */
    @SerializedName("user_type")
    private int userType;

    @SerializedName("works")
    private List<StateWorkEntity> works;

    /**
     * With no annotation, Gson uses the field name tokenFirebase as the JSON key. The same holds
     * for the two token fields below.
     */
    private String tokenFirebase;
    private String tokenService;
    private String tokenProfesional;

    public List<CompanyEntity> getCorporateEntities() {
        return corporateEntities;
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

    public Boolean getNewHome() {
        return isNewHome;
    }

    public Boolean getNewOrder() {
        return isNewOrder;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public List<UserPermissionEntity> getPermissions() {
        return permissions;
    }

    public Boolean getShowedSonar() {
        return isShowedSonar;
    }

    public Boolean getShowedSurvey() {
        return isShowedSurvey;
    }

    public String getTokenFirebase() {
        return tokenFirebase;
    }

    public String getTokenProfesional() {
        return tokenProfesional;
    }

    public String getTokenService() {
        return tokenService;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public List<StateWorkEntity> getWorks() {
        return works;
    }

    public void setCorporateEntities(List<CompanyEntity> corporateEntities) {
        this.corporateEntities = corporateEntities;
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

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier. The
     * other flag setters follow the same pattern.
     */
    public void setNewHome(Boolean newHome) {
        isNewHome = newHome;
    }

    public void setNewOrder(Boolean newOrder) {
        isNewOrder = newOrder;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }

    public void setPermissions(List<UserPermissionEntity> permissions) {
        this.permissions = permissions;
    }

    public void setShowedSonar(Boolean showedSonar) {
        isShowedSonar = showedSonar;
    }

    public void setShowedSurvey(Boolean showedSurvey) {
        isShowedSurvey = showedSurvey;
    }

    public void setTokenFirebase(String tokenFirebase) {
        this.tokenFirebase = tokenFirebase;
    }

    public void setTokenProfesional(String tokenProfesional) {
        this.tokenProfesional = tokenProfesional;
    }

    public void setTokenService(String tokenService) {
        this.tokenService = tokenService;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWorks(List<StateWorkEntity> works) {
        this.works = works;
    }
}
