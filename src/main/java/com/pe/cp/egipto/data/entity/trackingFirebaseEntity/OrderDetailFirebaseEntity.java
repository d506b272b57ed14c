/*
 * Maps one order document from Firestore into strings for its codes, names, dates, volumes and
 * status, plus two nested lists. The transport_document_code_info array is converted element by
 * element into TrackingFirebaseEntity objects, and each of those holds its events as
 * MixerEventFirebaseEntity objects, so reading one order gives the whole order, transport and
 * event tree in a single conversion. Survey entries come from the survey key as
 * SurveyFirebaseEntity items. userId is the only value kept in memory alone; every other field is
 * read and written under the key named in its @PropertyName.
 */
package com.pe.cp.egipto.data.entity.trackingFirebaseEntity;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;
import com.pe.cp.egipto.data.entity.dispatchActiveFirebaseEntity.SurveyFirebaseEntity;

import java.util.List;

/**
 * Keys in the document that have no matching property here are skipped rather than reported.
 */
@IgnoreExtraProperties
public class OrderDetailFirebaseEntity {
    // Atributos
    @PropertyName("year") private String dateDispatchOnlyYear;
    @PropertyName("date_order") private String dateDispatchWithoutYear;
    @PropertyName("order_code") private String dispatchCode;
    /**
     * The id key is mapped like any other stored field; the mapper does not fill it from the
     * document's own ID.
     */
    @PropertyName("id") private String dispatchId;
    /**
     * Volumes and their units are strings, so any arithmetic on volume or volume_dispatched needs
     * parsing first, and a document that stores them as numbers will not convert into these String
     * fields.
     */
    @PropertyName("volume_dispatched") private String dispatchedVolume;
    @PropertyName("frequency") private String frequency;
    @PropertyName("frequency_unit") private String frequencyUnit;
    @PropertyName("full_order_date") private String fullDateDispatch;
    @PropertyName("time_order") private String hourDispatch;
    /**
     * Each entry of the survey array becomes a SurveyFirebaseEntity; if the key is absent the list
     * stays null, not empty.
     */
    @PropertyName("survey") private List<SurveyFirebaseEntity> listSurveyEntity;
    /**
     * Null when the key is absent; otherwise the elements keep the order of the stored array, so
     * list indexes match the document.
     */
    @PropertyName("transport_document_code_info") private List<TrackingFirebaseEntity> listTracking;
    @PropertyName("material_code") private String materialCode;
    @PropertyName("material_name") private String materialName;
    @PropertyName("modality_code") private String modalityCode;
    @PropertyName("modality") private String modalityName;
    /**
     * Codes and their display names sit in paired fields (status and status_code, modality and
     * modality_code, build and build_code), each read on its own with no check that the two agree.
     */
    @PropertyName("status") private String state;
    @PropertyName("status_code") private String stateCode;
    @PropertyName("build_code") private String structureCode;
    @PropertyName("build") private String structureName;
    @Exclude private Integer userId;
    @PropertyName("volume") private String volume;
    @PropertyName("volume_dispatched_unit") private String volumeUnit;
    @PropertyName("work_code") private String workCode;
    @PropertyName("work_name") private String workName;

    /**
     * Public no-argument constructor that Firestore's mapper needs; if it is removed, or only
     * constructors with parameters remain, toObject fails.
     */
    public OrderDetailFirebaseEntity() {
    }

    // Getters

    @PropertyName("year")
    public String getDateDispatchOnlyYear() {
        return dateDispatchOnlyYear;
    }

    @PropertyName("date_order")
    public String getDateDispatchWithoutYear() {
        return dateDispatchWithoutYear;
    }

    @PropertyName("order_code")
    public String getDispatchCode() {
        return dispatchCode;
    }

    @PropertyName("id")
    public String getDispatchId() {
        return dispatchId;
    }

    @PropertyName("volume_dispatched")
    public String getDispatchedVolume() {
        return dispatchedVolume;
    }

    @PropertyName("frequency")
    public String getFrequency() {
        return frequency;
    }

    @PropertyName("frequency_unit")
    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    @PropertyName("full_order_date")
    public String getFullDateDispatch() {
        return fullDateDispatch;
    }

    @PropertyName("time_order")
    public String getHourDispatch() {
        return hourDispatch;
    }

    @PropertyName("survey")
    public List<SurveyFirebaseEntity> getListSurveyEntity() {
        return listSurveyEntity;
    }

    @PropertyName("transport_document_code_info")
    public List<TrackingFirebaseEntity> getListTracking() {
        return listTracking;
    }

    @PropertyName("material_code")
    public String getMaterialCode() {
        return materialCode;
    }

    @PropertyName("material_name")
    public String getMaterialName() {
        return materialName;
    }

    @PropertyName("modality_code")
    public String getModalityCode() {
        return modalityCode;
    }

    @PropertyName("modality")
    public String getModalityName() {
        return modalityName;
    }

    @PropertyName("status")
    public String getState() {
        return state;
    }

    @PropertyName("status_code")
    public String getStateCode() {
        return stateCode;
    }

    @PropertyName("build_code")
    public String getStructureCode() {
        return structureCode;
    }

    @PropertyName("build")
    public String getStructureName() {
        return structureName;
    }

    /**
     * The exclusion is repeated on this getter and on the setter so that no accessor brings userId
     * back into the mapping.
     */
    @Exclude
    public Integer getUserId() {
        return userId;
    }

    @PropertyName("volume")
    public String getVolume() {
        return volume;
    }

    @PropertyName("volume_dispatched_unit")
    public String getVolumeUnit() {
        return volumeUnit;
    }

    @PropertyName("work_code")
    public String getWorkCode() {
        return workCode;
    }

    @PropertyName("work_name")
    public String getWorkName() {
        return workName;
    }

    // Setters

    @PropertyName("year")
    public void setDateDispatchOnlyYear(String dateDispatchOnlyYear) {
        this.dateDispatchOnlyYear = dateDispatchOnlyYear;
    }

    @PropertyName("date_order")
    public void setDateDispatchWithoutYear(String dateDispatchWithoutYear) {
        this.dateDispatchWithoutYear = dateDispatchWithoutYear;
    }

    @PropertyName("order_code")
    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    @PropertyName("id")
    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    @PropertyName("volume_dispatched")
    public void setDispatchedVolume(String dispatchedVolume) {
        this.dispatchedVolume = dispatchedVolume;
    }

    @PropertyName("frequency")
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    @PropertyName("frequency_unit")
    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    @PropertyName("full_order_date")
    public void setFullDateDispatch(String fullDateDispatch) {
        this.fullDateDispatch = fullDateDispatch;
    }

    @PropertyName("time_order")
    public void setHourDispatch(String hourDispatch) {
        this.hourDispatch = hourDispatch;
    }

    @PropertyName("survey")
    public void setListSurveyEntity(List<SurveyFirebaseEntity> listSurveyEntity) {
        this.listSurveyEntity = listSurveyEntity;
    }

    @PropertyName("transport_document_code_info")
    public void setListTracking(List<TrackingFirebaseEntity> listTracking) {
        this.listTracking = listTracking;
    }

    @PropertyName("material_code")
    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    @PropertyName("material_name")
    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    @PropertyName("modality_code")
    public void setModalityCode(String modalityCode) {
        this.modalityCode = modalityCode;
    }

    @PropertyName("modality")
    public void setModalityName(String modalityName) {
        this.modalityName = modalityName;
    }

    @PropertyName("status")
    public void setState(String state) {
        this.state = state;
    }

    @PropertyName("status_code")
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    @PropertyName("build_code")
    public void setStructureCode(String structureCode) {
        this.structureCode = structureCode;
    }

    @PropertyName("build")
    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }


    @Exclude
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @PropertyName("volume")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    @PropertyName("volume_dispatched_unit")
    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    @PropertyName("work_code")
    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    @PropertyName("work_name")
    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
