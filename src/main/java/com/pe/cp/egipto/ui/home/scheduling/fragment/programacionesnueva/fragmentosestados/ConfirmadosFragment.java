/*
 * Shows the user's confirmed scheduled orders in a swipe-to-refresh list, filterable by work, and
 * lets the user cancel, edit or start a new scheduling. Loading runs as a chain of presenter
 * callbacks. initData calls getMasters, and mastersSuccess caches holidays, excluded days and the
 * limit date. It then requests the list through the programming flow or the older scheduling flow,
 * chosen by canAccessToNewFlow, and the list callbacks fill the adapter and reapply the current
 * work filter. PreferenceUtils holds state shared with the create and edit screens, and
 * clearOperation and clearPreferences wipe it at set points. isOpened is set in onResume and
 * cleared before a screen is launched, so a second tap opens nothing until the user returns.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileDialogActionListener;
import com.pe.cp.egipto.ui.home.scheduling.ProgrammingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.dialog.FilterSchedulingDialogFragment;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingListPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SchedulingView;
import com.pe.cp.egipto.view.supportInterfaces.DialogMoreMessagesCallback;
import com.pe.cp.egipto.view.supportInterfaces.DialogOptionScheduled;

import java.util.ArrayList;

/**
 * Implements the presenter's view callback interfaces; SchedulingListPresenter is built with this
 * fragment as its view in handleArguments, so each request's result comes back to one of the
 * overrides below.
 */
public class ConfirmadosFragment extends BaseFragment implements
        FilterSchedulingDialogFragment.FilterDialogFragmentListener,
        SwipeRefreshLayout.OnRefreshListener,
        DialogMoreMessagesCallback,
        DialogOptionScheduled,
        SchedulingView.GetMasters,
        SchedulingView.RemoveMomentScheduling,
        SchedulingView.GetListWorks,
        SchedulingView.GetListSchedulingByWorkAndDate,
        SchedulingView.RemoveScheduling,
        SchedulingView.NewScheduling {

    //region FIELDS

    //region STATIC METHODS

    private static void onErrorMessageClosed() {
    }

    private static void onSuccessMessageClosed() {
    }

    /**
     * Delegates to an empty handler, so calling it has no effect on the fragment.
     */
    public static void dismissErrorMessage() {
        onErrorMessageClosed();
    }

    public static void dismissSuccessMessage() {
        onSuccessMessageClosed();
    }

    /**
     * Static accessors that take the fragment explicitly; the anonymous dialog listener in
     * deleteScheduling and the remove callbacks reach private fields through them.
     */
    public static ScheduledOrder getCurrentScheduledOrder(ConfirmadosFragment fragment) {
        return fragment.currentScheduledOrder;
    }

    public static SchedulingListListener getListener(ConfirmadosFragment fragment) {
        return fragment.listener;
    }

    public static Integer getOrderId(ConfirmadosFragment fragment) {
        return fragment.orderId;
    }

    public static PreferenceUtils getPreferenceUtils(ConfirmadosFragment fragment) {
        return fragment.preferenceUtils;
    }

    public static SchedulingListPresenter getPresenter(ConfirmadosFragment fragment) {
        return fragment.presenter;
    }

    public static SchedulingListAdapter getSchedulingListAdapter(ConfirmadosFragment fragment) {
        return fragment.schedulingListAdapter;
    }

    public static void setCurrentScheduledOrder(ConfirmadosFragment fragment, ScheduledOrder currentScheduledOrder) {
        fragment.currentScheduledOrder = currentScheduledOrder;
    }

    /**
     * With isOpened false, editScheduling, goToActivityAcceptFromDialog and both add-step
     * launchers do nothing until onResume sets it back to true.
     */
    public static void markNotOpened(ConfirmadosFragment fragment) {
        fragment.isOpened = Boolean.FALSE;
    }

    public static void setOrderId(ConfirmadosFragment fragment, Integer orderId) {
        fragment.orderId = orderId;
    }

    public static void clearOperationOf(ConfirmadosFragment fragment) {
        fragment.clearOperation();
    }

    //endregion

    @BindView(R.id.tv_message_empty)
    TextView tvMessageEmpty;
    @BindView(R.id.rv_list_scheduling)
    RecyclerView rvListScheduling;
    @BindView(R.id.cl_message_empty)
    ConstraintLayout clMessageEmpty;
    @BindView(R.id.srl_schedulings)
    SwipeRefreshLayout srlSchedulings;
    /**
     * Rebuilt on every setupRecyclerView call, so any reference to an older adapter is stale after
     * restoreState or initData.
     */
    private SchedulingListAdapter schedulingListAdapter;
    private SchedulingListPresenter presenter;
    /**
     * Full unfiltered list from the last load; applyFilter builds its filtered subset from this
     * list and never replaces it.
     */
    private ArrayList<ScheduledOrder> listScheduledOrder;
    private ArrayList<ScheduledDate> listEventDates;
    /**
     * True while a load started by a swipe, a restore or a completed create flow may still show
     * the spinner; closeSwipeRefresh stops the spinner only once and then resets this to false.
     */
    private Boolean myRefresh;
    private SchedulingListListener listener;
    /**
     * Only written by the initializer, restoreState and onActivityResult, and carried through the
     * saved-state bundle.
     */
    private Boolean startFilter;
    /**
     * Work code of the active filter; an empty string means the full list is shown.
     */
    private String workCode;
    private String workName;
    private ArrayList<WorkOption> listFilterWork;
    /**
     * Index of the selected work option in the filter dialog; applyFilter treats 0 as "no filter"
     * and shows every order.
     */
    private int position = 0;
    private LimitDate limitDate;
    /**
     * Adapter position picked for cancellation in deleteScheduling; set to -1 when a completed
     * create flow resets the screen.
     */
    private int removePosition;
    private ScheduledOrder currentScheduledOrder;
    private PreferenceUtils preferenceUtils;
    /**
     * Count reported by the masters response; while positive, newScheduling shows a warning dialog
     * instead of opening the create flow.
     */
    private int numSchedulings;
    private Boolean isOpened;
    private FilterSchedulingDialogFragment filterSchedulingDialogFragment;
    private FilterListener filterListener;
    /**
     * Id of the order being cancelled, set by deleteScheduling and read by removeSchedulingSuccess
     * for analytics.
     */
    private Integer orderId;
    /**
     * Read from preferences in initData; picks the programming or scheduling presenter calls, the
     * edit screen to open and the adapter's mode.
     */
    public boolean canAccessToNewFlow;
    @BindView(R.id.lav_loader_new_scheduling)
    LottieAnimationView lavLoaderNewScheduling;
    @BindView(R.id.rl_loader_new_scheduling)
    ConstraintLayout rlLoaderNewScheduling;

    //INIT FIELDS
    {
        // The instance initializer runs before any lifecycle method, so these Boolean fields are
        // never null when they are unboxed in checks such as closeSwipeRefresh or editScheduling.
        workCode = "";
        workName = "";
        startFilter = false;
        myRefresh = true;
        isOpened = false;
    }

    /**
     * Screen codes go into the create activity's bundle under RESTORE_SCHEDULING_SCREEN_POSITION,
     * and the ENTER_ codes go under RESTORE_SCHEDULING_ORIGIN.
     */
    public final int SCREEN_SELECT_WORK_CLOSE = 1;
    public final int SCREEN_SCHEDULING_FORM = 2;
    public final int SCREEN_SCHEDULED_CONFIRM = 4;
    public final int SCREEN_SCHEDULING_EDIT_FROM_LIST = 5;
    public final int ENTER_FORM_SCHEDULING_FROM_LIST = 0;
    public final int ENTER_FORM_SCHEDULING_FROM_EDIT_LIST = 1;

    //endregion

    //region CAPTURE FILTER

    public void applyFilterConfirmados() {
        // listFilterWork is only set by setListWorkOption, goToSchedulingFromFilterDialog or
        // restoreState; until one of those runs there is nothing to filter on, so an error is
        // shown instead.
        if (listFilterWork != null) {
            filterSchedulingDialogFragment = new FilterSchedulingDialogFragment();
            Bundle bundle = new Bundle();
            // Passes the current position and option list so the dialog can reopen with the
            // previous selection.
            bundle.putInt("RESTORE_POSITION_ITEM_WORK", position);
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_WORK", listFilterWork);
            filterSchedulingDialogFragment.setArguments(bundle);
            filterSchedulingDialogFragment.show(getParentFragmentManager(), "DIALOG_FILTER_BY_WORK");
            // Sets this fragment as the dialog's target with request code 1;
            // goToSchedulingFromFilterDialog is this class's side of the filter listener.
            filterSchedulingDialogFragment.setTargetFragment(this, 1);
        } else {
            showMessageError(getString(R.string.DO_SCHEDULING_MESSAGE_NO_OPERATIONS));
        }
    }
    public void closeSwipeRefresh(){
        // Several callbacks in one load can end here; the flag ensures that only the first of them
        // touches the SwipeRefreshLayout.
        if (myRefresh) {
            srlSchedulings.setRefreshing(false);
            myRefresh = false;
        }
    }
    //endregion

    @Override
    public final void initData(Bundle arguments) {
        // Reads the work filter passed by newInstance(workCode, position). The arguments are then
        // cleared, so a later call with the same bundle falls back to the defaults and does not
        // reapply a stale filter.
        Log.d("ConfirmadosFragment","initView");
        if (arguments != null) {
            position = arguments.getInt("RESTORE_SCHEDULING_POSITION", 0);
            workCode = arguments.getString("RESTORE_SCHEDULING_WORK_CODE", "");
            Log.d("ConfirmadosFragment","position: "+position);
            arguments.clear();
        } else {
            Log.d("ConfirmadosFragment","position - else : "+position);
            position = 0;
            workCode = "";
            workName = "";
        }

        // preferenceUtils and presenter are created in handleArguments, which must run before this
        // method or these calls fail.
        canAccessToNewFlow = preferenceUtils.readCanAccessToNewFlowPreference();

        // Must come after the flag is read, because the adapter is constructed with
        // canAccessToNewFlow.
        setupRecyclerView();
        // Drops the cached work list, event days, holidays and excluded days, so the values
        // mastersSuccess and the list callbacks write next are the only ones present.
        clearPreferences();
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getMasters(tokenService);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Every key here matches one written in onSaveInstanceState, including the spelling of the
        // position key; a key renamed in only one place restores as a default value.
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
        // A null list would break loadItems, the isEmpty check below and applyFilter's loop, so it
        // is replaced by an empty list.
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

        // Reapplies the saved filter and reinstates listFilterWork. For example, workCode "A" with
        // position 2 narrows the restored list to orders whose work code is "A".
        if (this.workCode != null) {
            goToSchedulingFromFilterDialog(this.workCode, position, listFilterWork);
        }

        numSchedulings = savedInstanceState.getInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS");
        Log.d("ConfirmadosFragment","onRestoreView");
    }

    /**
     * Narrows the adapter to orders of one work. Example: codes [X, Y, X], value "X", position 3
     * gives two orders, and workName takes the last match's name. With value "Z" nothing matches,
     * so workCode becomes "" and position 0, and the full list is shown. value must be non-null,
     * since equals is called on it.
     */
    private void applyFilter(String value, int position) {
        workCode = value;
        this.position = position;

        ArrayList<ScheduledOrder> aux = new ArrayList<>();
        for (ScheduledOrder item : listScheduledOrder) {
            if (value.equals(item.getWorkCode())) {
                aux.add(item);
                workName = item.getWorkName();
            }
        }

        // Resets the filter when no order matches, so an empty filtered list is never shown while
        // unfiltered orders exist.
        if (aux.isEmpty()) {
            workCode = "";
            this.position = 0;
        }

        // Position 0 stands for the "all works" choice, so it loads the full list even when
        // matches were found, and clears workCode to match.
        if (this.position != 0) {
            schedulingListAdapter.loadItems(aux);
            schedulingListAdapter.notifyDataSetChanged();
        } else {
            workCode = "";
            schedulingListAdapter.loadItems(listScheduledOrder);
            schedulingListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteScheduling(int position) {
        // Stores the position and only asks for confirmation; no cancellation request is sent
        // unless the user picks the first option.
        removePosition = position;
        DialogUtil.showDialogSuccessTwoOptions(getActivity(),
                getString(R.string.DO_SCHEDULING_CONFIRM_CANCEL_HEADER),
                getString(2131952261),
                getString(R.string.COMMONS_YES_ONLY),
                getString(R.string.COMMONS_NO_ONLY),
                new DialogUtil.OnTwoOptionClickListener() {
                    @Override
                    public void goToFirstOption() {
                        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmed(
                                getPreferenceUtils(ConfirmadosFragment.this).readUserPreference(),
                                getPreferenceUtils(ConfirmadosFragment.this).readTypeBySchedulingPreference(),
                                getSchedulingListAdapter(ConfirmadosFragment.this).getScheduledOrder(position));
                        // orderId and currentScheduledOrder must be set before the remove call.
                        // removeSchedulingSuccess and removeSchedulingError read them for
                        // analytics. The analytics call above reads the order at position
                        // directly.
                        setCurrentScheduledOrder(ConfirmadosFragment.this, getSchedulingListAdapter(ConfirmadosFragment.this).getScheduledOrder(position));
                        String tokenService = getPreferenceUtils(ConfirmadosFragment.this).readTokenServicePreference();
                        setOrderId(ConfirmadosFragment.this, getCurrentScheduledOrder(ConfirmadosFragment.this).getOrderId());
                        // The programming flow and the scheduling flow cancel through different
                        // presenter requests, both keyed by the same order id.
                        if(canAccessToNewFlow){
                            getPresenter(ConfirmadosFragment.this).removeProgramming(getOrderId(ConfirmadosFragment.this), tokenService);
                        }else{
                            getPresenter(ConfirmadosFragment.this).removeScheduling(getOrderId(ConfirmadosFragment.this), tokenService);
                        }

                    }

                    @Override
                    public void goToSecondOption() {
                    }
                });
    }

    @Override
    public void editScheduling(ScheduledOrder scheduledOrder) {
        // Ignores taps while another screen is already being opened from this fragment.
        if (isOpened) {
            String question = getString(R.string.DO_SCHEDULING_CONFIRM_EDIT_HEADER);
            String example = getString(R.string.DO_SCHEDULING_CONFIRM_CANCEL_BODY_TOAST);
            String btnAccept = getString(R.string.UNDERSTANDEDEN);
            String btnCancel = getString(R.string.COMMONS_NO_ONLY);
            DialogUtil.showDialogSuccessTwoOptions(getActivity(), question, example, btnAccept, btnCancel, new DialogUtil.OnTwoOptionClickListener() {
                @Override
                public void goToFirstOption() {
                    // Cleared before launching, so repeated taps during the transition open
                    // nothing until onResume sets it back.
                    isOpened = false;

                    clearOperation();
                    SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingEditConfirmed(
                            getPreferenceUtils(ConfirmadosFragment.this).readUserPreference(),
                            getPreferenceUtils(ConfirmadosFragment.this).readTypeBySchedulingPreference(),
                            scheduledOrder);
                    // The programming flow starts ProgrammingCreateActivity without a request
                    // code, so onActivityResult never runs for it. Only the scheduling flow below
                    // returns through request code 100.
                    if(canAccessToNewFlow){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
                        bundle.putBoolean("IS_FROM_EDIT_ORDER_LIST", true);

                        Intent intent = new Intent(getActivity(), ProgrammingCreateActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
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
    public void goToSchedulingFromFilterDialog(String work_code, int position, ArrayList<WorkOption> listFilterWork) {
        this.listFilterWork = listFilterWork;
        applyFilter(work_code, position);
    }

    @Override
    public void mastersSuccess(Master masters) {
        // Also caches holidays and excluded days, which goToSchedulingAddStep later requires
        // before it opens the create flow.
        KLog.d("TodosFragment", "mastersSuccess");
        numSchedulings = masters.getNumSchedulings();
        preferenceUtils.writeArrHolidaysPreference(masters.getArrHolidays());
        preferenceUtils.writeArrDaysExcludedPreference(masters.getArrDaysExcluded());
        limitDate = masters.getLimitDate();
        // Uses the server's current date from the limit date as the query date, so masters must
        // include a non-null limit date.
        String currentDate = limitDate.getNowDate();
        String tokenService = preferenceUtils.readTokenServicePreference();
        if(canAccessToNewFlow){
            KLog.d("TodosFragment","New Programming Flow -  canAccessToNewFlow ------------------------>");
            presenter.getProgrammingListWithArguments("6|10", currentDate, tokenService);
        }else{
            KLog.d("TodosFragment","Scheduling Flow");
            presenter.getSchedulingByWorkAndByDate(currentDate, tokenService);
        }
    }

    @Override
    public void mastersError(String message) {
        showMessageError(message);
        closeSwipeRefresh();
    }

    @Override
    public void setListWorkOption(ArrayList<WorkOption> listWorkOption) {
        // Marks the option at the current filter position as checked, so position must be a valid
        // index into listWorkOption.
        listWorkOption.get(position).setCheckState(true);
        this.listFilterWork = listWorkOption;
    }

    @Override
    public void schedulingListWorkSuccess(ArrayList<WorkOption> workSchedulingList) {
        // Last step of the load chain started in getListScheduledOrderByDate; the cached work list
        // decides which create screen goToSchedulingAddStep opens.
        closeSwipeRefresh();
        preferenceUtils.writeSchedulingListWorkPreference(workSchedulingList);
    }

    @Override
    public void schedulingListWorkError(String message) {
        showMessageError(message);
        closeSwipeRefresh();
    }

    @Override
    public void schedulingByWorkAndByDateError(String message) {
        // Clears both the backing list and the adapter, so a later applyFilter or save does not
        // bring back orders from an earlier load.
        listScheduledOrder = new ArrayList<>();
        schedulingListAdapter.loadItems(new ArrayList<>());
        schedulingListAdapter.notifyDataSetChanged();
        clMessageEmpty.setVisibility(View.VISIBLE);
        closeSwipeRefresh();
    }

    @Override
    public void getListScheduledOrderByWork(ArrayList<ScheduledOrder> listScheduledOrder) {
        // Stores the full list first, then applyFilter narrows the adapter to the active work
        // code, so a refresh keeps the user's filter.
        clMessageEmpty.setVisibility(View.GONE);
        this.listScheduledOrder = listScheduledOrder;
        schedulingListAdapter.loadItems(listScheduledOrder);
        schedulingListAdapter.notifyDataSetChanged();
        applyFilter(workCode, position);
    }

    @Override
    public void getListScheduledOrderByDate(ArrayList<GroupByDate> listGroupByDate, ArrayList<ScheduledDate> listEventDate) {
        // Caches the event days for the create screens, then requests the work list, which
        // continues in schedulingListWorkSuccess.
        preferenceUtils.writeListEventDayPreference(listEventDate);
        String userId = preferenceUtils.readIdPreference();
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getSchedulingListWork(userId, tokenService);
    }

    @Override
    public void removeSchedulingSuccess(String message) {
        // Cached data is cleared and getMastersOther below reloads it, so the list no longer holds
        // the cancelled order.
        clearPreferences();
        // orderId and currentScheduledOrder were set in deleteScheduling just before the cancel
        // request.
        NewProgrammingAnalytics.getInstance(getActivity()).fbNewProgrammingCancelOrder(
                getPreferenceUtils(this).readUserPreference(),
                orderId, DeviceUtil.getTimestamp()
        );

        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmedOk(
                getPreferenceUtils(ConfirmadosFragment.this).readUserPreference(),
                getPreferenceUtils(ConfirmadosFragment.this).readTypeBySchedulingPreference(),
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime(),
                getCurrentScheduledOrder(ConfirmadosFragment.this)
        );

        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(tokenService);
        String info12 = getString(R.string.DO_SCHEDULING_CONFIRM_CANCELED_HEADER);
        String info22 = getString(R.string.DO_SCHEDULING_CONFIRM_CANCELED_BODY_TOAST);
        String btn1 = getString(R.string.CONFIRM_DELETE_PR);
        String btn2 = getString(2131951700);
        DialogUtil.showDialogSuccessTwoOptions(getActivity(), info12, info22, btn1, btn2, new DialogUtil.OnTwoOptionClickListener() {
            @Override
            public void goToFirstOption() {
                // The first option leads back to creation: in the programming flow the host
                // activity handles it through SchedulingListListener, otherwise the host activity
                // is closed.
                if(canAccessToNewFlow){
                    listener.goToCreateProgramming();
                }else{
                    getActivity().finish();
                }
            }

            @Override
            public void goToSecondOption() {
            }
        });
    }

    @Override
    public void removeSchedulingError(String message) {
        // Clears the cache and reloads even on failure, so the list shows the server's state
        // rather than the local one.
        clearPreferences();
        showMessageError(message);

        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmedError(
                getPreferenceUtils(ConfirmadosFragment.this).readUserPreference(),
                getPreferenceUtils(ConfirmadosFragment.this).readTypeBySchedulingPreference(),
                message,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime(),
                getCurrentScheduledOrder(ConfirmadosFragment.this)
        );

        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(tokenService);
    }

    /**
     * Refusal from the warning dialog shown by newScheduling; removeMomentSchedulingSuccess then
     * resets the count and opens the create flow.
     */
    @Override
    public void goToActivityRefuseFromDialog() {
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.removeMomentScheduling(tokenService);
    }

    /**
     * Opens the create flow only when mastersSuccess has cached holidays and excluded days and
     * schedulingListWorkSuccess has cached a non-empty work list. With exactly one work the form
     * opens directly with that work; with two or more the work picker opens first.
     */
    public final void goToSchedulingAddStep(ScheduledDate scheduledDate) {
        clearOperation();
        ArrayList<WorkOption> schedulingListWork = preferenceUtils.readSchedulingListWorkPreference();
        if (preferenceUtils.readArrHolidaysPreference() != null && preferenceUtils.readArrDaysExcludedPreference() != null) {
            if (schedulingListWork != null && !schedulingListWork.isEmpty()) {
                if (schedulingListWork.size() == 1) {
                    goToSchedulingAddStepTwoFromSchedulingList(null);
                } else {
                    goToSchedulingAddStepOneFromSchedulingList(null);
                }
            } else {
                showMessageError(getString(R.string.DO_SCHEDULING_MESSAGE_NO_OPERATIONS));
            }
        } else {
            showMessageError(getString(R.string.DO_SCHEDULING_MESSAGE_NO_OPERATIONS));
        }
    }

    @Override
    public void newScheduling(Boolean errorWebService) {
        // When the user already has orders, a warning dialog is shown with this fragment as its
        // callback; goToActivityAcceptFromDialog and goToActivityRefuseFromDialog handle the
        // answer.
        if(numSchedulings>0){
            DialogUtil.showDialogWithOutConfirm(getActivity(), getString(R.string.APP_MESSAGE_INFO_WARNING),
                    getString(R.string.DO_SCHEDULING_MESSAGE_NUM_2_SCHEDULINGS_OR_MORE), getString(R.string.UNDERSTOOD), this);
        }else{
            // Shows the loader in place of the list while the create screen is being opened;
            // onResume hides it again when the user returns.
            rvListScheduling.setVisibility(View.GONE);
            rlLoaderNewScheduling.setVisibility(View.VISIBLE);
            lavLoaderNewScheduling.playAnimation();
            goToSchedulingAddStep(null);
            // isOpened is still true only if no screen was launched, for example after a
            // missing-data error, so the loader is hidden at once instead of waiting for onResume.
            if (isOpened) {
                rvListScheduling.setVisibility(View.VISIBLE);
                rlLoaderNewScheduling.setVisibility(View.GONE);
                lavLoaderNewScheduling.pauseAnimation();
            }
        }
    }

    /**
     * Sends the whole cached work list so the user can choose one on the first screen of the
     * create flow.
     */
    private void goToSchedulingAddStepOneFromSchedulingList(ScheduledDate scheduledDate) {
        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> schedulingListWork = preferenceUtils.readSchedulingListWorkPreference();

            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SELECT_WORK_CLOSE);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_WORK_OPTION", schedulingListWork);

            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Called only when the cached list holds exactly one work, so that entry is passed as the
     * chosen work and the picker is skipped.
     */
    private void goToSchedulingAddStepTwoFromSchedulingList(ScheduledDate scheduledDate) {
        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> schedulingListWork = preferenceUtils.readSchedulingListWorkPreference();

            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULING_FORM);
            bundle.putInt("RESTORE_SCHEDULING_ORIGIN", ENTER_FORM_SCHEDULING_FROM_LIST);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            bundle.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", schedulingListWork.get(0));

            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void showView() {
        clMessageEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Disabling the item animator stops the full-list reloads done through notifyDataSetChanged
     * from animating every row.
     */
    private void setupRecyclerView() {
        schedulingListAdapter = new SchedulingListAdapter(getActivity(), R.layout.item_scheduling_confirmed, this, canAccessToNewFlow);
        rvListScheduling.setAdapter(schedulingListAdapter);
        rvListScheduling.setItemAnimator(null);
        rvListScheduling.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    //region COMMONS

    private void clearOperation() {
        preferenceUtils.removeUpdateScreenSchedulingPreference();
        preferenceUtils.removeCurrentPositionWorkOptionPreference();
        preferenceUtils.removeListGroupDateByMonthPreference();
        preferenceUtils.removeListScheduledOrderPreference();
    }

    private void clearPreferences() {
        preferenceUtils.removeSchedulingListWorkPreference();
        preferenceUtils.removeListEventDayPreference();
        preferenceUtils.removeArrHolidaysPreference();
        preferenceUtils.removeArrDaysExcludedPreference();
        clearOperation();
    }

    /**
     * Also used as the screen name for analytics in onResume.
     */
    @Override
    public String getDisplayName() {
        return getString(R.string.Todos);
    }

    /**
     * Presenter callbacks can arrive after the view is gone, so the dialog is shown only while the
     * view exists.
     */
    private void showMessageError(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, message,new ProfileDialogActionListener(24));
        }
    }
    private void showMessageSuccess(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogSuccess(getActivity(), message, new ProfileDialogActionListener(25));
        }
    }
    //endregion

    //region LISTENERS

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_scheduling_list_all;
    }

    @Override
    public void onRefresh() {
        myRefresh = true;
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(tokenService);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SchedulingListListener) {
            listener = (SchedulingListListener) context;
        }

        if (context instanceof FilterListener) {
            filterListener = (FilterListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        presenter.removeComposeDisposable();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        filterListener = null;
    }


    //endregion

    //region FACTORY

    public static Fragment newInstance() {
        return new ConfirmadosFragment();
    }

    /**
     * initData reads these keys and then clears the bundle.
     */
    public static Fragment newInstance(String workCode, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("RESTORE_SCHEDULING_WORK_CODE", workCode);
        bundle.putInt("RESTORE_SCHEDULING_POSITION", position);
        Fragment fragment = new ConfirmadosFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void handleArguments(Bundle savedInstanceState) {
        Log.d("initView-","ConfirmadosFragment");
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new SchedulingListPresenter(this);
        listEventDates = new ArrayList<>();

        preferenceUtils.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_LIST");

        clMessageEmpty.setVisibility(View.INVISIBLE);

        numSchedulings = 0;
        srlSchedulings.setOnRefreshListener(this);
        presenter.listenCreateNewScheduling();
    }


    //endregion

    //region FRAGMENT METHODS

    @Override
    public void onResume() {
        super.onResume();
        isOpened = true;
        SchedulingAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), ConfirmadosFragment.this.getClass().getSimpleName());
        rvListScheduling.setVisibility(View.VISIBLE);
        rlLoaderNewScheduling.setVisibility(View.GONE);
        lavLoaderNewScheduling.pauseAnimation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every startActivityForResult in this class uses request code 100, so other codes are
        // ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // The create screens set this preference when the list must change. In that case
                // every field is reset to its handleArguments and initData default and masters are
                // reloaded; otherwise only the operation keys are cleared.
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

                    clearPreferences();
                    position = 0;
                    workCode = "";

                    String tokenService = preferenceUtils.readTokenServicePreference();
                    presenter.getMasters(tokenService);
                } else {
                    clearOperation();
                }
            } else {
                clearOperation();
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
    public void removeMomentSchedulingSuccess(String message) {
        numSchedulings = 0;
        goToSchedulingAddStep(null);
     }

    @Override
    public void removeMomentSchedulingError(String message) {
        showMessageError(message);
        closeSwipeRefresh();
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
    //endregion

    //region INNER INTERFACE

    public interface SchedulingListListener {
        void goToCreateProgramming();
    }

    /**
     * Taken from the host in onAttach and dropped in onDetach.
     */
    public interface FilterListener {
        void applyFilter();
    }

    //endregion

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSuccessConfirmed() {
        // Nothing to do when the success dialog is closed
    }
}
