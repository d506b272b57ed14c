/*
 * Holds one product's tracking data: id, name, type, material code, status and dispatch code, a
 * list of GroupMaterialsTracking entries, and an expanded flag. The flag starts false, so a new
 * group reads collapsed until setExpanded(true). The setter stores the given list itself. The
 * class does not implement Serializable, so Java serialization cannot write it.
 */
package com.pe.cp.egipto.domain.model.tracking;

import java.util.ArrayList;

public class GroupProductsTracking {

    /**
     * Named isExpanded, with isExpanded() and setExpanded() as its accessors; it is the only field
     * here that is not a text or list value.
     */
    private boolean isExpanded;
    private ArrayList<GroupMaterialsTracking> listMaterials;
    private String materialCode;
    private String productId;
    private String productName;
    private String productType;
    private String status;
    private String trackingDispatchCode;

    public ArrayList<GroupMaterialsTracking> getListMaterials() {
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

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setListMaterials(ArrayList<GroupMaterialsTracking> listMaterials) {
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
