/*
 * Wraps a list of RequestUnlockAllScheduleBody entries with a platform string, which Gson writes
 * as one object under the keys platform and schedule.
 */
package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestUnlockScheduleDataBody {

    @SerializedName("platform")
    private String platform;

    @SerializedName("schedule")
    private List<RequestUnlockAllScheduleBody> scheduleList;

    public String getPlatform() {
        return platform;
    }

    /**
     * Returns the stored list reference itself, so edits through it change this body.
     */
    public List<RequestUnlockAllScheduleBody> getScheduleList() {
        return scheduleList;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setScheduleList(List<RequestUnlockAllScheduleBody> scheduleList) {
        this.scheduleList = scheduleList;
    }

}
