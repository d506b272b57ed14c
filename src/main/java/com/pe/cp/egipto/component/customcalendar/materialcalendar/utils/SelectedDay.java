package com.pe.cp.egipto.component.customcalendar.materialcalendar.utils;

import java.util.Calendar;

/**
 * A selected day. A fixed one stays selected whatever day is clicked.
 */
public class SelectedDay {

    private final Calendar calendar;
    private final boolean fixed;

    public SelectedDay(Calendar calendar) {
        this(calendar, false);
    }

    public SelectedDay(Calendar calendar, boolean fixed) {
        this.calendar = calendar;
        this.fixed = fixed;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean isFixed() {
        return fixed;
    }
}
