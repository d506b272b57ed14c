/*
 * Works out which days a single-scheduling calendar disables and which day it can open on.
 * getListDisabledDays merges pre-scheduled dates, unavailable "day/month/year" strings and the
 * Sundays in the range, minus the Sundays listed as extra available. It then sends the merged
 * ScheduledDate list to the view and returns the de-duplicated Calendars. getFirstEnableDay scans
 * forward for the first day absent from such a list.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.DateUtils;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.SchedulingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectSingleSchedulingDialogPresenter {

    private BaseView view;

    public SelectSingleSchedulingDialogPresenter(BaseView view) {
        this.view = view;
    }

    /**
     * Collects the Sundays from startCalendar through endCalendar as clones of it shifted by whole
     * days, then drops those named in datesAvailableExtra.
     */
    private ArrayList<Calendar> getSundaysDisable(Calendar startCalendar, Calendar endCalendar, String[] datesAvailableExtra) {
        ArrayList<Calendar> sundays = new ArrayList<>();
        java.util.Date officialFrom, officialTo;
        int days;

        officialFrom = startCalendar.getTime();
        officialTo = endCalendar.getTime();
        // Converting the millisecond gap to days truncates, so a gap of six and a half days gives
        // 6 and offsets 0 to 6 are checked. An end before the start gives a negative count and no
        // Sundays.
        days = (int) TimeUnit.DAYS.convert(officialTo.getTime() - officialFrom.getTime(), TimeUnit.MILLISECONDS);

        for(int i = 0; i <= days; i++) {
            Calendar cal = (Calendar) startCalendar.clone();
            cal.add(Calendar.DATE, i);

            if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
                sundays.add(cal);
            }
        }

        LinkedHashSet<Calendar> hs = new LinkedHashSet<> (sundays);
        sundays.clear();
        sundays.addAll(hs);

        if(datesAvailableExtra != null) {
            for(String dateExtra : datesAvailableExtra) {
                // Each entry must have three numeric parts split on "/", or parseInt or the array
                // index throws. The month is 1-based, so a month part of 3 becomes Calendar index
                // 2.
                String[] dateSplit = dateExtra.split("/");
                int day = Integer.parseInt(dateSplit[0]);
                int month = Integer.parseInt(dateSplit[1]) - 1;
                int year = Integer.parseInt(dateSplit[2]);
                Calendar date = DateUtils.getCalendar();
                date.set(year, month, day, 0, 0, 0);

                int position = -1;
                for(int i = 0; i < sundays.size(); i++) {
                    Calendar sunday = sundays.get(i);
                    // Only day, month and year are compared, so the time fields do not matter. An
                    // extra date that matches no Sunday changes nothing.
                    if(date.get(Calendar.DATE) == sunday.get(Calendar.DATE) &&
                            date.get(Calendar.MONTH) == sunday.get(Calendar.MONTH) &&
                            date.get(Calendar.YEAR) == sunday.get(Calendar.YEAR)) {
                        position = i;
                        break;
                    }
                }

                if(position != -1) {
                    sundays.remove(position);
                }
            }
        }

        return sundays;
    }

    public Calendar getFirstEnableDay(List<Calendar> disabledDays, Calendar firstDayOfTheYear, Calendar lastDayOfTheYear) {
        ArrayList<Calendar> disabledDaysSorted = CalendarSupport.startSortByDate(disabledDays);
        int days;
        days = (int) TimeUnit.DAYS.convert(lastDayOfTheYear.getTime().getTime() - firstDayOfTheYear.getTime().getTime(), TimeUnit.MILLISECONDS);
        // Starting at offset 1 skips firstDayOfTheYear itself; if offsets 1 and 2 are disabled,
        // offset 3 is returned. Null comes back when no day in the range is free.
        for(int i = 1; i <= days; i++) {
            Calendar date = (Calendar) firstDayOfTheYear.clone();
            date.add(Calendar.DATE, i);

            Boolean isEnable = true;
            // Check whether the date is among the disabled days
            for(Calendar day : disabledDaysSorted) {
                if(day.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                        day.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                        day.get(Calendar.DATE) == date.get(Calendar.DATE))
                {
                    isEnable = false;
                    break;
                }
            }

            if(isEnable) {
                return (Calendar) date.clone();
            }
        }
        return null;
    }

    public List<Calendar> getListDisabledDays(Calendar startCalendar, Calendar endCalendar, String[] datesUnavailable, String[] datesAvailableExtra, ArrayList<ScheduledDate> scheduledDates) {
        List<Calendar> datesDisabled = new ArrayList<>();

        if(scheduledDates != null) {
            for(ScheduledDate date : scheduledDates) {
                Calendar dateFromRemove = DateUtils.getCalendar();
                dateFromRemove.set(date.getYear(), date.getMonth(), date.getDay(), 0, 0, 0);
                dateFromRemove.set(Calendar.MILLISECOND, 0);
                datesDisabled.add(dateFromRemove);
            }
        }

        // A non-null scheduledDates list belongs to the caller and gains the unavailable dates and
        // Sundays below. datesUnavailable must not be null, or the loop throws
        // NullPointerException.
        if(scheduledDates == null) {
            scheduledDates = new ArrayList<>();
        }

        for(String dateStr : datesUnavailable) {
            String dateSplit[] = CalendarSupport.splitDateBySlash(dateStr);
            ScheduledDate scheduledDate = new ScheduledDate(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]) - 1, Integer.parseInt(dateSplit[2]));

            scheduledDates.add(scheduledDate);

            Calendar date = DateUtils.getCalendar();
            date.set(scheduledDate.getYear(), scheduledDate.getMonth(), scheduledDate.getDay(), 0, 0, 0);
            date.set(Calendar.MILLISECOND, 0);
            datesDisabled.add(date);
        }

        ArrayList<Calendar> sundays = getSundaysDisable(startCalendar, endCalendar, datesAvailableExtra);
        for(Calendar sunday : sundays) {
            Calendar sundayDay = DateUtils.getCalendar();
            // Each Sunday is rebuilt at midnight with zero milliseconds, like the other entries.
            // This way the same day from two sources can compare equal when duplicates are removed
            // below.
            sundayDay.set(sunday.get(Calendar.YEAR), sunday.get(Calendar.MONTH), sunday.get(Calendar.DATE), 0, 0, 0);
            sundayDay.set(Calendar.MILLISECOND, 0);
            datesDisabled.add(sundayDay);
            scheduledDates.add(new ScheduledDate(sunday.get(Calendar.DATE), sunday.get(Calendar.MONTH), sunday.get(Calendar.YEAR)));
        }

        // The view must implement SchedulingView.DisableDates or the cast throws. It receives the
        // ScheduledDate list without de-duplication.
        SchedulingView.DisableDates disableDatesView = (SchedulingView.DisableDates) view;
        disableDatesView.setListDisableDates(scheduledDates);

        LinkedHashSet<Calendar> hs = new LinkedHashSet<> (datesDisabled);
        datesDisabled.clear();
        datesDisabled.addAll(hs);

        return datesDisabled;
    }

}
