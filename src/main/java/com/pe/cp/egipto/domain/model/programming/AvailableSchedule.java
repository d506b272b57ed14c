/*
 * Groups Schedule entries under one date with a numeric type and a text. date is a string and is
 * not checked against the start times in scheduleList.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;
import java.util.List;

public class AvailableSchedule implements Serializable {

    /**
     * Primitive int, so an unset type reads 0.
     */
    private int type;
    private String text;
    private String date;
    private List<Schedule> scheduleList;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public List<Schedule> getScheduleList() {
        return scheduleList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setScheduleList(List<Schedule> scheduleList) {
        this.scheduleList = scheduleList;
    }
}
