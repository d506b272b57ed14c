/*
 * Mutable bean holding an integer status, start, ending and total times as text, a selected-since
 * value, a blocked id and an integer mixers count. totalTime is stored on its own, so nothing
 * recomputes it when startTime or endingTime changes.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;

public class Value implements Serializable {

    private int    status;
    private String startTime;
    private String endingTime;
    private String totalTime;
    private String selectedSince;
    /**
     * The underscore name carries into the accessors, so bean-based tools see a property called
     * blocked_id rather than a camel-case name.
     */
    private String blocked_id;
    /**
     * Reads 0 until set; negative values are accepted because the setter does no range check.
     */
    private int    mixers;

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
