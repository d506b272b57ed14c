/*
 * Holds the scheduling master data: old-style structures, frequencies, a count under
 * "programmings", the date limits under "dates", and string arrays of excluded days and holidays.
 * Missing object keys leave their fields null, while the missing count leaves 0.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterEntity {

    @SerializedName("structures")
    private List<OldStructureEntity> listOldStructureEntities;
    @SerializedName("frequencies")
    private List<FrequencyEntity> listFrequencyEntities;
    /**
     * Stored as a plain int, so a missing key and JSON null both give 0 and can't be told apart
     * from a real count of zero.
     */
    @SerializedName("programmings")
    private int numSchedulings;
    @SerializedName("dates")
    private LimitDateEntity limitDateEntity;
    /**
     * Package-private, unlike the other fields, and Gson builds a String[] from the JSON array.
     */
    @SerializedName("days_excluded")
    String[] arrDaysExcluded;
    /**
     * Strings are kept exactly as received, with no date parsing here.
     */
    @SerializedName("holidays")
    private String[] arrHolidays;

    public LimitDateEntity getLimitDateEntity() {
        return limitDateEntity;
    }

    public List<FrequencyEntity> getListFrequencyEntities() {
        return listFrequencyEntities;
    }

    public List<OldStructureEntity> getListOldStructureEntities() {
        return listOldStructureEntities;
    }

    public int getNumSchedulings() {
        return numSchedulings;
    }

    public String[] getArrDaysExcluded() {
        return arrDaysExcluded;
    }

    public String[] getArrHolidays() {
        return arrHolidays;
    }

    public void setArrDaysExcluded(String[] arrDaysExcluded) {
        this.arrDaysExcluded = arrDaysExcluded;
    }

    public void setArrHolidays(String[] arrHolidays) {
        this.arrHolidays = arrHolidays;
    }

    public void setLimitDateEntity(LimitDateEntity limitDateEntity) {
        this.limitDateEntity = limitDateEntity;
    }

    public void setListFrequencyEntities(List<FrequencyEntity> listFrequencyEntities) {
        this.listFrequencyEntities = listFrequencyEntities;
    }

    public void setListOldStructureEntities(List<OldStructureEntity> listOldStructureEntities) {
        this.listOldStructureEntities = listOldStructureEntities;
    }

    public void setNumSchedulings(int numSchedulings) {
        this.numSchedulings = numSchedulings;
    }
}
