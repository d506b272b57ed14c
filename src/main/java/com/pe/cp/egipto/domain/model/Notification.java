/*
 * Carries one notification as independent properties, and no setter checks or derives anything.
 * description and descriptionHtml, or date, hour and dateFormat, agree only if whoever builds the
 * object sets them together. Every field starts null. Java serialization writes the whole object
 * graph, so with additionalInfo set, AdditionalInfo must also be serializable or writing throws
 * NotSerializableException.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Notification implements Serializable {

    private String id;
    private String title;
    private String code;
    private String description;
    private String descriptionHtml;
    /**
     * Kept as text, not a date type; nothing here parses it or checks it against hour or
     * dateFormat.
     */
    private String date;
    private String hour;
    private String dateFormat;
    private String status;
    /**
     * Boxed rather than primitive, so it has three states: true, false, and null when never set.
     * Unboxing a null getViewed() into a boolean throws NullPointerException.
     */
    private Boolean viewed;
    private String type;
    private String screen;
    private AdditionalInfo additionalInfo;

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

    public AdditionalInfo getAdditionalInfo() {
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

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
