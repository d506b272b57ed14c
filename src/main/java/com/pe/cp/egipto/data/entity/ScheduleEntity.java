/*
 * Pairs a start-time string and an integer status with a nested ValueEntity that Gson builds from
 * the "value" key.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ScheduleEntity {
    @SerializedName("startTime")
    private String startTime;

    /**
     * A primitive int, so an absent "status" reads as 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("value")
    private ValueEntity valueEntity;

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public ValueEntity getValueEntity() {
        return valueEntity;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValueEntity(ValueEntity valueEntity) {
        this.valueEntity = valueEntity;
    }
}
