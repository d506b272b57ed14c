/*
 * Mutable Gson model of one product group in a tracking reply: a dispatch tracking code, a status,
 * material and product identifiers, a name and a type, and a nested list of
 * GroupMaterialsTrackingEntity. Gson fills it from snake_case keys, and the setters let code build
 * or change one by hand. All seven fields are object types, so each is null when its key is
 * absent.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupProductsTrackingEntity {

    @SerializedName("tracking_dispatch_code")
    private String trackingDispatchCode;

    @SerializedName("status")
    private String status;

    @SerializedName("material_code")
    private String materialCode;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_type")
    private String productType;

    /**
     * The product id is a string kept exactly as sent, not parsed as a number.
     */
    @SerializedName("product_id")
    private String productId;

    /**
     * Null rather than empty when list_materials is missing, so a loop over getListMaterials needs
     * a null check; when the key is present, Gson fills this List field with an ArrayList.
     */
    @SerializedName("list_materials")
    private List<GroupMaterialsTrackingEntity> listMaterials;

    public List<GroupMaterialsTrackingEntity> getListMaterials() {
        return listMaterials;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackingDispatchCode() {
        return trackingDispatchCode;
    }

    public void setListMaterials(List<GroupMaterialsTrackingEntity> listMaterials) {
        this.listMaterials = listMaterials;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackingDispatchCode(String trackingDispatchCode) {
        this.trackingDispatchCode = trackingDispatchCode;
    }
}
