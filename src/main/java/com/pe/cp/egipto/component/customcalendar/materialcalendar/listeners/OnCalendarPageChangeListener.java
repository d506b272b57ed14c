package com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners;

import java.util.Calendar;

/**
 * Receives the first day of the month now shown and its month and year as text.
 */
public interface OnCalendarPageChangeListener {
    void onChange(Calendar calendar, String date);
}
