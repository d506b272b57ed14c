/*
 * Ends the screen with RESULT_OK and puts the clicked day's Calendar under RESULT_CALENDAR for the
 * activity that started it.
 */
package com.pe.cp.egipto.component.customcalendar;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;

/**
 * Screen that returns the day clicked on its calendar.
 */
public class CalendarActivity extends AppCompatActivity {

    public static final String RESULT_CALENDAR = "RESULT_CALENDAR";

    /**
     * Static entry point for a day click; setResult comes before finish so the caller receives
     * this intent.
     */
    public static void handleDayClick(CalendarActivity activity, EventDay eventDay) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_CALENDAR, eventDay.getCalendar());
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }
}
