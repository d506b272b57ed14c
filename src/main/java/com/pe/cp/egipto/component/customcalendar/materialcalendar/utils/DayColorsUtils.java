/*
 * Colours a day label's text with its event's colour, which is used as a colour int just as it is.
 */
package com.pe.cp.egipto.component.customcalendar.materialcalendar.utils;

import android.widget.TextView;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;

public final class DayColorsUtils {

    private DayColorsUtils() {
    }

    public static void applyEventDayColor(TextView dayLabel, EventDay eventDay) {
        dayLabel.setTextColor(eventDay.getColor());
    }
}
