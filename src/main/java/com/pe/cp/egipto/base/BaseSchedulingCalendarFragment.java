/*
 * Base fragment for a scheduling calendar. Subclasses fill groupsByDate, limitDate, numSchedulings
 * and eventDays, then call markAllScheduledDays, which turns each group's day/month/year string
 * into a marker EventDay and passes the list to showScheduledDays. A tap on a day goes through
 * onDayClick, which works only once limitDate and its minimum programming date are set. An enabled
 * marked day opens WorkSchedulingDialogFragmentDialog with that date's orders. An enabled unmarked
 * day on or after the minimum date either shows a continue dialog (when numSchedulings > 0) or
 * goes straight to goToSchedulingAddStep. currentDate is stored before either path, so later steps
 * read the tapped day from it.
 */
package com.pe.cp.egipto.base;

import android.graphics.Color;
import android.os.Bundle;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnDayClickListener;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.GroupByWork;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.ui.home.scheduling.dialog.WorkSchedulingDialogFragmentDialog;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.supportInterfaces.DialogMoreMessagesCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public abstract class BaseSchedulingCalendarFragment extends BaseFragment implements OnDayClickListener, DialogMoreMessagesCallback {
    // General
    public PreferenceUtils preferences;
    public WorkSchedulingDialogFragmentDialog workSchedulingDialog;
    public ScheduledDate currentDate;
    public LimitDate limitDate;
    public int numSchedulings;
    public ArrayList<GroupByDate> groupsByDate;

    // Variables
    private final int REVIEW = 5;
    private final int APPROVED = 6;
    private final int SENT = 2;

    // FILTER DATA TOTAL
    public double paidTotal =0;
    public double pendingTotal =0;
    public double discountTotal =0;
    public double extraTotal =0;

    public List<EventDay> eventDays;

    /**
     * Sets currentDate before branching, so both the continue dialog (which gets this fragment as
     * its callback) and goToSchedulingAddStep see the tapped day.
     */
    private void createWorkList(int day, int month, int year) {
        // Is call from EventListener of the calendar
        this.currentDate = new ScheduledDate(day, month, year);

        if (numSchedulings > 0) {
            DialogUtil.showDialogWithOutConfirm(
                getActivity(), getString(R.string.order_scheduling_month_title), getString(R.string.order_scheduling_month_message), getString(R.string.a_continue), this);
        } else {
            goToSchedulingAddStep(currentDate);
        }
    }

    /**
     * Builds the dialog arguments only when groupsByDate is loaded. If no group matches the tapped
     * date, the list key is never set and the check below skips the dialog silently.
     */
    private void openWorkList(int day, int month, int year, EventDay eventDay, int[] arrayDatesMinProg) {
        if (this.groupsByDate != null) {
            // Is call from EventListener of the calendar
            Bundle args = new Bundle();

            ScheduledDate dateModel = new ScheduledDate(day, month, year);
            this.currentDate = dateModel;

            for (GroupByDate itemGroupsByDate : groupsByDate) {
                String[] parts = itemGroupsByDate.getDate().split("/");
                int yearD = Integer.parseInt(parts[2]);
                // The string month is one-based and Calendar.MONTH is zero-based, so a month part
                // of 3 becomes 2 and matches a Calendar tap in March.
                int monthD = Integer.parseInt(parts[1]) - 1;
                int dayD = Integer.parseInt(parts[0]);

                // When several groups share the same date, each match overwrites the list key, so
                // the last matching group wins.
                if (year == yearD && month == monthD && day == dayD) {
                    // Merges the orders of every work under that date into one flat list.
                    ArrayList list = new ArrayList<>();
                    for (GroupByWork itemGroupByWork : itemGroupsByDate.getListGroupByWork()) {
                        list.addAll(itemGroupByWork.getListScheduledOrder());
                    }
                    args.putSerializable("RESTORE_SCHEDULING_LIST_CALENDAR_OPTION", list);
                }
            }

            args.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", currentDate);
            args.putIntArray("RESTORE_SCHEDULING_ARRAY_LIMIT_DATE", arrayDatesMinProg);
            args.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", limitDate);
            args.putInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS", numSchedulings);

            // All four values are needed by the dialog. If any one is missing, the tap does
            // nothing.
            if (currentDate != null && args.get("RESTORE_SCHEDULING_LIST_CALENDAR_OPTION") != null && arrayDatesMinProg != null && limitDate != null) {
                workSchedulingDialog = new WorkSchedulingDialogFragmentDialog();
                workSchedulingDialog.setArguments(args);
                // show dialog
                workSchedulingDialog.show(getFragmentManager(), "DIALOG_FILTER_BY_WORK_CALENDAR");
                // The target is set with request code 1, so the dialog can hand its result back to
                // this fragment.
                workSchedulingDialog.setTargetFragment(this, 1);
            }
        }
    }

    /**
     * The month must already be zero-based. set(year, month, day) keeps the current time of day in
     * the Lima time zone. setExistEvent(true) is what later makes onDayClick open the work list
     * instead of creating one. eventDays must be non-null before this is called.
     */
    public final void markScheduledDay(ScheduledDate scheduledDate) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        calendar.set(scheduledDate.getYear(), scheduledDate.getMonth(), scheduledDate.getDay());
        EventDay eventDay = new EventDay(calendar, R.drawable.marker_calendar, Color.parseColor("#cc2128"));
        eventDay.setExistEvent(true);

        eventDays.add(eventDay);
    }

    /**
     * eventDays is never cleared here, so repeated calls keep adding markers to the same list. A
     * null groupsByDate shows the error dialog instead of drawing anything.
     */
    public final void markAllScheduledDays() {
        if (groupsByDate != null) {

            for (GroupByDate itemGroupsByDate : groupsByDate) {
                String[] parts = itemGroupsByDate.getDate().split("/");

                String day = parts[0];
                String month = parts[1];
                String year = parts[2];

                // Create scheduled date
                ScheduledDate scheduledDate = new ScheduledDate();
                scheduledDate.setYear(Integer.parseInt(year));
                scheduledDate.setMonth(Integer.parseInt(month) - 1);
                scheduledDate.setDay(Integer.parseInt(day));

                List listScheduledOrder = new ArrayList<>();
                for (GroupByWork itemGroupByWork : itemGroupsByDate.getListGroupByWork()) {
                    listScheduledOrder.addAll(itemGroupByWork.getListScheduledOrder());
                }

                markScheduledDay(scheduledDate);
            }
            showScheduledDays(eventDays);

        } else {
            showMessageError(getString(R.string.calendar_message_error));
        }
    }

    public abstract void showScheduledDays(List<EventDay> eventDays);

    @Override
    public void onDayClick(EventDay eventDay) {
        Calendar calendar = eventDay.getCalendar();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        if (limitDate != null) {
            if (limitDate.getDateMinProg() != null) {
                // The array is read below with index 0 as day, 1 as month (passed to Calendar as
                // is) and 2 as year.
                int[] arrayDatesMinProg = CalendarSupport.convertDate(limitDate.getDateMinProg());

                if (eventDay.isEnabled()) {
                    if (eventDay.isExistEvent()) {
                        openWorkList(day, month, year, eventDay, arrayDatesMinProg);
                    } else {
                        boolean processWorkList = false;
                        Calendar calSelected = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                        calSelected.set(year, month, day);
                        Calendar calMinProg = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                        // calSelected keeps the current time of day, while calMinProg is set to
                        // midnight. So a tap on the minimum date itself still compares greater:
                        // with a minimum date on day 10, a tap on day 10 at 14:30 passes, while
                        // day 9 at 14:30 is earlier and nothing happens.
                        calMinProg.set(arrayDatesMinProg[2], arrayDatesMinProg[1], arrayDatesMinProg[0], 0, 0, 0);

                        if (calSelected.compareTo(calMinProg) > 0) {
                            processWorkList = true;
                        }

                        if (processWorkList) {
                            createWorkList(day, month, year);
                        }
                    }
                }
            } else {
                showMessageError(getString(R.string.calendar_message_error));
            }
        } else {
            showMessageError(getString(R.string.calendar_message_error));
        }
    }

    // No action when the error dialog is closed
    public static void onErrorDismissed() {
    }

    public final void showMessageError(String message) {
        // Add validation for fragment already exists in activity
        if (isViewExists()) {
            DialogUtil.showDialogError(
                getActivity(), null, message, () -> {
                    // No action when the error dialog is closed
                });
        }
    }

    // Step - 1
    public abstract void goToSchedulingAddStep(ScheduledDate scheduledDate);
}
