/*
 * Defines the Room row for tb_document_by_date, one record per id combining dates, material and
 * structure data, certificate details, frequency, a work code and travel bookkeeping. Room reads
 * and writes the private fields through the paired getters and setters. SQL in DocumentDao must
 * use the column names given in the annotations, not the field names. MapperDBDocumentByDate fills
 * and reads most of these fields but leaves the certificate pair untouched.
 */
package com.pe.cp.egipto.data.net.local.dto;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

@Entity(tableName = "tb_document_by_date")
public class DBDocumentByDate {

    /**
     * id is the only key: inserting another row with the same id through DocumentDao's REPLACE
     * inserts overwrites the whole earlier row, and updateDBDocumentByDate finds the row to change
     * by this value.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private String id;

    @ColumnInfo(name = "today")
    private String today;

    @ColumnInfo(name = "date")
    private String date;

    @ColumnInfo(name = "material_code")
    private String materialCode;

    @ColumnInfo(name = "material_name")
    private String materialName;

    @ColumnInfo(name = "structure_code")
    private Integer structureCode;

    @ColumnInfo(name = "structure_name")
    private String structureName;

    /**
     * Neither direction of MapperDBDocumentByDate copies this flag or certificateMessage, so rows
     * written through that mapper leave both columns null.
     */
    @ColumnInfo(name = "is_has_certificate")
    private Boolean isHasCertificate;

    @ColumnInfo(name = "certificate_message")
    private String certificateMessage;

    @ColumnInfo(name = "frequency")
    private Integer frequency;

    @ColumnInfo(name = "frequency_unit")
    private String frequencyUnit;

    @ColumnInfo(name = "factory_code")
    private String factoryCode;

    /**
     * Stored as doc_work_code rather than work_code, so queries filtering these rows by work must
     * name that column.
     */
    @ColumnInfo(name = "doc_work_code")
    private String workCode;

    /**
     * A primitive int, so this column never holds null; an object whose setter was never called
     * stores 0.
     */
    @ColumnInfo(name = "total_travels")
    private int totalTravels;

    /**
     * Nullable Boolean stored as 0 or 1. The status deletes in DocumentDao bind a plain boolean,
     * so a row with a null status is removed by neither the true nor the false call, only by
     * deleteAllDBDocumentByDate.
     */
    @ColumnInfo(name = "status")
    private Boolean status;

    /**
     * Room cannot store an ArrayList column by itself, so this field relies on a type converter
     * registered with the database. The setter keeps the caller's list object rather than a copy.
     */
    @ColumnInfo(name = "list_travels")
    private ArrayList<String> listTravels;

    @ColumnInfo(name = "id_travel_selected")
    private String idTravelSelected;

    public String getCertificateMessage() {
        return certificateMessage;
    }

    public String getDate() {
        return date;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public Boolean getHasCertificate() {
        return isHasCertificate;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getIdTravelSelected() {
        return idTravelSelected;
    }

    public ArrayList<String> getListTravels() {
        return listTravels;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public String getToday() {
        return today;
    }

    public int getTotalTravels() {
        return totalTravels;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setCertificateMessage(String certificateMessage) {
        this.certificateMessage = certificateMessage;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public void setHasCertificate(Boolean hasCertificate) {
        isHasCertificate = hasCertificate;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setIdTravelSelected(String idTravelSelected) {
        this.idTravelSelected = idTravelSelected;
    }

    public void setListTravels(ArrayList<String> listTravels) {
        this.listTravels = listTravels;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStructureCode(Integer structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setTotalTravels(int totalTravels) {
        this.totalTravels = totalTravels;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }
}
