/*
 * Holds a selected time slot as a Gson-mapped bean: start, ending, total and selected-since times
 * as strings, plus int mixers and status fields set by the caller.
 */
package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

public class RequestStartTimeSelectedBody {

    @SerializedName("endingTime")
    private String endingTime;

    /**
     * mixers and status are primitive ints, so an absent key leaves 0 and Gson always writes them,
     * even when never set.
     */
    @SerializedName("mixers")
    private int mixers;

    @SerializedName("selectedSince")
    private String selectedSince;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("status")
    private int status;

    /**
     * Nothing here derives totalTime from startTime and endingTime, so the three can disagree if
     * they are set separately.
     */
    @SerializedName("totalTime")
    private String totalTime;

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
