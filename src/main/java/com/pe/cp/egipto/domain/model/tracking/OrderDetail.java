/*
 * Holds the full detail of one dispatch order. It stores dispatch identifiers, work and material,
 * three forms of the date plus the hour, frequency, modality, structure and state codes and names,
 * planned and dispatched volume, the site address and GPS location, a survey, a list of Tracking
 * entries, and an events flag. getDispatch builds a new Dispatch from the dispatch-related fields
 * on each call. The address, GPS location, tracking list and events flag are kept only here. The
 * class is Serializable.
 */
package com.pe.cp.egipto.domain.model.tracking;

import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.Survey;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetail implements Serializable {

    /**
     * Identifier and name strings; getDispatch passes each one to the matching Dispatch setter
     * unchanged.
     */
    private String dispatchId;
    private String dispatchCode;
    private String workName;
    private String workCode;
    private String materialName;
    private String materialCode;
    /**
     * The date is held as text without the year, as the year only, and in full; getDispatch passes
     * all three through, and nothing here keeps them consistent.
     */
    private String dateDispatchWithoutYear;
    private String dispatchHour;
    private String dateDispatchOnlyYear;
    private String frequency;
    private String frequencyUnit;
    private String modalityCode;
    private String modalityName;
    private String structureCode;
    private String structureName;
    private String stateCode;
    private String state;
    private String fullDateDispatch;
    /**
     * Planned and dispatched volume share volumeUnit and are strings, so a ratio such as "4.5" of
     * "9" needs parsing before it gives 0.5.
     */
    private String volume;
    private String dispatchedVolume;
    private String volumeUnit;

    /**
     * Address and GPS location are not passed to Dispatch by getDispatch; read them from this
     * object.
     */
    private String address;
    private String gpsLocation;

    /**
     * Survey reference; getDispatch hands this same reference to Dispatch.setSurvey.
     */
    private Survey survey;

    /**
     * The caller's list reference, possibly null; getDispatch does not pass it on.
     */
    private ArrayList<Tracking> trackings;

    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a null in a condition
     * throws NullPointerException.
     */
    private Boolean eventsAvailable;


    public OrderDetail() {
    }

    public String getAddress() {
        return address;
    }

    public String getDateDispatchOnlyYear() {
        return dateDispatchOnlyYear;
    }

    public String getDateDispatchWithoutYear() {
        return dateDispatchWithoutYear;
    }

    /**
     * Creates a fresh Dispatch on every call and copies twenty-one string fields plus the survey
     * into it. dispatchHour goes to setHourDispatch, the one setter whose name does not match its
     * field. Address, GPS location, trackings and eventsAvailable are not passed. Each call
     * returns a distinct object, so replacing a string field on one result does not affect this
     * order or later results.
     */
    public Dispatch getDispatch() {
        Dispatch dispatch = new Dispatch();

        dispatch.setDispatchId(dispatchId);
        dispatch.setDispatchCode(dispatchCode);
        dispatch.setWorkCode(workCode);
        dispatch.setWorkName(workName);
        dispatch.setMaterialCode(materialCode);
        dispatch.setMaterialName(materialName);
        dispatch.setDateDispatchWithoutYear(dateDispatchWithoutYear);
        dispatch.setHourDispatch(dispatchHour);
        dispatch.setDateDispatchOnlyYear(dateDispatchOnlyYear);
        dispatch.setFrequency(frequency);
        dispatch.setFrequencyUnit(frequencyUnit);
        dispatch.setModalityCode(modalityCode);
        dispatch.setModalityName(modalityName);
        dispatch.setStructureCode(structureCode);
        dispatch.setStructureName(structureName);
        dispatch.setStateCode(stateCode);
        dispatch.setState(state);
        dispatch.setFullDateDispatch(fullDateDispatch);
        dispatch.setVolume(volume);
        dispatch.setDispatchedVolume(dispatchedVolume);
        dispatch.setVolumeUnit(volumeUnit);

        // A null survey here is passed through as null.
        dispatch.setSurvey(survey);

        return dispatch;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public String getDispatchHour() {
        return dispatchHour;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getDispatchedVolume() {
        return dispatchedVolume;
    }

    /**
     * Null when never set; Boolean.TRUE.equals(getEventsAvailable()) tests it without risking an
     * unboxing exception.
     */
    public Boolean getEventsAvailable() {
        return eventsAvailable;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public String getFullDateDispatch() {
        return fullDateDispatch;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getModalityCode() {
        return modalityCode;
    }

    public String getModalityName() {
        return modalityName;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStructureCode() {
        return structureCode;
    }

    public String getStructureName() {
        return structureName;
    }

    public Survey getSurvey() {
        return survey;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this order's
     * trackings.
     */
    public ArrayList<Tracking> getTrackings() {
        return trackings;
    }

    public String getVolume() {
        return volume;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDateDispatchOnlyYear(String dateDispatchOnlyYear) {
        this.dateDispatchOnlyYear = dateDispatchOnlyYear;
    }

    public void setDateDispatchWithoutYear(String dateDispatchWithoutYear) {
        this.dateDispatchWithoutYear = dateDispatchWithoutYear;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public void setDispatchHour(String dispatchHour) {
        this.dispatchHour = dispatchHour;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setDispatchedVolume(String dispatchedVolume) {
        this.dispatchedVolume = dispatchedVolume;
    }

    /**
     * Accepts null, which leaves the flag in its unset state.
     */
    public void setEventsAvailable(Boolean eventsAvailable) {
        this.eventsAvailable = eventsAvailable;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public void setFullDateDispatch(String fullDateDispatch) {
        this.fullDateDispatch = fullDateDispatch;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public void setTrackings(ArrayList<Tracking> trackings) {
        this.trackings = trackings;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
