/*
 * Day-level date helpers for the calendar. They build today at midnight, compare calendars by
 * year, month and day only, and write month and weekday names in Spanish (Peru) with a capital
 * first letter. Names are formatted in each calendar's own time zone.
 */
package com.pe.cp.egipto.component.customcalendar.materialcalendar.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateUtils {

    /**
     * The locale is fixed, so names come out in Spanish whatever the device language.
     */
    private static final Locale LOCALE = new Locale("es", "PE");

    private DateUtils() {
    }

    /**
     * Today at midnight.
     */
    public static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        setMidnight(calendar);
        return calendar;
    }

    public static void setMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        // A null on either side gives false rather than an exception.
        return first != null && second != null
                && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.MONTH) == second.get(Calendar.MONTH)
                && first.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Compares only year, month and day: negative, zero or positive.
     */
    public static int compareDays(Calendar first, Calendar second) {
        // The month index runs from 0 to 11 and the day from 1 to 31, so each field fits its own
        // digits. For example, day 31 of month 0 gives 31 and day 1 of month 1 gives 101, so the
        // order follows the calendar.
        int a = first.get(Calendar.YEAR) * 10000 + first.get(Calendar.MONTH) * 100 + first.get(Calendar.DAY_OF_MONTH);
        int b = second.get(Calendar.YEAR) * 10000 + second.get(Calendar.MONTH) * 100 + second.get(Calendar.DAY_OF_MONTH);
        return Integer.compare(a, b);
    }

    /**
     * "Enero 2025".
     */
    public static String getMonthAndYearDate(Context context, Calendar calendar) {
        return getOnlyMonth(context, calendar) + " " + calendar.get(Calendar.YEAR);
    }

    /**
     * "Lunes".
     */
    public static String getOnlyDayName(Context context, Calendar calendar) {
        return capitalize(format("EEEE", calendar));
    }

    /**
     * "Enero".
     */
    public static String getOnlyMonth(Context context, Calendar calendar) {
        // LLLL is the stand-alone month name, the form used when the month appears without a day.
        return capitalize(format("LLLL", calendar));
    }

    private static String format(String pattern, Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, LOCALE);
        // Using the calendar's zone keeps the name on the calendar's own day even when the default
        // zone differs.
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    private static String capitalize(String text) {
        // Only the first character is upper-cased, using the same locale.
        return text.substring(0, 1).toUpperCase(LOCALE) + text.substring(1);
    }
}
