/*
 * Checks the day rules of the custom CalendarView on a bare view built from the application
 * context. In setUp the view is limited to days 10 through 20 of one fixed month, and every
 * EventDay it hands to its click listener is recorded in order. Clicks go through the day grid's
 * cells, found by the Calendar each cell carries as its tag, so they follow the same path as a
 * tap. The last test sets the view aside and calls the old flow's scheduling presenter to see
 * which days it disables and which day it opens first.
 */
package com.pe.cp.egipto.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.exceptions.OutOfDateRangeException;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.ui.home.scheduling.dialog.SelectSingleSchedulingDialogFragment;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SelectSingleSchedulingDialogPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The day rules the scheduling calendars rest on: range, disabled days, events and selections,
 * and the days the old flow's date picker closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    private CalendarView calendarView;
    /**
     * The EventDays the listener received, read by index. A click the view ignores shows up as a
     * missing entry and a smaller size.
     */
    private final List<EventDay> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        calendarView = new CalendarView(RuntimeEnvironment.getApplication());
        // Day 10 is the minimum and day 20 the maximum. The clicks on days 10 and 25 and the
        // setDate on day 21 are tested against these bounds.
        calendarView.setMinimumDate(day(10));
        calendarView.setMaximumDate(day(20));
        calendarView.setStateArrowRL(true);
        calendarView.setOnDayClickListener(clicked::add);
    }

    @Test
    public void rangeAndDisabledDaysDecideWhatAClickSelects() throws Exception {
        // Day 12 is disabled. A click on it still reaches the listener, flagged not enabled, but
        // the selection stays on 11.
        calendarView.setDisabledDays(Collections.singletonList(day(12)));
        calendarView.setDate(day(11));
        assertEquals(11, calendarView.getFirstSelectedDate().get(Calendar.DAY_OF_MONTH));

        click(12);
        assertFalse(clicked.get(0).isEnabled());
        assertEquals(11, calendarView.getFirstSelectedDate().get(Calendar.DAY_OF_MONTH));

        // An enabled day replaces the single selection, so only 15 remains.
        click(15);
        assertTrue(clicked.get(1).isEnabled());
        assertEquals(Collections.singletonList(15), days(calendarView.getSelectedDates()));

        click(25);
        click(10);
        // The count stays at the two earlier clicks. So neither day 25, after the maximum, nor day
        // 10, the minimum itself, reaches the listener.
        assertEquals(2, clicked.size());

        try {
            // Day 21 is one past the maximum of 20, so setDate must throw OutOfDateRangeException
            // before fail runs.
            calendarView.setDate(day(21));
            fail();
        } catch (OutOfDateRangeException expected) {
            // the date after the maximum is refused
        }
        assertEquals(View.INVISIBLE, calendarView.findViewById(R.id.calendar_previous_button).getVisibility());
    }

    @Test
    public void multipleSelectionKeepsTheFixedDayAndTogglesTheRest() {
        // Days 14 and 16 are preset as the multiple selection. The expected [14, 18] shows that
        // clicking 14 keeps it, clicking 16 removes it and clicking 18 adds it.
        calendarView.setSelectedDifferentsDates(new ArrayList<>(Arrays.asList(day(14), day(16))));
        click(14);
        click(16);
        click(18);
        assertEquals(Arrays.asList(14, 18), days(calendarView.getSelectedDates()));
    }

    @Test
    public void aDayWithAnEventHandsOverThatEvent() {
        // An EventDay for day 13 with its event flag set. Clicking day 13 must hand this event
        // back, enabled.
        EventDay event = new EventDay(day(13), 0, 0xFFCC2128);
        event.setExistEvent(true);
        calendarView.setEvents(Collections.singletonList(event));
        click(13);
        assertTrue(clicked.get(0).isExistEvent());
        assertTrue(clicked.get(0).isEnabled());
    }

    /**
     * The old flow's date picker closes Sundays, holidays and dates already taken, opens again a
     * Sunday the company works, and starts on the first open day after the minimum.
     */
    @Test
    public void sundaysHolidaysAndTakenDatesCloseUnlessTheSundayIsOpened() {
        SelectSingleSchedulingDialogPresenter presenter =
                new SelectSingleSchedulingDialogPresenter(new SelectSingleSchedulingDialogFragment());
        ArrayList<ScheduledDate> taken = new ArrayList<>(Collections.singletonList(new ScheduledDate(12, Calendar.MARCH, 2030)));
        // The range runs from day 9 to day 24. The first string array names day 11 and the second
        // day 17, and day 12 is already taken. Days 10, 17 and 24 are the Sundays in this range.
        // The expected closed days 10, 11, 12 and 24 show that 17 reopens and 9 stays open.
        List<Calendar> closed = presenter.getListDisabledDays(day(9), day(24),
                new String[]{"11/03/2030"}, new String[]{"17/03/2030"}, taken);
        List<Integer> closedDays = days(closed);
        // Sorted because the order the presenter returns isn't asserted.
        Collections.sort(closedDays);
        assertEquals(Arrays.asList(10, 11, 12, 24), closedDays);
        // Day 9 isn't counted, and days 10, 11 and 12 are closed, so the first open day is 13.
        assertEquals(13, presenter.getFirstEnableDay(closed, day(9), day(24)).get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // set leaves MILLISECOND as getInstance read it, so only the day fields are meant to be
        // compared.
        calendar.set(2030, Calendar.MARCH, dayOfMonth, 0, 0, 0);
        return calendar;
    }

    /**
     * Reduces calendars to day-of-month numbers. This is meaningful here only because every date
     * lies in one month.
     */
    private static List<Integer> days(List<Calendar> calendars) {
        List<Integer> days = new ArrayList<>();
        for (Calendar calendar : calendars) {
            days.add(calendar.get(Calendar.DAY_OF_MONTH));
        }
        return days;
    }

    /**
     * Clicks the first cell, row by row, whose tag has that day of month, so the view's own click
     * handling runs.
     */
    private void click(int dayOfMonth) {
        ViewGroup grid = calendarView.findViewById(R.id.calendar_days_grid);
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                View cell = week.getChildAt(i);
                Calendar tag = (Calendar) cell.getTag();
                if (tag != null && tag.get(Calendar.DAY_OF_MONTH) == dayOfMonth) {
                    cell.performClick();
                    return;
                }
            }
        }
        // Fails instead of silently skipping a day the current page doesn't show.
        fail("day " + dayOfMonth + " not on the page");
    }
}
