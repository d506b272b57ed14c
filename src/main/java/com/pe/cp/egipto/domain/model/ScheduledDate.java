package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

/**
 * A calendar day. month is zero-based, as in Calendar.MONTH, and the text form is day/month/year
 * with the same numbers, so splitting it by "/" gives the fields back.
 */
public class ScheduledDate implements Serializable {

    private int day;
    private int month;
    private int year;

    public ScheduledDate() {
    }

    public ScheduledDate(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getTextCurrentDate() {
        return day + "/" + month + "/" + year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
