/*
 * Turns a tap on a day cell of the month grid into selection changes and a call to the day click
 * listener. onClick reads the cell's tag as the day and, when it is not null, hands it to
 * DayClickHandler objects built with this listener, once as a filter and once as the action. The
 * static methods work on the listener's CalendarProperties and change its selected-day list in
 * place. The calendar view is refreshed after a selection change, and the OnDayClickListener is
 * called last.
 */
package com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners;

import android.view.View;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.CalendarProperties;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.DateUtils;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.SelectedDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import calendar.listeners.DayClickHandler;
import calendar.listeners.EventDayMatcher;
import calendar.mappers.SelectedDayFilter;

/**
 * Click on a day cell of the month grid (the cell's tag is its day). A day in range updates the
 * selection when it is enabled, and goes to the day click listener in any case.
 */
public class DayRowClickListener implements View.OnClickListener {

    private final CalendarView calendarView;
    private final CalendarProperties properties;

    public DayRowClickListener(CalendarView calendarView, CalendarProperties properties) {
        this.calendarView = calendarView;
        this.properties = properties;
    }

    @Override
    public void onClick(View view) {
        // The tag must be a Calendar or null; a tag of any other type throws ClassCastException
        // here.
        Calendar day = (Calendar) view.getTag();
        // A null tag skips both the filter and the action, so a cell without a day does nothing.
        Optional.ofNullable(day).filter(new DayClickHandler(this, 2)).ifPresent(new DayClickHandler(this, 2));
    }

    /**
     * The minimum day itself is excluded and the maximum day included, as isInRange compares them.
     */
    public static boolean acceptsDay(DayRowClickListener listener, Calendar day) {
        return listener.properties.isInRange(day);
    }

    /**
     * Only year, month and day are compared, so the time of day doesn't matter; a null calendar on
     * either side gives false.
     */
    public static boolean matchesClickedDay(Calendar day, EventDay eventDay) {
        return DateUtils.isSameDay(day, eventDay.getCalendar());
    }

    /**
     * A disabled day changes no selection and causes no refresh, but the click listener is still
     * called with it, marked disabled.
     */
    public static void processDay(DayRowClickListener listener, Calendar day) {
        CalendarProperties properties = listener.properties;
        boolean enabled = !properties.isDisabled(day);

        if (enabled) {
            if (properties.isMultipleSelection()) {
                // A selected day is clicked away unless it is fixed; any other day is added.
                Optional<SelectedDay> selected = Stream.of(properties.getSelectedDays())
                        .filter(selectedDay -> DateUtils.isSameDay(selectedDay.getCalendar(), day))
                        .findFirst();
                // When the match is fixed, the else branch runs, but isSelected is then true, so
                // nothing is added and the fixed day stays.
                if (selected.isPresent() && CalendarProperties.filterSelectedDay(properties, selected.get())) {
                    processSelectedDay(listener, selected.get());
                } else if (!properties.isSelected(day)) {
                    properties.getSelectedDays().add(new SelectedDay(day));
                }
            } else {
                // The kept days go into a new list, which the clicked day can join and which then
                // replaces the stored list.
                List<SelectedDay> selectedDays = new ArrayList<>(Stream.of(properties.getSelectedDays())
                        .filter(new SelectedDayFilter(properties, 2)).toList());
                // The clicked day replaces the days that are not fixed.
                if (Stream.of(selectedDays).noneMatch(selectedDay -> DateUtils.isSameDay(selectedDay.getCalendar(), day))) {
                    // A day already among the kept ones is not added a second time.
                    selectedDays.add(new SelectedDay(day));
                }
                properties.setSelectedDays(selectedDays);
            }
            // The grid is redrawn only when the selection may have changed, that is, for enabled
            // days.
            listener.calendarView.refresh();
        }

        // An event on the clicked day is reported as it is; otherwise transformDay builds a plain
        // day. The orElse argument is built on every click, even when an event matches.
        EventDay eventDay = (EventDay) Stream.of(properties.getEventDays())
                .filter(new EventDayMatcher(day, 0))
                .findFirst()
                .orElse((EventDay) CalendarProperties.transformDay(enabled, day));
        // This writes onto the stored event as well, so that event keeps the flag from its last
        // click.
        eventDay.setEnabled(enabled);
        processEventDay(listener, eventDay);
    }

    public static void processEventDay(DayRowClickListener listener, EventDay eventDay) {
        OnDayClickListener onDayClickListener = listener.properties.getOnDayClickListener();
        // If no listener is registered, the click ends here.
        if (onDayClickListener != null) {
            onDayClickListener.onDayClick(eventDay);
        }
    }

    public static void processSelectedDay(DayRowClickListener listener, SelectedDay selectedDay) {
        // SelectedDay does not override equals, so this removes by identity; processDay passes the
        // instance it found in this list.
        listener.properties.getSelectedDays().remove(selectedDay);
    }
}
