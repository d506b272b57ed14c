/*
 * Presents a centered calendar dialog where the user picks extra days besides a fixed scheduled
 * day. The picks lie within a programmable range, with holidays, excluded days and the other
 * scheduled days disabled. initViews reads the fixed day, the preselected days, the limits and the
 * scheduled dates from the arguments, and turns every other scheduled date into a disabled date.
 * initData or restoreState then builds the calendar through createCalendar and shows event dots.
 * onStop copies the non-fixed selections into backupListCalendar, and restoreState rebuilds the
 * list from that backup. Saving sends the selected days minus the fixed day to the target fragment
 * and dismisses.
 */
package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseDialogFragment;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.exceptions.OutOfDateRangeException;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SelectMultipleSchedulingDialogPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SchedulingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class SelectMultipleSchedulingDialogFragment extends BaseDialogFragment
    implements SchedulingView.DisableDates {

  @BindView(R.id.calendar_view)
  CalendarView calendarView;
  @BindView(R.id.btn_remove_selected_dates)
  Button btnRemove;

  private SelectMultipleSchedulingDialogPresenter presenter;
  private SelectMultipleSchedulingCalendarDialogListener listener;
  /**
   * Scheduled dates from the arguments; initViews derives listDisableDates from them.
   */
  private ArrayList<ScheduledDate> listScheduledDates;
  /**
   * Days the calendar disables on top of holidays and excluded days; initViews fills it, or the
   * presenter replaces it through setListDisableDates.
   */
  private ArrayList<ScheduledDate> listDisableDates;
  /**
   * The fixed day; it is reselected by createCalendar and removeSelectedDates and is left out of
   * backupListCalendar and the saved result.
   */
  private ScheduledDate scheduledDate;
  private LimitDate limitDate;
  /**
   * Extra selected days; createCalendar inserts the fixed day at index 0 of this list.
   */
  private ArrayList<Calendar> listCalendars;
  /**
   * Non-fixed selections captured in onStop; restoreState uses it in place of listCalendars when
   * it is present.
   */
  private ArrayList<Calendar> backupListCalendar;
  /**
   * Event dots built from preferences; they are saved and restored so that restoreState can
   * reapply them.
   */
  private List<EventDay> events;
  private PreferenceUtils preferenceUtils;

  @Override
  public final int getLayoutId() {
    return R.layout.select_multiple_scheduling_dialog_fragment;
  }

  @Override
  public final void initViews() {
    preferenceUtils = new PreferenceUtils(getActivity());
    presenter = new SelectMultipleSchedulingDialogPresenter(this);
    Bundle extras = getArguments();
    if (extras != null) {
      this.scheduledDate = (ScheduledDate) extras.getSerializable(
          "RESTORE_SCHEDULING_CURRENT_DATE");
      this.listCalendars = (ArrayList<Calendar>) extras.getSerializable(
          "RESTORE_SCHEDULING_MULTIPLES_DAYS");
      this.listScheduledDates = (ArrayList<ScheduledDate>) extras.getSerializable(
          "RESTORE_SCHEDULING_LIST_SCHEDULED_DATES");
      this.limitDate = (LimitDate) extras.getSerializable(
          "RESTORE_SCHEDULING_LIMIT_DATES");
      this.listDisableDates = new ArrayList<>();
      // Each scheduled date with non-empty text is split on slashes into day, month and year at
      // indexes 0, 1 and 2. An entry that differs from the fixed day in any one part becomes a
      // disabled date, so the fixed day is never added.
      if (this.listScheduledDates != null) {
        for (ScheduledDate scheduledDate : this.listScheduledDates) {
          String scheduledDateText = scheduledDate.getTextCurrentDate();
          if (!scheduledDateText.isEmpty()) {
            String[] arrayQueryResult = CalendarSupport.splitDateBySlash(
                scheduledDateText);
            ScheduledDate disabledDate = new ScheduledDate();
            if (this.scheduledDate.getDay() != Integer.parseInt(arrayQueryResult[0])
                || this.scheduledDate.getMonth() != Integer.parseInt(arrayQueryResult[1])
                || this.scheduledDate.getYear() != Integer.parseInt(arrayQueryResult[2])) {
              disabledDate.setDay(Integer.parseInt(arrayQueryResult[0]));
              disabledDate.setMonth(Integer.parseInt(arrayQueryResult[1]));
              disabledDate.setYear(Integer.parseInt(arrayQueryResult[2]));
              listDisableDates.add(disabledDate);
            }
          }
        }
      }
    }
  }

  @Override
  public final void restoreState(Bundle savedInstanceState) {
    this.listCalendars = (ArrayList<Calendar>) savedInstanceState.getSerializable(
        "RESTORE_SCHEDULING_LIST_CALENDAR");
    this.backupListCalendar = (ArrayList<Calendar>) savedInstanceState.getSerializable(
        "RESTORE_SCHEDULING_BACKUP_LIST_CALENDAR");
    this.listScheduledDates = (ArrayList<ScheduledDate>) savedInstanceState.getSerializable(
        "RESTORE_SCHEDULING_LIST_SCHEDULED_DATES");
    this.listDisableDates = (ArrayList<ScheduledDate>) savedInstanceState.getSerializable(
        "RESTORE_SCHEDULING_LIST_DATES");
    this.scheduledDate = (ScheduledDate) savedInstanceState.getSerializable(
        "RESTORE_SCHEDULING_CURRENT_DATE");
    this.limitDate = (LimitDate) savedInstanceState.getSerializable(
        "RESTORE_SCHEDULING_LIMIT_DATES");
    this.events = (List<EventDay>) savedInstanceState.getSerializable(
        "RESTORE_SCHEDULING_LIST_EVENT_CALENDAR");

    // Element 0 is where createCalendar inserts the fixed day, so it is dropped here before
    // createCalendar adds it again. The LinkedHashSet pass removes duplicates and keeps the
    // first-seen order. Calendar.equals compares the exact instant and settings, so two Calendars
    // on the same day at different times both remain.
    if (this.listCalendars != null && this.listCalendars.size() > 0) {
      this.listCalendars.remove(0);
      Set<Calendar> calendarSet = new LinkedHashSet<>(this.listCalendars);
      this.listCalendars.clear();
      this.listCalendars.addAll(calendarSet);
    }
    // Replaces the dates with those captured in onStop and removes duplicates again.
    // listCalendars is never null after this block.
    if (this.listCalendars != null) {
      if (this.backupListCalendar != null) {
        this.listCalendars.clear();
        this.listCalendars.addAll(this.backupListCalendar);
        Set<Calendar> calendarSet = new LinkedHashSet<>(this.listCalendars);
        this.listCalendars.clear();
        this.listCalendars.addAll(calendarSet);
      }
    } else {
      this.listCalendars = new ArrayList<>();
      if (this.backupListCalendar != null) {
        this.listCalendars.addAll(this.backupListCalendar);
        Set<Calendar> calendarSet = new LinkedHashSet<>(this.listCalendars);
        this.listCalendars.clear();
        this.listCalendars.addAll(calendarSet);
      }
    }
    // The calendar is built only when the limits and the fixed day are all present.
    if (this.limitDate != null && this.scheduledDate != null &&
        this.limitDate.getNowDate() != null && this.limitDate.getEndDate() != null) {
      createCalendar();
      // Reapplies the restored event dots instead of reading preferences again as showEvents does.
      this.calendarView.setEvents(this.events);
    }
  }

  @OnClick(R.id.view_exit_select_multiple)
  public void close() {
    dismiss();
  }

  @Override
  public Context context() {
    return getContext();
  }

  @Override
  public final void initData() {
    // Same guard as in restoreState; when any of these values is missing the calendar is not
    // configured here.
    if (this.limitDate != null && this.scheduledDate != null &&
        this.limitDate.getNowDate() != null && this.limitDate.getEndDate() != null) {
      startCalendar();
      showEvents();
    }
  }

  /**
   * Configure the calendar in different ranges.
   */
  private void createCalendar() {
    // Points the view at the fixed day. An OutOfDateRangeException is logged to Crashlytics, and
    // the range and selections below are still applied.
    Calendar currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
    currentCalendar.set(this.scheduledDate.getYear(),
        this.scheduledDate.getMonth(),
        this.scheduledDate.getDay());
    try {
      this.calendarView.setDate(currentCalendar);
    } catch (OutOfDateRangeException e) {
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().log("SelectMultipleSchedulingDialogFragment");
      FirebaseCrashlytics.getInstance().recordException(e);
    }

    // convertDate results are read as [day, month, year]. The minimum is set one day before the
    // first programmable date, so a first date on day 1 of a month rolls back to the last day of
    // the previous month.
    int[] minDate = CalendarSupport.convertDate(this.limitDate.getDateMinProg());
    int[] maxDate = CalendarSupport.convertDate(this.limitDate.getEndDate());

    Calendar optionalStartDate = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
    optionalStartDate.set(minDate[2],
        minDate[1],
        minDate[0]);
    optionalStartDate.add(Calendar.DATE, -1);

    Calendar optionalEndDate = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
    optionalEndDate.set(maxDate[2],
        maxDate[1],
        maxDate[0]);

    this.calendarView.setMinimumDate(optionalStartDate);
    this.calendarView.setMaximumDate(optionalEndDate);
    this.calendarView.setStateArrowRL(true);

    // With a preselected list, the fixed day goes to index 0 and the whole list is selected;
    // without one, only the fixed day is selected.
    if (this.listCalendars!= null) {
      this.listCalendars.add(0, getSelectedFixedDays().get(0));
      this.calendarView.setSelectedDifferentsDates(this.listCalendars);

    } else {
      this.calendarView.setSelectedDates(getSelectedFixedDays(),
          true);

    }
    // Disabling is applied last, across the full range from minimum to maximum.
    this.calendarView.setDisabledDays(getDisabledDays(optionalStartDate, optionalEndDate));
  }

  private List<Calendar> getDisabledDays(Calendar optionalStartDate,
      Calendar optionalEndDate) {
    // Holidays and excluded days are read from preferences as string arrays and passed, with the
    // range and listDisableDates, to the presenter, which returns the days to disable.
    String[] arrHolidays = preferenceUtils.readArrHolidaysPreference();
    String[] arrDaysExcluded = preferenceUtils.readArrDaysExcludedPreference();
    return this.presenter.getListDisabledDays(optionalStartDate, optionalEndDate,
        arrHolidays, arrDaysExcluded, this.listDisableDates);
  }

  /**
   * Returns a one-element list holding the fixed day, or an empty list when scheduledDate is null.
   */
  private List<Calendar> getSelectedFixedDays() {
    List<Calendar> list = new ArrayList<>();
    if (this.scheduledDate != null) {
      Calendar c = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
      // Calendar.set takes a 0-based month, the same scale that onStop and saveSelectedDays store
      // from Calendar.MONTH.
      c.set(this.scheduledDate.getYear(),
          this.scheduledDate.getMonth(),
          this.scheduledDate.getDay());
      list.add(c);
    }
    return list;
  }

  public static Fragment newInstance() {
    return new SelectMultipleSchedulingDialogFragment();
  }

  private void showEvents() {
    // Each stored event becomes a dot in the cancel-button colour. When preferences hold no list,
    // events stays empty and the view's events are left unchanged.
    ArrayList<ScheduledDate> eventsList = preferenceUtils.readListEventDayPreference();
    this.events = new ArrayList<>();
    if (eventsList != null) {
      for (ScheduledDate currentEvent : eventsList) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        c.set(currentEvent.getYear(), currentEvent.getMonth(), currentEvent.getDay());
        final EventDay eventDay =
            new EventDay(c, R.drawable.cp_dot, ContextCompat.getColor(getContext(),
                R.color.colorButtonCancel));
        eventDay.setExistEvent(true);
        events.add(eventDay);
      }
      this.calendarView.setEvents(this.events);
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    /* Retrieve the target fragment to listen from interface. */
    try {
      // A target that does not implement the listener throws ClassCastException, which is recorded
      // and leaves listener null.
      this.listener = (SelectMultipleSchedulingCalendarDialogListener) getTargetFragment();
    } catch (Exception e) {
      AppHelpers.recordError(e, "SelectMultipleSchedulingDialogFragment", e);
    }
  }

  @Override
  public void setListDisableDates(ArrayList<ScheduledDate> listDisableDates) {
    // Called through SchedulingView.DisableDates; the new list takes effect the next time
    // createCalendar computes disabled days.
    this.listDisableDates = listDisableDates;
  }

  public void startCalendar() {
    createCalendar();
    showEvents();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Centers the window at full width and content height, with a transparent background and a 0.8
    // dim. setCancelable(false) stops back presses and outside touches from closing it, leaving
    // the exit view and the save button.
    Window window = getDialog().getWindow();
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT);
    window.setGravity(Gravity.CENTER);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getDialog().setCancelable(false);

    WindowManager.LayoutParams windowParams = window.getAttributes();
    windowParams.dimAmount = 0.8F;
    window.setAttributes(windowParams);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Both the current list and the onStop backup are saved; on restore the backup replaces the
    // current list when present.
    outState.putSerializable("RESTORE_SCHEDULING_LIST_CALENDAR", this.listCalendars);
    outState.putSerializable("RESTORE_SCHEDULING_BACKUP_LIST_CALENDAR",
        this.backupListCalendar);
    outState.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES",
        this.listScheduledDates);
    outState.putSerializable("RESTORE_SCHEDULING_LIST_DATES", this.listDisableDates);
    outState.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", this.scheduledDate);
    outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", this.limitDate);
    outState.putSerializable("RESTORE_SCHEDULING_LIST_EVENT_CALENDAR",
        (Serializable) this.events);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Captures the selected dates other than the fixed day into backupListCalendar.
    // onSaveInstanceState stores them and restoreState puts them back.
    if (this.scheduledDate != null) {
      this.backupListCalendar = new ArrayList<>();
      // The check compares only year, month and day, so the fixed day is skipped whatever its time
      // of day.
      for (Calendar calendar : this.calendarView.getSelectedDates()) {
        ScheduledDate scheduledDateTmp = new ScheduledDate();
        scheduledDateTmp.setYear(calendar.get(Calendar.YEAR));
        scheduledDateTmp.setMonth(calendar.get(Calendar.MONTH));
        scheduledDateTmp.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        if (!(this.scheduledDate.getYear() == scheduledDateTmp.getYear() &&
            this.scheduledDate.getMonth() == scheduledDateTmp.getMonth() &&
            this.scheduledDate.getDay() == scheduledDateTmp.getDay())) {
          this.backupListCalendar.add(calendar);
        }
      }
    }
  }

  @OnClick(R.id.btn_remove_selected_dates)
  public void removeSelectedDates() {
    // Clears every extra selection, then reselects only the fixed day.
    this.calendarView.setSelectedDifferentsDates(new ArrayList<>());
    this.calendarView.setSelectedDates(getSelectedFixedDays(), true);
  }

  @OnClick(R.id.btn_save_select_multiple)
  public void saveSelectedDays() {
    if (this.scheduledDate != null) {
      ArrayList<ScheduledDate> scheduledDateList = new ArrayList<>();
      // Each selected day becomes a ScheduledDate with a 0-based month from Calendar.MONTH. The
      // fixed day is left out, so a selection of only that day sends an empty list.
      for (Calendar calendar : this.calendarView.getSelectedDates()) {
        ScheduledDate scheduledDateTmp = new ScheduledDate();
        scheduledDateTmp.setYear(calendar.get(Calendar.YEAR));
        scheduledDateTmp.setMonth(calendar.get(Calendar.MONTH));
        scheduledDateTmp.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        if (!(this.scheduledDate.getYear() == scheduledDateTmp.getYear() &&
            this.scheduledDate.getMonth() == scheduledDateTmp.getMonth() &&
            this.scheduledDate.getDay() == scheduledDateTmp.getDay())) {
          scheduledDateList.add(scheduledDateTmp);
        }
      }
      this.listener.goBackToFromSelectMultipleCalendarDialog(scheduledDateList);
    }
    // Dismisses even when scheduledDate is null and the listener was not called.
    dismiss();
  }

  @Override
  public String getDisplayName() {
    return null;
  }

  /**
   * Implemented by the target fragment; it receives the extra days chosen, without the fixed day.
   */
  public interface SelectMultipleSchedulingCalendarDialogListener {
    void goBackToFromSelectMultipleCalendarDialog(ArrayList<ScheduledDate> listCalendar);
  }
}
