/*
 * Holds a status code, a blocked id, time values and a mixer count as Gson reads them from JSON.
 * The time fields stay as strings and are not parsed.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ValueEntity {

    /**
     * This is a primitive int, so an absent status reads as 0. The same holds for mixers below.
     */
    @SerializedName("status")
    private int status;

    /**
     * The field and accessor names keep the snake_case of the JSON key, so the getter is
     * getBlocked_id.
     */
    @SerializedName("blocked_id")
    private String blocked_id;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endingTime")
    private String endingTime;

    /**
     * Total time is stored as given, not computed from the start and ending times. Nothing here
     * keeps the three values consistent.
     */
    @SerializedName("totalTime")
    private String totalTime;

    @SerializedName("selectedSince")
    private String selectedSince;

    @SerializedName("mixers")
    private int mixers;

    public String getBlocked_id() {
        return blocked_id;
    }

    public String getEndingTime() {
        return endingTime;
    }

    public int getMixers() {
        return mixers;
    }

    public String getSelectedSince() {
        return selectedSince;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setBlocked_id(String blocked_id) {
        this.blocked_id = blocked_id;
    }

    public void setEndingTime(String endingTime) {
        this.endingTime = endingTime;
    }

    public void setMixers(int mixers) {
        this.mixers = mixers;
    }

    public void setSelectedSince(String selectedSince) {
        this.selectedSince = selectedSince;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
