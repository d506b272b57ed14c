package com.pe.cp.egipto.component.customcalendar.materialcalendar;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A day of the calendar with the icon and colour it is drawn with. The calendar marks it disabled
 * when the day is disabled or out of range, before handing it to the day click listener.
 */
public class EventDay implements Serializable {

    private final Calendar calendar;
    private int imageResource;
    private int color;
    private boolean enabled = true;
    private boolean existEvent;

    public EventDay(Calendar calendar) {
        this.calendar = calendar;
    }

    public EventDay(Calendar calendar, int imageResource, int color) {
        this.calendar = calendar;
        this.imageResource = imageResource;
        this.color = color;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getColor() {
        return color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isExistEvent() {
        return existEvent;
    }

    public void setExistEvent(boolean existEvent) {
        this.existEvent = existEvent;
    }
}
