/*
 * Describes one travel (code, quantity, vehicle, work and owning document id) with a zero-based
 * position that toString turns into a one-based label. Instances come either empty, with position
 * 0 and everything else null, or from the two-argument constructor, which sets only the id and
 * position. The idDocumentByDate field is a plain string rather than an object reference, so the
 * caller keeps it consistent. It implements Serializable.
 */
package com.pe.cp.egipto.domain.model.document;

import java.io.Serializable;

public class TravelDetail implements Serializable {
    private String idTravelDetail;
    private String code;
    private int position;
    private String quantity;
    private Boolean status;
    private String idDocumentByDate;
    private String vehicle;
    private String workCode;

    public TravelDetail() {
    }
    /**
     * Sets only the id and position and leaves code, quantity, status, vehicle and the other
     * fields null.
     */
    public TravelDetail(String idTravelDetail, int position) {
        this.idTravelDetail = idTravelDetail;
        this.position = position;
    }
    public String getCode() {
        return code;
    }

    public String getIdDocumentByDate() {
        return idDocumentByDate;
    }

    public String getIdTravelDetail() {
        return idTravelDetail;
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
    public void setIdDocumentByDate(String idDocumentByDate) {
        this.idDocumentByDate = idDocumentByDate;
    }

    public void setIdTravelDetail(String idTravelDetail) {
        this.idTravelDetail = idTravelDetail;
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

    /**
     * Returns only the position as a one-based number, so two details with the same position print
     * the same text. For example, position 0 gives "1" and position 4 gives "5".
     */
    @Override
    public String toString() {
        return String.valueOf(position + 1);
    }
}
