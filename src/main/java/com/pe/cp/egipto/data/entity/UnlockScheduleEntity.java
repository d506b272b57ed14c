/*
 * Carries a work code, a start time and an unlock-all flag. Gson binds them to camelCase JSON
 * keys, not the snake_case keys used by most of the other entities.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class UnlockScheduleEntity {

    @SerializedName("startTime")
    private String startTime;

    /**
     * This is a primitive boolean, so a missing key reads as false rather than null.
     */
    @SerializedName("unlockAll")
    private boolean unlockAll;

    @SerializedName("workCode")
    private String workCode;

    public String getStartTime() {
        return startTime;
    }

    public String getWorkCode() {
        return workCode;
    }

    public boolean isUnlockAll() {
        return unlockAll;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUnlockAll(boolean unlockAll) {
        this.unlockAll = unlockAll;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }
}
