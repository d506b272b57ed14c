/*
 * Defines the Room row for tb_travel_detail, one entry per travel-detail id holding a code,
 * vehicle, quantity, the id of a document-by-date row, a work code, a position and a status. The
 * entity declares no foreign keys. Room therefore does not check that the referenced rows exist,
 * and DocumentDao's deletes on other tables leave these rows in place.
 */
package com.pe.cp.egipto.data.net.local.dto;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_travel_detail")
public class DBTravelDetail {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id_travel_detail")
    private String idTravelDetail;

    @ColumnInfo(name = "code")
    private String code;

    @ColumnInfo(name = "vehicle")
    private String vehicle;

    /**
     * Quantity is kept as text, so any numeric handling happens outside this class.
     */
    @ColumnInfo(name = "quantity")
    private String quantity;

    @ColumnInfo(name = "id_document_by_date")
    private String idDocumentByDate;

    /**
     * Stored as travel_work_code, so queries on this table must use that column name rather than
     * work_code.
     */
    @ColumnInfo(name = "travel_work_code")
    private String workCode;

    /**
     * Primitive int: a detail stored without a position gets 0.
     */
    @ColumnInfo(name = "position")
    private int position;

    @ColumnInfo(name = "status")
    private Boolean status;

    public String getCode() {
        return code;
    }

    public String getIdDocumentByDate() {
        return idDocumentByDate;
    }

    @NonNull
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

    public void setIdTravelDetail(@NonNull String idTravelDetail) {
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
}
