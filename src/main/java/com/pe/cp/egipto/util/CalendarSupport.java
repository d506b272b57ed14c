/*
 * Static helpers that turn date and time text (slash-separated day/month/year, hyphen-separated
 * year-month-day, colon-separated hour:minute:second) into int arrays, Calendar objects or
 * milliseconds, and back into display strings with Spanish words such as " de " and " del ". The
 * split helpers feed most parsers, and the int-array converters feed the Calendar builders and the
 * display formatters. Month numbering is the main thing to track: some paths subtract one to match
 * Calendar's zero-based months and others keep the month as written, so the caller must match each
 * method's convention. Several methods read the "no data" string or the application context
 * through Pacasmayo.getContext(), so they need that context to be available. No state is kept
 * between calls; each call builds its own Calendar and SimpleDateFormat instances.
 */
package com.pe.cp.egipto.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.pe.cp.egipto.util.ErrorCodeChecker;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.DateUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalendarSupport {


// Compara dos fechas solo por el día, ignorando la hora
public static int compareByDay(Calendar cal1, Calendar cal2) {
    // Both arguments are modified by compareDays, which resets their hour, minute and second to
    // zero, so callers that still need the original time of day must pass copies.
    return compareDays(cal1, cal2);
}

    @SuppressLint("SimpleDateFormat")
    public static Boolean compareTimers2(String t1, String t2){
        String NO_DATA = Pacasmayo.getContext().getString(R.string.no_data);

        // Handle null inputs by converting to NO_DATA constant
        String time1 = t1 != null ? t1 : NO_DATA;
        String time2 = t2 != null ? t2 : NO_DATA;

        String timeStampStart = (!time1.isEmpty() && !NO_DATA.equals(time1)) ? time1 : NO_DATA;
        String timeStampEnd = (!time2.isEmpty() && !NO_DATA.equals(time2)) ? time2 : NO_DATA;


        String[] start = splitTime(timeStampStart);
        String[] end = splitTime(timeStampEnd);

        // Each Calendar starts at the current moment in the Lima zone and has only its time fields
        // overwritten, so both share today's date and the difference reflects the parsed times
        // alone; clearing MILLISECOND keeps the leftover milliseconds of "now" out of the result.
        Calendar calendarStart = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        calendarStart.set(Calendar.HOUR_OF_DAY, Integer.parseInt(start[0]));
        calendarStart.set(Calendar.MINUTE, Integer.parseInt(start[1]));
        calendarStart.set(Calendar.SECOND, Integer.parseInt(start[2]));
        calendarStart.set(Calendar.MILLISECOND, 0);

        Calendar calendarEnd = Calendar.getInstance((TimeZone.getTimeZone("America/Lima")));
        calendarEnd.set(Calendar.HOUR_OF_DAY, Integer.parseInt(end[0]));
        calendarEnd.set(Calendar.MINUTE, Integer.parseInt(end[1]));
        calendarEnd.set(Calendar.SECOND, Integer.parseInt(end[2]));
        calendarEnd.set(Calendar.MILLISECOND, 0);

        long diff = calendarStart.getTimeInMillis() - calendarEnd.getTimeInMillis();
        return diff < 0;
    }

    @SuppressLint("SimpleDateFormat")
    public static Boolean compareTxtTimers(String t1, String t2) {

        String NO_DATA = Pacasmayo.getContext().getString(R.string.no_data);

        // Handle null inputs by converting to NO_DATA constant
        String time1 = t1 != null ? t1 : NO_DATA;
        String time2 = t2 != null ? t2 : NO_DATA;

        String timeStampStart = (!time1.isEmpty() && !NO_DATA.equals(time1)) ? time1 : NO_DATA;
        String timeStampEnd = (!time2.isEmpty() && !NO_DATA.equals(time2)) ? time2 : NO_DATA;

        String[] start = splitTime(timeStampStart);
        String[] end = splitTime(timeStampEnd);

        int hour = Integer.parseInt(start[0]);
        int minute = Integer.parseInt(start[1]);
        int second = Integer.parseInt(start[2]);
        // The products are computed in int and widened to long only on assignment, so an hour
        // value above 596 wraps around. Example: "01:02:03" gives 3600000 + 120000 + 3000 =
        // 3723000.
        long startTime = hour * 3600000 + minute * 60000 + second * 1000; // convertir a milisegundos

        hour = Integer.parseInt(end[0]);
        minute = Integer.parseInt(end[1]);
        second = Integer.parseInt(end[2]);
        long endTime = hour * 3600000 + minute * 60000 + second * 1000; // convertir a milisegundos

        return startTime - endTime < 0;

    }

    /**
     * Joins the values as given, without zero padding or month adjustment: day 5, month 3 and year
     * y give "5/3/y".
     */
    public static String convertDate(int year, int month, int day) {
        return day + "/" + (month) + "/" + year;
    }

    /**
     * Reorders "d/m/y" text into "y-m-d", keeping each piece exactly as written, including leading
     * zeros; input with fewer than three slash-separated parts throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String convertDateFormat(String dateUnformatted) {
        String[] dateArray = splitDateBySlash(dateUnformatted);
        String day = dateArray[0];
        String month = dateArray[1];
        String year = dateArray[2];
        return year + "-" + month + "-" + day;
    }

    public static String convertDateFormat2(String dateFormatFromApi) {
        // A null argument throws NullPointerException here; the literal "Invalid date" and any
        // text the import pattern cannot parse both return "---".
        if (!dateFormatFromApi.equals("Invalid date")) {
            // The import pattern reads the hour with hh (a 12-hour field), while the export
            // pattern shows only day, abbreviated Spanish month and year.
            SimpleDateFormat dateFormatImport = new SimpleDateFormat("yyyyy-MM-dd hh:mm:ss", new Locale("es", "ES"));
            SimpleDateFormat dateFormatExport = new SimpleDateFormat("dd MMM yyyy", new Locale("es", "ES"));
            Date date = null;
            try {
                date = dateFormatImport.parse(dateFormatFromApi);
            } catch (ParseException e) {
                e.printStackTrace();
                return "---";
            }
            return dateFormatExport.format(date);
        } else return "---";
    }

    /**
     * Returns [day, month, year] as written; the month is not shifted to zero-based, unlike
     * convertDate(String).
     */
    public static int[] convertDateFormatCalendar(String dateUnformatted) {
        int newDate[] = new int[3];
        String[] dateArray = splitDateBySlash(dateUnformatted);
        newDate[0] = Integer.parseInt(dateArray[0]);
        newDate[1] = Integer.parseInt(dateArray[1]);
        newDate[2] = Integer.parseInt(dateArray[2]);
        return newDate;
    }

    /**
     * Parses with the device's default time zone, so the same text gives different epoch values on
     * devices in different zones. A parse failure is printed and returns 0, which callers cannot
     * tell apart from the epoch itself.
     */
    public static long convertDateTimeToMilliseconds(String dateTime) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long milliseconds = 0;
        try {
            Date date = dateFormat.parse(dateTime);
            milliseconds = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Only the month is reparsed and decremented to Calendar's zero-based form; day and year keep
     * their original text. Example: "15/01/y" becomes "15/0/y".
     */
    public static String convertDateToCalendar(String date) {
        String[] newDate = splitDateBySlash(date);
        String day = newDate[0];
        String month = newDate[1];
        String year = newDate[2];
        int newMonth = Integer.parseInt(month) - 1;
        String myDateConverted;
        myDateConverted = day + "/" + newMonth + "/" + year;
        return myDateConverted;
    }

    /**
     * Splits on hyphens, not slashes, then decrements the middle piece and joins the pieces with
     * slashes in their original order. Example: "a-03-b" becomes "a/2/b".
     */
    public static String convertDateToCalendarReverse(String date) {
        String[] newDate = splitDay(date);
        String day = newDate[0];
        String month = newDate[1];
        String year = newDate[2];
        int newMonth = Integer.parseInt(month) - 1;
        @SuppressLint("DefaultLocale") String myDateConverted = day + "/" + newMonth + "/" + year;
        return myDateConverted;
    }


    /**
     * Builds text of the form "dd de Mes del yyyy" followed by the time, or "---" when parsing
     * fails. The fourth formatter uses the device's default locale for its am/pm marker, which is
     * then lowercased with Locale.ROOT.
     */
    public static String convertFullDateFormat(String fullDateFromApi) {
        StringBuffer sb = new StringBuffer();
        // HH reads a 24-hour field, and the output time uses a 12-hour clock.
        SimpleDateFormat dateFormatImport = new SimpleDateFormat("yyyyy-MM-dd HH:mm:ss", new Locale("es", "ES"));
        SimpleDateFormat dateFormatExport1 = new SimpleDateFormat("dd", new Locale("es", "ES"));
        SimpleDateFormat dateFormatExport2 = new SimpleDateFormat("MMMM", new Locale("es", "ES"));
        SimpleDateFormat dateFormatExport3 = new SimpleDateFormat("yyyy", new Locale("es", "ES"));
        SimpleDateFormat dateFormatExport4 = new SimpleDateFormat(" hh:mm a.");
        Date date = null;
        try {
            date = dateFormatImport.parse(fullDateFromApi);
        } catch (ParseException e) {
            e.printStackTrace();
            return "---";
        }
        String changingDay = dateFormatExport1.format(date);
        String month = dateFormatExport2.format(date);
        String changingYear = dateFormatExport3.format(date);
        String changingSchedule = dateFormatExport4.format(date);
        // The regex capitalises the first letter of each alphabetic run in the month name and
        // lowercases the rest, so "enero" becomes "Enero"; the matcher and buffer are completed by
        // appendTail in the return statement.
        String pattern = "([a-z])([a-z]*)";
        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(month);
        while (m.find()) {
            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }

        // Two spaces are added here and the time pattern begins with its own space, so three
        // spaces separate the year from the time.
        return changingDay + " de " + m.appendTail(sb).toString() + " del " + changingYear + "  " + changingSchedule.toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the three hyphen-separated numbers in input order with the middle one decremented,
     * so "yyyy-MM-dd" text yields [year, zero-based month, day].
     */
    public static int[] convertHyphenDate(String dateUnformatted) {
        int newDate[] = new int[3];
        String[] dateArray = splitDateByHyphen(dateUnformatted);
        newDate[0] = Integer.parseInt(dateArray[0]);
        newDate[1] = Integer.parseInt(dateArray[1]) - 1;
        newDate[2] = Integer.parseInt(dateArray[2]);
        return newDate;
    }

    /**
     * Same as convertHyphenDate but leaves the middle number as written; findFirstValidDate relies
     * on this and subtracts one itself.
     */
    public static int[] convertHyphenDateBasic(String dateUnformatted) {
        int[] newDate = new int[3];
        String[] dateArray = dateUnformatted.split("-");
        newDate[0] = Integer.parseInt(dateArray[0]);
        newDate[1] = Integer.parseInt(dateArray[1]);
        newDate[2] = Integer.parseInt(dateArray[2]);
        return newDate;
    }

    /**
     * The month indexes the R.array.months resource directly, so it must be within that array's
     * bounds or ArrayIndexOutOfBoundsException is thrown; the name is lowercased with the device's
     * default locale.
     */
    public static String convertMonth(Context context, int month) {
        String[] months = context.getResources().getStringArray(R.array.months);
        String myMonthConverted = " de " + months[month].toLowerCase();
        return myMonthConverted;
    }

    /**
     * Returns [year, month, day] from "d/m/y" text, with the month left as written rather than
     * made zero-based.
     */
    public static int[] convertReverseDate(String dateUnformatted) {
        int newDate[] = new int[3];
        String[] dateArray = splitDateBySlash(dateUnformatted);
        int day = Integer.parseInt(dateArray[0]);
        int month = Integer.parseInt(dateArray[1]);
        newDate[0] = Integer.parseInt(dateArray[2]);
        newDate[1] = month;
        newDate[2] = day;
        return newDate;
    }

    /**
     * Same guard and fallback as convertDateFormat2, but reads a 24-hour field and returns only
     * the time as "hh:mm a.", with the am/pm marker in the device's default locale.
     */
    public static String convertTimeFormat(String timeFormatFromApi){
        if(!timeFormatFromApi.equals("Invalid date")) {
            SimpleDateFormat dateFormatImport = new SimpleDateFormat("yyyyy-MM-dd HH:mm:ss", new Locale("es", "ES"));
            SimpleDateFormat dateFormatExport2 = new SimpleDateFormat("hh:mm a.");
            Date date = null;
            try {
                date = dateFormatImport.parse(timeFormatFromApi);
            } catch (ParseException e) {
                e.printStackTrace();
                return "---";
            }
            return dateFormatExport2.format(date);
        } else return "---";
    }

    @SuppressLint("SimpleDateFormat")
    public static long convertTimeToMilliseconds(String time) {
        // Null, empty and "no data" inputs all return 0, and so does any text that fails to parse.
        String NO_DATA = Pacasmayo.getContext().getString(R.string.no_data); // Obtener el string desde el contexto

        if (time == null) {
            return 0;
        }

        if (time.isEmpty() || time.equals(NO_DATA)) {
            return 0;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss"); // Agregar el formato de hora
        // Parsing in UTC anchors the time to midnight UTC of the epoch day, so the result is the
        // offset from midnight: "01:00:00" gives 3600000.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = simpleDateFormat.parse(time); // Parsear la hora
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date != null ? date.getTime() : 0; // Retornar el tiempo en milisegundos de la hora parseada
    }

    /**
     * The month is zero-based, as Calendar.set expects. set(year, month, day) leaves the current
     * time of day in place, which matters only if DateUtils reads more than the date.
     */
    public static String customizeDate(Context context, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        calendar.set(year, month, day);

        String monthName = DateUtils.getOnlyMonth(context, calendar);
        String dayName = DateUtils.getOnlyDayName(context, calendar);

        return dayName + ", " + day + " de " + monthName +" del "+ year;
    }
    /**
     * Same input rules as customizeDate with ints, but gives "d de Month, y" without the weekday
     * name.
     */
    public static String customizeDate2(Context context, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        calendar.set(year, month, day);

        String monthName = DateUtils.getOnlyMonth(context, calendar);
        return day + " de " + monthName + ", " + year ;
    }

    /**
     * Takes "y-m-d" text and returns [day name, day number, month name] by splitting the result of
     * customizeDayBasic on spaces. A day or month name that contains a space shifts the pieces,
     * and only the first three are kept.
     */
    public static String[] customizeDateBasic(String date) {
        String[] result = new String[3];
        String[] splt = splitDateByHyphen(date);
        int year = Integer.parseInt(splt[0]);
        int month = Integer.parseInt(splt[1]) - 1;
        int day = Integer.parseInt(splt[2]);
        Context context = Pacasmayo.getContext();
        String currentDate = customizeDayBasic(context, year, month, day);
        String[] arr = currentDate.split(" ");
        result[0] = arr[0];
        result[1] = arr[1];
        result[2] = arr[2];
        return result;
    }

    /**
     * Takes the first three characters of the day name before stripping accents, so a name shorter
     * than three characters throws StringIndexOutOfBoundsException; a name beginning "Sáb" yields
     * "Sab".
     */
    public static String customizeDay(Context context, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        calendar.set(year, month, day);

        String dayName = DateUtils.getOnlyDayName(context, calendar);

        return noAccentMark(dayName.substring(0, 3)) + " " + day;
    }

    /**
     * substring(0, length) keeps the full day name; accents are stripped from both the day and
     * month names.
     */
    public static String customizeDayBasic(Context context, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        calendar.set(year, month, day);

        String dayName = DateUtils.getOnlyDayName(context, calendar);
        String monthName = DateUtils.getOnlyMonth(context, calendar);

        return noAccentMark(dayName.substring(0, dayName.length())) + " " + day + " " + noAccentMark(monthName);
    }

    /**
     * Walks day by day from date1, both dates given as "y-m-d", and returns the first day whose
     * zero-padded "yyyy-MM-dd" text is not in dateList. It returns "" once date2 itself is found
     * in the list. List entries must use the same padding to match. If date1 is after date2 the
     * end check never matches, and the walk continues past date2 until it reaches a day missing
     * from the finite list.
     */
    public static String findFirstValidDate(String date1, String date2, List<String> dateList) {

        int[] start = convertHyphenDateBasic(date1);
        int[] end = convertHyphenDateBasic(date2);

        ArrayList<String> list = new ArrayList<>(dateList);
        Calendar calendar = Calendar.getInstance();
        // The month from convertHyphenDateBasic is 1-based, so it is decremented here; this
        // Calendar uses the default time zone, not Lima.
        calendar.set(start[0], start[1] - 1, start[2]);

        while (true) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dateString = String.format("%04d-%02d-%02d", year, month, day);
            if (!list.contains(dateString)) {
                return dateString;
            }
            // The end check follows the contains check, so date2 is tested as a candidate before
            // the walk stops. Example: if the list holds the start day and the next day, the third
            // day is returned, provided date2 has not been passed.
            if (dateString.equals(String.format("%04d-%02d-%02d", end[0], end[1], end[2]))) {
                return "";
            }
            calendar.add(Calendar.DATE, 1);
        }
    }
    /**
     * Null, empty or unparseable input returns "". Parsing ignores the letter count of dd and MM,
     * so day 5 and month 3 written as "5/3/yyyy" come out padded as "yyyy-03-05".
     */
    public static String formatCurrentDate(String date) {
        if (date ==null || date.isEmpty()) return "";
        DateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = null;
        try {
            currentDate = inFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return outFormat.format(currentDate);
    }

    /**
     * Expects a zero-based month and pads month and day to two digits: (y, 0, 7) gives "y-01-07".
     */
    public static String formatDate(int year, int month, int day) {
        DecimalFormat mFormat = new DecimalFormat("00");
        return year + "-" + mFormat.format((month + 1)) + "-" + mFormat.format(day);
    }

    /**
     * Reads "d/m/y" and pads month and day to two digits; the year is printed as a parsed int, so
     * any leading zeros in it are dropped.
     */
    public static String formatDateNew(String date) {
        String[] parts = splitDateBySlash(date);
        int year = Integer.parseInt(parts[2]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[0]);

        DecimalFormat mFormat = new DecimalFormat("00");

        return year + "-" + mFormat.format(month) + "-" + mFormat.format(day);
    }

    /**
     * Turns "y-m-d" into "d/m/yy" using the last two characters of the year; a year shorter than
     * two characters throws StringIndexOutOfBoundsException.
     */
    public static String formatNormalDate(String dateFormatFromApi2) {
        String[] dateArray2 = splitDateByHyphen(dateFormatFromApi2);
        String myDay2 = dateArray2[2];
        String myMonth2 = dateArray2[1];
        String myLastYear2 = dateArray2[0];
        return myDay2 + "/" + myMonth2 + "/" + myLastYear2.substring(myLastYear2.length() - 2);
    }

    /**
     * Same parsing as convertTimeFormat, but with no "Invalid date" guard and no trailing period
     * after the am/pm marker.
     */
    public static String formatTime(String time) {
        SimpleDateFormat dateFormatImport = new SimpleDateFormat("yyyyy-MM-dd HH:mm:ss", new Locale("es", "ES"));
        SimpleDateFormat dateFormatExport4 = new SimpleDateFormat("hh:mm a");
        Date date = null;
        try {
            date = dateFormatImport.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "---";
        }
        String changingSchedule = dateFormatExport4.format(date);
        return changingSchedule;
    }

    /**
     * convertDate yields [day, zero-based month, year], which fits Calendar.set; MILLISECOND is
     * not part of this set call, so it keeps the value from the moment of creation.
     */
    public static Calendar getCalendar(String date) {
        int[] date2 = CalendarSupport.convertDate(date);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        calendar.set(date2[2], date2[1], date2[0], 0, 0, 0);
        return calendar;
    }

    /**
     * convertReverseDate yields [year, month as written, day], and the month is passed to
     * Calendar.set unchanged.
     */
    public static Calendar getCalendarReverse(String date) {
        int[] date2 = CalendarSupport.convertReverseDate(date);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        calendar.set(date2[0], date2[1], date2[2], 0, 0, 0);
        return calendar;
    }

    /**
     * Uses the device's default time zone, unlike the Lima-based Calendar builders in this class.
     */
    public static String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String getCurrentDate2() {
        Date date = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String currentDate = dateFormat.format(date);
        return currentDate;
    }

    public static String getCurrentMonth() {
        String currentMonth = new SimpleDateFormat("MM").format(new Date());
        return currentMonth;
    }

    public static String getCurrentYear() {
        String currentYear = new SimpleDateFormat("yyyy").format(new Date());
        return currentYear;
    }

    /**
     * No field is padded, so a time of nine hours, five minutes and three seconds is shown as
     * "9:5:3", and months and days are shown without leading zeros.
     */
    public static String getFormatCurrentDate() {
        Calendar mCurrentCalendarDate = Calendar.getInstance();
        int mYear = mCurrentCalendarDate.get(Calendar.YEAR);
        int mMonth = mCurrentCalendarDate.get(Calendar.MONTH) + 1;
        int mDayOfMonth = mCurrentCalendarDate.get(Calendar.DAY_OF_MONTH);
        int mHour = mCurrentCalendarDate.get(Calendar.HOUR_OF_DAY);
        int mMinute = mCurrentCalendarDate.get(Calendar.MINUTE);
        int mSecond = mCurrentCalendarDate.get(Calendar.SECOND);
        String currentDate = mDayOfMonth + "/" + mMonth + "/" + mYear + " " + mHour + ":" + mMinute + ":" + mSecond;
        return currentDate;
    }

    /**
     * Same unpadded layout as getFormatCurrentDate, read from the given Calendar in that
     * Calendar's own time zone.
     */
    public static String getFormatDate(Calendar mCurrentCalendarDate) {
        int mYear = mCurrentCalendarDate.get(Calendar.YEAR);
        int mMonth = mCurrentCalendarDate.get(Calendar.MONTH) + 1;
        int mDayOfMonth = mCurrentCalendarDate.get(Calendar.DAY_OF_MONTH);
        int mHour = mCurrentCalendarDate.get(Calendar.HOUR_OF_DAY);
        int mMinute = mCurrentCalendarDate.get(Calendar.MINUTE);
        int mSecond = mCurrentCalendarDate.get(Calendar.SECOND);
        String currentDate = mDayOfMonth + "/" + mMonth + "/" + mYear + " " + mHour + ":" + mMinute + ":" + mSecond;
        return currentDate;
    }

    /**
     * Returns "days:hours:minutes" of dateLater minus dateFrom, each part unpadded and truncated
     * toward zero. A zero or negative gap returns the "no data" string. Example: a gap of 90061000
     * ms gives 1501 minutes and 25 hours, so the result is "1:1:1".
     */
    public static String getRemainingTimeDHM(Calendar dateFrom, Calendar dateLater) {
        String NO_DATA = Pacasmayo.getContext().getString(R.string.no_data);
        long diff = dateLater.getTimeInMillis() - dateFrom.getTimeInMillis();
        if (diff > 0) {
            long diffMinutes = (diff / 1000) / 60;
            long diffHours = diffMinutes / 60;
            long diffDays = diffHours / 24;
            return diffDays + ":" + (diffHours % 24) + ":" + (diffMinutes % 60);
        }
        return NO_DATA;
    }

    /**
     * The subtraction order is the reverse of getRemainingTimeDHM: dateFrom must be later than
     * dateLater for a result. A zero or negative gap returns null. Whole days are dropped by the
     * modulo 24. Example: 3723000 ms gives 3723 seconds and 62 minutes, so hours 1, minutes 2 and
     * seconds 3 before formatting.
     */
    public static String getRemainingTimeHMS(Calendar dateFrom, Calendar dateLater) {
        long diff = dateFrom.getTimeInMillis() - dateLater.getTimeInMillis();

        if (diff > 0) {
            long diffSeconds = diff / 1000;
            long diffMinutes = diffSeconds / 60;
            long diffHours = diffMinutes / 60;

            int hour = (int) (diffHours % 24);
            String hourS = String.valueOf(hour);
            if (hour >= 0 && hour < 10) {
                // Only values below 10 go through ErrorCodeChecker.prefixNumber with "0"; larger
                // values use String.valueOf directly.
                hourS = ErrorCodeChecker.prefixNumber(hour, "0");
            }

            int minute = (int) (diffMinutes % 60);
            String minuteS = String.valueOf(minute);
            if (minute >= 0 && minute < 10) {
                minuteS = ErrorCodeChecker.prefixNumber(minute, "0");
            }

            int second = (int) (diffSeconds % 60);

            String secondS = String.valueOf(second);
            if (second >= 0 && second < 10) {
                secondS = ErrorCodeChecker.prefixNumber(second, "0");
            }

            return hourS + ":" + minuteS + ":" + secondS;
        }
        return null; //TODO: verificar si retorna NO_DATA
    }

    public static String getTomorrowDate() {
        final Calendar c = Calendar.getInstance();
        c.setTime(c.getTime());
        // Calendar.add rolls over month and year ends; the result is in the device's default time
        // zone.
        c.add(Calendar.DATE, 1);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(c.getTime());
    }

    public static String getYesterdayDate() {
        final Calendar c = Calendar.getInstance();
        c.setTime(c.getTime());
        c.add(Calendar.DATE, -1);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(c.getTime());
    }

    /**
     * Same as getYesterdayDate but formatted without separators, as "yyyyMMdd".
     */
    public static String getYesterdayDate2() {
        final Calendar c = Calendar.getInstance();
        c.setTime(c.getTime());
        c.add(Calendar.DATE, -1);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        return formatter.format(c.getTime());
    }

    /**
     * Adds one second to "H:M:S" text and carries into minutes and hours. Input that does not
     * split into exactly three parts returns the "no data" string. Non-numeric parts throw
     * NumberFormatException, and a null argument throws NullPointerException.
     */
    public static String incrementTime(String time) {
        String newHour;
        String newMinute;
        String newSecond;
        String NO_DATA = Pacasmayo.getContext().getString(R.string.no_data);

        // Dividir la hora, los minutos y los segundos en el String inicial
        String[] hourMinuteSecond = splitTime(time);

        if (hourMinuteSecond.length == 3) {
            int hour = Integer.parseInt(hourMinuteSecond[0]);
            int minute = Integer.parseInt(hourMinuteSecond[1]);
            int second = Integer.parseInt(hourMinuteSecond[2]);

            // Sumar un segundo
            if (second < 59) {
                second++;
            } else if (minute < 59) {
                minute++;
                second = 0;
            } else {
                // Hours are not wrapped at 24, so "23:59:59" becomes hour 24; "10:59:59" becomes
                // hour 11, minute 0, second 0.
                hour++;
                minute = 0;
                second = 0;
            }

            newHour = String.valueOf(hour);
            if (hour >= 0 && hour < 10) {
                newHour = ErrorCodeChecker.prefixNumber(hour, "0");
            }

            newMinute = String.valueOf(minute);
            if (minute >= 0 && minute < 10) {
                newMinute = ErrorCodeChecker.prefixNumber(minute, "0");
            }

            newSecond = String.valueOf(second);
            if (second >= 0 && second < 10) {
                newSecond = ErrorCodeChecker.prefixNumber(second, "0");
            }

            // Devolver el String final
            String finalTime = newHour + ":" + newMinute + ":" + newSecond;

            return finalTime;
        }
        return NO_DATA;
    }

    /**
     * The millisecond difference is truncated toward zero to whole hours before comparing, so 2 h
     * 59 min against numberHours 3 gives 2 < 3 and returns true. A negative difference also counts
     * as less when numberHours is positive.
     */
    public static Boolean isTimeOut(long timeInMillis1, long timeInMillis2, int numberHours) {
        long mDifferenceInMillis;
        mDifferenceInMillis = timeInMillis1 - timeInMillis2;
        int mDifferenceInHours = (int) (mDifferenceInMillis / (1000 * 60 * 60));
        return mDifferenceInHours < numberHours;
    }


    /**
     * Both calendars are modified in place to midnight of their own day, so the later compareTo
     * calls see only the date.
     */
    private static int compareDays(Calendar cal1, Calendar cal2) {
        cal1.set(cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH), cal1.get(Calendar.DATE), 0, 0, 0);
        cal2.set(cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH), cal2.get(Calendar.DATE), 0, 0, 0);
        if (cal1.compareTo(cal2) > 0) {
            return 1;
        } else if (cal1.compareTo(cal2) < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    private static String noAccentMark(String data) {
        // NFD splits an accented letter into its base letter plus a combining mark, which the
        // regex then removes, so "Sábado" becomes "Sabado".
        data = Normalizer.normalize(data, Normalizer.Form.NFD);
        data = data.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        return data;
    }

    /**
     * Round-trips "d/m/y" through int, which drops leading zeros: "05/03/y" becomes "5/3/y".
     */
    public static String setDateToCalendar(String startDateFormat2) {
        String myNewStartDate;
        int day;
        int month;
        int year;
        String[] dateArray = splitDateBySlash(startDateFormat2);
        day = Integer.parseInt(dateArray[0]);
        month = Integer.parseInt(dateArray[1]);
        year = Integer.parseInt(dateArray[2]);
        myNewStartDate = day + "/" + month + "/" + year;
        return myNewStartDate;
    }

    /**
     * Subtracts one from the month without wrapping, so month 1 becomes 0, matching Calendar's
     * zero-based months.
     */
    public static String setDateToCalendarMinusMonth(String startDateFormat2) {
        String myNewStartDate;
        int day;
        int month;
        int year;
        String[] dateArray = splitDateBySlash(startDateFormat2);
        day = Integer.parseInt(dateArray[0]);
        month = Integer.parseInt(dateArray[1]);
        year = Integer.parseInt(dateArray[2]);
        myNewStartDate = day + "/" + (month - 1) + "/" + year;
        return myNewStartDate;
    }

    /**
     * Keeps the year text from its third character onward, so a four-digit year becomes its last
     * two digits while day and month stay as written.
     */
    public static String setDateWithTwoDigits(String untreatedDate) {
        String[] dateArray = splitDateBySlash(untreatedDate);
        String day = dateArray[0];
        String month = dateArray[1];
        String yearOld = dateArray[2];
        yearOld.substring(2);
        return day + "/" + month + "/" + yearOld.substring(2);
    }

    /**
     * String.split removes trailing empty strings, so "y-m-" gives two elements and later index
     * access throws ArrayIndexOutOfBoundsException.
     */
    public static String[] splitDateByHyphen(String dateFormatFromApi) {
        return dateFormatFromApi.split("-");
    }

    public static String[] splitDateBySlash(String date) {
        return date.split("/");
    }

    public static String[] splitDay(String date) {
        return date.split("-");
    }

    /**
     * incrementTime checks this result's length; the other callers index up to [2] directly.
     */
    public static String[] splitTime(String time) {
        return time.split(":");
    }

    /**
     * The argument must be an ArrayList or the cast throws ClassCastException. The caller's list
     * is sorted in place, and each Calendar is reset to midnight by compareDays during the sort;
     * the returned clone is a new list that holds the same Calendar objects.
     */
    public static ArrayList<Calendar> startSortByDate(List<Calendar> list) {
        ArrayList<Calendar> arrayList = (ArrayList<Calendar>) list;
        Collections.sort(arrayList, (cal1, cal2) -> compareByDay(cal1, cal2));
        return (ArrayList<Calendar>) arrayList.clone();
    }

    /**
     * Today's date in the default time zone, unpadded: day 7 of month 2 of year y gives "7/2/y".
     */
    public static String stringToCalendarDate() {
        String currentDate;
        Calendar mCurrentCalendarDate = Calendar.getInstance();
        int mYear = mCurrentCalendarDate.get(Calendar.YEAR);
        int mMonth = mCurrentCalendarDate.get(Calendar.MONTH) + 1;
        int mDayOfMonth = mCurrentCalendarDate.get(Calendar.DAY_OF_MONTH);
        currentDate = mDayOfMonth + "/" + (mMonth) + "/" + mYear;
        return currentDate;
    }

    /**
     * Current time without padding, so a time of nine hours, five minutes and three seconds gives
     * "9:5:3".
     */
    public static String stringToCalendarTime() {
        String currentTime;
        Calendar mCurrentCalendarDate = Calendar.getInstance();
        int mHour = mCurrentCalendarDate.get(Calendar.HOUR_OF_DAY);
        int mMinute = mCurrentCalendarDate.get(Calendar.MINUTE);
        int mSecond = mCurrentCalendarDate.get(Calendar.SECOND);
        currentTime = mHour + ":" + (mMinute) + ":" + mSecond;
        return currentTime;
    }

    /**
     * Returns [day, zero-based month, year] from "d/m/y"; getCalendar depends on the month already
     * being decremented.
     */
    public static int[] convertDate(String dateUnformatted) {
        int newDate[] = new int[3];
        String[] dateArray = splitDateBySlash(dateUnformatted);
        newDate[0] = Integer.parseInt(dateArray[0]);
        newDate[1] = Integer.parseInt(dateArray[1]) - 1;
        newDate[2] = Integer.parseInt(dateArray[2]);
        return newDate;
    }

    /**
     * Parses "y-m-d" text and returns "d de Month y", without the comma used by the int overload.
     */
    public static String customizeDate2(Context context, String date) {
        String[] splt = CalendarSupport.splitDateByHyphen(date);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        int year = Integer.parseInt(splt[0]);
        int month = Integer.parseInt(splt[1]) - 1;
        int day = Integer.parseInt(splt[2]);
        calendar.set(year, month, day);

        String monthName = DateUtils.getOnlyMonth(context, calendar);
        return day + " de " + monthName + " " + year ;
    }
    /**
     * Reads year and day from the given Calendar in its own time zone, so the result can differ
     * from the Lima-based overloads for the same instant.
     */
    public static String customizeDate(Context context, Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        String monthName = DateUtils.getOnlyMonth(context, calendar);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayName = DateUtils.getOnlyDayName(context, calendar);

        return dayName + ", " + day + " de " + monthName + " del " + year;
    }

    /**
     * Same output as the int overload after converting "y-m-d" text to a zero-based month.
     */
    public static String customizeDate(Context context, String date) {
        String[] splt = CalendarSupport.splitDateByHyphen(date);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        int year = Integer.parseInt(splt[0]);
        int month = Integer.parseInt(splt[1]) - 1;
        int day = Integer.parseInt(splt[2]);
        calendar.set(year, month, day);
        String monthName = DateUtils.getOnlyMonth(context, calendar);
        String dayName = DateUtils.getOnlyDayName(context, calendar);
        return  dayName + ", " + day + " de " + monthName + " del " + year ;
    }

    /**
     * Returns the space-separated pieces of customizeDay, normally two: the three-letter day name
     * and the day number.
     */
    public static String[] customizeDate(String date) {
        String[] splt = CalendarSupport.splitDateByHyphen(date);
        int year = Integer.parseInt(splt[0]);
        int month = Integer.parseInt(splt[1]) - 1;
        int day = Integer.parseInt(splt[2]);
        Context context =  Pacasmayo.getContext();
        String currentDate = customizeDay(context, year, month, day);
        String[] arr = currentDate.split(" ");
        return  arr;
    }



}
