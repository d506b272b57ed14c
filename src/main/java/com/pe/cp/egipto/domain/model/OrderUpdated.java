/*
 * Serializable set of values for an order update. Accessors store and return values unchanged;
 * frequency, modalityId, structureCode and updatedBy are primitive ints that start at 0, so an
 * unset value can't be told from a real 0.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class OrderUpdated implements Serializable {

    private String center;
    private String cm;
    /**
     * A String here, though OrderEdited and PreOrder keep contactId as an int; copying between
     * them needs conversion.
     */
    private String contactId;
    private String date;
    private int frequency;
    private String materialCode;
    private String materialName;
    private String materialPosition;
    /**
     * Modality is carried only as an int id, not as the code and name strings used by OrderEdited.
     */
    private int modalityId;
    private String observation;
    /**
     * The only boxed number in the class, so among the numeric fields it alone can be null when
     * unset.
     */
    private Integer programmingId;
    /**
     * An int here, unlike the String structureCode of OrderEdited.
     */
    private int structureCode;
    private String time;
    /**
     * Primitive int, 0 when never set.
     */
    private int updatedBy;
    /**
     * Text, like the volume of OrderEdited, but with no unit field beside it.
     */
    private String volume;

    public String getCenter() {
        return this.center;
    }

    public String getCm() {
        return this.cm;
    }

    public String getContactId() {
        return this.contactId;
    }

    public String getDate() {
        return this.date;
    }

    public int getFrequency() {
        return this.frequency;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public String getMaterialPosition() {
        return this.materialPosition;
    }

    public int getModalityId() {
        return this.modalityId;
    }

    public String getObservation() {
        return this.observation;
    }

    public Integer getProgrammingId() {
        return this.programmingId;
    }

    public int getStructureCode() {
        return this.structureCode;
    }

    public String getTime() {
        return this.time;
    }

    public int getUpdatedBy() {
        return this.updatedBy;
    }

    public String getVolume() {
        return this.volume;
    }

    public void setCenter(String param) {
        this.center = param;
    }

    public void setCm(String param) {
        this.cm = param;
    }

    public void setContactId(String param) {
        this.contactId = param;
    }

    public void setDate(String param) {
        this.date = param;
    }

    public void setFrequency(int param) {
        this.frequency = param;
    }

    public void setMaterialCode(String param) {
        this.materialCode = param;
    }

    public void setMaterialName(String param) {
        this.materialName = param;
    }

    public void setMaterialPosition(String param) {
        this.materialPosition = param;
    }

    public void setModalityId(int param) {
        this.modalityId = param;
    }

    public void setObservation(String param) {
        this.observation = param;
    }

    public void setProgrammingId(Integer param) {
        this.programmingId = param;
    }

    public void setStructureCode(int param) {
        this.structureCode = param;
    }

    public void setTime(String param) {
        this.time = param;
    }

    public void setUpdatedBy(int param) {
        this.updatedBy = param;
    }

    public void setVolume(String param) {
        this.volume = param;
    }
}
