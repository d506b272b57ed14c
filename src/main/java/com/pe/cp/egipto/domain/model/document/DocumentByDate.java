/*
 * Groups the certificate and travel data for one work on one date as a mutable bean. Most values
 * are strings or boxed numbers that stay null until set. The two lists and the travel counter are
 * stored as given, and none is derived from another. Getters return the stored list objects
 * themselves, so a caller that edits a returned list changes this object's state. It implements
 * Serializable for Java serialization.
 */
package com.pe.cp.egipto.domain.model.document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocumentByDate implements Serializable {
    //linea work->list->fecha
    private String id;
    /**
     * The status field is a Boolean, so it has three states (true, false and null), and unboxing a
     * null status into a boolean throws NullPointerException.
     */
    private Boolean status;
    private String workCode;
    private String structureName;
    /**
     * The structureCode and frequency fields are boxed Integers that are null when unset.
     * Assigning an unset value to an int therefore throws NullPointerException instead of giving
     * 0.
     */
    private Integer structureCode;
    /**
     * The frequency field is meant to be read with frequencyUnit. Nothing ties the number to its
     * unit, so both must be set together.
     */
    private Integer frequency;
    private String frequencyUnit;
    private String date;
    private String materialName;
    private String materialCode;
    /**
     * The certificateDetails field is declared as the concrete ArrayList type, so its setter
     * rejects other List implementations, while travelDetailList below accepts any List.
     */
    private ArrayList<CertificateDetail> certificateDetails;
    private List<TravelDetail> travelDetailList;
    /**
     * The today and date fields are separate strings, and no code here compares them or fills
     * today automatically.
     */
    private String today;
    private String factoryCode;
    private ArrayList<String> listTravels;
    /**
     * The totalTravels field is a primitive that starts at 0 and is not computed from listTravels
     * or travelDetailList. A caller that changes either list must update this count itself, or the
     * count and list sizes will disagree.
     */
    private int totalTravels;
    /**
     * The idTravelSelected field is a plain string, and nothing checks that it matches an id in
     * travelDetailList or an entry in listTravels.
     */
    private String idTravelSelected;

    public DocumentByDate() {
    }

    public ArrayList<CertificateDetail> getCertificateDetails() {
        return certificateDetails;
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

    public List<TravelDetail> getTravelDetailList() {
        return travelDetailList;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setCertificateDetails(ArrayList<CertificateDetail> certificateDetails) {
        this.certificateDetails = certificateDetails;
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

    public void setId(String id) {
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

    public void setTravelDetailList(List<TravelDetail> travelDetailList) {
        this.travelDetailList = travelDetailList;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }
}
