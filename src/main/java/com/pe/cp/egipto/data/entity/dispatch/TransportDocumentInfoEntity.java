/*
 * Holds one element of NewDispatchEntity's transport_document_info array as Gson reads it. Its
 * keys repeat fields of RecordDispatchEntity, all as single strings, and an absent key leaves its
 * field null.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

public class TransportDocumentInfoEntity {
    /**
     * document_transport is a single String here, while NewDispatchEntity reads the same key as an
     * array, so each element carries just one value.
     */
    @SerializedName("document_transport")
    private String documentTransport;

    @SerializedName("nro_material")
    private String nroMaterial;

    /**
     * quantity and quantity_dispatch stay text. A JSON number such as 4.5 arrives as "4.5", and
     * nothing here compares the two values.
     */
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("quantity_dispatch")
    private String quantityDispatch;

    @SerializedName("route")
    private String route;

    /**
     * status_code and status_id are stored independently, and nothing checks that they agree.
     */
    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_id")
    private String statusId;

    public String getDocumentTransport() {
        return documentTransport;
    }

    public String getNroMaterial() {
        return nroMaterial;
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

    public void setDocumentTransport(String documentTransport) {
        this.documentTransport = documentTransport;
    }

    public void setNroMaterial(String nroMaterial) {
        this.nroMaterial = nroMaterial;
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

    /**
     * Replaces the field directly. Gson does not call setters while parsing.
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
