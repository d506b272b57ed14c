/*
 * Shows the user's scheduled orders in a swipe-to-refresh list, optionally narrowed to one work,
 * and starts the screens that create, edit, confirm or delete an order. Loading runs as a chain:
 * initData asks the presenter for master data, mastersSuccess stores holidays, excluded days, the
 * limit date and the pending count, then requests the order list in one of two flows chosen by
 * canAccessToNewFlow, and the list and work-option callbacks fill the adapter and preferences.
 * Preferences act as shared state with the screens it launches, which answer through
 * onActivityResult under request code 100. The isOpened flag is set in onResume and cleared on
 * each launch, so a second screen cannot start before the fragment resumes again.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.SchedulingListAdapter;
import com.pe.cp.egipto.analytics.NewProgrammingAnalytics;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.scheduling.ProgrammingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.dialog.FilterSchedulingDialogFragment;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingListPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SchedulingView;
import com.pe.cp.egipto.view.supportInterfaces.DialogMoreMessagesCallback;
import com.pe.cp.egipto.view.supportInterfaces.DialogOptionScheduled;

import java.util.ArrayList;

/**
 * One instance receives every asynchronous result it asks for: presenter responses through the
 * SchedulingView interfaces, the chosen work through the filter dialog listener, and dialog button
 * taps through the two dialog callback interfaces.
 */
public class SchedulingListFragment extends BaseFragment implements FilterSchedulingDialogFragment.FilterDialogFragmentListener,
        SwipeRefreshLayout.OnRefreshListener, DialogMoreMessagesCallback, DialogOptionScheduled, SchedulingView.GetMasters,
        SchedulingView.RemoveMomentScheduling, SchedulingView.GetListWorks, SchedulingView.GetListSchedulingByWorkAndDate,
        SchedulingView.RemoveScheduling, SchedulingView.NewScheduling {
    /**
     * The loader overlay and its animation cover the list while newScheduling waits for another
     * screen to open, and onResume hides them again.
     */
    @BindView(R.id.rl_loader_new_scheduling)
    ConstraintLayout rlLoaderNewScheduling;
    @BindView(R.id.lav_loader_new_scheduling)
    LottieAnimationView lavLoaderNewScheduling;
    @BindView(R.id.rv_list_scheduling)
    RecyclerView rvListScheduling;
    @BindView(R.id.srl_schedulings)
    SwipeRefreshLayout srlSchedulings;
    @BindView(R.id.tv_message_empty)
    TextView tvMessageEmpty;
    @BindView(R.id.cl_container_message_empty)
    ConstraintLayout clMessageEmpty;
    @BindView(R.id.cl_list)
    ConstraintLayout clList;
    /**
     * setupRecyclerView rebuilds this on each init or restore, so a reference taken before that
     * call no longer backs the list.
     */
    private SchedulingListAdapter schedulingListAdapter;
    /**
     * Created in handleArguments with this fragment as its view, and every request goes through
     * it, so any method that uses it depends on handleArguments having run first.
     */
    private SchedulingListPresenter presenter;
    /**
     * Set in onAttach only when the host activity implements SchedulingListListener, and cleared
     * in onDetach, so it is null for any other host and after detaching.
     */
    private SchedulingListListener listener;
    /**
     * Created in handleArguments. Besides the user's id and service token, it holds lists shared
     * with the launched screens, such as the work options, holidays and excluded days.
     */
    private PreferenceUtils preferenceUtils;
    /**
     * Full unfiltered order list. applyFilter always filters from this list, so switching works
     * never loses orders hidden by an earlier filter. After an error or a restore it is empty
     * rather than null.
     */
    private ArrayList<ScheduledOrder> listScheduledOrder;
    private ArrayList<ScheduledDate> listEventDates;
    /**
     * myRefresh starts true, so the first load also stops the spinner. isOpened is true only
     * between onResume and the next screen launch. startFilter is only saved, restored and reset
     * here.
     */
    private Boolean startFilter = false, myRefresh = true, isOpened = false;
    /**
     * Work options for the filter dialog. It stays null until setListWorkOption or the filter
     * dialog supplies them, and applyFilter() will not open the dialog while it is null.
     */
    private ArrayList<WorkOption> listFilterWork;
    private FilterSchedulingDialogFragment filterSchedulingDialogFragment;
    /**
     * position is the chosen work option's index, and 0 means show every order (see applyFilter).
     * removePosition holds the row passed to deleteScheduling. numSchedulings is the pending count
     * from master data, and a positive value makes newScheduling ask before starting a new order.
     */
    private int position = 0, removePosition, numSchedulings;
    private LimitDate limitDate;
    /**
     * Empty strings mean no work filter. restoreState can set them to null, and openCalendar turns
     * null back into empty strings.
     */
    private String workCode = "", workName = "";
    /**
     * Chooses between two flows everywhere in this class: the programming calls and
     * ProgrammingCreateActivity when true, the scheduling calls and SchedulingCreateActivity when
     * false. initData reads it from preferences.
     */
    public boolean canAccessToNewFlow;
    private ScheduledOrder currentScheduledOrder;
    /**
     * Kept from the delete dialog so removeSchedulingSuccess can log which order was cancelled.
     */
    private Integer orderId;
    /**
     * Passed to SchedulingCreateActivity as RESTORE_SCHEDULING_SCREEN_POSITION to pick the screen
     * it opens on. SCREEN_SELECT_WORK_CLOSE is also the request code given when the filter
     * dialog's target fragment is set.
     */
    public final int SCREEN_SELECT_WORK_CLOSE = 1;
    public final int SCREEN_SCHEDULING_FORM = 2;
    public final int SCREEN_SCHEDULED_CONFIRM = 4;
    public final int SCREEN_SCHEDULING_EDIT_FROM_LIST = 5;
    /**
     * Passed as RESTORE_SCHEDULING_ORIGIN: 0 with a new order's form, 1 with an edit started from
     * this list.
     */
    public final int ENTER_FORM_SCHEDULING_FROM_LIST = 0;
    public final int ENTER_FORM_SCHEDULING_FROM_EDIT_LIST = 1;

    public static Fragment newInstance() {
        return new SchedulingListFragment();
    }

    public static Fragment newInstance(String codeWork, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("RESTORE_SCHEDULING_WORK_CODE", codeWork);
        bundle.putInt("RESTORE_SCHEDULING_POSITION", position);

        Fragment fragment = new SchedulingListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_scheduling_list;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("BUNDLE_SCHEDULING_REFRESH", myRefresh);
        outState.putString("RESTORE_SCHEDULING_WORK_CODE", workCode);
        outState.putString("RESTORE_SCHEDULING_WORK_NAME", workName);
        outState.putBoolean("RESTORE_SCHEDULING_START_FILTER", startFilter);
        outState.putInt("RESTORE_SHEDULING_POSITION", position);
        outState.putInt("RESTORE_SCHEDULING_REMOVE_POSITION", removePosition);
        outState.putSerializable("RESTORE_SCHEDULING_LIST_WORK", listFilterWork);
        outState.putSerializable("RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER", currentScheduledOrder);

        if (listScheduledOrder != null) {
            outState.putSerializable("RESTORE_SCHEDULING_LIST_ORDER", listScheduledOrder);
        } else {
            outState.putSerializable("RESTORE_SCHEDULING_LIST_ORDER", null);
        }

        if (listEventDates != null) {
            outState.putSerializable("RESTORE_SCHEDULING_LIST_EVENT_DATES", listEventDates);
        } else {
            outState.putSerializable("RESTORE_SCHEDULING_LIST_EVENT_DATES", null);
        }
        outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", limitDate);
        outState.putSerializable("RESTORE_SCHEDULING_NUM_SCHEDULINGS", numSchedulings);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("RESTORE_SCHEDULING_POSITION", 0);
            workCode = savedInstanceState.getString("RESTORE_SCHEDULING_WORK_CODE", "");
            savedInstanceState.clear();
        } else {
            position = 0;
            workCode = "";
            workName = "";
        }

        // Read before setupRecyclerView because the adapter receives this flag when it is built.
        canAccessToNewFlow = preferenceUtils.readCanAccessToNewFlowPreference();
        setupRecyclerView();
        // Removes the stored work list, event days, holidays and excluded days along with the
        // operation keys, so nothing stored for a previous list carries into this load.
        clearPreferences();
        String userToken = preferenceUtils.readTokenServicePreference();
        // Starts the load chain that mastersSuccess continues.
        presenter.getMasters(userToken);
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new SchedulingListPresenter(this);
        clList.setVisibility(View.GONE);
        listEventDates = new ArrayList<>();
        // Marks this list as the current scheduling screen. Every analytics event below reads this
        // value back as its type.
        preferenceUtils.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_LIST");
        clMessageEmpty.setVisibility(View.INVISIBLE);
        numSchedulings = 0;
        srlSchedulings.setOnRefreshListener(this);
        presenter.listenCreateNewScheduling();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        myRefresh = savedInstanceState.getBoolean("BUNDLE_SCHEDULING_REFRESH");
        workCode = savedInstanceState.getString("RESTORE_SCHEDULING_WORK_CODE");
        workName = savedInstanceState.getString("RESTORE_SCHEDULING_WORK_NAME");
        startFilter = savedInstanceState.getBoolean("RESTORE_SCHEDULING_START_FILTER");
        position = savedInstanceState.getInt("RESTORE_SHEDULING_POSITION");
        removePosition = savedInstanceState.getInt("RESTORE_SCHEDULING_REMOVE_POSITION");
        currentScheduledOrder = (ScheduledOrder) savedInstanceState.getSerializable("RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER");
        limitDate = (LimitDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");
        listFilterWork = (ArrayList<WorkOption>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_WORK");
        listScheduledOrder = (ArrayList<ScheduledOrder>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_ORDER");
        if (listScheduledOrder == null) {
            listScheduledOrder = new ArrayList<>();
        }
        listEventDates = (ArrayList<ScheduledDate>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_EVENT_DATES");
        setupRecyclerView();
        schedulingListAdapter.loadItems(listScheduledOrder);
        schedulingListAdapter.notifyDataSetChanged();
        if (listScheduledOrder.isEmpty()) {
            clMessageEmpty.setVisibility(View.VISIBLE);
        }

        // Reapplies the saved work filter. getString returns null when the key is absent, which
        // skips this step. Example: a saved workCode "A" with position 2 shows only orders whose
        // work code is "A".
        if (workCode != null) {
            goToSchedulingFromFilterDialog(workCode, position, listFilterWork);
        }

        numSchedulings = savedInstanceState.getInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS");
    }

    @OnClick(R.id.iv_calendar)
    public void openCalendar() {
        if (workCode == null) {
            workCode = "";
            workName = "";
        }
        listener.goToSchedulingCalendarFromSchedulingList(workCode, workName, position);
    }

    /**
     * Builds a new adapter on each call, giving it canAccessToNewFlow and this fragment as its
     * callback. The item animator is removed, so whole-list reloads through notifyDataSetChanged
     * do not animate.
     */
    private void setupRecyclerView() {
        schedulingListAdapter = new SchedulingListAdapter(getActivity(), R.layout.row_scheduling_edit, this, canAccessToNewFlow);
        rvListScheduling.setAdapter(schedulingListAdapter);
        rvListScheduling.setItemAnimator(null);
        rvListScheduling.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Removes the lists copied from master data and the work list, then the per-operation keys
     * through clearOperation.
     */
    private void clearPreferences() {
        preferenceUtils.removeSchedulingListWorkPreference();
        preferenceUtils.removeListEventDayPreference();
        preferenceUtils.removeArrHolidaysPreference();
        preferenceUtils.removeArrDaysExcludedPreference();
        clearOperation();
    }

    /**
     * Removes the update flag, the chosen work position, the month-grouped dates and the stored
     * order list, leaving the master lists in place. It runs before each screen launch and after
     * any result that needs no reload.
     */
    private void clearOperation() {
        preferenceUtils.removeUpdateScreenSchedulingPreference();
        preferenceUtils.removeCurrentPositionWorkOptionPreference();
        preferenceUtils.removeListGroupDateByMonthPreference();
        preferenceUtils.removeListScheduledOrderPreference();
    }

    @OnClick(R.id.btn_apply_filter)
    public void applyFilter() {
        if (listFilterWork != null) {
            filterSchedulingDialogFragment = new FilterSchedulingDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_POSITION_ITEM_WORK", position);
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_WORK", listFilterWork);
            filterSchedulingDialogFragment.setArguments(bundle);
            filterSchedulingDialogFragment.show(getFragmentManager(), "DIALOG_FILTER_BY_WORK");
            filterSchedulingDialogFragment.setTargetFragment(this, SCREEN_SELECT_WORK_CLOSE);
        } else {
            showMessageError(getString(R.string.error_get_works));
        }
    }

    @Override
    public void mastersSuccess(Master master) {
        numSchedulings = master.getNumSchedulings();
        preferenceUtils.writeArrHolidaysPreference(master.getArrHolidays());
        preferenceUtils.writeArrDaysExcludedPreference(master.getArrDaysExcluded());
        limitDate = master.getLimitDate();
        String dateNow = limitDate.getNowDate();
        String userToken = preferenceUtils.readTokenServicePreference();
        if (canAccessToNewFlow) {
            presenter.getProgrammingList(dateNow, userToken);
        } else {
            presenter.getSchedulingByWorkAndByDate(dateNow, userToken);
        }
    }

    @Override
    public void mastersError(String error) {
        showMessageError(error);
        closeSwipeRefresh();
    }

    @Override
    public void onRefresh() {
        myRefresh = true;
        String userToken = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(userToken);
    }

    /**
     * Stops the spinner only once per refresh. The first call resets myRefresh, and later calls do
     * nothing until onRefresh sets it again.
     */
    public void closeSwipeRefresh() {
        if (myRefresh) {
            srlSchedulings.setRefreshing(false);
            myRefresh = false;
        }
    }

    @Override
    public void setListWorkOption(ArrayList<WorkOption> listWork) {
        listWork.get(position).setCheckState(true);
        listFilterWork = listWork;
    }

    @Override
    public void goToSchedulingFromFilterDialog(String codeWork, int position, ArrayList<WorkOption> schedulingListWork) {
        this.listFilterWork = schedulingListWork;
        applyFilter(codeWork, position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SchedulingListListener) {
            listener = (SchedulingListListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void getListScheduledOrderByDate(ArrayList<GroupByDate> groupByDateList, ArrayList<ScheduledDate> listEventDates) {
        preferenceUtils.writeListEventDayPreference(listEventDates);
        String userId = preferenceUtils.readIdPreference();
        String userToken = preferenceUtils.readTokenServicePreference();
        presenter.getSchedulingListWork(userId, userToken);
    }

    @Override
    public void schedulingByWorkAndByDateError(String error) {
        listScheduledOrder = new ArrayList<>();
        schedulingListAdapter.loadItems(new ArrayList<ScheduledOrder>());
        schedulingListAdapter.notifyDataSetChanged();
        clMessageEmpty.setVisibility(View.VISIBLE);
        closeSwipeRefresh();
    }

    @Override
    public void getListScheduledOrderByWork(ArrayList<ScheduledOrder> item) {
        clMessageEmpty.setVisibility(View.GONE);
        listScheduledOrder = item;

        schedulingListAdapter.loadItems(listScheduledOrder);
        schedulingListAdapter.notifyDataSetChanged();

        applyFilter(workCode, position);
    }

    @Override
    public void schedulingListWorkSuccess(ArrayList<WorkOption> item) {
        closeSwipeRefresh();
        preferenceUtils.writeSchedulingListWorkPreference(item);
    }

    @Override
    public void schedulingListWorkError(String error) {
        showMessageError(error);
        closeSwipeRefresh();
    }

    /**
     * Copies the matching orders into a new list and records the work name of the last match. An
     * empty result, or position 0, resets the filter and shows every order. codeWork must not be
     * null, since equals is called on it. Example: orders coded A, B, A with codeWork "A" and
     * position 2 show two rows. codeWork "C" matches none, so workCode becomes "" and position 0.
     */
    private void applyFilter(String codeWork, int position) {
        this.workCode = codeWork;
        this.position = position;
        ArrayList<ScheduledOrder> listScheduledFilter = new ArrayList<>();

        for (ScheduledOrder item : listScheduledOrder) {
            if (codeWork.equals(item.getWorkCode())) {
                listScheduledFilter.add(item);
                workName = item.getWorkName();
            }
        }

        if (listScheduledFilter.isEmpty()) {
            workCode = "";
            this.position = 0;
        }

        if (this.position != 0) {
            schedulingListAdapter.loadItems(listScheduledFilter);
            schedulingListAdapter.notifyDataSetChanged();
        } else {
            workCode = "";
            schedulingListAdapter.loadItems(listScheduledOrder);
            schedulingListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteScheduling(int position) {
        this.removePosition = position;
        DialogUtil.showDialogSuccessTwoOptions(getActivity(), getString(R.string.dialog_title_delete_scheduling),
                getString(R.string.dialog_message_delete_scheduling), getString(R.string.dialog_delete_scheduling),
                getString(R.string.cancel), new DialogUtil.OnTwoOptionClickListener() {
                    @Override
                    public void goToFirstOption() {
                        // This uses the adapter position passed to deleteScheduling, not the
                        // position field.
                        currentScheduledOrder = schedulingListAdapter.getScheduledOrder(position);
                        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmed(
                                preferenceUtils.readUserPreference(), preferenceUtils.readTypeBySchedulingPreference(),
                                currentScheduledOrder
                        );
                        String userToken = preferenceUtils.readTokenServicePreference();
                        orderId = currentScheduledOrder.getOrderId();
                        if (canAccessToNewFlow) {
                            presenter.removeProgramming(orderId, userToken);
                        } else {
                            presenter.removeScheduling(orderId, userToken);
                        }
                    }

                    @Override
                    public void goToSecondOption() {
                    }
                });
    }

    @Override
    public void editScheduling(final ScheduledOrder scheduledOrder) {
        if (isOpened) {
            DialogUtil.showDialogSuccessTwoOptions(getActivity(), getString(R.string.dialog_scheduling_edit_title),
                    getString(R.string.dialog_scheduling_edit_message), getString(R.string.continue_with_editing),
                    getString(R.string.cancel), new DialogUtil.OnTwoOptionClickListener() {
                        @Override
                        public void goToFirstOption() {
                            // Cleared before launching, so further taps are ignored until
                            // onResume.
                            isOpened = false;
                            clearOperation();
                            SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingEditConfirmed(
                                    preferenceUtils.readUserPreference(), preferenceUtils.readTypeBySchedulingPreference(),
                                    scheduledOrder
                            );

                            if (canAccessToNewFlow) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
                                bundle.putBoolean("IS_FROM_EDIT_ORDER_LIST", true);
                                Intent intent = new Intent(getActivity(), ProgrammingCreateActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULING_EDIT_FROM_LIST);
                                bundle.putInt("RESTORE_SCHEDULING_ORIGIN", ENTER_FORM_SCHEDULING_FROM_EDIT_LIST);
                                bundle.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
                                Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 100);
                            }
                        }

                        @Override
                        public void goToSecondOption() {
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {

                if (preferenceUtils.readUpdateScreenSchedulingPreference()) {
                    listScheduledOrder.clear();
                    schedulingListAdapter.loadItems(listScheduledOrder);
                    schedulingListAdapter.notifyDataSetChanged();
                    removePosition = -1;
                    workName = "";
                    myRefresh = true;
                    limitDate = null;
                    listEventDates.clear();
                    preferenceUtils.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_LIST");
                    startFilter = false;
                    clMessageEmpty.setVisibility(View.INVISIBLE);
                    numSchedulings = 0;
                    // clearPreferences runs before getMasters, the same order initData uses.
                    clearPreferences();
                    position = 0;
                    workCode = "";
                    String userToken = preferenceUtils.readTokenServicePreference();
                    presenter.getMasters(userToken);
                } else {
                    clearOperation();
                }
            } else {
                clearOperation();
            }
        }
    }

    /**
     * Shows the dialog only while the view exists, so a callback that arrives after the view is
     * gone shows nothing.
     */
    private void showMessageSuccess(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogSuccess(getActivity(), message, () -> {
            });
        }
    }

    /**
     * Uses the same guard as showMessageSuccess. The error dialog gets a null title and an empty
     * callback.
     */
    private void showMessageError(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, message, () -> {
            });
        }
    }

    @Override
    public void removeMomentSchedulingSuccess(String message) {
        numSchedulings = 0;
        goToSchedulingAddStep(null);
    }

    @Override
    public void removeMomentSchedulingError(String error) {
        showMessageError(error);
        closeSwipeRefresh();
    }

    @Override
    public void removeSchedulingError(String error) {
        clearPreferences();
        showMessageError(error);
        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmedError(
                preferenceUtils.readUserPreference(),
                preferenceUtils.readTypeBySchedulingPreference(),
                error,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime(),
                currentScheduledOrder
        );
        String userToken = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(userToken);
    }

    @Override
    public void removeSchedulingSuccess(String message) {
        clearPreferences();

        NewProgrammingAnalytics.getInstance(getActivity()).fbNewProgrammingCancelOrder(
                preferenceUtils.readUserPreference(),
                orderId,
                DeviceUtil.getTimestamp()
        );

        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmedOk(
                preferenceUtils.readUserPreference(),
                preferenceUtils.readTypeBySchedulingPreference(),
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime(),
                currentScheduledOrder
        );

        String userToken = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(userToken);

        DialogUtil.showDialogSuccessTwoOptions(getActivity(), getString(R.string.dialog_scheduling_cancel_title),
                getString(R.string.dialog_scheduling_cancel_message), getString(R.string.title_add),
                getString(R.string.not_agree_cancel), new DialogUtil.OnTwoOptionClickListener() {
                    @Override
                    public void goToFirstOption() {
                        if (canAccessToNewFlow) {
                            listener.goToCreateProgramming();
                        } else {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void goToSecondOption() {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        isOpened = true;
        SchedulingAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), this.getClass().getSimpleName());

        rvListScheduling.setVisibility(View.VISIBLE);
        rlLoaderNewScheduling.setVisibility(View.GONE);
        lavLoaderNewScheduling.pauseAnimation();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.screen_name_scheduling_list);
    }

    @Override
    public void onDestroyView() {
        presenter.removeComposeDisposable();
        super.onDestroyView();
    }

    @Override
    public void newScheduling(Boolean newScheduling) {
        // A positive count makes the dialog offer two choices, with this fragment as the callback.
        // Accepting opens the confirm screen and refusing removes the pending entry. Otherwise a
        // loader is shown while a screen opens, and onResume hides it again.
        if (numSchedulings > 0) {
            DialogUtil.showDialogWithOutConfirm(
                    getActivity(),
                    getString(R.string.notice_title),
                    getString(R.string.message_new_scheduling),
                    getString(R.string.accept),
                    this
            );
        } else {
            rvListScheduling.setVisibility(View.GONE);
            rlLoaderNewScheduling.setVisibility(View.VISIBLE);
            lavLoaderNewScheduling.playAnimation();
            // The value of isOpened before the call tells whether a screen could start. If it was
            // false, or is still true afterwards because goToSchedulingAddStep showed an error
            // instead, the loader is hidden at once. Only a real launch, which flips true to
            // false, leaves the loader for onResume to hide.
            boolean canOpen = isOpened;
            goToSchedulingAddStep(null);
            if (!canOpen || isOpened) {
                rvListScheduling.setVisibility(View.VISIBLE);
                rlLoaderNewScheduling.setVisibility(View.GONE);
                lavLoaderNewScheduling.pauseAnimation();
            }
        }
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
        // Asks the presenter to remove the pending entry using the stored token.
        String userToken = preferenceUtils.readTokenServicePreference();
        presenter.removeMomentScheduling(userToken);
    }

    /**
     * Opens the work selection step with every stored work option and the given date.
     */
    private void goToSchedulingAddStepOneFromSchedulingList(ScheduledDate item) {
        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> schedulingWorkOptionArrayList = preferenceUtils.readSchedulingListWorkPreference();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SELECT_WORK_CLOSE);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", item);
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_WORK_OPTION", schedulingWorkOptionArrayList);
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Opens the form directly with the only work option. Because get(0) is used, the stored work
     * list must hold at least one entry.
     */
    private void goToSchedulingAddStepTwoFromSchedulingList(ScheduledDate item) {
        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> schedulingWorkOptionArrayList = preferenceUtils.readSchedulingListWorkPreference();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULING_FORM);
            bundle.putInt("RESTORE_SCHEDULING_ORIGIN", ENTER_FORM_SCHEDULING_FROM_LIST);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", item);
            bundle.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", schedulingWorkOptionArrayList.get(0));
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Requires holidays and excluded days in preferences and a non-empty work list, and otherwise
     * shows the works error. A list of exactly 1 skips selection and goes to the form, while 2 or
     * more go to the selection step. Both steps ignore the call when isOpened is false.
     */
    public final void goToSchedulingAddStep(ScheduledDate item) {
        clearOperation();
        ArrayList<WorkOption> workList = preferenceUtils.readSchedulingListWorkPreference();
        if (preferenceUtils.readArrHolidaysPreference() != null && preferenceUtils.readArrDaysExcludedPreference() != null) {
            if (workList != null && !workList.isEmpty()) {
                if (workList.size() == 1) {
                    goToSchedulingAddStepTwoFromSchedulingList(null);
                } else {
                    goToSchedulingAddStepOneFromSchedulingList(null);
                }
            } else {
                showMessageError(getString(R.string.error_get_works));
            }
        } else {
            showMessageError(getString(R.string.error_get_works));
        }
    }

    @Override
    public void showView() {
        clMessageEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The host activity implements this to perform the navigation the fragment hands off: opening
     * the calendar with the current filter, and starting programming creation.
     */
    public interface SchedulingListListener {
        void goToSchedulingCalendarFromSchedulingList(String workCode, String workName, int position);

        void goToCreateProgramming();
    }

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSuccessConfirmed() {
        // Nothing to do when the success dialog is closed
    }
}
