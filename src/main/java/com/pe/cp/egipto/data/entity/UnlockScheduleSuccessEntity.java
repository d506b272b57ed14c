/*
 * Holds a success flag, a message and a start time, which Gson maps from the JSON keys success,
 * message and startTime.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class UnlockScheduleSuccessEntity {

    @SerializedName("message")
    private String message;

    @SerializedName("startTime")
    private String startTime;

    /**
     * This is a primitive, so a payload without this key deserializes as false and looks the same
     * as a failure.
     */
    @SerializedName("success")
    private boolean success;

    public String getMessage() {
        return message;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
