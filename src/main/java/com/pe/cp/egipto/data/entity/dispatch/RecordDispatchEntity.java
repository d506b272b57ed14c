/*
 * Holds one dispatch record with its events, as Gson reads it from JSON. Many keys match
 * NewDispatchEntity's. Here, however, document_transport, programming_hour and reprogramming_hour
 * are single strings, so a JSON array under any of them makes parsing into this class fail. Gson
 * fills fields by reflection, and any absent key leaves its field null.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecordDispatchEntity {
    @SerializedName(value = "bomba")
    private String bomba;

    @SerializedName("date_order")
    private String dateOrder;

    @SerializedName("document_transport")
    private String documentTransport;

    /**
     * Each element of the events array becomes a RecordEventsEntity. Elements are kept in the
     * order received, and nothing here sorts them.
     */
    @SerializedName("events")
    private ArrayList<RecordEventsEntity> events;

    @SerializedName("hour_order")
    private String hourOrder;

    @SerializedName("nro_material")
    private String nroMaterial;

    /**
     * order is the only numeric field here. A JSON value such as 3.5 does not fit an Integer and
     * makes parsing fail, while an absent key leaves null.
     */
    @SerializedName(value = "order")
    private Integer order;

    @SerializedName("programming_hour")
    private String programmingHour;

    /**
     * quantity and quantity_dispatch stay text. A JSON number such as 12 arrives as "12" and must
     * be parsed by the caller.
     */
    @SerializedName(value = "quantity")
    private String quantity;

    @SerializedName("quantity_dispatch")
    private String quantityDispatch;

    @SerializedName("reprogramming_hour")
    private String reprogrammingHour;

    @SerializedName(value = "route")
    private String route;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_id")
    private String statusId;

    public String getBomba() {
        return bomba;
    }

    public String getDateOrder() {
        return dateOrder;
    }

    public String getDocumentTransport() {
        return documentTransport;
    }

    /**
     * Returns the stored list itself, not a copy, so caller changes alter this record.
     */
    public ArrayList<RecordEventsEntity> getEvents() {
        return events;
    }

    public String getHourOrder() {
        return hourOrder;
    }

    public String getNroMaterial() {
        return nroMaterial;
    }

    /**
     * Returns the boxed value. Assigning it to an int when the key was absent unboxes null and
     * throws NullPointerException.
     */
    public Integer getOrder() {
        return order;
    }

    public String getProgrammingHour() {
        return programmingHour;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityDispatch() {
        return quantityDispatch;
    }

    public String getReprogrammingHour() {
        return reprogrammingHour;
    }

    public String getRoute() {
        return route;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setBomba(String bomba) {
        this.bomba = bomba;
    }

    public void setDateOrder(String dateOrder) {
        this.dateOrder = dateOrder;
    }

    public void setDocumentTransport(String documentTransport) {
        this.documentTransport = documentTransport;
    }

    public void setEvents(ArrayList<RecordEventsEntity> events) {
        this.events = events;
    }

    public void setHourOrder(String hourOrder) {
        this.hourOrder = hourOrder;
    }

    public void setNroMaterial(String nroMaterial) {
        this.nroMaterial = nroMaterial;
    }

    /**
     * Accepts null, which is then returned by getOrder as-is.
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setProgrammingHour(String programmingHour) {
        this.programmingHour = programmingHour;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantityDispatch(String quantityDispatch) {
        this.quantityDispatch = quantityDispatch;
    }

    public void setReprogrammingHour(String reprogrammingHour) {
        this.reprogrammingHour = reprogrammingHour;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
