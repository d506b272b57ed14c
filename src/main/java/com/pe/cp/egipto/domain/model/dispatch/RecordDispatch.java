/*
 * Holds one tracking entry of a dispatch: order date and hour, transport document, route, bomba,
 * material number, quantities, programming and reprogramming hours, status values, an order number
 * and a list of RecordEvents. DataRecordDispatch keeps a list of these. Unlike the other dispatch
 * models, this class does not implement Serializable.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.util.ArrayList;

public class RecordDispatch {

    /******************************
     Variables
     *****************************/

    private String bomba;
    private String dateOrder;
    private String documentTransport;
    /**
     * Stored by reference; the getter returns the same list, or null if none was set.
     */
    private ArrayList<RecordEvents> events;
    private String hourOrder;
    private String nroMaterial;
    /**
     * An Integer wrapper, so it is null until set. Unboxing a null value into an int throws
     * NullPointerException, so a caller comparing orders as numbers has to handle null first.
     */
    private Integer order;
    /**
     * programmingHour and reprogrammingHour are separate strings; setting a reprogramming hour
     * leaves the programmed hour as it was.
     */
    private String programmingHour;
    /**
     * Quantities are strings with no parsing here, so any numeric comparison has to happen in the
     * caller.
     */
    private String quantity;
    private String quantityDispatch;
    private String reprogrammingHour;
    private String route;
    /**
     * statusCode and statusId are independent; nothing here maps one to the other.
     */
    private String statusCode;
    private String statusId;

    /******************************
     Getter
     *****************************/

    public String getBomba() {
        return bomba;
    }

    public String getDateOrder() {
        return dateOrder;
    }

    public String getDocumentTransport() {
        return documentTransport;
    }

    public ArrayList<RecordEvents> getEvents() {
        return events;
    }

    public String getHourOrder() {
        return hourOrder;
    }

    public String getNroMaterial() {
        return nroMaterial;
    }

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

    /******************************
     Setter
     *****************************/

    public void setBomba(String bomba) {
        this.bomba = bomba;
    }

    public void setDateOrder(String dateOrder) {
        this.dateOrder = dateOrder;
    }

    public void setDocumentTransport(String documentTransport) {
        this.documentTransport = documentTransport;
    }

    public void setEvents(ArrayList<RecordEvents> events) {
        this.events = events;
    }

    public void setHourOrder(String hourOrder) {
        this.hourOrder = hourOrder;
    }

    public void setNroMaterial(String nroMaterial) {
        this.nroMaterial = nroMaterial;
    }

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
