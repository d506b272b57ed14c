/*
 * Gson data holder for one concrete item record. Each field is bound to a JSON key through
 * @SerializedName, and the getters and setters read and replace values with no checks or
 * conversion. Nested objects and lists are filled by Gson as DmEntity, MaterialDetailEntity and
 * ModalityTypeEntity instances, so one parse builds the whole record tree. Keys missing from the
 * JSON leave String, object and list fields null and the float price at 0.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Silences unused-member warnings for the accessors, because Gson fills and reads the fields by
 * reflection without calling them.
 */
@SuppressWarnings("unused")
public class ConcreteEntity {
    @SerializedName("center")
    private String center;
    @SerializedName("channel")
    private String channel;
    @SerializedName("client_code")
    private String clientCode;
    @SerializedName("cm_code")
    private String cmCode;
    /**
     * Nested object under the key "dm". The Java field name differs from the key, so a key rename
     * belongs in the annotation, not in the field name.
     */
    @SerializedName("dm")
    private DmEntity dmEntity;
    @SerializedName("hierarchy")
    private String hierarchy; //jerarquia
    @SerializedName("material_code")
    private String materialCode;
    /**
     * The key "detailed_name" holds an array, parsed element by element into MaterialDetailEntity.
     * A missing key gives null, not an empty list, so code that iterates it must check for null
     * first.
     */
    @SerializedName("detailed_name")
    private List<MaterialDetailEntity> materialDetailEntityList;
    @SerializedName("material_name")
    private String materialName;
    @SerializedName("material_position")
    private String materialPosition;
    /**
     * Follows the same list rule as the detail list: null when "types_modality" is missing, and
     * empty only when the JSON array is empty.
     */
    @SerializedName("types_modality")
    private List<ModalityTypeEntity> modalityTypeListEntity;
    @SerializedName("order_reason")
    private String orderReason; //razon de orden
    @SerializedName("position")
    private String position;
    /**
     * Stored as a float, so prices carry single-precision rounding; for example, 0.1 is held as
     * about 0.100000001. A missing key reads back as 0, which looks the same as a real zero price.
     */
    @SerializedName("price")
    private float price;
    @SerializedName("sale_method_code")
    private String saleMethodCode;
    @SerializedName("sector")
    private String sector;
    @SerializedName("sell_office")
    private String sellOffice; //oficina de ventas
    @SerializedName("sell_organization")
    private String sellOrganization; //organizacion de ventas

    public String getCenter() {
        return center;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getCmCode() {
        return cmCode;
    }

    public DmEntity getDmEntity() {
        return dmEntity;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    /**
     * Returns the field reference itself, so changes a caller makes to the list are seen by every
     * other holder of this entity.
     */
    public List<MaterialDetailEntity> getMaterialDetailEntityList() {
        return materialDetailEntityList;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialPosition() {
        return materialPosition;
    }

    public List<ModalityTypeEntity> getModalityTypeListEntity() {
        return modalityTypeListEntity;
    }

    public String getOrderReason() {
        return orderReason;
    }

    public String getPosition() {
        return position;
    }

    public float getPrice() {
        return price;
    }

    public String getSaleMethodCode() {
        return saleMethodCode;
    }

    public String getSector() {
        return sector;
    }

    public String getSellOffice() {
        return sellOffice;
    }

    public String getSellOrganization() {
        return sellOrganization;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setCmCode(String cmCode) {
        this.cmCode = cmCode;
    }

    public void setDmEntity(DmEntity dmEntity) {
        this.dmEntity = dmEntity;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here too.
     */
    public void setMaterialDetailEntityList(List<MaterialDetailEntity> materialDetailEntityList) {
        this.materialDetailEntityList = materialDetailEntityList;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPosition(String materialPosition) {
        this.materialPosition = materialPosition;
    }

    public void setModalityTypeListEntity(List<ModalityTypeEntity> modalityTypeListEntity) {
        this.modalityTypeListEntity = modalityTypeListEntity;
    }

    public void setOrderReason(String orderReason) {
        this.orderReason = orderReason;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSaleMethodCode(String saleMethodCode) {
        this.saleMethodCode = saleMethodCode;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setSellOffice(String sellOffice) {
        this.sellOffice = sellOffice;
    }

    public void setSellOrganization(String sellOrganization) {
        this.sellOrganization = sellOrganization;
    }
}
