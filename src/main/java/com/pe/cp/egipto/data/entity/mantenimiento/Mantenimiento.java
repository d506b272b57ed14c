/*
 * Plain mutable holder with no Gson annotations; every field is an object type, so a new instance
 * starts all null and is filled through its setters. Its nine fields match those of
 * MantenimientoEntity by name and type.
 */
package com.pe.cp.egipto.data.entity.mantenimiento;

/**
 * Maintenance notice: whether it is on, its dates and the texts and image the maintenance
 * screen shows.
 */
public class Mantenimiento {
    /**
     * Boxed Boolean, so it may be null as well as true or false; unboxing a null into a boolean
     * throws a NullPointerException.
     */
    private Boolean maintenanceActive;
    /**
     * The start and end dates are strings kept as given; nothing here parses them or checks their
     * order.
     */
    private String startDate;
    private String endDate;
    private String title;
    private String subText;
    private String image;
    private String highlightedText;
    private String text;
    /**
     * A plain string; nothing here checks that it is a well-formed URL.
     */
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
