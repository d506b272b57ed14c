/*
 * Serializable record of one dispatch of a material. It keeps coordinates, route, programming
 * hour, transport document, quantities and status values as strings, plus an Events list, a
 * checked flag and an int order. OrderItemTracking and TrackingType each hold lists of these
 * records. The accessors copy values in and out with no parsing.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.io.Serializable;
import java.util.ArrayList;

public class TrackingDispatch implements Serializable{

    /**
     * Coordinates are strings, so callers must parse them into numbers before any map use; null or
     * malformed values are stored as given.
     */
    private String coordinateX;
    private String coordinateY;
    private String dispatchLength;
    private String documentTransport;
    /**
     * Null until setEvents is called; the list reference is stored and returned without copying.
     */
    private ArrayList<Events> events;
    private String nroMaterial;
    private String programmingHour;
    /**
     * quantity and quantityDispatch are independent strings; nothing here compares them or keeps
     * one within the other.
     */
    private String quantity;
    private String quantityDispatch;
    private String route;
    /**
     * statusCode and statusId are set separately, and no code here keeps them consistent with each
     * other.
     */
    private String statusCode;
    private String statusId;

    /**
     * Starts false and changes only through setChecked.
     */
    private boolean isChecked;

    /**
     * Primitive int, so an order that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int order;

    public String getCoordinateX() {
        return coordinateX;
    }

    public String getCoordinateY() {
        return coordinateY;
    }

    public String getDispatchLength() {
        return dispatchLength;
    }

    public String getDocumentTransport() {
        return documentTransport;
    }

    public ArrayList<Events> getEvents() {
        return events;
    }

    public String getNroMaterial() {
        return nroMaterial;
    }

    public int getOrder() {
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

    public String getRoute() {
        return route;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusId() {
        return statusId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCoordinateX(String coordinateX) {
        this.coordinateX = coordinateX;
    }

    public void setCoordinateY(String coordinateY) {
        this.coordinateY = coordinateY;
    }

    public void setDispatchLength(String dispatchLength) {
        this.dispatchLength = dispatchLength;
    }

    public void setDocumentTransport(String documentTransport) {
        this.documentTransport = documentTransport;
    }

    public void setEvents(ArrayList<Events> events) {
        this.events = events;
    }

    public void setNroMaterial(String nroMaterial) {
        this.nroMaterial = nroMaterial;
    }

    public void setOrder(int order) {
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
