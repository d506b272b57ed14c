/*
 * Holds one month's calendar data as strings: the month number, its name, the year and a single
 * concatenated string of days.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class GroupDateByMonth implements Serializable {

    /**
     * These fields have package access, so other classes in this package can read and write them
     * directly, without going through the accessors.
     */
    String concatDays;
    String currentMonth;
    String currentNameMonth;
    String currentYear;

    public String getConcatDays() {
        return concatDays;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public String getCurrentNameMonth() {
        return currentNameMonth;
    }

    public String getCurrentYear() {
        return currentYear;
    }

    public void setConcatDays(String concatDays) {
        this.concatDays = concatDays;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setCurrentNameMonth(String currentNameMonth) {
        this.currentNameMonth = currentNameMonth;
    }

    public void setCurrentYear(String currentYear) {
        this.currentYear = currentYear;
    }
}
