package com.pe.cp.egipto.component.customcalendar.materialcalendar.utils;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;

import java.util.Calendar;

public final class EventDayUtils {

    private EventDayUtils() {
    }

    /**
     * The event falls on the day, so its icon is drawn there.
     */
    public static boolean matchesEventDay(Calendar day, EventDay eventDay) {
        return DateUtils.isSameDay(day, eventDay.getCalendar());
    }

    /**
     * The event falls on the day and marks an existing scheduling, so the day takes its colour.
     */
    public static boolean selectsEventDay(Calendar day, EventDay eventDay) {
        return eventDay.isExistEvent() && matchesEventDay(day, eventDay);
    }
}
