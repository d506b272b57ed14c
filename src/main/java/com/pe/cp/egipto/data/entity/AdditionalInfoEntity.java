/*
 * Holds six string values that Gson fills from a JSON object, with each field bound to the
 * snake_case key named in its SerializedName annotation, and exposes them through plain getters
 * and setters.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfoEntity {
    /**
     * Gson only writes keys it finds, so a key missing from the JSON leaves its field null, and
     * callers should expect null from these getters.
     */
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("date_order_format")
    private String dateOrderFormat;
    @SerializedName("document_transport")
    private String documentTransport;
    @SerializedName("nro_material")
    private String nroMaterial;
    @SerializedName("work_code")
    private String workCode;
    /**
     * Both date-related values stay raw text, and nothing here parses or checks their format, so
     * any conversion is left to the caller.
     */
    @SerializedName("order_date_time")
    private String orderDateTime;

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
