/*
 * Holds one dispatch order: its order dates, status, material, quantities, route and work site,
 * and the per-dispatch data tied to it. Single values are Strings, and multi-valued data sits in
 * lists: dispatch ids, transport documents, programming and reprogramming dates and hours,
 * ObjectDispatch entries and TransportDocumentInfo entries. Every field starts null and is filled
 * only by its setter. No method reads another field, derives a value or checks that related fields
 * agree, so whoever fills this object decides what goes into each field and has to keep the
 * related lists in step. NewGroupDispatch holds these objects in a list.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;
import java.util.ArrayList;

public class NewDispatch implements Serializable {

    /******************************
     Variables
     *****************************/

    private String allStatus;
    /**
     * dateOrder, dateOrderFormat and hourOrder are three separate strings; nothing here builds the
     * formatted value from dateOrder or joins the date and the hour, so each must be set on its
     * own.
     */
    private String dateOrder;
    private String dateOrderFormat;
    /**
     * As with every list field here, the setter keeps the caller's list itself rather than a copy,
     * so edits made to that list after the call show through the getter.
     */
    private ArrayList<String> documentTransport;
    private String filter;
    private String frequency;
    private String hourOrder;
    private String id;
    /**
     * idDesp, the programming date and hour lists and the reprogramming date and hour lists are
     * separate lists with no size check; nothing here makes them the same length or keeps index i
     * of one tied to index i of another.
     */
    private ArrayList<String> idDesp;
    private String material;
    /**
     * Kept as its own field; nothing here derives it from material.
     */
    private String materialCodeFormated;
    private String modalityCode;
    private String modalityName;
    /**
     * id and newId are independent strings; setting one leaves the other untouched.
     */
    private String newId;

    /**
     * Each ObjectDispatch pairs one dispatch id with one reprogramming hour, the same two kinds of
     * value that idDesp and reprogrammingHour hold as separate lists; nothing copies data between
     * these two forms.
     */
    private ArrayList<ObjectDispatch> objectDesp;

    /**
     * A further order date-time string alongside dateOrder and hourOrder, with no link to them
     * kept here.
     */
    private String orderDateTime;
    private String orderField;
    private String orderSapCode;
    private ArrayList<String> programmingDate;
    private ArrayList<String> programmingHour;
    /**
     * quantity, quantityDispatch and totalVolume are strings and no arithmetic happens here, so a
     * total is not recomputed when a quantity changes.
     */
    private String quantity;
    private String quantityDispatch;
    private ArrayList<String> reprogrammingDate;
    private ArrayList<String> reprogrammingHour;
    /**
     * A single reason string, although the reprogramming dates and hours are lists.
     */
    private String reprogrammingReason;
    private String route;
    private String sellOffice;
    /**
     * statusCode, statusDescription, statusId and allStatus are four independent strings; updating
     * one does not change the others.
     */
    private String statusCode;
    private String statusDescription;
    private String statusId;
    private String structure;
    /**
     * structure and structureCode are set separately, like material and its formatted code.
     */
    private String structureCode;
    private String totalVolume;
    /**
     * Holds TransportDocumentInfo objects, while documentTransport holds plain strings; the two
     * lists are filled independently.
     */
    private ArrayList<TransportDocumentInfo> transportDocumentInfoList;
    private String type;
    private String unit;
    private String workAddress;
    private String workCode;
    /**
     * Work-site fields are strings, latitude and longitude included, so coordinates keep the exact
     * text given and are never parsed here.
     */
    private String workDm;
    private String workLatitud;
    private String workLongitud;
    private String workName;

    /******************************
     Getter
     *****************************/

    public String getAllStatus() {
        return allStatus;
    }

    public String getDateOrder() {
        return dateOrder;
    }

    public String getDateOrderFormat() {
        return dateOrderFormat;
    }

    public ArrayList<String> getDocumentTransport() {
        return documentTransport;
    }

    public String getFilter() {
        return filter;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getHourOrder() {
        return hourOrder;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getIdDesp() {
        return idDesp;
    }

    public String getMaterial() {
        return material;
    }

    public String getMaterialCodeFormated() {
        return materialCodeFormated;
    }

    public String getModalityCode() {
        return modalityCode;
    }

    public String getModalityName() {
        return modalityName;
    }

    public String getNewId() {
        return newId;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's state.
     */
    public ArrayList<ObjectDispatch> getObjectDesp() {
        return objectDesp;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public String getOrderField() {
        return orderField;
    }

    public String getOrderSapCode() {
        return orderSapCode;
    }

    public ArrayList<String> getProgrammingDate() {
        return programmingDate;
    }

    public ArrayList<String> getProgrammingHour() {
        return programmingHour;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityDispatch() {
        return quantityDispatch;
    }

    public ArrayList<String> getReprogrammingDate() {
        return reprogrammingDate;
    }

    public ArrayList<String> getReprogrammingHour() {
        return reprogrammingHour;
    }

    public String getReprogrammingReason() {
        return reprogrammingReason;
    }

    public String getRoute() {
        return route;
    }

    public String getSellOffice() {
        return sellOffice;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStructure() {
        return structure;
    }

    public String getStructureCode() {
        return structureCode;
    }

    public String getTotalVolume() {
        return totalVolume;
    }

    public ArrayList<TransportDocumentInfo> getTransportDocumentInfoList() {
        return transportDocumentInfoList;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkDm() {
        return workDm;
    }

    public String getWorkLatitud() {
        return workLatitud;
    }

    public String getWorkLongitud() {
        return workLongitud;
    }

    public String getWorkName() {
        return workName;
    }

    /******************************
     Setter
     *****************************/

    public void setAllStatus(String allStatus) {
        this.allStatus = allStatus;
    }

    public void setDateOrder(String dateOrder) {
        this.dateOrder = dateOrder;
    }

    public void setDateOrderFormat(String dateOrderFormat) {
        this.dateOrderFormat = dateOrderFormat;
    }

    public void setDocumentTransport(ArrayList<String> documentTransport) {
        this.documentTransport = documentTransport;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setHourOrder(String hourOrder) {
        this.hourOrder = hourOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdDesp(ArrayList<String> idDesp) {
        this.idDesp = idDesp;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setMaterialCodeFormated(String materialCodeFormated) {
        this.materialCodeFormated = materialCodeFormated;
    }

    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    /**
     * Passing null clears the list, and a later getObjectDesp call then returns null.
     */
    public void setObjectDesp(ArrayList<ObjectDispatch> objectDesp) {
        this.objectDesp = objectDesp;
    }

    public void setOrderDateTime(String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setOrderSapCode(String orderSapCode) {
        this.orderSapCode = orderSapCode;
    }

    /**
     * Replaces the whole list; no method adds a single date.
     */
    public void setProgrammingDate(ArrayList<String> programmingDate) {
        this.programmingDate = programmingDate;
    }

    public void setProgrammingHour(ArrayList<String> programmingHour) {
        this.programmingHour = programmingHour;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantityDispatch(String quantityDispatch) {
        this.quantityDispatch = quantityDispatch;
    }

    public void setReprogrammingDate(ArrayList<String> reprogrammingDate) {
        this.reprogrammingDate = reprogrammingDate;
    }

    public void setReprogrammingHour(ArrayList<String> reprogrammingHour) {
        this.reprogrammingHour = reprogrammingHour;
    }

    public void setReprogrammingReason(String reprogrammingReason) {
        this.reprogrammingReason = reprogrammingReason;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setSellOffice(String sellOffice) {
        this.sellOffice = sellOffice;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    public void setTotalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }

    public void setTransportDocumentInfoList(ArrayList<TransportDocumentInfo> transportDocumentInfoList) {
        this.transportDocumentInfoList = transportDocumentInfoList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkDm(String workDm) {
        this.workDm = workDm;
    }

    public void setWorkLatitud(String workLatitud) {
        this.workLatitud = workLatitud;
    }

    public void setWorkLongitud(String workLongitud) {
        this.workLongitud = workLongitud;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
