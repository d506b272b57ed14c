/*
 * Holds one schedule unlock entry for Gson: a start time string, a work code and an unlockAll
 * flag.
 */
package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

public class RequestUnlockAllScheduleBody {

    @SerializedName("startTime")
    private String startTime;

    /**
     * Primitive boolean, so it is never null and Gson writes false when it was never set.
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
