/*
 * Describes one dispatch for tracking: its MixerEventsEntity history, two coordinates, quantities,
 * its position among dispatches, transport document, material number, scheduled hour, route and
 * status. Gson fills the fields by key, and the getters and setters pass them through.
 * Coordinates, quantities and times therefore stay unparsed text, and the two Integer fields may
 * be null.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrackingDispatchEntity {

    /**
     * ArrayList-typed, so Gson builds an ArrayList. Events keep the order of the JSON array, and
     * nothing here sorts them.
     */
    @SerializedName("events")
    private ArrayList<MixerEventsEntity> events;

    /**
     * coordinate_x and coordinate_y are strings, and parsing them is up to callers. This class
     * does not fix which of them is latitude.
     */
    @SerializedName("coordinate_x")
    private String coordinateX;

    @SerializedName("coordinate_y")
    private String coordinateY;

    /**
     * quantity and quantity_dispatch are separate keys, for example 30 and 8 as text. Nothing here
     * compares or parses them.
     */
    @SerializedName("quantity")
    private String quantity;

    /**
     * order and dispatch_length are boxed Integers, so absent keys stay null. Unboxing them, as in
     * order < dispatchLength, then throws NullPointerException.
     */
    @SerializedName("order")
    private Integer order;

    @SerializedName("document_transport")
    private String documentTransport;

    @SerializedName("nro_material")
    private String nroMaterial;

    @SerializedName("programming_hour")
    private String programmingHour;

    @SerializedName("route")
    private String route;

    @SerializedName("quantity_dispatch")
    private String quantityDispatch;

    @SerializedName("dispatch_length")
    private Integer dispatchLength;

    /**
     * status_id and status_code are two independent strings, and neither is derived from the
     * other.
     */
    @SerializedName("status_id")
    private String statusId;

    @SerializedName("status_code")
    private String statusCode;

    public String getCoordinateX() {
        return coordinateX;
    }

    public String getCoordinateY() {
        return coordinateY;
    }

    public Integer getDispatchLength() {
        return dispatchLength;
    }

    public String getDocumentTransport() {
        return documentTransport;
    }

    public ArrayList<MixerEventsEntity> getEvents() {
        return events;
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

    public String getRoute() {
        return route;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setCoordinateX(String coordinateX) {
        this.coordinateX = coordinateX;
    }

    public void setCoordinateY(String coordinateY) {
        this.coordinateY = coordinateY;
    }

    public void setDispatchLength(Integer dispatchLength) {
        this.dispatchLength = dispatchLength;
    }

    public void setDocumentTransport(String documentTransport) {
        this.documentTransport = documentTransport;
    }

    public void setEvents(ArrayList<MixerEventsEntity> events) {
        this.events = events;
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
