/*
 * Shows the signed-in user's scheduled orders in a list that can be refreshed and filtered by
 * work. It can also start deleting, editing or creating a scheduling. Loading is a chain of
 * presenter calls: getMasters or getMastersOther feeds mastersSuccess, which asks for orders, and
 * the order and work-list callbacks then fill the adapter and PreferenceUtils. The fragment and
 * the screens it launches share state through PreferenceUtils: holidays, excluded days, the work
 * list and event days. The fragment clears those entries again at set points. The isOpened flag is
 * set in onResume and cleared before each launch, so only one creation or edit screen opens per
 * resume. Screens launched for a result use request code 100, which onActivityResult handles.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados;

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

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Each listener interface lets the presenter, adapter, filter dialog or confirm dialogs call back
 * into this fragment, so most methods below are entry points rather than internal helpers.
 */
public class CanceladosFragment extends BaseFragment implements
        FilterSchedulingDialogFragment.FilterDialogFragmentListener,
        SwipeRefreshLayout.OnRefreshListener,
        DialogMoreMessagesCallback,
        DialogOptionScheduled,
        SchedulingView.GetMasters,
        SchedulingView.RemoveMomentScheduling,
        SchedulingView.GetListWorks,
        SchedulingView.GetListSchedulingByWorkAndDate,
        SchedulingView.RemoveScheduling,
        SchedulingView.NewScheduling{

    @BindView(R.id.rv_scheduling_list)
    RecyclerView rvListScheduling;
    @BindView(R.id.tv_message_empty)
    TextView tvMessageEmpty;
    @BindView(R.id.cl_message_empty)
    ConstraintLayout clMessageEmpty;
    @BindView(R.id.srl_schedulings)
    SwipeRefreshLayout srlSchedulings;
    @BindView(R.id.rl_loader_new_scheduling)
    ConstraintLayout rlLoaderNewScheduling;
    @BindView(R.id.lav_loader_new_scheduling)
    LottieAnimationView lavLoaderNewScheduling;

    /**
     * Values sent under RESTORE_SCHEDULING_SCREEN_POSITION to tell SchedulingCreateActivity which
     * screen to open first; the two ENTER_ values go under RESTORE_SCHEDULING_ORIGIN.
     */
    public final int SCREEN_SELECT_WORK_CLOSE = 1;
    public final int SCREEN_SCHEDULING_FORM = 2;
    public final int SCREEN_SCHEDULED_CONFIRM = 4;
    public final int SCREEN_SCHEDULING_EDIT_FROM_LIST = 5;
    public final int ENTER_FORM_SCHEDULING_FROM_LIST = 0;
    public final int ENTER_FORM_SCHEDULING_FROM_EDIT_LIST = 1;

    /**
     * Created in setupRecyclerView, which both initData and restoreState call, so a restored
     * fragment gets a fresh adapter.
     */
    private SchedulingListAdapter schedulingListAdapter;
    /**
     * Built in handleArguments, so every method that uses it depends on handleArguments having run
     * first.
     */
    private SchedulingListPresenter presenter;
    /**
     * Set from the master data; mastersSuccess reads its now-date to request orders, and
     * onActivityResult nulls it before a full reload.
     */
    private LimitDate limitDate;
    private ScheduledOrder currentScheduledOrder;

    private SchedulingListListener listener;
    private PreferenceUtils preferenceUtils;
    /**
     * Full, unfiltered order list from the last load; applyFilter builds the visible subset from
     * it, so it must be non-null before any filter is applied.
     */
    private ArrayList<ScheduledOrder> listScheduledOrder;
    private ArrayList<ScheduledDate> listEventDates;
    /**
     * Work options for the filter dialog, set by setListWorkOption or by the dialog's callback;
     * while it is null, the filter button shows a generic error instead.
     */
    private ArrayList<WorkOption> listFilterWork;
    private FilterListener filterListener;

    private FilterSchedulingDialogFragment filterSchedulingDialogFragment;

    /**
     * myRefresh starts true so the first load also stops the swipe spinner; isOpened is the
     * one-launch guard described above.
     */
    private Boolean startFilter = false, myRefresh = true, isOpened = false;
    private Integer orderId;
    public boolean canAccessNewFlow;
    /**
     * position is the selected index in the work filter list, and 0 means no filter (see
     * applyFilter); removePosition holds the row chosen for deletion and is reset to -1 after a
     * full reload.
     */
    private int position = 0, numSchedulings, removePosition;
    /**
     * An empty workCode means the whole list is shown.
     */
    private String workCode = "", workName = "";

    public static Fragment newInstance() {
        return new CanceladosFragment();
    }

    /**
     * Packs the work code and list position under the same key names that initData reads back from
     * a saved state.
     */
    public static Fragment newInstance(String workCode, int position) {
        Bundle args = new Bundle();
        args.putString("RESTORE_SCHEDULING_WORK_CODE", workCode);
        args.putInt("RESTORE_SCHEDULING_POSITION", position);

        Fragment fragment = new CanceladosFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Stops the swipe spinner only once per refresh cycle: onRefresh sets myRefresh to true, and
     * the first success or error callback to arrive turns it off. Later callbacks in the same
     * cycle do nothing.
     */
    public void closeSwipeRefresh() {
        if (myRefresh) {
            srlSchedulings.setRefreshing(false);
            myRefresh = false;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_scheduling_list;
    }

    /**
     * Item animations are turned off, and the adapter gets the fragment as its callback target and
     * the new-flow flag, so rows can raise deleteScheduling and editScheduling here.
     */
    private void setupRecyclerView() {
        this.schedulingListAdapter = new SchedulingListAdapter(this.getActivity(), R.layout.item_scheduling_list, this, canAccessNewFlow);
        this.rvListScheduling.setAdapter(this.schedulingListAdapter);
        this.rvListScheduling.setItemAnimator(null);
        this.rvListScheduling.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * preferenceUtils and presenter are used here, so handleArguments must already have run. The
     * new-flow flag is read before setupRecyclerView because the adapter is built with it.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            this.position = savedInstanceState.getInt("RESTORE_SCHEDULING_POSITION", 0);
            this.workCode = savedInstanceState.getString("RESTORE_SCHEDULING_WORK_CODE", "");
            // The bundle is cleared after reading so its values are not applied a second time.
            savedInstanceState.clear();
        } else {
            this.position = 0;
            this.workCode = "";
            this.workName = "";
        }

        this.canAccessNewFlow = this.preferenceUtils.readCanAccessToNewFlowPreference();
        this.setupRecyclerView();
        // Stale shared entries from an earlier session are dropped before getMasters starts a
        // fresh load chain.
        this.clearPreferences();
        String tokenType = this.preferenceUtils.readTokenServicePreference();

        this.presenter.getMasters(tokenType);
    }

    /**
     * Removes the work list, event days, holidays and excluded days, then the per-operation
     * entries too. goToSchedulingAddStep will show an error until mastersSuccess and
     * schedulingListWorkSuccess write those entries again.
     */
    private void clearPreferences() {
        this.preferenceUtils.removeSchedulingListWorkPreference();
        this.preferenceUtils.removeListEventDayPreference();
        this.preferenceUtils.removeArrHolidaysPreference();
        this.preferenceUtils.removeArrDaysExcludedPreference();
        this.clearOperation();
    }

    /**
     * Removes only the entries tied to a single create or edit operation; the master data written
     * by mastersSuccess is kept.
     */
    private void clearOperation() {
        this.preferenceUtils.removeUpdateScreenSchedulingPreference();
        this.preferenceUtils.removeCurrentPositionWorkOptionPreference();
        this.preferenceUtils.removeListGroupDateByMonthPreference();
        this.preferenceUtils.removeListScheduledOrderPreference();
    }

    /**
     * Keeps orders whose work code equals workCode, and workName ends as the name on the last
     * match. Example: code "A", position 2, two orders with code "A" gives a two-row list. If
     * nothing matches, or position is 0, the full list is shown and workCode is cleared. workCode
     * and listScheduledOrder must be non-null.
     */
    private void applyFilter(String workCode, int position) {
        this.workCode = workCode;
        this.position = position;

        ArrayList<ScheduledOrder> listItemsByWork = new ArrayList<>();

        for (ScheduledOrder scheduledOrder : this.listScheduledOrder) {
            if (workCode.equals(scheduledOrder.getWorkCode())) {
                listItemsByWork.add(scheduledOrder);
                this.workName = scheduledOrder.getWorkName();
            }
        }

        if (listItemsByWork.isEmpty()) {
            this.workCode = "";
            this.position = 0;
        }

        if (this.position != 0) {
            this.schedulingListAdapter.loadItems(listItemsByWork);
            this.schedulingListAdapter.notifyDataSetChanged();
        } else {
            this.workCode = "";
            this.schedulingListAdapter.loadItems(this.listScheduledOrder);
            this.schedulingListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the current index and work list to the filter dialog. The target fragment lets the
     * dialog report its choice back through goToSchedulingFromFilterDialog.
     */
    public void applyFilterCancelados() {
        if (this.listFilterWork != null) {
            this.filterSchedulingDialogFragment = new FilterSchedulingDialogFragment();
            Bundle args = new Bundle();
            args.putInt("RESTORE_POSITION_ITEM_WORK", this.position);
            args.putSerializable("RESTORE_SCHEDULING_LIST_WORK", this.listFilterWork);
            this.filterSchedulingDialogFragment.setArguments(args);
            this.filterSchedulingDialogFragment.show(getParentFragmentManager(), "DIALOG_FILTER_BY_WORK");
            this.filterSchedulingDialogFragment.setTargetFragment(this, 1);
        } else {
            this.showMessageError(this.getString(R.string.text_msg_error_generic));
        }
    }

    /**
     * Reads back every key that onSaveInstanceState writes; each key string must match exactly,
     * including RESTORE_SHEDULING_POSITION, or the value falls back to its default.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        this.myRefresh = savedInstanceState.getBoolean("BUNDLE_SCHEDULING_REFRESH");
        this.workCode = savedInstanceState.getString("RESTORE_SCHEDULING_WORK_CODE");
        this.workName = savedInstanceState.getString("RESTORE_SCHEDULING_WORK_NAME");
        this.startFilter = savedInstanceState.getBoolean("RESTORE_SCHEDULING_START_FILTER");
        this.position = savedInstanceState.getInt("RESTORE_SHEDULING_POSITION");
        this.removePosition = savedInstanceState.getInt("RESTORE_SCHEDULING_REMOVE_POSITION");
        this.currentScheduledOrder = (ScheduledOrder) savedInstanceState.getSerializable("RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER");
        this.limitDate = (LimitDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");
        this.listFilterWork = (ArrayList<WorkOption>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_WORK");
        this.listScheduledOrder = (ArrayList<ScheduledOrder>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_ORDER");
        // A missing list is replaced with an empty one, so the adapter, the empty-state check and
        // applyFilter never see null.
        if (this.listScheduledOrder == null) {
            this.listScheduledOrder = new ArrayList<>();
        }
        this.listEventDates = (ArrayList<ScheduledDate>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_EVENT_DATES");
        this.setupRecyclerView();
        this.schedulingListAdapter.loadItems(this.listScheduledOrder);
        this.schedulingListAdapter.notifyDataSetChanged();

        if (this.listScheduledOrder.isEmpty()) {
            this.clMessageEmpty.setVisibility(View.VISIBLE);
        }

        // Re-applies the saved work filter on top of the list just loaded into the adapter.
        if (this.workCode != null) {
            this.goToSchedulingFromFilterDialog(this.workCode, this.position, this.listFilterWork);
        }
        this.numSchedulings = savedInstanceState.getInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS");
    }

    /**
     * Creates the helpers that the rest of the fragment depends on, marks the current scheduling
     * type as the list screen, and starts the presenter's listener for new-scheduling requests.
     */
    @Override
    public final void handleArguments(Bundle lightBundle) {
        this.preferenceUtils = new PreferenceUtils(this.getActivity());
        this.presenter = new SchedulingListPresenter(this);
        this.listEventDates = new ArrayList<>();
        this.preferenceUtils.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_LIST");
        this.clMessageEmpty.setVisibility(View.INVISIBLE);
        this.numSchedulings = 0;
        this.srlSchedulings.setOnRefreshListener(this);

        this.presenter.listenCreateNewScheduling();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each host callback is kept only if the activity implements that interface; otherwise it
        // stays null.
        if (context instanceof SchedulingListListener) {
            this.listener = (SchedulingListListener) context;
        }

        if (context instanceof CanceladosFragment.FilterListener) {
            this.filterListener = (CanceladosFragment.FilterListener) context;
        }
    }

    /**
     * Opens the launch guard again and hides the loader that newScheduling may have left visible
     * while another screen was opening. It then reloads through getMastersOther, so the list is
     * refreshed each time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        isOpened = true;
        SchedulingAnalytics.getInstance(this.getActivity()).setEnabledCurrentScreen(this.getDisplayName(), this.getClass().getSimpleName());
        this.rvListScheduling.setVisibility(View.VISIBLE);
        this.rlLoaderNewScheduling.setVisibility(View.GONE);
        this.lavLoaderNewScheduling.pauseAnimation();

        String tokenType = this.preferenceUtils.readTokenServicePreference();
        this.presenter.getMastersOther(tokenType);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("BUNDLE_SCHEDULING_REFRESH", this.myRefresh);
        outState.putString("RESTORE_SCHEDULING_WORK_CODE", this.workCode);
        outState.putString("RESTORE_SCHEDULING_WORK_NAME", this.workName);
        outState.putBoolean("RESTORE_SCHEDULING_START_FILTER", this.startFilter);
        outState.putInt("RESTORE_SHEDULING_POSITION", this.position);
        outState.putInt("RESTORE_SCHEDULING_REMOVE_POSITION", this.removePosition);
        outState.putSerializable("RESTORE_SCHEDULING_LIST_WORK", this.listFilterWork);
        outState.putSerializable("RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER", (Serializable) this.currentScheduledOrder);

        // Null lists are written with AppHelpers.saveNull instead of putSerializable, so each key
        // is always present in the bundle.
        if (this.listScheduledOrder != null) {
            outState.putSerializable("RESTORE_SCHEDULING_LIST_ORDER", this.listScheduledOrder);
        } else {
            AppHelpers.saveNull(outState, "RESTORE_SCHEDULING_LIST_ORDER");
        }

        if (this.listEventDates != null) {
            outState.putSerializable("RESTORE_SCHEDULING_LIST_EVENT_DATES", this.listEventDates);
        } else {
            AppHelpers.saveNull(outState, "RESTORE_SCHEDULING_LIST_EVENT_DATES");
        }

        outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", (Serializable) this.limitDate);
        outState.putSerializable("RESTORE_SCHEDULING_NUM_SCHEDULINGS", this.numSchedulings);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        this.filterListener = null;
    }

    /**
     * Presenter subscriptions are disposed before the view is torn down, so no callback touches
     * views that are gone.
     */
    @Override
    public void onDestroyView() {
        this.presenter.removeComposeDisposable();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        this.myRefresh = true;
        String tokenType = this.preferenceUtils.readTokenServicePreference();
        this.presenter.getMastersOther(tokenType);
    }

    @Override
    public void showView() {
        this.clMessageEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Dialogs are shown only while the view exists, so a callback that arrives after the view is
     * destroyed shows nothing.
     */
    private void showMessageError(String message) {
        if (this.isViewExists()) {
            DialogUtil.showDialogError(this.getActivity(), null, message, new ProfileDialogActionListener(23));
        }
    }

    private void showMessageSuccess(String message) {
        if (this.isViewExists()) {
            DialogUtil.showDialogSuccess(this.getActivity(), message, new ProfileDialogActionListener(22));
        }
    }

    @Override
    public void mastersError(String message) {
        this.showMessageError(message);
        this.closeSwipeRefresh();
    }

    /**
     * Stores the number of pending schedulings, which newScheduling checks, and writes the holiday
     * and excluded-day lists that goToSchedulingAddStep requires. The new flow then requests the
     * programming list with the fixed argument "3" and the server's now-date; the old flow
     * requests schedulings by date.
     */
    @Override
    public void mastersSuccess(Master master) {

        KLog.d("TodosFragment", "mastersSuccess");

        this.numSchedulings = master.getNumSchedulings();
        this.preferenceUtils.writeArrHolidaysPreference(master.getArrHolidays());
        this.preferenceUtils.writeArrDaysExcludedPreference(master.getArrDaysExcluded());

        this.limitDate = master.getLimitDate();

        String nowDate = this.limitDate.getNowDate();

        String tokenType = this.preferenceUtils.readTokenServicePreference();
        if (this.canAccessNewFlow) {
            this.presenter.getProgrammingListWithArguments("3", nowDate, tokenType);
        } else {
            this.presenter.getSchedulingByWorkAndByDate(nowDate, tokenType);
        }
    }

    /**
     * Opens the work-selection screen first, so the user picks among several works; the work list
     * comes from preferences.
     */
    private void goToSchedulingAddStepOneFromSchedulingList(ScheduledDate scheduledDate) {

        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> listWork = this.preferenceUtils.readSchedulingListWorkPreference();
            Bundle args = new Bundle();
            args.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SELECT_WORK_CLOSE);
            args.putSerializable("OBJ_SCHEDULE_DATE", (Serializable) scheduledDate);
            args.putSerializable("RESTORE_SCHEDULING_LIST_WORK_OPTION", listWork);

            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(args);
            this.startActivityForResult(intent, 100);
        }
    }

    /**
     * With exactly one work there is nothing to choose, so this goes straight to the form with
     * that work. The list must be non-empty for get(0).
     */
    private void goToSchedulingAddStepTwoFromSchedulingList(ScheduledDate scheduledDate) {

        if (isOpened) {
            isOpened = false;
            ArrayList<WorkOption> listWork = this.preferenceUtils.readSchedulingListWorkPreference();
            Bundle args = new Bundle();
            args.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULING_FORM);
            args.putInt("RESTORE_SCHEDULING_ORIGIN", ENTER_FORM_SCHEDULING_FROM_LIST);
            args.putSerializable("OBJ_SCHEDULE_DATE", (Serializable) scheduledDate);
            args.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", (Serializable) listWork.get(0));

            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(args);
            this.startActivityForResult(intent, 100);
        }
    }

    /**
     * Stores the event days for the creation screens, then requests the user's work list, which
     * ends in schedulingListWorkSuccess or schedulingListWorkError.
     */
    @Override
    public void getListScheduledOrderByDate(ArrayList<GroupByDate> listGroupByDate, ArrayList<ScheduledDate> listScheduledDate) {
        this.preferenceUtils.writeListEventDayPreference(listScheduledDate);
        String pkUser = this.preferenceUtils.readIdPreference();
        String tokenType = this.preferenceUtils.readTokenServicePreference();
        this.presenter.getSchedulingListWork(pkUser, tokenType);
    }

    /**
     * The existing filter is applied again after each reload, so a selected work stays filtered
     * across refreshes.
     */
    @Override
    public void getListScheduledOrderByWork(ArrayList<ScheduledOrder> listOrder) {

        this.clMessageEmpty.setVisibility(View.GONE);
        this.listScheduledOrder = listOrder;

        this.schedulingListAdapter.loadItems(listOrder);
        this.schedulingListAdapter.notifyDataSetChanged();

        this.applyFilter(this.workCode, this.position);
    }

    /**
     * If a scheduling is already pending, a dialog is shown instead, and its answer arrives in
     * goToActivityAcceptFromDialog or goToActivityRefuseFromDialog. Otherwise the loader shows
     * while goToSchedulingAddStep runs. The loader stays only if a screen was launched, which is
     * the case where isOpened went from true to false. If isOpened was false before, or stayed
     * true because of an error, the list comes back.
     */
    @Override
    public void newScheduling(Boolean requestNewScheduling) {

        if (this.numSchedulings > 0) {
            DialogUtil.showDialogWithOutConfirm(this.getActivity(), this.getString(R.string.text_scheduling_advice), this.getString(R.string.text_scheduling_advice_body), this.getString(R.string.text_dialog_ok), this);
        } else {
            this.rvListScheduling.setVisibility(View.GONE);
            this.rlLoaderNewScheduling.setVisibility(View.VISIBLE);
            this.lavLoaderNewScheduling.playAnimation();
            boolean wasOpened = isOpened;
            this.goToSchedulingAddStep(null);
            if (!wasOpened || isOpened) {
                this.rvListScheduling.setVisibility(View.VISIBLE);
                this.rlLoaderNewScheduling.setVisibility(View.GONE);
                this.lavLoaderNewScheduling.pauseAnimation();
            }
        }
    }

    /**
     * A failed order load is shown as an empty list with the empty-state message, not as an error
     * dialog.
     */
    @Override
    public void schedulingByWorkAndByDateError(String message) {
        this.listScheduledOrder = new ArrayList<>();
        this.schedulingListAdapter.loadItems(new ArrayList<>());
        this.schedulingListAdapter.notifyDataSetChanged();
        this.clMessageEmpty.setVisibility(View.VISIBLE);
        this.closeSwipeRefresh();
    }

    /**
     * The stored work list decides, in goToSchedulingAddStep, whether creation starts at work
     * selection or at the form.
     */
    @Override
    public void schedulingListWorkSuccess(ArrayList<WorkOption> listWork) {
        this.closeSwipeRefresh();
        this.preferenceUtils.writeSchedulingListWorkPreference(listWork);
    }

    @Override
    public void schedulingListWorkError(String message) {
        this.showMessageError(message);
        this.closeSwipeRefresh();
    }

    /**
     * Marks the work at the current filter index as checked, so position must be a valid index in
     * listWorkOption.
     */
    @Override
    public void setListWorkOption(ArrayList<WorkOption> listWorkOption) {
        listWorkOption.get(this.position).setCheckState(true);
        this.listFilterWork = listWorkOption;
    }

    /**
     * After the pending scheduling is removed, the counter is reset and creation starts at once.
     */
    @Override
    public void removeMomentSchedulingSuccess(String message) {

        this.numSchedulings = 0;
        goToSchedulingAddStep(null);
    }

    @Override
    public void removeMomentSchedulingError(String message) {
        this.showMessageError(message);
        this.closeSwipeRefresh();
    }

    /**
     * After request 100 returns OK with the update flag set, all list state, filters and shared
     * entries are reset and getMasters reloads from scratch. In every other case only the
     * per-operation entries are removed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (this.preferenceUtils.readUpdateScreenSchedulingPreference()) {
                    this.listScheduledOrder.clear();
                    this.schedulingListAdapter.loadItems(this.listScheduledOrder);
                    this.schedulingListAdapter.notifyDataSetChanged();
                    this.removePosition = -1;
                    this.workName = "";
                    this.myRefresh = true;
                    this.limitDate = null;
                    this.listEventDates.clear();
                    this.preferenceUtils.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_LIST");
                    this.startFilter = false;
                    this.clMessageEmpty.setVisibility(View.INVISIBLE);
                    this.numSchedulings = 0;
                    this.clearPreferences();
                    this.position = 0;
                    this.workCode = "";
                    String tokenType = this.preferenceUtils.readTokenServicePreference();
                    this.presenter.getMasters(tokenType);
                } else {
                    this.clearOperation();
                }
            } else {
                this.clearOperation();
            }
        }
    }

    public static void onSuccessDialogDismissed() {

    }

    public static void onErrorDialogDismissed() {

    }

    /**
     * These static accessors give the anonymous dialog listeners below access to the fragment's
     * private state.
     */
    public static ScheduledOrder getCurrentScheduledOrder(CanceladosFragment schedulingFragment) {
        return schedulingFragment.currentScheduledOrder;
    }

    public static void setCurrentScheduledOrder(CanceladosFragment schedulingFragment, ScheduledOrder currentScheduledOrder) {
        schedulingFragment.currentScheduledOrder = currentScheduledOrder;
    }

    public static SchedulingListListener getListener(CanceladosFragment schedulingFragment) {
        return schedulingFragment.listener;
    }

    public static PreferenceUtils getPreferenceUtils(CanceladosFragment schedulingFragment) {
        return schedulingFragment.preferenceUtils;
    }

    public static SchedulingListPresenter getPresenter(CanceladosFragment schedulingFragment) {
        return schedulingFragment.presenter;
    }

    public static SchedulingListAdapter getSchedulingListAdapter(CanceladosFragment schedulingFragment) {
        return schedulingFragment.schedulingListAdapter;
    }

    public static Integer getOrderId(CanceladosFragment schedulingFragment) {
        return schedulingFragment.orderId;
    }

    public static void setOrderId(CanceladosFragment schedulingFragment, Integer orderId) {
        schedulingFragment.orderId = orderId;
    }

    public static void callClearOperation(CanceladosFragment schedulingFragment) {
        schedulingFragment.clearOperation();
    }

    public static void resetIsOpened(CanceladosFragment schedulingFragment) {
        schedulingFragment.isOpened = false;
    }

    @Override
    public String getDisplayName() {
        return this.getString(R.string.text_title);
    }

    public interface SchedulingListListener {
        void goToCreateProgramming();
    }

    public interface FilterListener {
        void applyFilter();
    }

    /**
     * The chosen order and its id are stored here when the user confirms. removeSchedulingSuccess
     * and removeSchedulingError read them back for analytics and the cancel event.
     * canAccessNewFlow picks removeProgramming or removeScheduling.
     */
    @Override
    public void deleteScheduling(int position) {
        this.removePosition = position;

        DialogUtil.showDialogSuccessTwoOptions(this.getActivity(), this.getString(R.string.text_delete_pending_title), this.getString(R.string.text_delete_pending_description), this.getString(R.string.text_dialog_cancel_now), this.getString(R.string.text_dialog_back), new DialogUtil.OnTwoOptionClickListener() {
            @Override
            public void goToFirstOption() {
                setCurrentScheduledOrder(CanceladosFragment.this, getSchedulingListAdapter(CanceladosFragment.this).getScheduledOrder(position));
                SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmed(getPreferenceUtils(CanceladosFragment.this).readUserPreference(), getPreferenceUtils(CanceladosFragment.this).readTypeBySchedulingPreference(), getCurrentScheduledOrder(CanceladosFragment.this));
                String tokenType = getPreferenceUtils(CanceladosFragment.this).readTokenServicePreference();
                setOrderId(CanceladosFragment.this, getCurrentScheduledOrder(CanceladosFragment.this).getOrderId());
                if (canAccessNewFlow) {
                    getPresenter(CanceladosFragment.this).removeProgramming(getOrderId(CanceladosFragment.this), tokenType);
                } else {
                    getPresenter(CanceladosFragment.this).removeScheduling(getOrderId(CanceladosFragment.this), tokenType);
                }
            }

            @Override
            public void goToSecondOption() {

            }
        });
    }

    /**
     * Works only while the launch guard is open. On confirm, the new flow opens
     * ProgrammingCreateActivity without a result. The old flow opens the edit screen of
     * SchedulingCreateActivity under request code 100, so onActivityResult can refresh the list.
     */
    @Override
    public void editScheduling(ScheduledOrder scheduledOrder) {
        if (isOpened) {

            DialogUtil.showDialogSuccessTwoOptions(this.getActivity(), this.getString(R.string.text_edit_pending_title), this.getString(R.string.text_edit_pending_description), this.getString(R.string.text_button_edit), this.getString(R.string.text_dialog_back), new DialogUtil.OnTwoOptionClickListener() {
                @Override
                public void goToFirstOption() {
                    resetIsOpened(CanceladosFragment.this);
                    callClearOperation(CanceladosFragment.this);
                    SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingEditConfirmed(getPreferenceUtils(CanceladosFragment.this).readUserPreference(), getPreferenceUtils(CanceladosFragment.this).readTypeBySchedulingPreference(), scheduledOrder);

                    if (canAccessNewFlow) {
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

                }
            });
        }
    }

    /**
     * Called when the user accepts the pending-scheduling dialog; it opens the confirm screen for
     * that pending scheduling.
     */
    @Override
    public void goToActivityAcceptFromDialog() {
        if (isOpened) {
            isOpened = false;
            clearOperation();
            Bundle args = new Bundle();
            args.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", SCREEN_SCHEDULED_CONFIRM);
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(args);
            this.startActivityForResult(intent, 100);
        }
    }

    /**
     * Called when the user refuses the dialog; it removes the pending scheduling, and
     * removeMomentSchedulingSuccess then starts a new one.
     */
    @Override
    public void goToActivityRefuseFromDialog() {
        String tokenType = this.preferenceUtils.readTokenServicePreference();
        this.presenter.removeMomentScheduling(tokenType);
    }

    /**
     * Requires the holiday and excluded-day entries from mastersSuccess and a non-empty work list
     * from schedulingListWorkSuccess; otherwise it shows a generic error. One work goes straight
     * to the form, more than one goes to work selection, and both branches pass null as the date.
     */
    public final void goToSchedulingAddStep(ScheduledDate scheduledDate) {
        this.clearOperation();

        ArrayList<WorkOption> listWork = this.preferenceUtils.readSchedulingListWorkPreference();
        if (this.preferenceUtils.readArrHolidaysPreference() != null && this.preferenceUtils.readArrDaysExcludedPreference() != null) {

            if (listWork == null || listWork.isEmpty()) {
                this.showMessageError(this.getString(R.string.text_msg_error_generic));
            } else {
                if (listWork.size() == 1) {
                    goToSchedulingAddStepTwoFromSchedulingList(null);
                } else {
                    goToSchedulingAddStepOneFromSchedulingList(null);
                }
            }

        } else {
            this.showMessageError(this.getString(R.string.text_msg_error_generic));
        }
    }

    /**
     * Called by the filter dialog with the chosen work; the list is kept so the dialog can open
     * again with the same selection.
     */
    @Override
    public void goToSchedulingFromFilterDialog(String workCode, int position, ArrayList<WorkOption> listWorkOption) {

        this.listFilterWork = listWorkOption;
        this.applyFilter(workCode, position);
    }

    /**
     * Per-operation and master entries are removed before getMastersOther reloads everything. The
     * dialog's first option either asks the host to create a programming (new flow) or closes the
     * activity.
     */
    @Override
    public void removeSchedulingSuccess(String message) {
        this.clearPreferences();

        NewProgrammingAnalytics.getInstance(this.getActivity()).fbNewProgrammingCancelOrder(this.preferenceUtils.readUserPreference(), orderId, DeviceUtil.getTimestamp());
        SchedulingAnalytics.getInstance(this.getActivity()).fbaSchedulingDeleteConfirmedOk(this.preferenceUtils.readUserPreference(), this.preferenceUtils.readTypeBySchedulingPreference(), CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(), this.currentScheduledOrder);

        String tokenType = this.preferenceUtils.readTokenServicePreference();
        this.presenter.getMastersOther(tokenType);

        DialogUtil.showDialogSuccessTwoOptions(this.getActivity(), this.getString(R.string.text_created_title), this.getString(R.string.text_created_description), this.getString(R.string.text_new_scheduling_cancel_button), this.getString(R.string.text_understood), new DialogUtil.OnTwoOptionClickListener() {
            @Override
            public void goToFirstOption() {
                if (canAccessNewFlow) {
                    // The listener is set only if the host activity implements
                    // SchedulingListListener.
                    getListener(CanceladosFragment.this).goToCreateProgramming();
                } else {
                    getActivity().finish();
                }
            }

            @Override
            public void goToSecondOption() {

            }
        });
    }

    /**
     * Clears and reloads as the success path does, so the list matches the server even after a
     * failed delete.
     */
    @Override
    public void removeSchedulingError(String message) {
        this.clearPreferences();

        this.showMessageError(message);

        SchedulingAnalytics.getInstance(this.getActivity()).fbaSchedulingDeleteConfirmedError(this.preferenceUtils.readUserPreference(), this.preferenceUtils.readTypeBySchedulingPreference(), message, CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(), this.currentScheduledOrder);

        String tokenType = this.preferenceUtils.readTokenServicePreference();
        this.presenter.getMastersOther(tokenType);
    }

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSuccessConfirmed() {
        // Nothing to do when the success dialog is closed
    }
}
