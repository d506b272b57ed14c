/*
 * Mutable Gson model of a notification: a title and code, a plain and an HTML description, date
 * and hour as separate strings, a date format, a status, a viewed flag, a type, a target screen
 * and a nested AdditionalInfoEntity. Gson fills it by key, and the setters let code build or
 * change one by hand. Every field is an object type, so each one stays null when its key is
 * missing.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class NotificationEntity {

    /**
     * The id is a string here, not an int as in several sibling entities, so it is kept exactly as
     * sent.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    /**
     * Holds HTML markup beside the plain description; the two come from separate keys and nothing
     * here keeps them in step.
     */
    @SerializedName("description_html")
    private String descriptionHtml;
    @SerializedName("date")
    private String date;
    @SerializedName("hour")
    private String hour;
    @SerializedName("date_format")
    private String dateFormat;
    @SerializedName("status")
    private String status;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when the viewed key is absent;
     * unboxing a null into a boolean throws a NullPointerException.
     */
    @SerializedName("viewed")
    private Boolean viewed;
    @SerializedName("type")
    private String type;
    @SerializedName("screen")
    private String screen;
    @SerializedName("additional_info")
    private AdditionalInfoEntity additionalInfo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public String getDate() {
        return date;
    }

    public String getHour() {
        return hour;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getViewed() {
        return viewed;
    }

    public String getType() {
        return type;
    }

    public String getScreen() {
        return screen;
    }

    public AdditionalInfoEntity getAdditionalInfo() {
        return additionalInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setAdditionalInfo(AdditionalInfoEntity additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
