/*
 * Shows a single-date picker dialog for scheduling. initViews reads the bundle arguments and
 * builds the list of dates to block, which are the other already scheduled dates. initData then
 * builds the calendar through createCalendar, limited to the allowed range, with holidays,
 * excluded weekdays and blocked dates disabled, and showEvents marks stored event days. The
 * presenter computes the disabled and first enabled days, and it can replace the blocked list
 * through setListDisableDates. On save, the chosen day is reported to the target fragment's
 * listener unless it is blocked.
 */
package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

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
import com.pe.cp.egipto.ui.home.scheduling.presenter.SelectSingleSchedulingDialogPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SchedulingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class SelectSingleSchedulingDialogFragment extends BaseDialogFragment
    implements SchedulingView.DisableDates {
  @BindView(R.id.calendarView)
  CalendarView calendarView;
  private PreferenceUtils preferenceUtils;
  private SelectSingleSchedulingDialogPresenter presenter;
  /**
   * Scheduled dates whose getTextCurrentDate holds day/month/year text split by slashes.
   */
  private ArrayList<ScheduledDate> listScheduledDates;
  /**
   * Dates that are disabled in the calendar and refused on save. Stays null when an edited date
   * has year 0, unless the presenter sets it.
   */
  private ArrayList<ScheduledDate> listDisableDates;
  private ScheduledDate scheduledDate;
  private List<EventDay> events;
  private ArrayList<ScheduledDate> tempListDates;
  private LimitDate limitDate;

  public SelectSingleSchedulingCalendarDialogListener listener;

  /**
   * Must run after initViews, because it needs limitDate, presenter and preferenceUtils.
   */
  private void createCalendar() {
    // convertDate yields day, month, year at indexes 0, 1, 2, going by how the arrays are passed
    // to Calendar.set below.
    int[] arrDateMin = CalendarSupport.convertDate(limitDate.getDateMinProg());
    int[] arrDateMax = CalendarSupport.convertDate(limitDate.getEndDate());

    Calendar currentCalendarDay =
        Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
    // The month element goes straight to Calendar.set, which counts months from zero. The time is
    // cleared to midnight.
    currentCalendarDay.set(arrDateMin[2], arrDateMin[1], arrDateMin[0], 0, 0, 0);
    // The minimum becomes one day before the first programmable day.
    currentCalendarDay.add(Calendar.DAY_OF_MONTH, -1);

    Calendar calendarMax = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
    // Only the date fields are set, so the maximum keeps the current time of day.
    calendarMax.set(arrDateMax[2], arrDateMax[1], arrDateMax[0]);

    calendarView.setMinimumDate(currentCalendarDay);
    calendarView.setMaximumDate(calendarMax);
    calendarView.setDisabledDays(getDisabledDays(currentCalendarDay, calendarMax));

    // A date that is being edited is preselected. If its year is 0, no date is set and the
    // calendar keeps its default.
    if (scheduledDate != null) {
      if (scheduledDate.getYear() != 0) {
        Calendar selected =
            Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        selected.set(
            scheduledDate.getYear(), scheduledDate.getMonth(), scheduledDate.getDay());
        try {
          // A date outside the minimum/maximum range throws. The error is only logged and
          // recorded, and the dialog stays open.
          calendarView.setDate(selected);
        } catch (OutOfDateRangeException e) {
          e.printStackTrace();
          FirebaseCrashlytics.getInstance().log("SelectSingleSchedulingDialogFragment");
          FirebaseCrashlytics.getInstance().recordException(e);
        }
      }
    } else {
      try {
        // Without a preselected date, start on the first day that is not disabled
        Calendar calendarToset = (Calendar) currentCalendarDay.clone();
        if (calendarView.getDisabledDays() != null) {
          // The presenter searches between the minimum and the maximum. If it finds no enabled
          // day, the calendar stays on the day before the first programmable day.
          Calendar rightSideCalendarDay = presenter.getFirstEnableDay(calendarView.getDisabledDays(), currentCalendarDay, calendarMax);
          if (rightSideCalendarDay != null) calendarToset = (Calendar)rightSideCalendarDay.clone();
        }
        calendarView.setDate(calendarToset);
      } catch (OutOfDateRangeException e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().log("SelectSingleSchedulingDialogFragment");
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    }

    calendarView.setStateArrowRL(true);
  }

  /**
   * The presenter merges stored holidays, stored excluded days and listDisableDates into the
   * calendars to disable within the min to max range.
   */
  private List<Calendar> getDisabledDays(Calendar min, Calendar max) {

    String[] stringHolidays = preferenceUtils.readArrHolidaysPreference();
    String[] stringDays = preferenceUtils.readArrDaysExcludedPreference();

    return presenter.getListDisabledDays(min, max, stringHolidays, stringDays, listDisableDates);
  }

  public static Fragment newInstance() {
    return new SelectSingleSchedulingDialogFragment();
  }

  /**
   * A fresh events list is created each time, but the calendar only receives it when stored event
   * days exist.
   */
  private void showEvents() {
    ArrayList<ScheduledDate> arrDates = preferenceUtils.readListEventDayPreference();
    events = new ArrayList<>();
    if (arrDates != null) {
      for (ScheduledDate d : arrDates) {
        Calendar calendar =
            Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        calendar.set(d.getYear(), d.getMonth(), d.getDay());
        // Each stored event day gets an orange circle marker.
        EventDay eventDay = new EventDay(calendar, R.drawable.ic_circle_event, ContextCompat.getColor(getContext(), R.color.color_orange));
        eventDay.setExistEvent(true);
        events.add(eventDay);
      }
      calendarView.setEvents(events);
    }
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_select_single_scheduling;
  }

  @Override
  public final void initViews() {

    // The presenter receives this view, so it can push a new blocked list back through
    // setListDisableDates.
    preferenceUtils = new PreferenceUtils(getActivity());

    presenter = new SelectSingleSchedulingDialogPresenter(this);
    Bundle args = getArguments();
    if (args != null) {
      scheduledDate =
          (ScheduledDate) args.getSerializable("RESTORE_SCHEDULING_CURRENT_DATE");
      listScheduledDates =
          (ArrayList<ScheduledDate>) args.getSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES");
      tempListDates = (ArrayList<ScheduledDate>) args.getSerializable("RESTORE_SCHEDULING_LIST_DATES");
      limitDate = (LimitDate) args.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");

      // Editing an existing date: every other scheduled or temporary date is blocked, and the date
      // being edited stays selectable. For example, if the scheduled texts hold the edited date
      // and one other date, only the other one is added.
      if (scheduledDate != null) {
        if (scheduledDate.getYear() != 0) {
          // Every other scheduled date is disabled; the one being edited stays selectable
          listDisableDates = new ArrayList<>();
          if (listScheduledDates != null) {
            for (ScheduledDate s : listScheduledDates) {
              // Index 0 is the day, 1 the month and 2 the year. They are compared with the edited
              // date's fields exactly as written in the text.
              String[] stringDate = CalendarSupport.splitDateBySlash(s.getTextCurrentDate());
              ScheduledDate sD = new ScheduledDate();

              if (scheduledDate.getDay() == Integer.parseInt(stringDate[0])
                  && scheduledDate.getMonth() == Integer.parseInt(stringDate[1])
                  && scheduledDate.getYear() == Integer.parseInt(stringDate[2])) {
                continue;
              } else {
                sD.setDay(Integer.parseInt(stringDate[0]));
                sD.setMonth(Integer.parseInt(stringDate[1]));
                sD.setYear(Integer.parseInt(stringDate[2]));
              }

              listDisableDates.add(sD);
            }
          }

          // Temporary dates already hold numeric fields, so they are compared and copied without
          // parsing.
          if (tempListDates != null) {
            for (ScheduledDate temp : tempListDates) {
              ScheduledDate sD = new ScheduledDate();

              if (scheduledDate.getDay() == temp.getDay()
                  && scheduledDate.getMonth() == temp.getMonth()
                  && scheduledDate.getYear() == temp.getYear()) {
                continue;
              } else {
                sD.setDay(temp.getDay());
                sD.setMonth(temp.getMonth());
                sD.setYear(temp.getYear());
              }

              listDisableDates.add(sD);
            }
          }
        }
      } else {
        listDisableDates = new ArrayList<>();
        if (listScheduledDates != null) {
          for (ScheduledDate s : listScheduledDates) {
            String scheduleDate = s.getTextCurrentDate();
            if (!scheduleDate.isEmpty()) {
              String[] stringDate = CalendarSupport.splitDateBySlash(scheduleDate);
              ScheduledDate sD = new ScheduledDate();
              sD.setDay(Integer.parseInt(stringDate[0]));
              sD.setMonth(Integer.parseInt(stringDate[1]));
              sD.setYear(Integer.parseInt(stringDate[2]));

              listDisableDates.add(sD);
            }
          }
        }
      }
    }
  }

  @Override
  public final void restoreState(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    listScheduledDates =
        (ArrayList<ScheduledDate>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES");
    listDisableDates =
        (ArrayList<ScheduledDate>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_DATES");
    scheduledDate =
        (ScheduledDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_CURRENT_DATE");
    events = (List<EventDay>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_EVENT_CALENDAR");
    tempListDates =
        (ArrayList<ScheduledDate>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_TEMP_SCHEDULED");
    limitDate = (LimitDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");

    // Same guard as initData. The calendar is rebuilt from the restored fields, and the restored
    // events are applied directly instead of being read from preferences.
    if (limitDate != null && limitDate.getNowDate() != null && limitDate.getEndDate() != null) {
      createCalendar();
      calendarView.setEvents(events);
    }
  }

  @OnClick(R.id.tv_customize_dialog_close)
  public void close() {
    dismiss();
  }

  @Override
  public Context context() {
    return getContext();
  }

  @Override
  public final void initData() {
    if (limitDate != null && limitDate.getNowDate() != null && limitDate.getEndDate() != null) startCalendar();
  }

  /**
   * Implemented by the target fragment, which receives the formatted date text and its year,
   * zero-based month and day.
   */
  public interface SelectSingleSchedulingCalendarDialogListener {
    void goToSchedulingFromSelectSingleCalendarDialog(String date, int year, int month, int day);
  }

  @Override
  public void onAttach(Context _context) {
    super.onAttach(_context);
    try {
      // A target fragment that does not implement the interface throws ClassCastException. That is
      // recorded, and listener keeps its previous value.
      listener = (SelectSingleSchedulingCalendarDialogListener) getTargetFragment();
    } catch (Exception e) {
      AppHelpers.recordError(e, "SelectSingleSchedulingDialogFragment", e);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so the dialog does not hold the target fragment after it is detached.
    listener = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Window styling is reapplied on every resume: full width, content height, centred,
    // transparent background, and a strong dim of 0.80 behind the dialog.
    Window window = getDialog().getWindow();
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    window.setGravity(Gravity.CENTER);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Back and outside taps do not dismiss the dialog, so only the close and save buttons end it.
    getDialog().setCancelable(false);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.dimAmount = 0.80f;
    window.setAttributes(layoutParams);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES", listScheduledDates);
    outState.putSerializable("RESTORE_SCHEDULING_LIST_DATES", listDisableDates);
    outState.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", scheduledDate);
    // The events list is cast to Serializable so it can be stored in the bundle, and restoreState
    // reads it back under the same key.
    outState.putSerializable("RESTORE_SCHEDULING_LIST_EVENT_CALENDAR", (Serializable) events);
    outState.putSerializable("RESTORE_SCHEDULING_LIST_TEMP_SCHEDULED", tempListDates);
    outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", limitDate);
  }

  @OnClick(R.id.btn_save)
  public void saveSelectedDay() {
    // The month comes from Calendar.MONTH, so it is zero-based, matching the values the listener
    // receives.
    Calendar selectedCalendar = calendarView.getFirstSelectedDate();
    String dateText = CalendarSupport.customizeDate(getActivity(), selectedCalendar);

    int year = selectedCalendar.get(Calendar.YEAR);
    int month = selectedCalendar.get(Calendar.MONTH);
    int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);

    Boolean flag=true;
    // Each blocked date is rebuilt as a Lima-zone Calendar before comparing. Because Calendar is
    // lenient, a stored day 32 is compared as the first day of the following month.
    for (ScheduledDate s: listDisableDates == null ? new ArrayList<ScheduledDate>() : listDisableDates) {
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
      calendar.set(s.getYear(),s.getMonth(),s.getDay());
      if(day==calendar.get(Calendar.DAY_OF_MONTH) && month ==calendar.get(Calendar.MONTH) && year ==calendar.get(Calendar.YEAR)){
        flag=false;
        break;
      }
    }

    // A blocked selection is dropped without telling the listener, and the dialog still closes.
    if(flag) {
      listener.goToSchedulingFromSelectSingleCalendarDialog(dateText, year, month, day);
    }

    dismiss();
  }

  @Override
  public void setListDisableDates(ArrayList<ScheduledDate> scheduledDates) {
    listDisableDates = scheduledDates;
  }

  /**
   * The calendar has to be configured before events are placed on it.
   */
  public void startCalendar() {
    createCalendar();
    showEvents();
  }

  @Override
  public String getDisplayName() {
    return null;
  }
}
