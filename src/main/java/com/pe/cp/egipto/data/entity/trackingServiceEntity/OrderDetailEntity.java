/*
 * Holds the details of one order as Gson reads them: identifiers, frequency, modality, volumes,
 * address, material, status, the date split into parts, the build and work it belongs to, a list
 * of TrackingEntity entries, a survey and an events flag. Several field names differ from their
 * JSON keys, so the key in each @SerializedName decides what Gson reads. Getters and setters pass
 * values through unchanged, and the list is returned by reference.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.SurveyEntity;

import java.util.List;

public class OrderDetailEntity {

    /**
     * The JSON keys id and order_code fill dispatchId and dispatchCode. To find where a JSON key
     * lands, read the annotations, not the field names.
     */
    @SerializedName("id")
    private String dispatchId;

    @SerializedName("order_code")
    private String dispatchCode;

    /**
     * frequency and frequency_unit are kept as two strings, for example a frequency of 30 with its
     * unit text. Nothing here combines or parses them.
     */
    @SerializedName("frequency")
    private String frequency;

    @SerializedName("frequency_unit")
    private String frequencyUnit;

    /**
     * modality fills the readable name and modality_code the code. The two are separate strings,
     * and neither is derived from the other.
     */
    @SerializedName("modality")
    private String modalityName;

    @SerializedName("modality_code")
    private String modalityCode;

    /**
     * volume_dispatched and volume share the single volume_unit key, so showing 12 of 30 with a
     * unit reads all three fields.
     */
    @SerializedName("volume_unit")
    private String volumeUnit;

    @SerializedName("volume_dispatched")
    private String dispatchedVolume;

    @SerializedName("address")
    private String address;

    @SerializedName("material_code")
    private String materialCode;

    @SerializedName("material_name")
    private String materialName;

    /**
     * status fills state and status_code fills stateCode. These are two separate values from the
     * JSON that this class never reconciles.
     */
    @SerializedName("status")
    private String state;

    /**
     * The order date arrives split into parts: date without the year, the year alone and the time,
     * plus full_order_date as one string. The parts are neither rebuilt from nor checked against
     * the full value.
     */
    @SerializedName("date")
    private String dateDispatchWithoutYear;

    @SerializedName("year")
    private String dateDispatchOnlyYear;

    @SerializedName("time")
    private String hourDispatch;

    @SerializedName("full_order_date")
    private String fullDateDispatch;

    /**
     * build and build_code fill structureName and structureCode.
     */
    @SerializedName("build")
    private String structureName;

    @SerializedName("volume")
    private String volume;

    @SerializedName("build_code")
    private String structureCode;

    @SerializedName("gps_location")
    private String gpsLocation;

    @SerializedName("work_code")
    private String workCode;

    @SerializedName("work_name")
    private String workName;

    /**
     * Gson creates a List implementation for this interface-typed field. The field is null when
     * the key is absent and empty when the JSON array is empty.
     */
    @SerializedName("tracking")
    private List<TrackingEntity> trackingEntities;

    /**
     * SurveyEntity comes from another package and is filled by Gson the same way. It is null when
     * the JSON has no survey key.
     */
    @SerializedName("survey")
    private SurveyEntity surveyEntity;

    @SerializedName("status_code")
    private String stateCode;

    /**
     * Boolean rather than boolean, so an absent key yields null. Using getEventsAvailable()
     * directly in an if unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("events_available")
    private Boolean eventsAvailable;

    public String getAddress() {
        return address;
    }

    public String getDateDispatchOnlyYear() {
        return dateDispatchOnlyYear;
    }

    public String getDateDispatchWithoutYear() {
        return dateDispatchWithoutYear;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getDispatchedVolume() {
        return dispatchedVolume;
    }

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

    public String getHourDispatch() {
        return hourDispatch;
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

    public SurveyEntity getSurveyEntity() {
        return surveyEntity;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this order's
     * tracking list.
     */
    public List<TrackingEntity> getTrackingEntities() {
        return trackingEntities;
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

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setDispatchedVolume(String dispatchedVolume) {
        this.dispatchedVolume = dispatchedVolume;
    }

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

    public void setHourDispatch(String hourDispatch) {
        this.hourDispatch = hourDispatch;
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

    public void setSurveyEntity(SurveyEntity surveyEntity) {
        this.surveyEntity = surveyEntity;
    }

    public void setTrackingEntities(List<TrackingEntity> trackingEntities) {
        this.trackingEntities = trackingEntities;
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
