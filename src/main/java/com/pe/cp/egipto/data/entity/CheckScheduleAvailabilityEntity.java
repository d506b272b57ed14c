/*
 * Receives the result of a schedule availability check from JSON: a success flag plus startTime
 * and selectedSince as raw strings.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class CheckScheduleAvailabilityEntity {

    /**
     * The string fields are null when missing, but success is a primitive and reads false if its
     * key is absent, so a missing flag looks like a failed check.
     */
    @SerializedName(value = "success")
    private boolean success;
    @SerializedName(value = "startTime")
    private String startTime;
    @SerializedName(value = "selectedSince")
    private String selectedSince;

    public String getSelectedSince() {
        return selectedSince;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSelectedSince(String selectedSince) {
        this.selectedSince = selectedSince;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
