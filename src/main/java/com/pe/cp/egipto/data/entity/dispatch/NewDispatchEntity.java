/*
 * Holds one dispatch record as Gson reads it from JSON. Each field is bound to the key named in
 * its @SerializedName, and Gson fills the fields by reflection. Instances arrive in the data list
 * of NewGroupDispatchEntity, and each one holds lists of ObjectDispatchEntity and
 * TransportDocumentInfoEntity. No value is checked or converted: a key missing from the JSON
 * leaves its field null. A JSON value whose shape does not fit the declared type, such as an
 * object where a String is declared, makes parsing fail.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * There is no constructor, so Gson and callers share the implicit no-argument one. Every field
 * starts null until it is parsed or set.
 */
public class NewDispatchEntity {

    /**
     * The JSON key comes from the annotation, not the field name. Renaming a Java field keeps
     * parsing intact, but changing an annotation value changes which key fills it.
     */
    @SerializedName("all_status")
    private String allStatus;

    /**
     * date_order and date_order_format are stored as two separate texts. Nothing keeps them in
     * step, so setting one leaves the other as it was.
     */
    @SerializedName("date_order")
    private String dateOrder;

    @SerializedName("date_order_format")
    private String dateOrderFormat;

    /**
     * Declared as a list, so the JSON value under document_transport must be an array here.
     * RecordDispatchEntity and TransportDocumentInfoEntity map the same key to a single String
     * instead, and a plain string under this key fails parsing of this class.
     */
    @SerializedName("document_transport")
    private ArrayList<String> documentTransport;

    @SerializedName("filter")
    private String filter;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("hour_order")
    private String hourOrder;

    /**
     * id and new_id are independent fields, and no code here derives one from the other.
     */
    @SerializedName("id")
    private String id;

    /**
     * Nothing links these id_desp entries to the ObjectDispatchEntity items in objectDesp, which
     * carry their own id_desp. The two lists can differ in length or order.
     */
    @SerializedName("id_desp")
    private ArrayList<String> idDesp;

    @SerializedName("material")
    private String material;

    @SerializedName("material_code_formated")
    private String materialCodeFormated;

    @SerializedName("modality_code")
    private String modalityCode;

    @SerializedName("modality_name")
    private String modalityName;

    @SerializedName("new_id")
    private String newId;

    @SerializedName("object_desp")
    private ArrayList<ObjectDispatchEntity> objectDesp;

    /**
     * order_date_time is kept apart from date_order and hour_order, and nothing here combines or
     * compares them.
     */
    @SerializedName("order_date_time")
    private String orderDateTime;

    @SerializedName("order_field")
    private String orderField;

    @SerializedName("order_sap_code")
    private String orderSapCode;

    /**
     * programming_date and programming_hour are separate lists that nothing pairs by index. For
     * example, two dates with three hours parse without error.
     */
    @SerializedName("programming_date")
    private ArrayList<String> programmingDate;

    @SerializedName("programming_hour")
    private ArrayList<String> programmingHour;

    /**
     * Quantities stay text. A JSON number such as 8.5 under quantity is read into the String as
     * "8.5". Callers must parse it themselves and handle null when the key is absent.
     */
    @SerializedName(value = "quantity")
    private String quantity;

    @SerializedName("quantity_dispatch")
    private String quantityDispatch;

    /**
     * reprogramming_date and reprogramming_hour are arrays here, while ObjectDispatchEntity and
     * RecordDispatchEntity read reprogramming_hour as a single String.
     */
    @SerializedName("reprogramming_date")
    private ArrayList<String> reprogrammingDate;

    @SerializedName("reprogramming_hour")
    private ArrayList<String> reprogrammingHour;

    @SerializedName("reprogramming_reason")
    private String reprogrammingReason;

    @SerializedName(value = "route")
    private String route;

    @SerializedName("sell_office")
    private String sellOffice;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_description")
    private String statusDescription;

    @SerializedName("status_id")
    private String statusId;

    @SerializedName(value = "structure")
    private String structure;

    @SerializedName("structure_code")
    private String structureCode;

    /**
     * The key is transport_document_info; the field name differs from it. Each array element
     * becomes a TransportDocumentInfoEntity.
     */
    @SerializedName("transport_document_info")
    private ArrayList<TransportDocumentInfoEntity> transportDocumentInfoEntities;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "unit")
    private String unit;

    @SerializedName("work_address")
    private String workAddress;

    @SerializedName("work_code")
    private String workCode;

    @SerializedName("work_dm")
    private String workDm;

    /**
     * work_latitud and work_longitud are not parsed, so any text, including a non-numeric one, is
     * accepted. Callers converting them must handle bad values and null.
     */
    @SerializedName("work_latitud")
    private String workLatitud;

    @SerializedName("work_longitud")
    private String workLongitud;

    @SerializedName("work_name")
    private String workName;

    public String getAllStatus() {
        return allStatus;
    }

    public String getDateOrder() {
        return dateOrder;
    }

    public String getDateOrderFormat() {
        return dateOrderFormat;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that adds to or clears it changes this
     * entity. The same holds for every list getter in this class.
     */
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

    public ArrayList<ObjectDispatchEntity> getObjectDesp() {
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

    public ArrayList<TransportDocumentInfoEntity> getTransportDocumentInfoEntities() {
        return transportDocumentInfoEntities;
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

    /**
     * Setters only replace the field. Gson writes fields directly while parsing and does not call
     * them, so logic added to a setter would not run for parsed data.
     */
    public void setAllStatus(String allStatus) {
        this.allStatus = allStatus;
    }

    public void setDateOrder(String dateOrder) {
        this.dateOrder = dateOrder;
    }

    public void setDateOrderFormat(String dateOrderFormat) {
        this.dateOrderFormat = dateOrderFormat;
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show through this entity.
     */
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

    public void setObjectDesp(ArrayList<ObjectDispatchEntity> objectDesp) {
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

    /**
     * Replaces the whole list, including with null. Code that iterates the getter result must then
     * check for null.
     */
    public void setTransportDocumentInfoEntities(ArrayList<TransportDocumentInfoEntity> transportDocumentInfoEntities) {
        this.transportDocumentInfoEntities = transportDocumentInfoEntities;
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

    /**
     * Accepts any text or null without validation, matching how parsing fills this field.
     */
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
