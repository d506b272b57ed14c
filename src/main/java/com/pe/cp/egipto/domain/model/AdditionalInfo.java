/*
 * Holds six order-related strings behind plain getters and setters, with no validation or
 * defaults, so every field reads null until it is set. Unlike most classes in this package, it
 * does not implement Serializable.
 */
package com.pe.cp.egipto.domain.model;

public class AdditionalInfo {

    /**
     * dateOrderFormat and orderDateTime are both plain strings. Nothing here parses them, checks
     * that either holds a date, or checks that they agree.
     */
    private String dateOrderFormat;
    private String documentTransport;
    private String nroMaterial;
    private String orderDateTime;
    private String orderId;
    private String workCode;

    public String getDateOrderFormat() {
        return dateOrderFormat;
    }

    public String getDocumentTransport() {
        return documentTransport;
    }

    public String getNroMaterial() {
        return nroMaterial;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setDateOrderFormat(String dateOrderFormat) {
        this.dateOrderFormat = dateOrderFormat;
    }

    public void setDocumentTransport(String documentTransport) {
        this.documentTransport = documentTransport;
    }

    public void setNroMaterial(String nroMaterial) {
        this.nroMaterial = nroMaterial;
    }

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }
}
