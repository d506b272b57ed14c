/*
 * Flat serializable record of an edited order. Every setter takes a parameter named param and
 * assigns it straight to its field, with no validation, parsing or cross-field checks. Most
 * values, including date, hour, minute, time, tentativeTime and volume, are kept as strings, while
 * contactId and frequency are primitive ints that start at 0.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class OrderEdited implements Serializable {

    private String app;
    private String center;
    private String cm;
    /**
     * Primitive int, so an unset contact reads as 0 and can't be told apart from a real id of 0;
     * OrderUpdated holds the same value as a String.
     */
    private int contactId;
    private String contactName;
    private String contactPhone;
    private String date;
    /**
     * Also 0 when never set; frequencyUnit is stored separately, and nothing ties the number to
     * its unit.
     */
    private int frequency;
    private String frequencyUnit;
    /**
     * hour and minute are held apart from time and tentativeTime; the class doesn't derive one
     * from the others, so callers that change one must update the rest themselves.
     */
    private String hour;
    private String materialCode;
    private String materialName;
    private String materialPosition;
    private String minute;
    /**
     * Code and name for modality, material and structure are separate strings here, and nothing
     * keeps each pair in step when only one side is set.
     */
    private String modalityCode;
    private String modalityName;
    private String observation;
    private String packageCode;
    private String shortcut;
    /**
     * A String here, while OldStructure and OrderUpdated hold structureCode as an int, so moving
     * it between them needs a parse or format step.
     */
    private String structureCode;
    private String structureName;
    private String tentativeTime;
    private String time;
    private String typebomba;
    /**
     * Kept as text with its own volumeUnit, whereas PreOrder stores volume as a float; converting
     * between the two means parsing this string.
     */
    private String volume;
    private String volumeUnit;


    public String getApp() {
        return this.app;
    }

    public String getCenter() {
        return this.center;
    }

    public String getCm() {
        return this.cm;
    }

    public int getContactId() {
        return this.contactId;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getDate() {
        return this.date;
    }

    public int getFrequency() {
        return this.frequency;
    }

    public String getFrequencyUnit() {
        return this.frequencyUnit;
    }

    public String getHour() {
        return this.hour;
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

    public String getMinute() {
        return this.minute;
    }

    public String getModalityCode() {
        return this.modalityCode;
    }

    public String getModalityName() {
        return this.modalityName;
    }

    public String getObservation() {
        return this.observation;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public String getShortcut() {
        return this.shortcut;
    }

    public String getStructureCode() {
        return this.structureCode;
    }

    public String getStructureName() {
        return this.structureName;
    }

    public String getTentativeTime() {
        return this.tentativeTime;
    }

    public String getTime() {
        return this.time;
    }

    public String getTypebomba() {
        return this.typebomba;
    }

    public String getVolume() {
        return this.volume;
    }

    public String getVolumeUnit() {
        return this.volumeUnit;
    }


    /**
     * Assigns without trimming or null checks; the same holds for every setter below.
     */
    public void setApp(String param) {
        this.app = param;
    }

    public void setCenter(String param) {
        this.center = param;
    }

    public void setCm(String param) {
        this.cm = param;
    }

    public void setContactId(int param) {
        this.contactId = param;
    }

    public void setContactName(String param) {
        this.contactName = param;
    }

    public void setContactPhone(String param) {
        this.contactPhone = param;
    }

    public void setDate(String param) {
        this.date = param;
    }

    public void setFrequency(int param) {
        this.frequency = param;
    }

    public void setFrequencyUnit(String param) {
        this.frequencyUnit = param;
    }

    public void setHour(String param) {
        this.hour = param;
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

    public void setMinute(String param) {
        this.minute = param;
    }

    public void setModalityCode(String param) {
        this.modalityCode = param;
    }

    public void setModalityName(String param) {
        this.modalityName = param;
    }

    public void setObservation(String param) {
        this.observation = param;
    }

    public void setPackageCode(String param) {
        this.packageCode = param;
    }

    public void setShortcut(String param) {
        this.shortcut = param;
    }

    public void setStructureCode(String param) {
        this.structureCode = param;
    }

    public void setStructureName(String param) {
        this.structureName = param;
    }

    public void setTentativeTime(String param) {
        this.tentativeTime = param;
    }

    public void setTime(String param) {
        this.time = param;
    }

    public void setTypebomba(String param) {
        this.typebomba = param;
    }

    public void setVolume(String param) {
        this.volume = param;
    }

    public void setVolumeUnit(String param) {
        this.volumeUnit = param;
    }
}
