/*
 * Holds the calendar's shared state: date range, shown month, disabled, event and selected days,
 * selection mode and listeners. DayRowClickListener reads this state and changes the selected-day
 * list in place. The static helpers each take the properties or a flag plus one day or selected
 * day. They either build SelectedDay and EventDay objects, or test a selected day against the
 * range, the disabled list or its fixed flag. All day comparisons go through DateUtils, so only
 * year, month and day count.
 */
package com.pe.cp.egipto.component.customcalendar.materialcalendar.utils;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnCalendarPageChangeListener;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnDayClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What the calendar shows: range, page, disabled days, events and the selection.
 */
public class CalendarProperties {

    /**
     * This is exclusive, and null means there is no lower bound.
     */
    private Calendar minimumDate;
    /**
     * This is inclusive, and null means there is no upper bound.
     */
    private Calendar maximumDate;
    private Calendar currentPage = DateUtils.getCalendar();
    /**
     * This stays null until it is set; while null, isDisabled treats no day as disabled.
     */
    private List<Calendar> disabledDays;
    private List<EventDay> eventDays = new ArrayList<>();
    /**
     * This is a live list: the getter returns it as it is, and the click listener adds to it and
     * removes from it directly.
     */
    private List<SelectedDay> selectedDays = new ArrayList<>();
    /**
     * This chooses between toggling days and replacing the non-fixed selection in processDay.
     */
    private boolean multipleSelection;
    private boolean stateArrowRL;
    private OnDayClickListener onDayClickListener;
    private OnCalendarPageChangeListener onPreviousPageChangeListener;
    private OnCalendarPageChangeListener onForwardPageChangeListener;

    public CalendarProperties() {
        // Together with the midnight from DateUtils.getCalendar, the starting page is the first of
        // the current month at 00:00.
        currentPage.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * A selected day, fixed or not.
     */
    public static Object convertDay(Boolean fixed, Calendar day) {
        // fixed is unboxed, so a null Boolean throws NullPointerException.
        return new SelectedDay(day, fixed);
    }

    /**
     * The first day converted takes the flag, which then turns false: the first of a list stays
     * fixed and the rest can be clicked away.
     */
    public static Object convertDayWithFlags(Boolean[] firstFixed, Calendar day) {
        // The one-element array carries the flag from call to call. For example, with {true} and
        // three days, the first day is fixed and the second and third are not.
        SelectedDay selectedDay = new SelectedDay(day, firstFixed[0]);
        firstFixed[0] = false;
        return selectedDay;
    }

    /**
     * A plain day, enabled or not, for a click on a day with no event.
     */
    public static Object transformDay(Boolean enabled, Calendar day) {
        EventDay eventDay = new EventDay(day);
        eventDay.setEnabled(enabled);
        return eventDay;
    }

    public static boolean testSelectedDay(CalendarProperties properties, SelectedDay selectedDay) {
        return properties.isInRange(selectedDay.getCalendar());
    }

    public static boolean checkSelectedDay(CalendarProperties properties, SelectedDay selectedDay) {
        return !properties.isDisabled(selectedDay.getCalendar());
    }

    public static boolean matchSelectedDay(CalendarProperties properties, SelectedDay selectedDay) {
        // properties is not read; only the fixed flag decides.
        return selectedDay.isFixed();
    }

    public static boolean filterSelectedDay(CalendarProperties properties, SelectedDay selectedDay) {
        // This is the opposite of matchSelectedDay. processDay uses it so that a tapped selected
        // day is removed only when it is not fixed.
        return !selectedDay.isFixed();
    }

    /**
     * The minimum date is the last day not offered (every caller passes the day before the first
     * day it allows); the maximum date is the last day offered.
     */
    public boolean isInRange(Calendar day) {
        // For example, with a minimum on day 9 of a month, day 10 compares as greater than 0 and
        // is in range, while day 9 compares as 0 and is out.
        return (minimumDate == null || DateUtils.compareDays(day, minimumDate) > 0)
                && (maximumDate == null || DateUtils.compareDays(day, maximumDate) <= 0);
    }

    public boolean isDisabled(Calendar day) {
        if (disabledDays != null) {
            // This is a linear scan with day-level matching, so a disabled entry holding any time
            // of day blocks the whole day.
            for (Calendar disabledDay : disabledDays) {
                if (DateUtils.isSameDay(disabledDay, day)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSelected(Calendar day) {
        // The scan stops at the first match, so duplicates in the list don't change the result.
        for (SelectedDay selectedDay : selectedDays) {
            if (DateUtils.isSameDay(selectedDay.getCalendar(), day)) {
                return true;
            }
        }
        return false;
    }

    public Calendar getMinimumDate() {
        return minimumDate;
    }

    public void setMinimumDate(Calendar minimumDate) {
        this.minimumDate = minimumDate;
    }

    public Calendar getMaximumDate() {
        return maximumDate;
    }

    public void setMaximumDate(Calendar maximumDate) {
        this.maximumDate = maximumDate;
    }

    public Calendar getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Calendar currentPage) {
        // The page is stored as given; unlike the constructor, this does not move it to day 1.
        this.currentPage = currentPage;
    }

    public List<Calendar> getDisabledDays() {
        return disabledDays;
    }

    public void setDisabledDays(List<Calendar> disabledDays) {
        this.disabledDays = disabledDays;
    }

    public List<EventDay> getEventDays() {
        return eventDays;
    }

    public void setEventDays(List<EventDay> eventDays) {
        this.eventDays = eventDays;
    }

    public List<SelectedDay> getSelectedDays() {
        return selectedDays;
    }

    public void setSelectedDays(List<SelectedDay> selectedDays) {
        // The single-selection path in DayRowClickListener passes a new list here, so references
        // to the old list no longer see later changes.
        this.selectedDays = selectedDays;
    }

    public boolean isMultipleSelection() {
        return multipleSelection;
    }

    public void setMultipleSelection(boolean multipleSelection) {
        this.multipleSelection = multipleSelection;
    }

    public boolean isStateArrowRL() {
        return stateArrowRL;
    }

    public void setStateArrowRL(boolean stateArrowRL) {
        this.stateArrowRL = stateArrowRL;
    }

    public OnDayClickListener getOnDayClickListener() {
        return onDayClickListener;
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    public OnCalendarPageChangeListener getOnPreviousPageChangeListener() {
        return onPreviousPageChangeListener;
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) {
        this.onPreviousPageChangeListener = listener;
    }

    public OnCalendarPageChangeListener getOnForwardPageChangeListener() {
        return onForwardPageChangeListener;
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) {
        this.onForwardPageChangeListener = listener;
    }
}
