/*
 * Shows a calendar of scheduled days, bounded by limit dates from the masters data, and hands
 * creating, confirming and editing a scheduling to SchedulingCreateActivity. A fresh start runs a
 * chain of callbacks. initData clears cached preferences and requests masters. mastersSuccess then
 * requests schedulings grouped by date, that callback requests the operator's work list, and
 * schedulingListWorkSuccess builds the calendar and marks days. Results are cached through
 * PreferenceUtils, and later steps read them back from there. Every activity launched here uses
 * request code 100, and isOpened blocks a second launch until onResume runs again.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseSchedulingCalendarFragment;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.GroupByWork;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.dialog.FilterSchedulingDialogFragment;
import com.pe.cp.egipto.ui.home.scheduling.dialog.WorkSchedulingDialogFragmentDialog;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingCalendarPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SchedulingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class SchedulingCalendarFragment extends BaseSchedulingCalendarFragment implements
        WorkSchedulingDialogFragmentDialog.FilterDialogFragmentListener,
        FilterSchedulingDialogFragment.FilterDialogFragmentListener,
        SchedulingView.GetMasters,
        SchedulingView.GetListWorks,
        SchedulingView.GetListSchedulingByDate,
        SchedulingView.RemoveMomentScheduling,
        SchedulingView.NewScheduling {

    /**
     * Launch guard: each launcher sets it false just before starting SchedulingCreateActivity, and
     * onResume sets it true, so repeated taps before returning start nothing.
     */
    private Boolean isOpened = Boolean.TRUE;

    /**
     * Sent under RESTORE_SCHEDULING_SCREEN_POSITION as the screen value passed to
     * SchedulingCreateActivity.
     */
    public final int SCREEN_SELECT_WORK_CLOSE = 1;
    public final int SCREEN_SCHEDULING_FORM = 2;
    public final int SCREEN_SCHEDULED_CONFIRM = 4;
    public final int SCREEN_SCHEDULING_EDIT_FROM_LIST = 5;
    /**
     * Sent under RESTORE_SCHEDULING_ORIGIN alongside the form and edit screen values,
     * distinguishing a new scheduling from an edit.
     */
    public final int ENTER_FORM_SCHEDULING_FROM_LIST = 0;
    public final int ENTER_FORM_SCHEDULING_FROM_EDIT_LIST = 1;

    /**
     * Assigned only when the host context implements SchedulingCalendarListener, and cleared again
     * in onDetach.
     */
    private SchedulingCalendarListener listener;
    private SchedulingCalendarPresenter presenter;
    private FilterSchedulingDialogFragment filterSchedulingDialogFragment;

    /**
     * Current work filter; an empty code means no filter, and startCalendar then marks every
     * scheduled day.
     */
    private String workCode, workName;
    private int filterPosition;
    /**
     * Work options for the filter dialog, with the item at filterPosition checked; applyFilter
     * does nothing while this is null.
     */
    private ArrayList<WorkOption> listFilterWork;

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.cl_calendar)
    ConstraintLayout clCalendar;

    /**
     * Stores the filter under the same keys initData reads, so a fragment made here starts already
     * filtered by that work.
     */
    public static Fragment newInstance(String workCode, String workName, int filterPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("RESTORE_SCHEDULING_WORK_CODE", workCode);
        bundle.putString("RESTORE_SCHEDULING_WORK_NAME", workName);
        bundle.putInt("RESTORE_SCHEDULING_FILTER_POSITION", filterPosition);
        Fragment fragment = new SchedulingCalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_scheduling_calendar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SchedulingCalendarListener) {
            listener = (SchedulingCalendarListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("RESTORE_SCHEDULING_WORK_CODE", workCode);
        outState.putString("RESTORE_SCHEDULING_WORK_NAME", workName);
        outState.putInt("RESTORE_SCHEDULING_FILTER_POSITION", filterPosition);
        outState.putSerializable("RESTORE_SCHEDULING_LIST_WORK", listFilterWork);
        outState.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", currentDate);
        outState.putSerializable("RESTORE_SCHEDULING_LIST_EVENT_CALENDAR", (Serializable) eventDays);
        outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", limitDate);
        outState.putSerializable("RESTORE_SCHEDULING_NUM_SCHEDULINGS", numSchedulings);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        workCode = bundle.getString("RESTORE_SCHEDULING_WORK_CODE");
        workName = bundle.getString("RESTORE_SCHEDULING_WORK_NAME");
        filterPosition = bundle.getInt("RESTORE_SCHEDULING_FILTER_POSITION");
        listFilterWork = (ArrayList<WorkOption>) bundle.getSerializable("RESTORE_SCHEDULING_LIST_WORK");
        currentDate = (ScheduledDate) bundle.getSerializable("RESTORE_SCHEDULING_CURRENT_DATE");
        eventDays = (List<EventDay>) bundle.getSerializable("RESTORE_SCHEDULING_LIST_EVENT_CALENDAR");
        limitDate = (LimitDate) bundle.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");
        numSchedulings = bundle.getInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS");
        groupsByDate = preferences.readListScheduledOrderByDatePreference();
        if (limitDate != null) {
            if (limitDate.getNowDate() != null &&
                    limitDate.getEndDate() != null) {
                createCalendar();
                calendarView.setEvents(eventDays);
                setWorkHeader(workCode, workName);
                if (workCode.isEmpty())
                    clInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        calendarView.setVisibility(View.INVISIBLE);
        preferences = new PreferenceUtils(getActivity());
        presenter = new SchedulingCalendarPresenter(this);
        clCalendar.setVisibility(View.GONE);
        numSchedulings = 0;
        eventDays = new ArrayList<>();
        groupsByDate = new ArrayList<>();
        // Records the calendar screen as the scheduling type; goBackToEditScheduling later reads
        // this back for analytics.
        preferences.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_CALENDAR");
        presenter.listenCreateNewScheduling();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.title_scheduling_screen);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables activity launches once this screen is visible again.
        isOpened = true;
        SchedulingAnalytics.getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public final void initData(Bundle bundle) {
        preferences.removeListScheduledOrderByDatePreference();
        if (bundle != null) {
            workCode = bundle.getString("RESTORE_SCHEDULING_WORK_CODE");
            workName = bundle.getString("RESTORE_SCHEDULING_WORK_NAME");
            filterPosition = bundle.getInt("RESTORE_SCHEDULING_FILTER_POSITION");
            setWorkHeader(workCode, workName);
            if(workCode != null) {
                if (workCode.isEmpty())
                    clInfo.setVisibility(View.GONE);
            }
            // Empties the bundle so its filter values are used only once.
            bundle.clear();

        } else {
            setWorkHeader("", "");
            clInfo.setVisibility(View.GONE);
        }
        clearPreferences();
        String token = preferences.readTokenServicePreference();
        presenter.getMasters(token);
    }

    /**
     * Removes the cached grouped orders, work list, events, holidays and excluded days, then also
     * the per-operation state.
     */
    private void clearPreferences() {
        preferences.removeListScheduledOrderByDatePreference();
        preferences.removeSchedulingListWorkPreference();
        preferences.removeListEventDayPreference();
        preferences.removeArrHolidaysPreference();
        preferences.removeArrDaysExcludedPreference();
        clearOperation();
    }

    /**
     * Clears only the state of one create or edit operation, including the update flag read in
     * onActivityResult; loaded calendar data stays.
     */
    private void clearOperation() {
        preferences.removeUpdateScreenSchedulingPreference();
        preferences.removeCurrentPositionWorkOptionPreference();
        preferences.removeListGroupDateByMonthPreference();
        preferences.removeListScheduledOrderPreference();
    }

    @Override
    public void mastersSuccess(Master master) {
        preferences.writeArrHolidaysPreference(master.getArrHolidays());
        preferences.writeArrDaysExcludedPreference(master.getArrDaysExcluded());
        limitDate = master.getLimitDate();
        numSchedulings = master.getNumSchedulings();
        if (limitDate != null) {
            if (limitDate.getNowDate() != null) {
                String token = preferences.readTokenServicePreference();
                presenter.getSchedulingByWorkAndByDate(limitDate.getNowDate(), token);
            }
        }
    }

    @Override
    public void mastersError(String error) {
        preferences.writeArrHolidaysPreference(null);
        preferences.writeArrDaysExcludedPreference(null);
        showMessageError(error);
    }

    @Override
    public void getListScheduledOrderByDate(ArrayList<GroupByDate> list, ArrayList<ScheduledDate> listScheduledDate) {
        preferences.writeListEventDayPreference(listScheduledDate);
        groupsByDate = list;
        preferences.writeListScheduledOrderByDatePreference(list);
        String operatorId = preferences.readIdPreference();
        String token = preferences.readTokenServicePreference();
        presenter.getSchedulingListWork(operatorId, token);
    }

    @Override
    public void schedulingByWorkAndByDateError(String error) {
        // Drops the grouped orders so that restoreState does not reuse stale ones.
        preferences.removeListScheduledOrderByDatePreference();
        showMessageError(error);
    }

    @Override
    public void schedulingListWorkSuccess(ArrayList<WorkOption> list) {
        preferences.writeSchedulingListWorkPreference(list);
        if (limitDate != null) {
            if (limitDate.getNowDate() != null &&
                    limitDate.getEndDate() != null) {
                startCalendar();
            } else {
                showMessageError(getString(R.string.msg_error_normal_scheduling));
            }
        } else {
            showMessageError(getString(R.string.msg_error_normal_scheduling));
        }
    }

    @Override
    public void schedulingListWorkError(String message) {
        showMessageError(message);
    }

    @Override
    public void removeMomentSchedulingSuccess(String message) {
        numSchedulings = 0;
        goToSchedulingAddStep(currentDate);
    }

    @Override
    public void removeMomentSchedulingError(String message) {
        showMessageError(message);
    }

    @Override
    public void newScheduling(Boolean showMessage) {
        goBackToCreateNewScheduling();
    }

    /**
     * With no filter, every scheduled day is marked. Otherwise each group's date is split as
     * day/month/year, so "07/12/yyyy" becomes day 7 and month 11. The day is marked for each work
     * group holding at least one order with the filter's work code. The collected eventDays are
     * then pushed to the calendar in one call.
     */
    public void startCalendar() {
        createCalendar();
        if (workCode.equals("")) {
            markAllScheduledDays();
        } else {
            String workCodeToMark = workCode;
            if (groupsByDate != null) {
                for (GroupByDate objGroupByDate : groupsByDate) {
                    String[] separated = objGroupByDate.getDate().split("/"); // day / month / year
                    String dayStr = separated[0];
                    String monthStr = separated[1];
                    String yearStr = separated[2];
                    ScheduledDate addDay = new ScheduledDate();
                    addDay.setYear(Integer.parseInt(yearStr));
                    // java.util.Calendar months run from 0 to 11.
                    addDay.setMonth(Integer.parseInt(monthStr) - 1);
                    addDay.setDay(Integer.parseInt(dayStr));
                    ArrayList<GroupByWork> listGroupByWork = objGroupByDate.getListGroupByWork();
                    for (GroupByWork objGroupByWork : listGroupByWork) {
                        List<ScheduledOrder> listScheduledOrderByWork = new ArrayList<>();
                        ArrayList<ScheduledOrder> listScheduledOrder = objGroupByWork.getListScheduledOrder();
                        for (ScheduledOrder objScheduledOrder : listScheduledOrder) {
                            if (objScheduledOrder.getWorkCode().equals(workCodeToMark)) {
                                listScheduledOrderByWork.add(objScheduledOrder);
                            }
                        }
                        if (!listScheduledOrderByWork.isEmpty()) {
                            markScheduledDay(addDay);
                        }
                    }
                }
                showScheduledDays(eventDays);
            } else {
                // Reached when no grouped orders are loaded, so nothing can be matched against the
                // filter.
                showMessageError(getString(R.string.msg_error_normal_scheduling));
            }
        }
    }

    /**
     * convertDate's result is used as day, month, year at indices 0, 1, 2, and the month is passed
     * straight to Calendar.set, so it must already be zero-based. The minimum is midnight Lima
     * time one day before the now date; for example, day 15 of month 2 gives day 14 of month 2.
     * The preselected day is the presenter's first enabled day in the range, or the minimum when
     * there are no disabled days or none is found.
     */
    private void createCalendar() {
        int[] arrNowDate = CalendarSupport.convertDate(limitDate.getNowDate());
        int[] arrEndDate = CalendarSupport.convertDate(limitDate.getEndDate());
        Calendar currentCalendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        currentCalendar.set(arrNowDate[2], arrNowDate[1], arrNowDate[0], 0, 0, 0);
        currentCalendar.add(Calendar.DAY_OF_MONTH, -1);
        Calendar endCalendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        // No time fields are set here, so the end date keeps the current time of day.
        endCalendar.set(arrEndDate[2], arrEndDate[1], arrEndDate[0]);
        calendarView.setMinimumDate(currentCalendar);
        calendarView.setMaximumDate(endCalendar);
        calendarView.setStateArrowRL(true);
        calendarView.setDisabledDays(presenter.getDisabledDays(currentCalendar, endCalendar));
        // Cloned so that the selection never shares the minimum date's Calendar object.
        Calendar currentDateCalendar = (Calendar) currentCalendar.clone();
        if (calendarView.getDisabledDays() != null) {
            Calendar localCalendarFistEnabledDay = presenter.getFirstEnableDay(calendarView.getDisabledDays(), currentCalendar, endCalendar);
            if (localCalendarFistEnabledDay != null) {
                currentDateCalendar = (Calendar) localCalendarFistEnabledDay.clone();
            }
        }
        calendarView.setSelectedSingleDate(new ArrayList<>(Collections.singletonList(currentDateCalendar)), true);
        calendarView.setVisibility(View.VISIBLE);
        calendarView.setOnDayClickListener(this);
    }

    /**
     * Also updates the fields that startCalendar and onSaveInstanceState read, not just the label.
     */
    public void setWorkHeader(String workCode, String workName) {
        this.workCode = workCode;
        this.workName = workName;
        tvWorkName.setText(workName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (preferences.readUpdateScreenSchedulingPreference()) {
                    updateValuesOfCalendar();
                } else {
                    clearOperation();
                }
            } else {
                clearOperation();
            }
        }
    }

    /**
     * Full refresh: closes the filter dialog and wipes cached and in-memory calendar data. It
     * empties the calendar events and restarts the masters request chain, as initData does.
     */
    private void updateValuesOfCalendar() {
        preferences.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_CALENDAR");
        if (filterSchedulingDialogFragment != null) {
            filterSchedulingDialogFragment.dismiss();
        }
        clearPreferences();
        if (groupsByDate != null) groupsByDate.clear();
        eventDays.clear();
        limitDate = null;
        currentDate = null;
        numSchedulings = 0;
        calendarView.setEvents(new ArrayList<>());
        String token = preferences.readTokenServicePreference();
        presenter.getMasters(token);
    }

    @Override
    public void goToSchedulingCalendar() {
        if (workSchedulingDialog != null) {
            workSchedulingDialog.dismiss();
        }
        updateValuesOfCalendar();
    }

    @Override
    public void setListWorkOption(ArrayList<WorkOption> list) {
        list.get(filterPosition).setCheckState(true);
        listFilterWork = list;
    }

    @Override
    public void goToActivityAcceptFromDialog() {
        if (isOpened) {
            isOpened = false;
            clearOperation();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULED_CONFIRM);
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void goToActivityRefuseFromDialog() {
        String token = preferences.readTokenServicePreference();
        presenter.removeMomentScheduling(token);
    }

    @Override
    public final void showScheduledDays(List list) {
        calendarView.setEvents(list);
    }

    @Override
    public void goBackToCreateNewScheduling() {
        if (numSchedulings > 0) {
            DialogUtil.showDialogWithOutConfirm(getActivity(),
                    getString(R.string.dialog_REMOVE_TEMPORAL_MOMENT_TITLE),
                    getString(R.string.msg_error_the_time_to_confirm_the_moment_has_exceeded),
                    getString(R.string.dialog_yes_see_more_detail_text), this);
        } else {
            goToSchedulingAddStep(currentDate);
        }
    }

    @Override
    public void goToSchedulingFromFilterDialog(String workCode, int position, ArrayList<WorkOption> list) {
        this.listFilterWork = list;
        this.filterPosition = position;
        listener.goToSchedulingListFromSchedulingCalendar(workCode, position);

    }

    @Override
    public void goToSchedulingAddStep(ScheduledDate currentDate) {
        clearOperation();
        ArrayList<WorkOption> list = preferences.readSchedulingListWorkPreference();
        if (preferences.readArrHolidaysPreference() == null ||
                preferences.readArrDaysExcludedPreference() == null) {
            showMessageError(getString(R.string.msg_error_normal_scheduling));
        } else {
            if (list == null || list.isEmpty()) {
                showMessageError(getString(R.string.msg_error_normal_scheduling));
            } else {
                if (list.size() == 1) {
                    goToSchedulingAddStepTwoFromSchedulingList(currentDate);
                } else {
                    goToSchedulingAddStepOneFromSchedulingList(currentDate);
                }
            }
        }
    }

    /**
     * Starts on work selection, passing the whole cached work list and the date.
     */
    private void goToSchedulingAddStepOneFromSchedulingList(ScheduledDate scheduledDate) {
        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> list = preferences.readSchedulingListWorkPreference();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SELECT_WORK_CLOSE);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_WORK_OPTION", list);
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Starts on the form with the only work option, marked as entered from the list.
     */
    private void goToSchedulingAddStepTwoFromSchedulingList(ScheduledDate scheduledDate) {
        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> listWorkOption = preferences.readSchedulingListWorkPreference();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULING_FORM);
            bundle.putInt("RESTORE_SCHEDULING_ORIGIN", ENTER_FORM_SCHEDULING_FROM_LIST);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            // goToSchedulingAddStep reaches this only when the list has exactly one item.
            bundle.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", listWorkOption.get(0));
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void goBackToEditScheduling(ScheduledOrder scheduledOrder) {
        if (isOpened) {
            isOpened = false;
            clearOperation();
            SchedulingAnalytics.getInstance(getActivity())
                    .fbaSchedulingEditConfirmed(preferences.readUserPreference(),
                            preferences.readTypeBySchedulingPreference(),
                            scheduledOrder);
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULING_EDIT_FROM_LIST);
            bundle.putInt("RESTORE_SCHEDULING_ORIGIN", ENTER_FORM_SCHEDULING_FROM_EDIT_LIST);
            bundle.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    @OnClick(R.id.bt_show_list)
    public void showList() {
        listener.goToSchedulingListFromSchedulingCalendar();
    }

    @OnClick(R.id.bt_filter_by_work)
    public void applyFilter() {
        if (listFilterWork != null) {
            filterSchedulingDialogFragment = new FilterSchedulingDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_POSITION_ITEM_WORK", filterPosition);
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_WORK", listFilterWork);
            filterSchedulingDialogFragment.setArguments(bundle);
            filterSchedulingDialogFragment.show(getFragmentManager(), "DIALOG_FILTER_BY_WORK");
            filterSchedulingDialogFragment.setTargetFragment(SchedulingCalendarFragment.this, 1);
        }
    }

    @Override
    public void onDestroyView() {
        // Asks the presenter to release its subscriptions before the fragment's view is destroyed.
        presenter.removeComposeDisposable();
        super.onDestroyView();
    }

    /**
     * Implemented by the host activity to switch to the list screen, either unfiltered or with a
     * work code and filter position.
     */
    public interface SchedulingCalendarListener {
        void goToSchedulingListFromSchedulingCalendar();

        void goToSchedulingListFromSchedulingCalendar(String workCode, int filterPosition);
    }
}
