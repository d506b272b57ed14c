/*
 * Shows the user's scheduled orders in a pull-to-refresh list, and lets the user filter them by
 * work, delete or edit one, or start creating a new one. Loading starts with a master-data request
 * to the presenter. The SchedulingView callbacks this class implements then request the order list
 * and the work list in turn. State is shared between fields and PreferenceUtils: the holidays,
 * excluded days and work list written by the callbacks are read later when a new scheduling
 * starts. Screens launched for a result return through onActivityResult, which can reset all state
 * and reload.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.cloudmessaging.AppHelpers;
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
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileDialogActionListener;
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
 * One instance receives every presenter response, dialog answer and refresh gesture. The callbacks
 * that can fail route their messages through showMessageError.
 */
public class TodosFragment extends BaseFragment
        implements FilterSchedulingDialogFragment.FilterDialogFragmentListener,
        SwipeRefreshLayout.OnRefreshListener,
        DialogMoreMessagesCallback,
        DialogOptionScheduled,
        SchedulingView.GetMasters,
        SchedulingView.RemoveMomentScheduling,
        SchedulingView.GetListWorks,
        SchedulingView.GetListSchedulingByWorkAndDate,
        SchedulingView.RemoveScheduling,
        SchedulingView.NewScheduling {

    // ---------------------------------------------------------------
    // Interfaces externas
    // ---------------------------------------------------------------

    public interface SchedulingListListener {
        /**
         * Called from the delete-success dialog when the new flow is enabled. The host activity
         * supplies it through onAttach.
         */
        void goToCreateProgramming();
    }

    public interface FilterListener {
        void applyFilter();
    }

    // ---------------------------------------------------------------
    // Views
    // ---------------------------------------------------------------

    @BindView(2131362643)
    LottieAnimationView lavLoaderNewScheduling;

    @BindView(R.id.rv_list_scheduling)
    RecyclerView rvListScheduling;

    @BindView(R.id.rl_loader_new_scheduling)
    ConstraintLayout rlLoaderNewScheduling;

    @BindView(R.id.cl_messageEmpty)
    ConstraintLayout clMessageEmpty;

    @BindView(R.id.tv_messageEmpty)
    TextView tvMessageEmpty;

    @BindView(2131363136)
    SwipeRefreshLayout srlSchedulings;

    /**
     * Read from preferences in initData before the adapter is built. It chooses between the
     * programming and scheduling presenter calls for loading and deleting, chooses which activity
     * an edit opens, and is handed to the adapter.
     */
    public boolean canAccessNewFlow;

    private SchedulingListAdapter schedulingListAdapter;

    // ---------------------------------------------------------------
    // Datos / lógica
    // ---------------------------------------------------------------

    private PreferenceUtils preferenceUtils;
    private SchedulingListPresenter presenter;
    private SchedulingListListener listener;
    private FilterListener filterListener;
    private FilterSchedulingDialogFragment filterSchedulingDialogFragment;
    /**
     * Count of pending schedulings taken from master data. When it is above zero, newScheduling
     * asks the user about the pending one instead of starting a new scheduling.
     */
    private int numSchedulings;
    /**
     * Index of the selected work in the filter list. Zero means no filter, so applyFilter shows
     * the whole list.
     */
    private int position = 0;
    /**
     * Index of the item last chosen for deletion. It is set to -1 when a returning screen forces a
     * reload.
     */
    private int removePosition;
    /**
     * Work code of the active filter. It is an empty string whenever the whole list is shown.
     */
    private String workCode = "";
    private String workName = "";
    private Boolean startFilter = Boolean.FALSE;
    /**
     * Starts true so that the first load's completion stops the refresh indicator.
     * closeSwipeRefresh acts only while this is true, and then clears it.
     */
    private Boolean myRefresh = Boolean.TRUE;
    private Integer orderId;
    /**
     * Set true in onResume and cleared just before any screen is launched. Repeated taps therefore
     * start at most one activity per resume.
     */
    private Boolean isOpened = Boolean.FALSE;
    /**
     * False until the first onResume ends. The first resume skips onRefresh because initData
     * already loads the list; every later resume reloads.
     */
    private Boolean openNew = Boolean.FALSE;

    /**
     * Order chosen in the delete dialog. The analytics calls in both remove callbacks read it.
     */
    private ScheduledOrder currentScheduledOrder;
    /**
     * Work options for the filter dialog. It is null until the dialog reports them or state is
     * restored, and applyFilterTodos will not open the dialog without it.
     */
    private ArrayList<WorkOption> listFilterWork;
    /**
     * Unfiltered list from the last load. applyFilter always filters from this list, never from
     * the adapter's current items.
     */
    private ArrayList<ScheduledOrder> listScheduledOrder;
    private ArrayList<ScheduledDate> listEventDates;
    /**
     * Comes from master data; its now-date is the reference date sent with the list request. It is
     * set to null on a forced reload.
     */
    private LimitDate limitDate;

    // ---------------------------------------------------------------
    // Constantes
    // ---------------------------------------------------------------

    public final int SCREEN_SELECT_WORK_CLOSE  = 1;
    public final int SCREEN_SCHEDULING_FORM    = 2;
    public final int SCREEN_SCHEDULED_CONFIRM  = 4;
    public final int SCREEN_SCHEDULING_EDIT_FROM_LIST = 5;
    public final int ENTER_FORM_SCHEDULING_FROM_LIST       = 0;
    public final int ENTER_FORM_SCHEDULING_FROM_EDIT_LIST  = 1;

    // ---------------------------------------------------------------
    // Layout
    // ---------------------------------------------------------------

    @Override
    public final int getLayoutId() {
        return 2131558596;
    }

    // ---------------------------------------------------------------
    // Factory methods
    // ---------------------------------------------------------------

    public static Fragment newInstance() {
        return new TodosFragment();
    }

    /**
     * These keys must match the ones read in initData. The position is the filter index, where 0
     * means all works.
     */
    public static Fragment newInstance(String workCode, int position) {
        Bundle args = new Bundle();
        args.putString("RESTORE_SCHEDULING_WORK_CODE", workCode);
        args.putInt("RESTORE_SCHEDULING_POSITION", position);
        Fragment fragment = new TodosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ---------------------------------------------------------------
    // handleArguments
    // ---------------------------------------------------------------

    @Override
    public final void handleArguments(@Nullable Bundle arguments) {
        // preferenceUtils and presenter are created here, and initData and every callback use
        // them, so this must run before any of those.
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new SchedulingListPresenter(this);
        listEventDates = new ArrayList<>();

        // Records the list as the current screen type. Each analytics call in this class reads
        // this value back.
        preferenceUtils.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_LIST");

        clMessageEmpty.setVisibility(View.INVISIBLE);
        numSchedulings = 0;
        srlSchedulings.setOnRefreshListener(this);
        presenter.listenCreateNewScheduling();
    }

    // ---------------------------------------------------------------
    // restoreState
    // ---------------------------------------------------------------

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Each key read here must match the one written in onSaveInstanceState, including the
        // spelling RESTORE_SHEDULING_POSITION.
        myRefresh            = savedInstanceState.getBoolean("BUNDLE_SCHEDULING_REFRESH");
        workCode             = savedInstanceState.getString("RESTORE_SCHEDULING_WORK_CODE");
        workName             = savedInstanceState.getString("RESTORE_SCHEDULING_WORK_NAME");
        startFilter          = savedInstanceState.getBoolean("RESTORE_SCHEDULING_START_FILTER");
        position             = savedInstanceState.getInt("RESTORE_SHEDULING_POSITION");
        removePosition       = savedInstanceState.getInt("RESTORE_SCHEDULING_REMOVE_POSITION");
        currentScheduledOrder = (ScheduledOrder) savedInstanceState.getSerializable("RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER");
        limitDate            = (LimitDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");
        listFilterWork       = (ArrayList<WorkOption>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_WORK");
        listScheduledOrder   = (ArrayList<ScheduledOrder>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_ORDER");
        if (listScheduledOrder == null) {
            listScheduledOrder = new ArrayList<>();
        }
        listEventDates       = (ArrayList<ScheduledDate>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_EVENT_DATES");

        // The adapter must be rebuilt before items are loaded into it; listScheduledOrder is
        // dereferenced, so a list that was never saved is restored as empty.
        setupRecyclerView();
        schedulingListAdapter.loadItems(listScheduledOrder);
        schedulingListAdapter.notifyDataSetChanged();

        if (listScheduledOrder.isEmpty()) {
            clMessageEmpty.setVisibility(View.VISIBLE);
        }

        // Reapplies the saved filter to the restored list. applyFilter calls equals on the work
        // code, so the call is skipped when no code was saved.
        if (workCode != null) {
            goToSchedulingFromFilterDialog(workCode, position, listFilterWork);
        }

        numSchedulings = savedInstanceState.getInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS");
    }

    // ---------------------------------------------------------------
    // initData
    // ---------------------------------------------------------------

    @Override
    public final void initData(@Nullable Bundle arguments) {
        // Arguments come from newInstance(workCode, position). The bundle is cleared after
        // reading, so a later read of the same bundle finds neither value.
        if (arguments != null) {
            position   = arguments.getInt("RESTORE_SCHEDULING_POSITION", 0);
            workCode   = arguments.getString("RESTORE_SCHEDULING_WORK_CODE", "");
            arguments.clear();
        } else {
            position = 0;
            workCode = "";
            workName = "";
        }

        // Must be read before setupRecyclerView, which hands the value to the adapter.
        canAccessNewFlow = preferenceUtils.readCanAccessToNewFlowPreference();

        setupRecyclerView();
        // Drops cached holidays, excluded days and work list, so values left from an earlier visit
        // cannot pass goToSchedulingAddStep's checks before fresh master data arrives.
        clearPreferences();
        String userToken = preferenceUtils.readTokenServicePreference();
        // Starts the load chain. mastersSuccess requests the order list, and the list callbacks
        // request the work list after that.
        presenter.getMasters(userToken);
    }

    // ---------------------------------------------------------------
    // setupRecyclerView
    // ---------------------------------------------------------------

    private void setupRecyclerView() {
        // Builds a new adapter on every call. Both restoreState and initData call this, so items
        // must be loaded only after it runs.
        schedulingListAdapter = new SchedulingListAdapter(
                getActivity(), 2131558720, this, canAccessNewFlow);
        rvListScheduling.setAdapter(schedulingListAdapter);
        // Item animations are off because every update replaces the whole data set and calls
        // notifyDataSetChanged.
        rvListScheduling.setItemAnimator(null);
        rvListScheduling.setLayoutManager(
                new LinearLayoutManager(getActivity()));
    }

    // ---------------------------------------------------------------
    // clearPreferences
    // ---------------------------------------------------------------

    private void clearPreferences() {
        // Removes the cached master data and work list as well as the per-operation keys that
        // clearOperation removes.
        preferenceUtils.removeSchedulingListWorkPreference();
        preferenceUtils.removeListEventDayPreference();
        preferenceUtils.removeArrHolidaysPreference();
        preferenceUtils.removeArrDaysExcludedPreference();
        clearOperation();
    }

    // ---------------------------------------------------------------
    // clearOperation
    // ---------------------------------------------------------------

    private void clearOperation() {
        // Clears only state tied to one create or edit operation. It runs before each launch, and
        // when a returning screen does not ask for a reload.
        preferenceUtils.removeUpdateScreenSchedulingPreference();
        preferenceUtils.removeCurrentPositionWorkOptionPreference();
        preferenceUtils.removeListGroupDateByMonthPreference();
        preferenceUtils.removeListScheduledOrderPreference();
    }

    // ---------------------------------------------------------------
    // showMessageError
    // ---------------------------------------------------------------

    private void showMessageError(@Nullable String message) {
        // No dialog is shown when isViewExists reports no view, so a callback that runs without a
        // view shows nothing.
        if (isViewExists()) {
            DialogUtil.showDialogError(
                    getActivity(), null, message, new ProfileDialogActionListener(28));
        }
    }

    // ---------------------------------------------------------------
    // closeSwipeRefresh
    // ---------------------------------------------------------------

    public void closeSwipeRefresh() {
        // Stops the indicator only while a refresh is flagged, then clears the flag. A second
        // completion callback in the same load therefore does nothing.
        if (myRefresh) {
            srlSchedulings.setRefreshing(false);
            myRefresh = false;
        }
    }

    // ---------------------------------------------------------------
    // applyFilterTodos
    // Muestra el FilterSchedulingDialogFragment con la lista de trabajos.
    // ---------------------------------------------------------------

    public void applyFilterTodos() {
        // The work list must exist before the filter dialog opens; otherwise an error message is
        // shown instead.
        if (listFilterWork != null) {
            filterSchedulingDialogFragment = new FilterSchedulingDialogFragment();
            Bundle args = new Bundle();
            // The current filter index is passed so the dialog can mark the selected work.
            args.putInt("RESTORE_POSITION_ITEM_WORK", position);
            args.putSerializable("RESTORE_SCHEDULING_LIST_WORK", listFilterWork);
            filterSchedulingDialogFragment.setArguments(args);
            filterSchedulingDialogFragment.show(getParentFragmentManager(), "DIALOG_FILTER_BY_WORK");
            filterSchedulingDialogFragment.setTargetFragment(this, 1);
        } else {
            showMessageError(getString(2131952475));
        }
    }

    // ---------------------------------------------------------------
    // applyFilter
    // ---------------------------------------------------------------

    private void applyFilter(String selectedWorkCode, int filterPosition) {
        // Worked example with orders coded A, B, A. Calling (A, 2) keeps the two A orders, sets
        // workName from the last of them and shows them. Calling (C, 2) matches nothing, so
        // workCode and position fall back to empty and 0 and the full list appears. Calling (A, 0)
        // also shows the full list, because position 0 means all works.
        workCode = selectedWorkCode;
        position = filterPosition;

        ArrayList<ScheduledOrder> filtered = new ArrayList<>();

        for (ScheduledOrder order : listScheduledOrder) {
            if (selectedWorkCode.equals(order.getWorkCode())) {
                filtered.add(order);
                // workName ends up as the name of the last matching order. It is left unchanged
                // when nothing matches.
                workName = order.getWorkName();
            }
        }

        if (filtered.isEmpty()) {
            workCode = "";
            position = 0;
        }

        if (position != 0) {
            schedulingListAdapter.loadItems(filtered);
            schedulingListAdapter.notifyDataSetChanged();
        } else {
            workCode = "";
            schedulingListAdapter.loadItems(listScheduledOrder);
            schedulingListAdapter.notifyDataSetChanged();
        }
    }

    // ================================================================
    // Acción del diálogo de error
    // ================================================================

    public static void invokeMessageErrorAction() {
        nullCheckHelper();
    }

    private static void nullCheckHelper() {
        // Sin acción al cerrar el diálogo de error
    }

    // ================================================================
    // Callbacks: diálogo de programación pendiente
    // ================================================================

    @Override
    public void goToActivityAcceptFromDialog() {
        // Accepting the pending-scheduling dialog opens the confirm step. The isOpened check stops
        // a second tap from launching it again.
        if (isOpened) {
            isOpened = false;
            clearOperation();
            Bundle args = new Bundle();
            args.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULED_CONFIRM);
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(args);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void goToActivityRefuseFromDialog() {
        // Refusing discards the pending scheduling through the presenter.
        // removeMomentSchedulingSuccess then starts a fresh scheduling.
        String userToken = preferenceUtils.readTokenServicePreference();
        presenter.removeMomentScheduling(userToken);
    }

    // ================================================================
    // Callbacks: SchedulingView.RemoveMomentScheduling
    // ================================================================

    @Override
    public void removeMomentSchedulingSuccess(String message) {
        // The count is zeroed because the pending scheduling is gone, and then the new-scheduling
        // flow starts.
        numSchedulings = 0;
        goToSchedulingAddStep(null);
    }

    @Override
    public void removeMomentSchedulingError(String message) {
        showMessageError(message);
        closeSwipeRefresh();
    }

    // ================================================================
    // Helper: goToSchedulingAddStep
    // ================================================================

    public final void goToSchedulingAddStep(@Nullable ScheduledDate scheduledDate) {
        // Clears per-operation preferences so the create screen starts without state from an
        // earlier operation.
        clearOperation();

        ArrayList<WorkOption> listWork =
                preferenceUtils.readSchedulingListWorkPreference();

        // Needs the holidays and excluded days cached by mastersSuccess, and a non-empty work list
        // cached by schedulingListWorkSuccess; if any is missing, the same error message appears.
        // With exactly one work the selection step is skipped and the form opens for that work.
        // With two or more works the selection screen opens.
        if (preferenceUtils.readArrHolidaysPreference() != null
                && preferenceUtils.readArrDaysExcludedPreference() != null) {
            if (listWork != null && !listWork.isEmpty()) {
                if (listWork.size() == 1) {
                    goToSchedulingAddStepTwoFromSchedulingList(null);
                } else {
                    goToSchedulingAddStepOneFromSchedulingList(null);
                }
            } else {
                showMessageError(getString(2131952475));
            }
        } else {
            showMessageError(getString(2131952475));
        }
    }

    private void goToSchedulingAddStepOneFromSchedulingList(
            @Nullable ScheduledDate scheduledDate) {
        // Opens the work-selection screen with the cached work list. It acts only when isOpened is
        // set, and clears it.
        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> listWork =
                    preferenceUtils.readSchedulingListWorkPreference();
            Bundle args = new Bundle();
            args.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SELECT_WORK_CLOSE);
            args.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            args.putSerializable("RESTORE_SCHEDULING_LIST_WORK_OPTION", listWork);
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(args);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Opens the form directly for the single cached work. get(0) relies on the caller having
     * checked that the list holds exactly one entry.
     */
    private void goToSchedulingAddStepTwoFromSchedulingList(
            @Nullable ScheduledDate scheduledDate) {
        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> listWork =
                    preferenceUtils.readSchedulingListWorkPreference();
            Bundle args = new Bundle();
            args.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULING_FORM);
            args.putInt("RESTORE_SCHEDULING_ORIGIN", ENTER_FORM_SCHEDULING_FROM_LIST);
            args.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            args.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", listWork.get(0));
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(args);
            startActivityForResult(intent, 100);
        }
    }

    // ================================================================
    // Callbacks: SchedulingView.RemoveScheduling
    // ================================================================

    @Override
    public void removeSchedulingSuccess(String message) {
        // After a successful delete, cached data is cleared and the event is logged with the
        // orderId and order saved in deleteScheduling. The list is then reloaded through
        // getMastersOther before the success dialog appears.
        clearPreferences();

        NewProgrammingAnalytics.getInstance(getActivity())
                .fbNewProgrammingCancelOrder(
                        preferenceUtils.readUserPreference(),
                        orderId,
                        DeviceUtil.getTimestamp());

        SchedulingAnalytics.getInstance(getActivity())
                .fbaSchedulingDeleteConfirmedOk(
                        preferenceUtils.readUserPreference(),
                        preferenceUtils.readTypeBySchedulingPreference(),
                        CalendarSupport.stringToCalendarDate(),
                        CalendarSupport.stringToCalendarTime(),
                        currentScheduledOrder);

        String userToken = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(userToken);

        DialogUtil.showDialogSuccessTwoOptions(
                getActivity(),
                getString(2131952304),
                getString(2131952259),
                getString(2131951706),
                getString(2131951700),
                new DialogUtil.OnTwoOptionClickListener() {
                    @Override
                    public void goToFirstOption() {
                        // In the new flow, the host's listener opens programming creation.
                        // listener is set only when the host implements SchedulingListListener.
                        // Without the new flow, the host activity is closed.
                        if (TodosFragment.this.canAccessNewFlow) {
                            listener.goToCreateProgramming();
                        } else {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void goToSecondOption() {
                        // sin acción
                    }
                });
    }

    @Override
    public void removeSchedulingError(String message) {
        // Cached data is cleared and the list reloaded on failure too, so the list is refreshed
        // after a failed delete as well.
        clearPreferences();
        showMessageError(message);

        SchedulingAnalytics.getInstance(getActivity())
                .fbaSchedulingDeleteConfirmedError(
                        preferenceUtils.readUserPreference(),
                        preferenceUtils.readTypeBySchedulingPreference(),
                        message,
                        CalendarSupport.stringToCalendarDate(),
                        CalendarSupport.stringToCalendarTime(),
                        currentScheduledOrder);

        String userToken = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(userToken);
    }

    // ================================================================
    // Callback: SchedulingView.GetMasters
    // ================================================================

    @Override
    public void mastersSuccess(Master master) {
        // Caches holidays and excluded days for goToSchedulingAddStep, and keeps limitDate for
        // saved state. The now-date is used to request the list, and the flag picks the
        // programming request or the scheduling request.
        numSchedulings = master.getNumSchedulings();
        preferenceUtils.writeArrHolidaysPreference(master.getArrHolidays());
        preferenceUtils.writeArrDaysExcludedPreference(master.getArrDaysExcluded());
        limitDate = master.getLimitDate();
        String nowDate = limitDate.getNowDate();
        String userToken = preferenceUtils.readTokenServicePreference();

        if (canAccessNewFlow) {
            presenter.getProgrammingListWithArguments("", nowDate, userToken);
        } else {
            presenter.getSchedulingByWorkAndByDate(nowDate, userToken);
        }
    }

    @Override
    public void mastersError(String message) {
        // The error path also stops the refresh indicator, so it does not keep spinning.
        showMessageError(message);
        closeSwipeRefresh();
    }

    // ================================================================
    // Callback: SchedulingView.GetListSchedulingByWorkAndDate
    // ================================================================

    @Override
    public void getListScheduledOrderByDate(
            ArrayList<GroupByDate> listGroupByDate,
            ArrayList<ScheduledDate> listEventDates) {

        // Only the preference is updated, because the parameter hides the field of the same name.
        // The work list is requested next, and its callback stops the refresh indicator.
        preferenceUtils.writeListEventDayPreference(listEventDates);

        String userToken = preferenceUtils.readTokenServicePreference();
        String uuid      = preferenceUtils.readIdPreference();

        presenter.getSchedulingListWork(uuid, userToken);
    }

    @Override
    public void schedulingByWorkAndByDateError(String message) {
        // A new empty list replaces the old one, so later filtering and saved state see no orders.
        listScheduledOrder = new ArrayList<>();
        schedulingListAdapter.loadItems(new ArrayList<>());
        schedulingListAdapter.notifyDataSetChanged();
        clMessageEmpty.setVisibility(View.VISIBLE);
        closeSwipeRefresh();
    }

    // ================================================================
    // Callbacks: listas de programaciones y trabajos
    // ================================================================

    @Override
    public void getListScheduledOrderByWork(
            ArrayList<ScheduledOrder> listScheduledOrderByWork) {

        // Keeps the loaded list as the unfiltered source, then reapplies the remembered filter so
        // a reload keeps the user's choice. If that work is no longer present, applyFilter falls
        // back to the full list.
        clMessageEmpty.setVisibility(View.GONE);

        listScheduledOrder = listScheduledOrderByWork;

        schedulingListAdapter.loadItems(listScheduledOrderByWork);
        schedulingListAdapter.notifyDataSetChanged();

        applyFilter(workCode, position);
    }

    @Override
    public void schedulingListWorkSuccess(ArrayList<WorkOption> listSchedulingListWork) {
        closeSwipeRefresh();
        // Stored for goToSchedulingAddStep, which uses the list's size to choose between the
        // selection step and the form.
        preferenceUtils.writeSchedulingListWorkPreference(listSchedulingListWork);
    }

    @Override
    public void schedulingListWorkError(String message) {
        showMessageError(message);
        closeSwipeRefresh();
    }

    // ================================================================
    // Callback: FilterSchedulingDialogFragment.FilterDialogFragmentListener
    // ================================================================

    @Override
    public void setListWorkOption(ArrayList<WorkOption> listWorkOption) {
        // Marks the entry at the current filter index as checked. position must be a valid index
        // into this list.
        listWorkOption.get(position).setCheckState(true);
        listFilterWork = listWorkOption;
    }

    @Override
    public void goToSchedulingFromFilterDialog(
            String selectedWorkCode,
            int selectedPosition,
            ArrayList<WorkOption> listWorkOption) {

        // restoreState also calls this to reapply the saved filter after recreation.
        listFilterWork = listWorkOption;
        applyFilter(selectedWorkCode, selectedPosition);
    }

    // ================================================================
    // Callbacks: acciones sobre una programación de la lista
    // ================================================================

    @Override
    public void deleteScheduling(int itemPosition) {
        // removePosition is kept for saved state. The order itself is read again from the adapter
        // when the user confirms.
        removePosition = itemPosition;
        DialogUtil.showDialogSuccessTwoOptions(
                getActivity(),
                getString(2131952310),
                getString(2131952261),
                getString(2131951716),
                getString(2131951712),
                new DialogUtil.OnTwoOptionClickListener() {
                    @Override
                    public void goToFirstOption() {
                        SchedulingAnalytics.getInstance(getActivity())
                                .fbaSchedulingDeleteConfirmed(
                                        preferenceUtils.readUserPreference(),
                                        preferenceUtils.readTypeBySchedulingPreference(),
                                        schedulingListAdapter.getScheduledOrder(itemPosition));
                        // orderId and currentScheduledOrder must be set before the remove call,
                        // because both remove callbacks log them.
                        currentScheduledOrder = schedulingListAdapter.getScheduledOrder(itemPosition);
                        String userToken = preferenceUtils.readTokenServicePreference();
                        orderId = currentScheduledOrder.getOrderId();
                        if (TodosFragment.this.canAccessNewFlow) {
                            presenter.removeProgramming(orderId, userToken);
                        } else {
                            presenter.removeScheduling(orderId, userToken);
                        }
                    }

                    @Override
                    public void goToSecondOption() {
                        // sin acción
                    }
                });
    }

    @Override
    public void editScheduling(ScheduledOrder scheduledOrder) {
        // Ignored unless isOpened is set, so an edit cannot start while another screen is
        // launching.
        if (isOpened) {
            DialogUtil.showDialogSuccessTwoOptions(
                    getActivity(),
                    getString(2131952311),
                    getString(2131952262),
                    getString(2131951717),
                    getString(2131951712),
                    new DialogUtil.OnTwoOptionClickListener() {
                        @Override
                        public void goToFirstOption() {
                            isOpened = false;
                            clearOperation();
                            SchedulingAnalytics analytics = SchedulingAnalytics.getInstance(getActivity());
                            User user = preferenceUtils.readUserPreference();
                            String typeByScheduling = preferenceUtils.readTypeBySchedulingPreference();
                            analytics.fbaSchedulingEditConfirmed(user, typeByScheduling, scheduledOrder);
                            // The new flow starts ProgrammingCreateActivity without asking for a
                            // result. The old flow uses request code 100, so onActivityResult can
                            // reload the list.
                            if (TodosFragment.this.canAccessNewFlow) {
                                Bundle args = new Bundle();
                                args.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
                                args.putBoolean("IS_FROM_EDIT_ORDER_LIST", true);
                                Intent intent = new Intent(getActivity(), ProgrammingCreateActivity.class);
                                intent.putExtras(args);
                                startActivity(intent);
                            } else {
                                Bundle args = new Bundle();
                                args.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULING_EDIT_FROM_LIST);
                                args.putInt("RESTORE_SCHEDULING_ORIGIN", ENTER_FORM_SCHEDULING_FROM_EDIT_LIST);
                                args.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
                                Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
                                intent.putExtras(args);
                                startActivityForResult(intent, 100);
                            }
                        }

                        @Override
                        public void goToSecondOption() {
                            // sin acción
                        }
                    });
        }
    }

    @Override
    public String getDisplayName() {
        return getString(2131951683);
    }

    // ================================================================
    // Callback: SchedulingView.NewScheduling
    // ================================================================

    @Override
    public void newScheduling(Boolean isNewScheduling) {
        // With a pending scheduling, the user is asked first. This fragment handles the answer
        // through goToActivityAcceptFromDialog and goToActivityRefuseFromDialog.
        if (numSchedulings > 0) {
            DialogUtil.showDialogWithOutConfirm(
                    getActivity(),
                    getString(2131952255),
                    getString(2131951754),
                    getString(2131951749),
                    this);
        } else {
            // The loader shows while the create screen launches. If isOpened is still true
            // afterwards, nothing was launched because an error was shown, so the list comes back
            // at once. Otherwise onResume restores the list on return.
            rvListScheduling.setVisibility(View.GONE);
            rlLoaderNewScheduling.setVisibility(View.VISIBLE);
            lavLoaderNewScheduling.playAnimation();
            goToSchedulingAddStep(null);
            if (isOpened) {
                rvListScheduling.setVisibility(View.VISIBLE);
                rlLoaderNewScheduling.setVisibility(View.GONE);
                lavLoaderNewScheduling.pauseAnimation();
            }
        }
    }

    // ================================================================
    // Callback: OnRefreshListener
    // ================================================================

    @Override
    public void onRefresh() {
        // Flagged so that closeSwipeRefresh stops the indicator when the reload finishes or fails.
        myRefresh = true;
        String userToken = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(userToken);
    }

    // ================================================================
    // Callback: mensaje de lista vacía
    // ================================================================

    @Override
    public void showView() {
        clMessageEmpty.setVisibility(View.VISIBLE);
    }

    // ================================================================
    // Lifecycle
    // ================================================================

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each host interface is optional. A host that implements neither leaves both listeners
        // null.
        if (context instanceof SchedulingListListener) {
            listener = (SchedulingListListener) context;
        }
        if (context instanceof FilterListener) {
            filterListener = (FilterListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener       = null;
        filterListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables launches after returning from another screen, and hides the loader that
        // newScheduling may have left visible.
        isOpened = true;
        SchedulingAnalytics.getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
        rvListScheduling.setVisibility(View.VISIBLE);
        rlLoaderNewScheduling.setVisibility(View.GONE);
        lavLoaderNewScheduling.pauseAnimation();
        if (openNew) {
            onRefresh();
        }
        openNew = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys mirror the ones read in restoreState. A null list is stored through
        // AppHelpers.saveNull instead of putSerializable.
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
            AppHelpers.saveNull(outState, "RESTORE_SCHEDULING_LIST_ORDER");
        }

        if (listEventDates != null) {
            outState.putSerializable("RESTORE_SCHEDULING_LIST_EVENT_DATES", listEventDates);
        } else {
            AppHelpers.saveNull(outState, "RESTORE_SCHEDULING_LIST_EVENT_DATES");
        }

        outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", limitDate);
        outState.putSerializable("RESTORE_SCHEDULING_NUM_SCHEDULINGS", numSchedulings);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 is shared by every SchedulingCreateActivity launch.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // The list is reloaded only when the finished screen set the update flag. In that
                // case all list state and cached preferences are reset, and the load chain
                // restarts from getMasters with no filter.
                if (preferenceUtils.readUpdateScreenSchedulingPreference()) {
                    listScheduledOrder.clear();
                    schedulingListAdapter.loadItems(listScheduledOrder);
                    schedulingListAdapter.notifyDataSetChanged();
                    removePosition       = -1;
                    workName             = "";
                    myRefresh            = true;
                    limitDate            = null;
                    listEventDates.clear();
                    preferenceUtils.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_LIST");
                    startFilter          = false;
                    clMessageEmpty.setVisibility(View.INVISIBLE);
                    numSchedulings       = 0;
                    clearPreferences();
                    position             = 0;
                    workCode             = "";
                    String userToken = preferenceUtils.readTokenServicePreference();
                    presenter.getMasters(userToken);
                } else {
                    // Otherwise only per-operation state is cleared, and the list on screen is
                    // kept.
                    clearOperation();
                }
            } else {
                clearOperation();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes the presenter's subscriptions before super tears down the view.
        presenter.removeComposeDisposable();
        super.onDestroyView();
    }

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }
}
