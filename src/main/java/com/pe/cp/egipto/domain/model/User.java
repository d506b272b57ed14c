/*
 * Holds a user's profile: identity, contact data, status codes, tokens, flags, and lists of
 * corporates, permissions and works. Apart from getFullName, every method reads or writes one
 * field with no checks. It implements Serializable, so serialization succeeds only if the
 * Corporate, UserPermission and StateWork objects in its lists are serializable too. With no
 * explicit serialVersionUID, the JVM derives one from the class structure, so adding or removing
 * fields changes it.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {

    private List<Corporate> corporates;
    private String email;
    private String id;
    /**
     * An int, so it reads 0 until set, and an unset value cannot be told apart from an explicit 0.
     */
    private int isProfileCompleted;
    private String lastName;
    /**
     * A single String, not a list; nothing here splits it or relates it to the corporates list.
     */
    private String listCorporateDepartment;
    private String listCorporateName;
    private String name;
    /**
     * The Boolean flags are wrappers and may be null. Their accessors drop the "is" prefix
     * (getNewHome/setNewHome), so bean tools name the property "newHome", not "isNewHome".
     */
    private Boolean isNewHome;
    private Boolean isNewOrder;
    private String numberPhone;
    private List<UserPermission> permissions;
    private Boolean isShowedSonar;
    private Boolean isShowedSurvey;
    /**
     * Like userType, an int code that defaults to 0; its meaning is not defined here.
     */
    private int statusId;
    /**
     * Tokens are stored and returned exactly as given, with no checks.
     */
    private String tokenFirebase;
    private String tokenProfesional;
    private String tokenService;
    private int userType;
    private List<StateWork> works;

    public List<Corporate> getCorporates() {
        return corporates;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Joins the two names with one space, using Java string concatenation, which prints null as
     * the text "null". For name "Ana" and no lastName set, the result is "Ana null"; with neither
     * set, it is "null null".
     */
    public String getFullName() {
        return name + " " + lastName;
    }

    public String getId() {
        return id;
    }
    public int getIsProfileCompleted() {
        return isProfileCompleted;
    }

    public String getLastName() {
        return lastName;
    }

    public String getListCorporateDepartment() {
        return listCorporateDepartment;
    }

    public String getListCorporateName() {
        return listCorporateName;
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

    public List<UserPermission> getPermissions() {
        return permissions;
    }

    public Boolean getShowedSonar() {
        return isShowedSonar;
    }

    public Boolean getShowedSurvey() {
        return isShowedSurvey;
    }

    public int getStatusId() {
        return statusId;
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

    public int getUserType() {
        return userType;
    }

    public List<StateWork> getWorks() {
        return works;
    }

    public void setCorporates(List<Corporate> corporates) {
        this.corporates = corporates;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsProfileCompleted(int isProfileCompleted) {
        this.isProfileCompleted = isProfileCompleted;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setListCorporateDepartment(String listCorporateDepartment) {
        this.listCorporateDepartment = listCorporateDepartment;
    }

    public void setListCorporateName(String listCorporateName) {
        this.listCorporateName = listCorporateName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewHome(Boolean newHome) {
        isNewHome = newHome;
    }

    public void setNewOrder(Boolean newOrder) {
        isNewOrder = newOrder;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }

    public void setPermissions(List<UserPermission> permissions) {
        this.permissions = permissions;
    }

    public void setShowedSonar(Boolean showedSonar) {
        isShowedSonar = showedSonar;
    }

    public void setShowedSurvey(Boolean showedSurvey) {
        isShowedSurvey = showedSurvey;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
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

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWorks(List<StateWork> works) {
        this.works = works;
    }

}
