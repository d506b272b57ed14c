/*
 * Carries the status, route, material and quantities tied to one transport document as a mutable
 * string-only bean. It is built empty, filled through setters and read through getters, with no
 * validation or conversion. It implements Serializable for Java serialization of its string
 * fields.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;

public class TransportDocumentInfo implements Serializable {
    /**
     * The statusId and statusCode fields are kept separately and nothing keeps them in step.
     */
    private String  statusId;
    /**
     * The quantity and quantityDispatch fields are both text and unrelated in code, so comparing
     * or summing them needs parsing by the caller.
     */
    private String  quantity;
    private String  statusCode;
    private String  route;
    private String  quantityDispatch;
    private String  nroMaterial;
    private String  documentTransport;
    public TransportDocumentInfo(){}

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

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
