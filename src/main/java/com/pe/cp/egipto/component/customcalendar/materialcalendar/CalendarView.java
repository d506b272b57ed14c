/*
 * Draws one month as a 6 × 7 grid of day cells and keeps its state in a CalendarProperties object,
 * which it shares with the DayRowClickListener set on every cell. Each setter writes to that
 * object and then calls refresh. refresh relabels the header and rebinds every cell, starting from
 * the Monday on or before the first of the month shown. Cells of the month shown carry their day's
 * Calendar as a tag, while cells of the neighbouring months carry none. The arrows move the page
 * by one month and then notify the page change listeners.
 */
package com.pe.cp.egipto.component.customcalendar.materialcalendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.exceptions.OutOfDateRangeException;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.DayRowClickListener;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnCalendarPageChangeListener;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnDayClickListener;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.CalendarProperties;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.DateUtils;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.SelectedDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import calendar.listeners.EventDayMatcher;
import calendar.mappers.CalendarPropertyMapper;
import calendar.mappers.DayColorBinder;
import calendar.mappers.SelectedDayFilter;

/**
 * Month calendar: a header with the month and arrows, and a grid of six weeks starting on Monday.
 * Days up to the minimum date or after the maximum date cannot be clicked; disabled days can, and
 * reach the day click listener marked as not enabled. A single selection follows the clicked day;
 * a multiple one toggles it. Fixed selected days stay selected.
 */
public class CalendarView extends LinearLayout {

    /**
     * 42 cells always cover a month: at most 6 days come before the 1st, and 6 + 31 = 37.
     */
    private static final int WEEKS = 6;
    private static final int DAYS_OF_WEEK = 7;
    /**
     * Colours are ARGB ints with full alpha.
     */
    private static final int COLOR_DAY = 0xFF212121;
    private static final int COLOR_DISABLED_DAY = 0xFFBDBDBD;
    private static final int COLOR_OTHER_MONTH_DAY = 0xFFE0E0E0;
    private static final int COLOR_SELECTED_DAY = 0xFFFFFFFF;
    private static final int COLOR_SELECTION = 0xFF0D47A1;

    private final CalendarProperties properties = new CalendarProperties();
    /**
     * Cells are kept in grid order, row by row, which is the order in which refresh hands out
     * consecutive days.
     */
    private final List<View> dayCells = new ArrayList<>();
    private TextView previousButton;
    private TextView forwardButton;
    private TextView currentDateLabel;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.calendar_view, this, true);
        previousButton = findViewById(R.id.calendar_previous_button);
        forwardButton = findViewById(R.id.calendar_forward_button);
        currentDateLabel = findViewById(R.id.calendar_current_date);
        previousButton.setOnClickListener(view -> changePage(-1, properties.getOnPreviousPageChangeListener()));
        forwardButton.setOnClickListener(view -> changePage(1, properties.getOnForwardPageChangeListener()));

        LinearLayout daysGrid = findViewById(R.id.calendar_days_grid);
        DayRowClickListener dayRowClickListener = new DayRowClickListener(this, properties);
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int dayOfWeek = 0; dayOfWeek < DAYS_OF_WEEK; dayOfWeek++) {
                View cell = inflater.inflate(R.layout.calendar_day, row, false);
                // Zero width with weight 1 makes the seven cells share the row width equally.
                cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                cell.setOnClickListener(dayRowClickListener);
                row.addView(cell);
                dayCells.add(cell);
            }
            daysGrid.addView(row);
        }
        // Runs after the grid loop, because refresh binds every cell in dayCells.
        refresh();
    }

    public static Object toSelectedDay(Calendar calendar) {
        return new SelectedDay(calendar);
    }

    public void setMinimumDate(Calendar minimumDate) {
        properties.setMinimumDate(minimumDate);
        // monthIndex counts months from year zero, so comparisons work across year ends: March
        // 2024 is 2024 × 12 + 2 = 24290 and December 2023 is 24287. A page before the minimum's
        // month jumps to the first day of that month.
        if (monthIndex(properties.getCurrentPage()) < monthIndex(minimumDate)) {
            properties.setCurrentPage(firstDayOfMonth(minimumDate));
        }
        refresh();
    }

    public void setMaximumDate(Calendar maximumDate) {
        properties.setMaximumDate(maximumDate);
        // Same check as in setMinimumDate: a page after the maximum's month moves back to the
        // first day of that month.
        if (monthIndex(properties.getCurrentPage()) > monthIndex(maximumDate)) {
            properties.setCurrentPage(firstDayOfMonth(maximumDate));
        }
        refresh();
    }

    /**
     * Shows the month of the date. With a single selection, the date also becomes the selected day.
     */
    public void setDate(Calendar date) throws OutOfDateRangeException {
        if (!properties.isInRange(date)) {
            throw new OutOfDateRangeException("La fecha está fuera del rango del calendario");
        }
        properties.setCurrentPage(firstDayOfMonth(date));
        if (!properties.isMultipleSelection()) {
            // Only the previous days that pass SelectedDayFilter with mode 2 are kept. The date is
            // then added directly, without the filters of toSelectedDays; a multiple selection is
            // left as it was.
            List<SelectedDay> selectedDays = toSelectedDays(Stream.of(properties.getSelectedDays())
                    .filter(new SelectedDayFilter(properties, 2)));
            selectedDays.add(new SelectedDay(date));
            properties.setSelectedDays(selectedDays);
        }
        refresh();
    }

    public void setStateArrowRL(boolean stateArrowRL) {
        properties.setStateArrowRL(stateArrowRL);
        refresh();
    }

    public void setDisabledDays(List<Calendar> disabledDays) {
        // Copied, so later changes to the caller's list do not reach the calendar; null stays
        // null.
        properties.setDisabledDays(disabledDays != null ? new ArrayList<>(disabledDays) : null);
        refresh();
    }

    public List<Calendar> getDisabledDays() {
        return properties.getDisabledDays();
    }

    public void setEvents(List<EventDay> eventDays) {
        // A null list becomes an empty one, since bindDay streams over the event days for every
        // cell.
        properties.setEventDays(eventDays != null ? new ArrayList<>(eventDays) : new ArrayList<>());
        refresh();
    }

    public void setSelectedSingleDate(List<Calendar> days, boolean fixed) {
        properties.setMultipleSelection(false);
        properties.setSelectedDays(toSelectedDays(Stream.of(days).map(new CalendarPropertyMapper(0, fixed))));
        refresh();
    }

    public void setSelectedDates(List<Calendar> days, boolean fixed) {
        properties.setMultipleSelection(true);
        properties.setSelectedDays(toSelectedDays(Stream.of(days).map(new CalendarPropertyMapper(0, fixed))));
        refresh();
    }

    /**
     * Selects several days; the first one stays fixed.
     */
    public void setSelectedDifferentsDates(List<Calendar> days) {
        properties.setMultipleSelection(true);
        properties.setSelectedDays(toSelectedDays(Stream.of(days).map(new DayColorBinder(new Boolean[]{true}))));
        refresh();
    }

    public List<Calendar> getSelectedDates() {
        List<Calendar> selectedDates = new ArrayList<>();
        for (SelectedDay selectedDay : properties.getSelectedDays()) {
            selectedDates.add(selectedDay.getCalendar());
        }
        return selectedDates;
    }

    public Calendar getFirstSelectedDate() {
        List<Calendar> selectedDates = getSelectedDates();
        // Null when nothing is selected.
        return selectedDates.isEmpty() ? null : selectedDates.get(0);
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        properties.setOnDayClickListener(onDayClickListener);
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) {
        properties.setOnPreviousPageChangeListener(listener);
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) {
        properties.setOnForwardPageChangeListener(listener);
    }

    /**
     * Redraws the month shown.
     */
    public void refresh() {
        Calendar page = properties.getCurrentPage();
        currentDateLabel.setText(DateUtils.getMonthAndYearDate(getContext(), page));

        // The clone keeps the stored page from moving while the grid is walked. DAY_OF_WEEK runs
        // from Sunday 1 to Saturday 7, so (dow + 5) % 7 gives Monday 0 through Sunday 6. With the
        // page on a Wednesday 1st (4), the line below steps back 9 % 7 = 2 days to the Monday.
        Calendar day = (Calendar) page.clone();
        // Monday is the first column.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % DAYS_OF_WEEK));
        for (View cell : dayCells) {
            // Each cell gets its own clone because the cell keeps it as its tag while day moves
            // on. Comparing MONTH alone is enough, since the 42 days reach no further than the
            // neighbouring months.
            bindDay(cell, (Calendar) day.clone(), day.get(Calendar.MONTH) == page.get(Calendar.MONTH));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }

        boolean showPrevious = true;
        boolean showForward = true;
        // The arrows are hidden at the minimum's or maximum's month only when stateArrowRL is set;
        // otherwise both stay shown whatever the range.
        if (properties.isStateArrowRL()) {
            showPrevious = properties.getMinimumDate() == null || monthIndex(page) > monthIndex(properties.getMinimumDate());
            showForward = properties.getMaximumDate() == null || monthIndex(page) < monthIndex(properties.getMaximumDate());
        }
        // INVISIBLE rather than GONE keeps each button's space in the layout.
        previousButton.setVisibility(showPrevious ? VISIBLE : INVISIBLE);
        forwardButton.setVisibility(showForward ? VISIBLE : INVISIBLE);
    }

    private void bindDay(View cell, Calendar day, boolean inMonth) {
        TextView label = cell.findViewById(R.id.calendar_day_label);
        ImageView icon = cell.findViewById(R.id.calendar_day_icon);
        label.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        // Cells are reused on every refresh, so the previous month's background and icon are
        // cleared first.
        label.setBackground(null);
        icon.setImageDrawable(null);
        icon.setVisibility(INVISIBLE);
        // Days of the neighbouring months are shown faded and take no clicks.
        cell.setTag(inMonth ? day : null);

        if (!inMonth) {
            label.setTextColor(COLOR_OTHER_MONTH_DAY);
            return;
        }
        // A day is drawn as enabled only when it lies inside the min/max range and is not in the
        // disabled list.
        boolean enabled = properties.isInRange(day) && !properties.isDisabled(day);
        label.setTextColor(enabled ? COLOR_DAY : COLOR_DISABLED_DAY);
        // The first event matched with mode 2 is passed with the label to DayColorBinder. The
        // first one matched with mode 1 supplies the icon, which is shown only when its image
        // resource is not 0.
        Stream.of(properties.getEventDays()).filter(new EventDayMatcher(day, 2)).findFirst()
                .ifPresent(new DayColorBinder(label));
        EventDay eventDay = (EventDay) Stream.of(properties.getEventDays()).filter(new EventDayMatcher(day, 1))
                .findFirst().orElse(null);
        if (eventDay != null && eventDay.getImageResource() != 0) {
            icon.setImageResource(eventDay.getImageResource());
            icon.setVisibility(VISIBLE);
        }
        // Applied last, so its white text replaces whichever text colour the steps above set.
        if (properties.isSelected(day)) {
            GradientDrawable selection = new GradientDrawable();
            selection.setShape(GradientDrawable.OVAL);
            selection.setColor(COLOR_SELECTION);
            label.setBackground(selection);
            label.setTextColor(COLOR_SELECTED_DAY);
        }
    }

    private void changePage(int months, OnCalendarPageChangeListener listener) {
        Calendar page = (Calendar) properties.getCurrentPage().clone();
        // Calendar.add carries into the year, so December plus one month is January of the next
        // year. A page on the 1st, as firstDayOfMonth sets it, stays on the 1st.
        page.add(Calendar.MONTH, months);
        properties.setCurrentPage(page);
        refresh();
        // Called after refresh, so the listener gets the new month label; it receives a clone, so
        // changing that Calendar leaves the page alone.
        if (listener != null) {
            listener.onChange((Calendar) page.clone(), currentDateLabel.getText().toString());
        }
    }

    /**
     * Keeps the days in range and not disabled.
     */
    @SuppressWarnings("unchecked")
    private List<SelectedDay> toSelectedDays(Stream<?> days) {
        // The result goes into a new ArrayList, which setDate then adds to; the cast assumes the
        // stream's elements are SelectedDay objects.
        return new ArrayList<>((List<SelectedDay>) (List<?>) days
                .filter(new SelectedDayFilter(properties, 0))
                .filter(new SelectedDayFilter(properties, 1))
                .toList());
    }

    private static Calendar firstDayOfMonth(Calendar date) {
        // Cloned so the caller's Calendar keeps its own day and time.
        Calendar page = (Calendar) date.clone();
        page.set(Calendar.DAY_OF_MONTH, 1);
        DateUtils.setMidnight(page);
        return page;
    }

    private static int monthIndex(Calendar date) {
        return date.get(Calendar.YEAR) * 12 + date.get(Calendar.MONTH);
    }
}
