/*
 * Holds one selected start time for a programming form as string fields plus two int fields, read
 * and written through paired getters and setters with no validation or derived values. It is
 * Serializable, and since every field is a String or an int, the default Java mechanism covers all
 * of them.
 */
package com.pe.cp.egipto.domain.model.programming.form;

import java.io.Serializable;

public class StartTimeSelected implements Serializable{

    private String startTime;
    private String endingTime;
    private String totalTime;
    /**
     * Zero until setStatus is called; the class gives no meaning to particular values.
     */
    private int status;
    private String selectedSince;

    /**
     * Also zero by default, because the no-argument constructor sets nothing.
     */
    private int mixers;

    public StartTimeSelected() {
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
