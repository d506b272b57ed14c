/*
 * Represents one calendar day in a schedule view: numeric year, month and day, string forms of the
 * date, day number and day name, the orders scheduled on that day and a selected flag. All values
 * are set from outside, and nothing here derives one field from another, so callers must keep them
 * consistent.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SchedulingByDate implements Serializable  {
    private int year;
    private int month;
    private int day;
    private String date;
    private String dayNumber;
    private String characterDayName;

    /**
     * Stored and returned by reference, so a caller that adds to the returned list changes this
     * day's orders.
     */
    private ArrayList<ScheduledOrder> listScheduledOrder;
    /**
     * Exposed as the bean property selected through isSelected and setSelected.
     */
    private boolean isSelected;

    public String getCharacterDayName() {
        return characterDayName;
    }

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public ArrayList<ScheduledOrder> getListScheduledOrder() {
        return listScheduledOrder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setCharacterDayName(String characterDayName) {
        this.characterDayName = characterDayName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setListScheduledOrder(ArrayList<ScheduledOrder> listScheduledOrder) {
        this.listScheduledOrder = listScheduledOrder;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
