/*
 * Mutable Gson model of nine fields, each read from a JSON key spelled like the field itself. The
 * @SerializedName values, not the field names, fix those keys, so a field can be renamed without
 * changing what gets parsed. Its fields match those of Mantenimiento by name and type, and each
 * stays null when its key is missing.
 */
package com.pe.cp.egipto.data.entity.mantenimiento;

import com.google.gson.annotations.SerializedName;

/**
 * Maintenance notice as the maintenance service sends it under "result". maintenanceActive true
 * closes the app behind the maintenance screen.
 */
public class MantenimientoEntity {
    /**
     * Null when maintenanceActive is missing, a third state beside true and false; unboxing it
     * into a boolean throws.
     */
    @SerializedName("maintenanceActive")
    private Boolean maintenanceActive;

    /**
     * Dates arrive as strings and are stored unparsed.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("title")
    private String title;

    @SerializedName("subText")
    private String subText;

    @SerializedName("image")
    private String image;

    /**
     * A string separate from text and subText; nothing here joins or checks them.
     */
    @SerializedName("highlightedText")
    private String highlightedText;

    @SerializedName("text")
    private String text;

    /**
     * Any string the payload sends, stored unchecked.
     */
    @SerializedName("url")
    private String url;

    public Boolean getMaintenanceActive() {
        return maintenanceActive;
    }

    public void setMaintenanceActive(Boolean maintenanceActive) {
        this.maintenanceActive = maintenanceActive;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHighlightedText() {
        return highlightedText;
    }

    public void setHighlightedText(String highlightedText) {
        this.highlightedText = highlightedText;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
