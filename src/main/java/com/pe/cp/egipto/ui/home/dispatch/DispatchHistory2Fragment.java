/*
 * Lists the user's dispatch history in groups, in a swipe-to-refresh list. handleArguments starts
 * a load through DispatchPresenter. The results return through dataDispatchSuccess or
 * dataDispatchError, which fill the adapter, cache the list in preferences and toggle the empty
 * message. The search icon opens FilterDispatchActivity for request 101, and onActivityResult
 * turns the chosen filters into comma-joined code strings and reloads. isOpened blocks opening a
 * second screen until onResume. isRefreshingEnable and setEnableFilter block a new swipe and the
 * filter icon while a swipe-triggered load runs.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatchers.MultiFunction;
import butterknife.BindView;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.GroupRecordDispatchAdapter;
import com.pe.cp.egipto.adapter.ViewClickRouter;
import com.pe.cp.egipto.analytics.DispatchAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.dispatch.FilterDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class DispatchHistory2Fragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SupportInterface.OnItemRecordDispatchClick, DispatchView.GetNewDataDispatch {

    @BindView(R.id.rvDispatch)
    RecyclerView rvDispatch;

    @BindView(R.id.srlDispatch)
    SwipeRefreshLayout srlDispatch;

    @BindView(R.id.clMessageEmpty)
    ConstraintLayout clMessageEmpty;

    @BindView(R.id.ivSearch)
    ImageView ivSearch;

    private GroupRecordDispatchAdapter recordDispatchAdapter;

    private PreferenceUtils preferenceUtils;

    private DispatchPresenter presenter;

    /**
     * Last selections returned by the filter screen, sent back so it reopens with them;
     * onActivityResult may set them to null.
     */
    private ArrayList<FilterDispatch> filtersObligatorySelected = new ArrayList<>();
    private ArrayList<FilterDispatch> filtersSecondarySelected = new ArrayList<>();

    private Navigator navigator;

    /**
     * False from the start of a swipe load until closeSwipeRefresh runs in a presenter callback.
     */
    private boolean isRefreshingEnable = true;

    /**
     * Cleared when another screen is opened and set again in onResume, so quick repeated taps open
     * only one screen.
     */
    private boolean isOpened = true;

    /**
     * Static entry that forwards a click to openFilterScreen.
     */
    public static void onSearchClick(DispatchHistory2Fragment target, View view) {
        target.openFilterScreen(view);
    }

    // Closing the untitled error dialog needs no further action.
    public static void onErrorDialogClick() {
    }

    // Closing the titled error dialog needs no further action.
    public static void onTitledErrorDialogClick() {
    }

    public static Fragment newInstance() {
        DispatchHistory2Fragment fragment = new DispatchHistory2Fragment();
        return fragment;
    }

    @Override
    public String getDisplayName() {
        // This null also goes to analytics as the screen name in onResume and onItemDispatchClick.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dispatch_history2;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        presenter = new DispatchPresenter(this);
        navigator = new Navigator();

        preferenceUtils = new PreferenceUtils(getActivity());
        String ruc = preferenceUtils.readRucPreference();
        String token = preferenceUtils.readTokenServicePreference();

        // Initial load. The argument slots match the call in onActivityResult: empty start and end
        // dates, works and products, "desc" as others, "c" as states, and a false final flag.
        presenter.getNewDataDispatch(ruc, "", "", "", "",
                "desc", "c", token, false);

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // After recreation the spinner is stopped and the filter icon re-enabled.
        closeSwipeRefresh();
    }

    /**
     * Runs on both success and error, so every load ends the refresh state and unlocks the filter.
     */
    public void closeSwipeRefresh() {
        srlDispatch.setRefreshing(false);
        setEnableFilter(true);
        this.isRefreshingEnable = true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupViews();
    }

    private void setupViews() {
        clMessageEmpty.setVisibility(View.GONE);

        srlDispatch.setOnRefreshListener(this);
        setupRecyclerView();

        ivSearch.setOnClickListener(new ViewClickRouter(this, 21));
    }

    private void setupRecyclerView() {

        recordDispatchAdapter = new GroupRecordDispatchAdapter(getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // Without change animations, updated rows are redrawn in place instead of cross-faded.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) rvDispatch.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        rvDispatch.setLayoutManager(linearLayoutManager);
        rvDispatch.setAdapter(recordDispatchAdapter);
        rvDispatch.setNestedScrollingEnabled(false);
    }

    @Override
    public void dataDispatchError(String message) {
        clMessageEmpty.setVisibility(View.VISIBLE);
        closeSwipeRefresh();

        preferenceUtils.writeListNewGroupDispatchHistory(new ArrayList<>());
        DispatchAnalytics.getInstance(Pacasmayo.getContext()).fbaDispatchFilterHistoryError(preferenceUtils.readUserPreference(), CalendarSupport.getCurrentDate(), "", "", message);
        try {
            recordDispatchAdapter.loadItems(new ArrayList<>());
            showMessageError(message);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void dataDispatchSuccess(NewDataDispatch newDataDispatch) {
        DispatchAnalytics.getInstance(getActivity()).fbaDispatchFilterHistoryOk(preferenceUtils.readUserPreference(), CalendarSupport.getCurrentDate(), "", "");
        clMessageEmpty.setVisibility(View.GONE);
        closeSwipeRefresh();

        ArrayList<NewGroupDispatch> groupDispatchList = new ArrayList<>();

        // Groups with no dispatches are dropped; for example, groups holding 3, 0 and 2 dispatches
        // leave two groups to cache and show, and if none remain the empty message appears.
        for (NewGroupDispatch item: newDataDispatch.getGroupDispatchArrayList()) {
            if (!item.getDispatchArrayList().isEmpty()) groupDispatchList.add(item);
        }

        preferenceUtils.writeListNewGroupDispatchHistory(groupDispatchList);
        if(groupDispatchList.isEmpty()){
            clMessageEmpty.setVisibility(View.VISIBLE);
        }else{
            clMessageEmpty.setVisibility(View.GONE);
        }

        recordDispatchAdapter.loadItems(groupDispatchList);
        recordDispatchAdapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the filter screen (request 101) reloads; a cancel keeps the
        // current list and selections.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {

            String ruc = preferenceUtils.readRucPreference();
            String token = preferenceUtils.readTokenServicePreference();
            ArrayList<FilterDispatch> filtersList = (ArrayList<FilterDispatch>) data.getSerializableExtra("FILTERS_SELECTED");
            ArrayList<FilterDispatch> filtersSecondaryList = (ArrayList<FilterDispatch>) data.getSerializableExtra("FILTERS_SECONDARY_SELECTED");

            filtersObligatorySelected = filtersList;
            filtersSecondarySelected = filtersSecondaryList;

            // With no filter lists at all, the screen reloads like a swipe refresh: today's date
            // as end date and a true final flag.
            if (filtersList == null && filtersSecondaryList == null) {
                recordDispatchAdapter.clear();
                presenter.getNewDataDispatch(ruc, "", CalendarSupport.getCurrentDate(), "", "",
                        "desc", "c", token, true);
            } else {

                String others = "";
                String works = "";
                String products = "";
                String states = "";

                // others comes only from "Other" items in the secondary list; without them it
                // stays empty, unlike the "desc" sent by the initial load.
                if (!(filtersSecondaryList == null || filtersSecondaryList.size() <= 0)) {
                    others = getListFilterSelected(filtersSecondaryList, "Other");
                }

                if (!(filtersList == null || filtersList.size() <= 0)) {
                    states = getListFilterSelected(filtersList, "States");
                    works = getListFilterSelected(filtersList, "Works");
                    products = getListFilterSelected(filtersList, "Products");
                    // The cached tracking data is removed only when obligatory filters were
                    // chosen.
                    preferenceUtils.removeDataTrackingPreference();
                }

                String startDate = "";
                String endDate = "";

                // Dates apply only when both are non-empty; a start date without an end date is
                // dropped, and the end date then falls back to today.
                if (data.getStringExtra("FILTERS_START_DATE") != null && !data.getStringExtra("FILTERS_START_DATE").isEmpty()
                        && data.getStringExtra("FILTERS_END_DATE") != null && !data.getStringExtra("FILTERS_END_DATE").isEmpty()) {
                    startDate = data.getStringExtra("FILTERS_START_DATE");
                    endDate = data.getStringExtra("FILTERS_END_DATE");

                }

                recordDispatchAdapter.clear();
                // "C" is sent as the states value when no state filter was chosen.
                presenter.getNewDataDispatch(ruc, startDate, endDate.equals("") ? CalendarSupport.getCurrentDate() : endDate, works, products, others,
                        states.equals("") ? "C" : states, token, false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemDispatchClick(NewDispatch newDispatch) {
        if(isOpened){
            DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowTrackingHistory(preferenceUtils.readUserPreference(), getDisplayName(),
                    newDispatch.getId(),
                    newDispatch.getOrderSapCode(),
                    newDispatch.getWorkCode(), newDispatch.getWorkName());

            Bundle bundle = new Bundle();
            bundle.putSerializable("OBJ_DISPATCH_HISTORY", newDispatch);
            navigator.navigateToTrackingHistoryActivity(getActivity(), bundle, false);
            isOpened = false;
        }

    }

    @Override
    public void onItemDocDispatchClick(String workCode) {
        if(isOpened){
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_DOCUMENT_WORK_CODE", workCode);
            navigator.navigateDocumentsByCodeActivity(getActivity(), bundle, false);
            isOpened = false;
        }
    }

    @Override
    public void onRefresh() {

        if (isRefreshingEnable) {
            isRefreshingEnable = false;
            setEnableFilter(false);

            String ruc = preferenceUtils.readRucPreference();
            String token = preferenceUtils.readTokenServicePreference();
            recordDispatchAdapter.clear();
            presenter.getNewDataDispatch(ruc, "", CalendarSupport.getCurrentDate(), "", "",
                    "desc", "c", token, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a screen opened here allows taps again.
        isOpened = true;
        DispatchAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void saveListDispatchUpdated(ArrayList<NewGroupDispatch> dispatchList) {
        preferenceUtils.writeListNewGroupDispatchHistory(dispatchList);
    }

    // Joins the trimmed codes of the filters of the given type, separated by commas.
    private String getListFilterSelected(ArrayList<FilterDispatch> filterList, String type) {
        String filter = "";

        for (FilterDispatch item : filterList) {
            if (item.getType().equals(type) && item.getCode() != null) {
                if (filter.isEmpty()) {
                    filter = item.getCode() != null ? item.getCode().trim() : "";
                } else {
                    filter = filter.concat(",").concat(item.getCode() != null ? item.getCode().trim() : "");
                }
            }
        }
        return filter;
    }

    /**
     * A disabled icon is drawn at half opacity.
     */
    public void setEnableFilter(boolean isEnable) {
        ivSearch.setEnabled(isEnable);
        ivSearch.setAlpha(isEnable ? 1.0f : 0.5f);
    }

    // A message of the form "title¬text" is shown with a title.
    private void showMessageError(String message) {
        if (message != null && !message.isEmpty()) {
            if (message.contains("¬")) {
                String[] messageArray = message.split("¬", 2);
                String title = messageArray[0];
                message = messageArray.length > 1 ? messageArray[1] : "";
                DialogUtil.showDialogError(getActivity(), title, message,
                        new MultiFunction(29));
            } else {
                DialogUtil.showDialogError(getActivity(), null, message,
                        new DialogClickDispatcher(0));
            }
        }
    }

    /**
     * Sends the fixed state "C" and only the non-empty selections; the result comes back to
     * onActivityResult under request 101.
     */
    private void openFilterScreen(View view) {
        if (isOpened) {
            isOpened = false;
            Bundle args = new Bundle();
            args.putSerializable("BUNDLE_FILTER_STATE", "C");

            if(filtersObligatorySelected != null && !filtersObligatorySelected.isEmpty())
                args.putSerializable("FILTERS_OBLIGATORY_SELECTED_LIST", filtersObligatorySelected);

            if(filtersSecondarySelected != null && !filtersSecondarySelected.isEmpty())
                args.putSerializable("FILTERS_SECONDARY_SELECTED_LIST", filtersSecondarySelected);

            Intent startFilterDispatch = new Intent(getActivity(), FilterDispatchActivity.class);
            startFilterDispatch.putExtras(args);
            startActivityForResult(startFilterDispatch, 101);
        }
    }
}
