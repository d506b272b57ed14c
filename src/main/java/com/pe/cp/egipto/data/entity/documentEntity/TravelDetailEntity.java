/*
 * Describes one travel entry parsed by Gson, with code, id, quantity and vehicle taken from
 * snake_case-free JSON keys of those names.
 */
package com.pe.cp.egipto.data.entity.documentEntity;

import com.google.gson.annotations.SerializedName;

public class TravelDetailEntity {

    @SerializedName("code")
    private String code;
    @SerializedName("id")
    private String id;
    private String idDocumentByDate;
    /**
     * position is a primitive int, so it defaults to 0 rather than null, and an unset value cannot
     * be told apart from an explicit 0.
     */
    private int position;
    @SerializedName("quantity")
    private String quantity;
    private Boolean status;
    @SerializedName("vehicle")
    private String vehicle;
    private String workCode;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getIdDocumentByDate() {
        return idDocumentByDate;
    }

    public int getPosition() {
        return position;
    }

    public String getQuantity() {
        return quantity;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdDocumentByDate(String idDocumentByDate) {
        this.idDocumentByDate = idDocumentByDate;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }
}
