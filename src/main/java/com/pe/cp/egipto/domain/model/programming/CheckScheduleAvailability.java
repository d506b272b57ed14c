/*
 * Mutable holder for a schedule availability result: a success flag plus two time values kept as
 * plain text. Nothing here parses or checks the strings, so their format is whatever the caller
 * sets.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;

public class CheckScheduleAvailability implements Serializable {

    private boolean success;
    private String  startTime;
    private String  selectedSince;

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
