/*
 * Mutable bean gathering, for one material, a set of sales and location codes, a price, an object
 * of type Dm, and two lists. Every setter stores its argument as given and every getter returns
 * the stored reference, so lists are shared with whoever set them rather than copied. No field is
 * checked or derived from another; unset strings and lists read as null and the price reads as
 * 0.0. For Java serialization of an instance to succeed, each non-null nested object, including
 * list elements, must itself be serializable.
 */
package com.pe.cp.egipto.domain.model.programming;

import com.pe.cp.egipto.domain.model.MaterialDetail;
import com.pe.cp.egipto.domain.model.ModalityType;
import com.pe.cp.egipto.domain.model.programming.form.Dm;

import java.io.Serializable;
import java.util.List;

public class Concrete implements Serializable {

    /**
     * Held by reference: adding to the list returned by getModalityTypeList changes this object's
     * contents too, and a null passed to the setter stays null.
     */
    private List<ModalityType>   modalityTypeList;
    private String               hierarchy;
    /**
     * All codes are free text with no check against each other; for example, nothing keeps
     * clientCode and saleMethodCode consistent.
     */
    private String               saleMethodCode;
    private String               clientCode;
    private String               materialCode;
    private String               materialName;
    private String               materialPosition;
    private String               sellOrganization;
    private String               channel;
    private String               sector;
    private String               sellOffice;
    private String               position;
    private String               center;
    private String               orderReason;
    private String               cmCode;
    private Dm                   dm;
    /**
     * A binary float, so decimal amounts such as 0.1 are stored approximately and sums can drift;
     * it is 0.0 until setPrice runs, which can't be told apart from a real zero.
     */
    private float                price;
    /**
     * Same sharing rule as the other list: the setter keeps the caller's instance.
     */
    private List<MaterialDetail> materialDetailList;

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

    public Dm getDm() {
        return dm;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public List<MaterialDetail> getMaterialDetailList() {
        return materialDetailList;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialPosition() {
        return materialPosition;
    }

    public List<ModalityType> getModalityTypeList() {
        return modalityTypeList;
    }

    public String getOrderReason() {
        return orderReason;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Returns the stored float unchanged; no rounding happens here.
     */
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

    public void setDm(Dm dm) {
        this.dm = dm;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialDetailList(List<MaterialDetail> materialDetailList) {
        this.materialDetailList = materialDetailList;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialPosition(String materialPosition) {
        this.materialPosition = materialPosition;
    }

    public void setModalityTypeList(List<ModalityType> modalityTypeList) {
        this.modalityTypeList = modalityTypeList;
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
