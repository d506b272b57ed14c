/*
 * Describes one entry of available schedules from JSON: a numeric type, a display text, a date
 * string and a nested list of ScheduleEntity items that Gson decodes element by element.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableScheduleEntity {

    @SerializedName(value ="type")
    private int type;
    @SerializedName(value ="text")
    private String text;
    @SerializedName(value ="date")
    private String date;
    /**
     * The JSON key is schedules, and the getter returns the list instance Gson built, or null when
     * the key is absent.
     */
    @SerializedName(value ="schedules")
    private List<ScheduleEntity> scheduleListEntity;

    public String getDate() {
        return date;
    }

    public List<ScheduleEntity> getScheduleListEntity() {
        return scheduleListEntity;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setScheduleListEntity(List<ScheduleEntity> scheduleListEntity) {
        this.scheduleListEntity = scheduleListEntity;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
