/*
 * Shows a user's sent schedulings in a swipe-to-refresh list and lets the user filter them by
 * work, delete or edit an entry, or start a new one. Loading is a chain through the presenter: the
 * masters come first, then the order list for the current flow, then event dates and the work
 * options, and each step is kept in fields or in PreferenceUtils. The canAccessToNewFlow flag,
 * read once from preferences, chooses the endpoints and the target activity at every branch.
 * Launched activities return on request code 100, and the isOpened flag keeps a second tap from
 * opening another screen before the fragment resumes.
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
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SchedulingView;
import com.pe.cp.egipto.view.supportInterfaces.DialogMoreMessagesCallback;
import com.pe.cp.egipto.view.supportInterfaces.DialogOptionScheduled;

import java.util.ArrayList;

/**
 * Fragment that acts as the presenter's view, the filter dialog's listener and the dialog
 * callback, so each result comes back here as one of the overridden methods.
 */
public class EnviadosFragment extends BaseFragment
        implements FilterSchedulingDialogFragment.FilterDialogFragmentListener,
        SwipeRefreshLayout.OnRefreshListener, DialogMoreMessagesCallback,
        DialogOptionScheduled,
        SchedulingView.GetMasters,
        SchedulingView.RemoveMomentScheduling,
        SchedulingView.GetListWorks,
        SchedulingView.GetListSchedulingByWorkAndDate,
        SchedulingView.RemoveScheduling,
        SchedulingView.NewScheduling

{

    // BIND VIEW
    @BindView(R.id.clMessageEmpty)
    ConstraintLayout clMessageEmpty;
    /**
     * Empty-list message view, bound by ButterKnife with the other views below.
     */
    @BindView(R.id.tvMessageEmpty)
    TextView tvMessageEmpty;
    @BindView(R.id.rvListScheduling)
    RecyclerView rvListScheduling;
    @BindView(R.id.srlSchedulings)
    SwipeRefreshLayout srlSchedulings;

    /**
     * Loader shown in place of the list while a new scheduling is being prepared; onResume hides
     * it again.
     */
    @BindView(R.id.rlLoaderNewScheduling)
    ConstraintLayout rlLoaderNewScheduling;
    @BindView(R.id.lavLoaderNewScheduling)
    LottieAnimationView lavLoaderNewScheduling;

    // INTERNAL VARIABLES
    private ScheduledOrder currentScheduledOrder;
    /**
     * Set in onAttach only when the host activity implements the interface; onDetach resets it to
     * null.
     */
    private FilterListener filterListener;
    /**
     * Host callback used after a delete in the new flow; it is null unless the host implements
     * SchedulingListListener.
     */
    private SchedulingListListener listener;
    private PreferenceUtils preferenceUtils;
    private SchedulingListAdapter schedulingListAdapter;
    /**
     * Index of the selected work in the filter options; 0 means no filter, and applyFilter then
     * shows the full list.
     */
    private int position = 0;
    /**
     * Code of the work used as the filter; an empty string means the whole list is shown.
     */
    private String workCode = "";
    private Boolean startFilter = false;
    private FilterSchedulingDialogFragment filterSchedulingDialogFragment;
    private SchedulingListPresenter presenter;
    /**
     * True while a refresh spinner may be showing; closeSwipeRefresh hides the spinner only when
     * this is set and then clears it.
     */
    private Boolean myRefresh = true;
    /**
     * Count reported by the masters call; any value above zero makes newScheduling ask the user
     * before creating another.
     */
    private int numSchedulings;
    /**
     * Full unfiltered order list from the last load; applyFilter always filters from this list,
     * never from what the adapter shows.
     */
    private ArrayList<ScheduledOrder> listScheduledOrder;
    /**
     * Chooses between the programming flow and the older scheduling flow for loading, deleting,
     * editing and navigating.
     */
    public boolean canAccessToNewFlow;
    private LimitDate limitDate;
    private ArrayList<ScheduledDate> listEventDates;
    /**
     * Set true in onResume and false just before an activity is launched, so repeated taps cannot
     * open two screens.
     */
    private Boolean isOpened = false;
    /**
     * Screen codes passed to SchedulingCreateActivity under RESTORE_SCHEDULING_SCREEN_POSITION to
     * pick its first step.
     */
    public final int SCREEN_SELECT_WORK_CLOSE = 1;
    public final int SCREEN_SCHEDULING_FORM = 2;
    public final int SCREEN_SCHEDULED_CONFIRM = 4;
    public final int SCREEN_SCHEDULING_EDIT_FROM_LIST = 5;
    private int removePosition;
    private String workName = "";
    /**
     * Id of the order being deleted; removeSchedulingSuccess reads it later for tracking, so it
     * must be set before the remove call.
     */
    private Integer orderId;
    /**
     * Origin codes passed under RESTORE_SCHEDULING_ORIGIN to tell the form whether it was opened
     * to add or to edit.
     */
    public final int ENTER_FORM_SCHEDULING_FROM_LIST = 0;
    public final int ENTER_FORM_SCHEDULING_FROM_EDIT_LIST = 1;
    private ArrayList<WorkOption> listFilterWork;

    /**
     * Empty public constructor, needed so the system can recreate the fragment.
     */
    public EnviadosFragment() {

    }

    /**
     * Puts the work filter and its position in the arguments; the key names match those initData
     * reads from its state bundle.
     */
    public static Fragment newInstance(String workCode, int position) {
        Fragment fragment = new EnviadosFragment();
        Bundle bundle = new Bundle();
        bundle.putString("RESTORE_SCHEDULING_WORK_CODE", workCode);
        bundle.putInt("RESTORE_SCHEDULING_POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment with no arguments, so initData starts unfiltered.
     */
    public static Fragment newInstance() {
        Fragment fragment = new EnviadosFragment();
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        // Uses the shared confirmed-list layout, which holds every view bound above.
        return R.layout.fragment_confirmados;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        // Setup that the later lifecycle steps depend on: the preferences helper and the presenter
        // are created here, before initData or restoreState use them.
        Log.d("initView-","ConfirmadosFragment");
        preferenceUtils = new PreferenceUtils(getActivity());
        //Presenter
        presenter = new SchedulingListPresenter(this);
        listEventDates = new ArrayList<>();
        // The type written here is what the analytics calls read back through
        // readTypeBySchedulingPreference.
        preferenceUtils.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_LIST");
        // INVISIBLE rather than GONE, so the layout keeps its space until a load result decides.
        clMessageEmpty.setVisibility(View.INVISIBLE);
        numSchedulings = 0;
        srlSchedulings.setOnRefreshListener(this);
        presenter.listenCreateNewScheduling();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        Log.d("ConfirmadosFragment","initView");

        // A non-null bundle brings back the filter position and work code; otherwise the filter
        // starts cleared.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("RESTORE_SCHEDULING_POSITION", 0);
            workCode = savedInstanceState.getString("RESTORE_SCHEDULING_WORK_CODE", "");
            Log.d("ConfirmadosFragment","position: "+position);
            savedInstanceState.clear();
        } else {
            Log.d("ConfirmadosFragment","position - else : "+position);
            position = 0;
            workCode = "";
            workName = "";

        }

        // The flag must be read before setupRecyclerView, because the adapter is built with it.
        canAccessToNewFlow = preferenceUtils.readCanAccessToNewFlowPreference();
        //adapter
        setupRecyclerView();

        //Clear preferences
        clearPreferences();
        // read service token
        String tokenService = preferenceUtils.readTokenServicePreference();
        // Starts the load chain; the result arrives in mastersSuccess or mastersError.
        presenter.getMasters(tokenService);

    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads back each value onSaveInstanceState wrote, under the same keys.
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
        // A missing list becomes empty so the adapter load and the isEmpty check below always get
        // a list.
        if (listScheduledOrder == null) {
            listScheduledOrder = new ArrayList<>();
        }
        listEventDates = (ArrayList<ScheduledDate>)  savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_EVENT_DATES");

        //adapter
        setupRecyclerView();

        schedulingListAdapter.loadItems(listScheduledOrder);
        schedulingListAdapter.notifyDataSetChanged();
        if(listScheduledOrder.isEmpty())
            clMessageEmpty.setVisibility(View.VISIBLE);

        // Re-applies the saved filter to the restored list, so the user sees the same filtered
        // view as before.
        if(workCode!=null)
            goToSchedulingFromFilterDialog(workCode,position, listFilterWork);
        //Restore num schedulingState
        numSchedulings = savedInstanceState.getInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS");
        Log.d("ConfirmadosFragment","onRestoreView");
    }

    /**
     * Builds a new adapter each time it is called; that adapter replaces any earlier one, so items
     * must be loaded again afterwards.
     */
    private void setupRecyclerView() {
        schedulingListAdapter = new SchedulingListAdapter(getActivity(), R.layout.scheduling_list_item_view, this,canAccessToNewFlow);
        rvListScheduling.setAdapter(schedulingListAdapter);
        // No item animator, so notifyDataSetChanged redraws without change animations.
        rvListScheduling.setItemAnimator(null);
        rvListScheduling.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Removes the work list, event days, holidays and excluded days, and then the per-operation
     * values through clearOperation.
     */
    private void clearPreferences() {
        preferenceUtils.removeSchedulingListWorkPreference();
        preferenceUtils.removeListEventDayPreference();
        preferenceUtils.removeArrHolidaysPreference();
        preferenceUtils.removeArrDaysExcludedPreference();
        clearOperation();
    }

    /**
     * Removes only per-operation values; the work list, holidays and excluded days stay, which
     * goToSchedulingAddStep relies on.
     */
    private void clearOperation() {
        preferenceUtils.removeUpdateScreenSchedulingPreference();
        preferenceUtils.removeCurrentPositionWorkOptionPreference();
        preferenceUtils.removeListGroupDateByMonthPreference();
        preferenceUtils.removeListScheduledOrderPreference();
    }

    /**
     * Filters the full list by work code; for example, with orders of work A, B, A and
     * applyFilter("A", 2), the adapter gets the two A orders and workName becomes the last A
     * order's name. With a code that matches nothing, or position 0, workCode is cleared and the
     * full list is shown. The full list must be loaded before this runs.
     */
    private void applyFilter(String workCode, int position) {
        this.workCode = workCode;
        this.position = position;
        ArrayList<ScheduledOrder> listScheduledOrderFilter = new ArrayList<>();

        for (ScheduledOrder item: this.listScheduledOrder)
            if(workCode.equals(item.getWorkCode())){
                listScheduledOrderFilter.add(item);
                workName = item.getWorkName();

            }

        // No match resets both fields, so the else branch below falls back to the full list.
        if(listScheduledOrderFilter.isEmpty()){
            this.workCode = "";
            this.position = 0;
        }

        if(this.position!=0){
            this.schedulingListAdapter.loadItems(listScheduledOrderFilter);
            this.schedulingListAdapter.notifyDataSetChanged();
        }else{
            this.workCode= "";
            this.schedulingListAdapter.loadItems(this.listScheduledOrder);
            this.schedulingListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called at the end of every load path, success or error, so the refresh spinner never stays
     * on.
     */
    public void closeSwipeRefresh(){
        if(this.myRefresh){
            this.srlSchedulings.setRefreshing(false);
            this.myRefresh = false;
        }
    }


    /**
     * The host activity supplies the listeners only if it implements them; otherwise they stay
     * null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SchedulingListListener)
            listener = (SchedulingListListener) context;

        if (context instanceof FilterListener)
            filterListener = (FilterListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the isOpened guard and hides the loader that newScheduling may have shown before
        // an activity was launched.
        isOpened = true;
        SchedulingAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), this.getClass().getSimpleName());
        rvListScheduling.setVisibility(View.VISIBLE);
        rlLoaderNewScheduling.setVisibility(View.GONE);
        lavLoaderNewScheduling.pauseAnimation();
    }

    /**
     * Shows the dialog only while the view exists, because the load callbacks can arrive after the
     * view is gone.
     */
    private void showMessageError(String message){
        if(isViewExists()){
            ProfileDialogActionListener action = new ProfileDialogActionListener(27);
            DialogUtil.showDialogError(getActivity(), null, message, action);
        }
    }

    /**
     * Same view check as showMessageError, with the success dialog.
     */
    private void showMessageSuccess(String message){
        if(isViewExists()){
            ProfileDialogActionListener action = new ProfileDialogActionListener(26);
            DialogUtil.showDialogSuccess(getActivity(), message, action);
        }
    }

    /**
     * Opens the work filter dialog with the current position and the work options; the options
     * exist only after setListWorkOption or restoreState has set them.
     */
    public void applyFilterEnviados() {
        if(listFilterWork!=null){
            filterSchedulingDialogFragment = new FilterSchedulingDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_POSITION_ITEM_WORK", position);
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_WORK", listFilterWork);
            filterSchedulingDialogFragment.setArguments(bundle);
            filterSchedulingDialogFragment.show(getParentFragmentManager(), "DIALOG_FILTER_BY_WORK");
            // The target is this fragment, which implements the dialog's listener interface.
            filterSchedulingDialogFragment.setTargetFragment(this, 1);
        }else{
            showMessageError(getString(R.string.msg_validate_filter_sheeduling_empty));
        }
    }

    @Override
    public void deleteScheduling(final int position) {
        this.removePosition = position;
        DialogUtil.showDialogSuccessTwoOptions(getActivity(), getString(R.string.title_dialog_remove_scheduling), getString(R.string.message_dialog_remove_scheduling), getString(R.string.accept_upper), getString(R.string.dialog_dissmiss_upper), new DialogUtil.OnTwoOptionClickListener() {
            @Override
            public void goToFirstOption() {
                //analytics send
                // Read from the adapter when the user confirms, so the position must still index
                // the list that is shown.
                EnviadosFragment.this.currentScheduledOrder = schedulingListAdapter.getScheduledOrder(position);
                SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmed(preferenceUtils.readUserPreference(),
                        preferenceUtils.readTypeBySchedulingPreference(), currentScheduledOrder);
                String tokenService = preferenceUtils.readTokenServicePreference();
                // Kept in the field so removeSchedulingSuccess can send it in its tracking call.
                orderId = currentScheduledOrder.getOrderId();
                // The flow flag picks the endpoint; both report back through
                // removeSchedulingSuccess or removeSchedulingError.
                if(canAccessToNewFlow){
                    presenter.removeProgramming(orderId,tokenService);
                }else {
                    presenter.removeScheduling(orderId,tokenService);
                }
            }
            @Override
            public void goToSecondOption() {
            }
        });
    }

    @Override
    public void editScheduling(final ScheduledOrder scheduledOrder) {
        // Ignored unless the fragment has resumed since the last launch.
        if(isOpened){
            DialogUtil.showDialogSuccessTwoOptions(getActivity(), getString(R.string.title_dialog_edit_scheduling), getString(R.string.message_dialog_edit_scheduling), getString(R.string.dialog_edit_upper), getString(R.string.dialog_dissmiss_upper), new DialogUtil.OnTwoOptionClickListener() {
                @Override
                public void goToFirstOption() {
                    isOpened = false;
                    // Clears per-operation values before the form opens, so the form starts
                    // without leftovers from a past operation.
                    clearOperation();
                    //analytics send
                    SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingEditConfirmed(preferenceUtils.readUserPreference(),
                            preferenceUtils.readTypeBySchedulingPreference(), scheduledOrder);
                    //Send to form
                    if (canAccessToNewFlow){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
                        bundle.putBoolean("IS_FROM_EDIT_ORDER_LIST", true);
                        Intent intent = new Intent(getActivity(), ProgrammingCreateActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION",SCREEN_SCHEDULING_EDIT_FROM_LIST);
                        bundle.putInt("RESTORE_SCHEDULING_ORIGIN",ENTER_FORM_SCHEDULING_FROM_EDIT_LIST);
                        bundle.putSerializable("OBJ_SCHEDULE_ORDER",scheduledOrder);
                        Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,100);
                    }
                }
                @Override
                public void goToSecondOption() {
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("BUNDLE_SCHEDULING_REFRESH", myRefresh);
        outState.putString("RESTORE_SCHEDULING_WORK_CODE", this.workCode);
        outState.putString("RESTORE_SCHEDULING_WORK_NAME", this.workName);
        outState.putBoolean("RESTORE_SCHEDULING_START_FILTER", this.startFilter);
        outState.putInt("RESTORE_SHEDULING_POSITION", this.position);
        outState.putInt("RESTORE_SCHEDULING_REMOVE_POSITION", this.removePosition);
        outState.putSerializable("RESTORE_SCHEDULING_LIST_WORK", this.listFilterWork);
        outState.putSerializable("RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER", this.currentScheduledOrder);

        // A null list is stored through saveNull rather than putSerializable, and restoreState
        // turns a null list into an empty one.
        if (this.listScheduledOrder != null)
            outState.putSerializable("RESTORE_SCHEDULING_LIST_ORDER", this.listScheduledOrder);
        else
            AppHelpers.saveNull(outState, "RESTORE_SCHEDULING_LIST_ORDER");

        if (this.listEventDates != null)
            outState.putSerializable("RESTORE_SCHEDULING_LIST_EVENT_DATES", this.listEventDates);
        else
            AppHelpers.saveNull(outState, "RESTORE_SCHEDULING_LIST_EVENT_DATES");

        outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", this.limitDate);
        //save num schedulingState
        outState.putSerializable("RESTORE_SCHEDULING_NUM_SCHEDULINGS", this.numSchedulings);

    }

    @Override
    public String getDisplayName() {
        // Screen name used for analytics in onResume.
        return getString(R.string.analytics_scheduling_list_confirm_screen);
    }
    //*************************************************************************************************
    //interface agenda listener
    //*************************************************************************************************
    @Override
    public void onRefresh() {
        myRefresh = true;
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(tokenService);
    }

    @Override
    public void onDestroyView() {
        // Calls the presenter's cleanup before the bound views are released.
        presenter.removeComposeDisposable();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Drops the host references set in onAttach.
        super.onDetach();
        listener = null;
        filterListener = null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==100){
            if(resultCode== Activity.RESULT_OK){
                if(preferenceUtils.readUpdateScreenSchedulingPreference()){
                    // Resets the same state handleArguments and initData set up, then restarts the
                    // load chain with getMasters, as on first open.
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
                    //Clear Preferences
                    clearPreferences();
                    position = 0;
                    workCode = "";
                    // read service token
                    String tokenService = preferenceUtils.readTokenServicePreference();
                    presenter.getMasters(tokenService);
                }else
                    clearOperation();
            } else
                clearOperation();
        }
    }

    @Override
    public void showView() {
        clMessageEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void mastersSuccess(Master master) {

        numSchedulings = master.getNumSchedulings();
        preferenceUtils.writeArrHolidaysPreference(master.getArrHolidays());
        preferenceUtils.writeArrDaysExcludedPreference(master.getArrDaysExcluded());
        limitDate = master.getLimitDate();

        String strStartDate = limitDate.getNowDate();
        String tokenService = preferenceUtils.readTokenServicePreference();

        // The new flow asks for the programming list with a fixed status filter code; the old flow
        // uses the work-and-date endpoint.
        if(canAccessToNewFlow){
            String schedulingStatusFilterCode = "5";
            presenter.getProgrammingListWithArguments(schedulingStatusFilterCode, strStartDate, tokenService);
        }else{
            presenter.getSchedulingByWorkAndByDate(strStartDate, tokenService);
        }
    }

    @Override
    public void mastersError(String message) {
        showMessageError(message);
        closeSwipeRefresh();
    }

    @Override
    public void schedulingByWorkAndByDateError(String message) {
        this.listScheduledOrder = new ArrayList<>();
        this.schedulingListAdapter.loadItems(new ArrayList<ScheduledOrder>());
        this.schedulingListAdapter.notifyDataSetChanged();
        clMessageEmpty.setVisibility(View.VISIBLE);
        closeSwipeRefresh();
    }

    @Override
    public void getListScheduledOrderByDate(ArrayList<GroupByDate> listScheduledOrderByDate, ArrayList<ScheduledDate> listScheduledDate) {
        preferenceUtils.writeListEventDayPreference(listScheduledDate);
        String userId = this.preferenceUtils.readIdPreference();
        String tokenService = preferenceUtils.readTokenServicePreference();
        this.presenter.getSchedulingListWork(userId,tokenService);
    }

    @Override
    public void schedulingListWorkSuccess(ArrayList<WorkOption> listWorkOption) {
        closeSwipeRefresh();
        preferenceUtils.writeSchedulingListWorkPreference(listWorkOption);
    }

    @Override
    public void schedulingListWorkError(String message) {
        showMessageError(message);
        closeSwipeRefresh();
    }

    @Override
    public void setListWorkOption(ArrayList<WorkOption> listWorkOption) {
        listWorkOption.get(this.position).setCheckState(true);
        listFilterWork = listWorkOption;
    }



    @Override
    public void getListScheduledOrderByWork(ArrayList<ScheduledOrder> listScheduledOrder) {
        clMessageEmpty.setVisibility(View.GONE);
        this.listScheduledOrder = listScheduledOrder;

        this.schedulingListAdapter.loadItems(listScheduledOrder);
        this.schedulingListAdapter.notifyDataSetChanged();
        applyFilter(workCode,this.position);
    }

    @Override
    public void goToSchedulingFromFilterDialog(String workCode, int position, ArrayList<WorkOption> listWorkOption) {

        listFilterWork = listWorkOption;
        applyFilter(workCode,position);

    }

    @Override
    public void goToActivityAcceptFromDialog() {
        if(isOpened){
            isOpened = false;
            clearOperation();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION",SCREEN_SCHEDULED_CONFIRM);
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent,100);
        }
    }

    @Override
    public void goToActivityRefuseFromDialog() {
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.removeMomentScheduling(tokenService);
    }

    /**
     * Opens the add form only when the holidays, the excluded days and a non-empty work list are
     * all stored. With exactly one work it skips work selection and passes that work; with several
     * it opens the work selection screen. Otherwise it hides the loader and shows an error. The
     * date argument is not used here.
     */
    public final void goToSchedulingAddStep(ScheduledDate scheduledDate) {
        // clearOperation leaves the holidays, excluded days and work list in place, so the checks
        // below still see them.
        clearOperation();
        ArrayList<WorkOption> listWorkOption = preferenceUtils.readSchedulingListWorkPreference();
        //Validations
        if(preferenceUtils.readArrHolidaysPreference()!=null && preferenceUtils.readArrDaysExcludedPreference()!=null){
            if(listWorkOption!=null && !listWorkOption.isEmpty()){
                if(listWorkOption.size()==1){
                    goToSchedulingAddStepTwoFromSchedulingList(null);
                }else
                    {
                        goToSchedulingAddStepOneFromSchedulingList(null);
                    }

            }else{
                rvListScheduling.setVisibility(View.VISIBLE);
                rlLoaderNewScheduling.setVisibility(View.GONE);
                lavLoaderNewScheduling.pauseAnimation();
                showMessageError(getString(R.string.msg_validate_filter_sheeduling_empty));
            }    //Empty list work options
        }else{
            rvListScheduling.setVisibility(View.VISIBLE);
            rlLoaderNewScheduling.setVisibility(View.GONE);
            lavLoaderNewScheduling.pauseAnimation();
            showMessageError(getString(R.string.msg_validate_filter_sheeduling_empty));
        } //Empty holidays

    }

    /**
     * Opens the form at the scheduling step with the only stored work option; it expects that list
     * to hold at least one entry.
     */
    private void goToSchedulingAddStepTwoFromSchedulingList( ScheduledDate scheduledDate) {
        if(isOpened){
            isOpened = false;
            ArrayList<WorkOption> listWorkOption = preferenceUtils.readSchedulingListWorkPreference();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION",SCREEN_SCHEDULING_FORM);
            bundle.putInt("RESTORE_SCHEDULING_ORIGIN",ENTER_FORM_SCHEDULING_FROM_LIST);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            bundle.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", listWorkOption.get(0));
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent,100);
        }
    }

    /**
     * Opens the work selection step with the whole stored option list.
     */
    private void goToSchedulingAddStepOneFromSchedulingList(ScheduledDate scheduledDate) {
        if(isOpened){
            isOpened = false;
            ArrayList<WorkOption> listWorkOption = preferenceUtils.readSchedulingListWorkPreference();
            Bundle bundle = new Bundle();
            bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION",SCREEN_SELECT_WORK_CLOSE);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_WORK_OPTION", listWorkOption);
            Intent intent = new Intent(getActivity(), SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent,100);

        }

    }

    @Override
    public void newScheduling(Boolean currentOperation) {
        if(numSchedulings > 0){
            DialogUtil.showDialogWithOutConfirm(getActivity(), getString(R.string.dialog_creation_program), getString(R.string.dialog_one_scheduling_title), getString(R.string.dialog_one_scheduling_description), this);
        }else{
            rvListScheduling.setVisibility(View.GONE);
            rlLoaderNewScheduling.setVisibility(View.VISIBLE);
            lavLoaderNewScheduling.playAnimation();
            goToSchedulingAddStep(null);
        }
    }

    //************************
    //removeSchedulingState interface
    //************************
    @Override
    public void removeMomentSchedulingSuccess(String message) {
        // The pending scheduling is gone, so the count is reset before continuing to the add step.
        numSchedulings = 0;
        goToSchedulingAddStep(null);
    }

    @Override
    public void removeMomentSchedulingError(String message) {
        showMessageError(message);
        closeSwipeRefresh();
    }

    @Override
    public void removeSchedulingSuccess(String message) {
        //Clear shared preference
        clearPreferences();
        //Send tracking
        NewProgrammingAnalytics.getInstance(getActivity()).fbNewProgrammingCancelOrder(
                preferenceUtils.readUserPreference(), orderId, DeviceUtil.getTimestamp());
        //analytics send
        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmedOk(preferenceUtils.readUserPreference(),
                preferenceUtils.readTypeBySchedulingPreference(), CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(), currentScheduledOrder);

        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(tokenService);
        DialogUtil.showDialogSuccessTwoOptions(getActivity(), getString(R.string.scheduling_dialog_operation_success_cancel), getString(R.string.msg_remove_succ_sheeduling), getString(R.string.dissmiss_upper), getString(R.string.back_principal_upper), new DialogUtil.OnTwoOptionClickListener() {
            @Override
            public void goToFirstOption() {
                if (canAccessToNewFlow){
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
    public void removeSchedulingError(String message) {
        // Also clears stored data and reloads the masters, so the list matches the server after a
        // failed delete.
        clearPreferences();
        showMessageError(message);
        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteConfirmedError(preferenceUtils.readUserPreference(),
                preferenceUtils.readTypeBySchedulingPreference(), message,
                CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(), currentScheduledOrder);
            // read service token
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getMastersOther(tokenService);
    }

    //*************************************************************************************************
    //Listeners
    //*************************************************************************************************
    //interface filter
    public interface FilterListener {
        void applyFilter();
    }

    //interface list agenda
    public interface SchedulingListListener {
        void goToCreateProgramming();
    }

    /**
     * Close handler for the error dialog, which DialogUtil shows with the action from
     * showMessageError.
     */
    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSuccessConfirmed() {
        // Nothing to do when the success dialog is closed
    }
}
