/*
 * Shows the user's active dispatch groups in a refreshable list and sends a tapped dispatch to its
 * tracking or history screen. handleArguments creates the two presenters, the navigator and the
 * preference reader, then asks for dispatch data from today to tomorrow and for package
 * attributes. The presenters answer through the callbacks implemented here, which fill the
 * adapter, save the active list to preferences and show or hide the empty message. Pull-to-refresh
 * and the filter screen's result send the same request again with other parameters. The
 * isRefreshingEnable and isOpened flags keep a second refresh or a second filter screen from
 * starting while one is pending.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.NewGroupDispatchAdapter;
import com.pe.cp.egipto.analytics.DispatchAnalytics;
import com.pe.cp.egipto.analytics.TrackingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.attribute.Attribute;
import com.pe.cp.egipto.domain.model.dispatch.FilterDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.ui.home.dashboard.PackageTypeDialogFragment;
import com.pe.cp.egipto.ui.home.scheduling.presenter.ProgrammingStepTwoPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.ProgrammingView;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * The class implements the click, refresh, presenter and adapter listener interfaces, so the
 * presenters, the adapter and the swipe layout all call back into this one instance.
 */
@SuppressLint("NonConstantResourceId")
public class DispatchActive2Fragment extends BaseFragment
        implements SupportInterface.OnItemNewDispatchClick, SwipeRefreshLayout.OnRefreshListener,
        DispatchView.GetNewDataDispatch, DispatchView.GetGroupDispatchNoLoading,
        ProgrammingView.GetAttributes, NewGroupDispatchAdapter.OnPackageNameDataLoadListener {

    /**
     * Shown when no group has dispatches or when the request fails. It is hidden when the UI is
     * built and on each successful load that has active groups.
     */
    @BindView(R.id.cl_message_empty)
    ConstraintLayout clMessageEmpty;

    @BindView(R.id.rv_dispatch)
    RecyclerView rvDispatch;

    @BindView(R.id.swipe_dispatch)
    SwipeRefreshLayout srlDispatch;

    /**
     * Opens the filter screen. While a refresh is pending it is disabled and drawn at half
     * opacity.
     */
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Only ever made visible here, when the adapter reports a package name containing "B". Nothing
     * in this class hides it again.
     */
    @BindView(R.id.cardViewContainerMessagePlans)
    CardView cardViewContainerMessagePlans;

    @BindView(R.id.textViewPlans)
    TextView textViewPlans;

    private Navigator navigator;
    private NewGroupDispatchAdapter groupDispatchAdapter;
    private PreferenceUtils preferenceUtils;

    /**
     * Gate so that a swipe starts only one request at a time. onRefresh clears it, and
     * closeSwipeRefresh sets it again from restoreState and from every data callback.
     */
    private boolean isRefreshingEnable = true;

    private DispatchPresenter presenter;

    /**
     * Prevents the filter screen from opening twice. openFilter clears it and onResume sets it
     * again when the fragment comes back into view.
     */
    private boolean isOpened = true;
    /**
     * The last selection returned by the filter screen, sent back to that screen as its
     * preselection. It becomes null if a result arrives without the filters extra.
     */
    private ArrayList<FilterDispatch> filtersSelected = new ArrayList<>();
    /**
     * The unfiltered groups from the last successful load, including groups with no dispatches.
     * onItemDispatchClick reads it, and it stays null until the first success.
     */
    private ArrayList<NewGroupDispatch> groupDispatchArrayList;

    private ProgrammingStepTwoPresenter presenterPackage;
    /**
     * Holds the raw attribute response. Nothing in this class reads it back.
     */
    private List<Attribute> attribute;

    /**
     * Static hooks that delegate to the private error-dialog callbacks. Those callbacks do
     * nothing.
     */
    public static void onErrorDialogDismissed() {
        dismissErrorDialog();
    }
    public static void onErrorDialogConfirmed() {
        confirmErrorDialog();
    }

    /**
     * Static entry points that forward to the private instance handlers of the given fragment.
     */
    public static void onRealTimeClick(DispatchActive2Fragment fragment, View view) {
        fragment.openPackageTypeDialog(view);
    }

    public static void onFilterClick(DispatchActive2Fragment fragment, View view) {
        fragment.openFilter(view);
    }

    /**
     * Filled by attributeSuccess with copies that carry only the attribute name and either the
     * basic or the full value. They are appended on each call and never cleared here.
     * openPackageTypeDialog passes them to the dialog, and they are empty until attributes arrive.
     */
    public final ArrayList basicAttributes = new ArrayList<>();
    public final ArrayList fullAttributes = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.dispatch_active_fragment;
    }

    public static Fragment newInstance() {
        return new DispatchActive2Fragment();
    }

    /**
     * The initial request passes the RUC, today and tomorrow, empty works and products, "asc" and
     * "a,b,c" in the positions that onActivityResult fills with the other and states filters, the
     * service token and false. The adapter is created before the request so that
     * dataDispatchSuccess has somewhere to load the items.
     */
    @Override
    public final void handleArguments(Bundle bundle) {
        presenter = new DispatchPresenter(this);
        presenterPackage = new ProgrammingStepTwoPresenter(this);
        navigator = new Navigator();
        preferenceUtils = new PreferenceUtils(getActivity());

        // Inicializar adaptador antes de usarlo
        initializeAdapter();

        String ruc = preferenceUtils.readRucPreference();
        String tokenService = preferenceUtils.readTokenServicePreference();

        presenter.getNewDataDispatch(
                ruc,
                CalendarSupport.getCurrentDate(),
                CalendarSupport.getTomorrowDate(),
                "",
                "",
                "asc",
                "a,b,c",
                tokenService,
                false
        );
        presenterPackage.getAttributes(tokenService);
    }

    /**
     * Creates the adapter only once, so later calls from setupRecyclerView keep the same instance.
     * The fragment is passed twice because it implements both listener interfaces the adapter
     * calls.
     */
    private void initializeAdapter() {
        if (groupDispatchAdapter == null) {
            groupDispatchAdapter = new NewGroupDispatchAdapter(getActivity(), this, this);
        }
    }

    /**
     * A restored fragment starts with no spinner, the filter enabled and the refresh gate open.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        closeSwipeRefresh();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        ui();
    }

    @Override
    public void onResume() {
        super.onResume();
        isOpened = true;
        DispatchAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(
                getDisplayName(),
                this.getClass().getSimpleName()
        );
    }

    /**
     * The dispatch listener is stopped whenever the fragment leaves the foreground, and onDestroy
     * additionally disposes the real-time subscription.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Detener listeners cuando el fragmento no está visible
        presenter.stopListenerDispatchActiveFirebase();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stopListenerDispatchActiveFirebase();
        presenter.removeDisposableDispatchRT();
    }

    /**
     * Listeners and the list are wired here, after the views are bound, because the click lambdas
     * and the RecyclerView need those fields set.
     */
    private void ui() {
        clMessageEmpty.setVisibility(View.GONE);
        srlDispatch.setOnRefreshListener(this);
        setupRecyclerView();
        ivSearch.setOnClickListener(v -> openFilter(v));
        textViewPlans.setOnClickListener(v -> openPackageTypeDialog(v));
    }

    /**
     * Every data callback and restoreState end the spinner here, which also re-enables the filter
     * icon and reopens the refresh gate.
     */
    public void closeSwipeRefresh() {
        srlDispatch.setRefreshing(false);
        setEnableFilter(true);
        isRefreshingEnable = true;
    }

    public void setEnableFilter(boolean enable) {
        ivSearch.setEnabled(enable);
        float alpha = enable ? 1.0f : 0.5f;
        ivSearch.setAlpha(alpha);
    }

    /**
     * Returns null, so each analytics call below receives a null screen name.
     */
    @Override
    public String getDisplayName() {
        return null;
    }

    /**
     * Joins the trimmed codes of the filters whose type equals the given type, separated by
     * commas, and skips null codes. For example [States "A ", Works "W1", States "B"] with
     * "States" gives "A,B", and no match gives "". A first code that trims to empty leaves the
     * builder empty, so the next code is added without a comma: " " then "B" gives "B". A filter
     * with a null type throws.
     */
    private String getListFilterSelected(ArrayList<FilterDispatch> filtersSelected, String type) {
        StringBuilder listFilter = new StringBuilder();
        for (FilterDispatch filter : filtersSelected) {
            if (filter.getType().equals(type) && filter.getCode() != null) {
                if (listFilter.toString().isEmpty()) {
                    if (filter.getCode() != null) {
                        listFilter.append(filter.getCode().trim());
                    }
                } else {
                    listFilter.append(",").append(filter.getCode() != null ? filter.getCode().trim() : "");
                }
            }
        }
        return listFilter.toString();
    }

    /**
     * A swipe that arrives while the gate is closed is ignored. Otherwise the list is cleared
     * first, so old rows disappear until the same default request as in handleArguments answers.
     */
    @Override
    public void onRefresh() {
        if (isRefreshingEnable) {
            isRefreshingEnable = false;
            setEnableFilter(false);

            String ruc = preferenceUtils.readRucPreference();
            String tokenService = preferenceUtils.readTokenServicePreference();

            groupDispatchAdapter.clear();
            presenter.getNewDataDispatch(
                    ruc,
                    CalendarSupport.getCurrentDate(),
                    CalendarSupport.getTomorrowDate(),
                    "",
                    "",
                    "asc",
                    "a,b,c",
                    tokenService,
                    false
            );
        }
    }

    /**
     * Request code 101 must match the check in onActivityResult. The earlier selection is sent
     * only when it is non-empty.
     */
    private void openFilter(View view) {
        if (isOpened) {
            isOpened = false;

            Bundle data = new Bundle();
            data.putString("BUNDLE_FILTER_STATE", "A,B");

            if (filtersSelected != null && !filtersSelected.isEmpty()) {
                data.putSerializable("FILTERS_OBLIGATORY_SELECTED_LIST", filtersSelected);
            }

            Intent intent = new Intent(getActivity(), FilterDispatchActivity.class);
            intent.putExtras(data);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * The dialog is shown with the child fragment manager. Before attributeSuccess runs it
     * receives two empty lists.
     */
    private void openPackageTypeDialog(View view) {
        PackageTypeDialogFragment packageTypeDialogFragment = PackageTypeDialogFragment.newInstance(
                basicAttributes,
                fullAttributes
        );
        packageTypeDialogFragment.show(getChildFragmentManager(), "PackageTypeDialog");
    }

    /**
     * Change animations are turned off, so rebinding a changed row does not cross-fade. Nested
     * scrolling is disabled so the list defers scrolling to its parent.
     */
    private void setupRecyclerView() {
        if (groupDispatchAdapter == null) {
            initializeAdapter();
        }

        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) rvDispatch.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        rvDispatch.setLayoutManager(linearLayoutManager);
        rvDispatch.setAdapter(groupDispatchAdapter);
        rvDispatch.setNestedScrollingEnabled(false);
    }

    /**
     * A null or empty message shows nothing. With "¬" the text is split at the first one only:
     * "Error¬No data¬x" gives title "Error" and description "No data¬x". Without it the whole text
     * becomes the description and the title is null.
     */
    private void showMessageError(String message) {
        if (message != null && !message.isEmpty()) {
            if (message.contains("¬")) {
                String[] values = message.split("¬", 2);
                String title = values[0];
                String description = (values.length > 1) ? values[1] : "";

                DialogUtil.showDialogError(
                        getActivity(),
                        title,
                        description,
                        () -> confirmErrorDialog()
                );
            } else {
                DialogUtil.showDialogError(
                        getActivity(),
                        null,
                        message,
                        () -> dismissErrorDialog()
                );
            }
        }
    }

    private static void dismissErrorDialog() {
        // no-op
    }

    private static void confirmErrorDialog() {
        // no-op
    }

    private void startRealTime() {
        if (preferenceUtils.readListNewGroupDispatchActivePreference().isEmpty()) {
            preferenceUtils.readIdPreference();
        }
    }

    // === callbacks from Presenter ===

    @Override
    public void dataDispatchSuccess(NewDataDispatch newDataDispatch) {
        // This keeps the unfiltered list. onItemDispatchClick looks up the clicked dispatch's group
        // in it.
        groupDispatchArrayList = newDataDispatch.getGroupDispatchArrayList();
        // Any running dispatch listener and real-time subscription are stopped, so this fresh
        // result is not overwritten by updates from an earlier subscription.
        clMessageEmpty.setVisibility(View.GONE);
        closeSwipeRefresh();
        presenter.stopListenerDispatchActiveFirebase();
        presenter.removeDisposableDispatchRT();

        // Filtrar solo despachos activos (dispatchArrayList no vacío)
        ArrayList<NewGroupDispatch> listActive = new ArrayList<>();
        // Example: groups with 2, 0 and 1 dispatches give a list of two groups, and only that list
        // is saved and shown.
        for (NewGroupDispatch ngd : newDataDispatch.getGroupDispatchArrayList()) {
            if (!ngd.getDispatchArrayList().isEmpty()) {
                listActive.add(ngd);
            }
        }

        // The saved list replaces the previous one even when it is empty, and startRealTime reads
        // it back.
        preferenceUtils.writeListNewGroupDispatchActive(listActive);

        if (listActive.isEmpty()) {
            clMessageEmpty.setVisibility(View.VISIBLE);
        } else {
            clMessageEmpty.setVisibility(View.GONE);
        }

        groupDispatchAdapter.loadItems(listActive);
        groupDispatchAdapter.notifyDataSetChanged();
    }

    /**
     * The match is case-sensitive, and a null name would throw.
     */
    @Override
    public void onPackageNameLoaded(String PackageName) {
        if (PackageName.contains("B")){
            cardViewContainerMessagePlans.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failure clears the saved list and the adapter before the dialog opens, so no stale rows
     * remain behind the error.
     */
    @Override
    public void dataDispatchError(String error) {
        clMessageEmpty.setVisibility(View.VISIBLE);
        closeSwipeRefresh();
        presenter.stopListenerDispatchActiveFirebase();
        presenter.removeDisposableDispatchRT();

        preferenceUtils.writeListNewGroupDispatchActive(new ArrayList<>());

        // Verificar si groupDispatchAdapter está inicializado
        if (groupDispatchAdapter != null) {
            groupDispatchAdapter.loadItems(new ArrayList<>());
        } else {
            Log.w("DispatchActive2Fragment", "groupDispatchAdapter is null in dataDispatchError");
        }
        showMessageError(error);

    }

    /**
     * The received list is not used. The callback only ends the spinner and stops the listener and
     * the subscription.
     */
    @Override
    public void groupDispatchSuccessFromFirebase(ArrayList<GroupDispatch> groupDispatchArrayList) {

        closeSwipeRefresh();
        presenter.stopListenerDispatchActiveFirebase();
        presenter.removeDisposableDispatchRT();

    }

    /**
     * Requests the group list from the listener source only when the presenter and preferences
     * exist, the view is still present and the device is online. In any other case nothing
     * happens.
     */
    @Override
    public void groupDispatchSuccessEnable() {
        if (preferenceUtils != null
                && presenter != null
                && isViewExists()
                && DeviceUtil.isConnected()) {

            String ruc = preferenceUtils.readRucPreference();
            String tokenService = preferenceUtils.readTokenServicePreference();
            presenter.getListGroupDispatchFromFirebase(ruc, "", "", "", "", tokenService);
        }
    }

    /**
     * Each attribute is split into two copies, one with the name and the basic value and one with
     * the name and the full value. A null response would throw.
     */
    @Override
    public void attributeSuccess(List<Attribute> response) {
        attribute = response;

        for (Attribute attr : response) {
            Attribute basicAttribute = new Attribute();
            basicAttribute.setAttribute(attr.getAttribute());
            basicAttribute.setBasic(attr.getBasic());
            basicAttributes.add(basicAttribute);

            Attribute fullAttribute = new Attribute();
            fullAttribute.setAttribute(attr.getAttribute());
            fullAttribute.setFull(attr.getFull());
            fullAttributes.add(fullAttribute);
        }
    }

    /**
     * Errors are ignored, so the attribute lists keep whatever they already hold.
     */
    @Override
    public void attributeError(String message) {

    }

    @Override
    public void saveListDispatchUpdated(ArrayList<NewGroupDispatch> groupDispatchUpdate) {
        preferenceUtils.writeListNewGroupDispatchActive(groupDispatchUpdate);
    }

    /**
     * A cancelled or unrelated result does nothing. A null data intent with RESULT_OK would throw.
     * A non-null list, even an empty one, leads to a filtered request. A missing list leads to the
     * default request with true as its last argument.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            String rucUserLogin = preferenceUtils.readRucPreference();
            String tokenService = preferenceUtils.readTokenServicePreference();
            filtersSelected = (ArrayList<FilterDispatch>) data.getSerializableExtra("FILTERS_SELECTED");

            if (filtersSelected != null) {
                String startDate = "";
                String endDate = "";
                String products = "";
                String works = "";
                String other = "";
                String states = "";

                // With an empty list every filter string stays "", so only the dates can narrow
                // the request.
                if (filtersSelected.size() > 0) {
                    states = getListFilterSelected(filtersSelected, "States");
                    works = getListFilterSelected(filtersSelected, "Works");
                    products = getListFilterSelected(filtersSelected, "Products");
                    other = getListFilterSelected(filtersSelected, "Other");

                    // Limpiar datos de tracking previo si hay filtros seleccionados
                    preferenceUtils.removeDataTrackingPreference();
                }

                // Dates are used only when both are present and non-empty. Otherwise both stay "",
                // and the request is sent without a date range.
                if (data.getStringExtra("FILTERS_START_DATE") != null &&
                        !data.getStringExtra("FILTERS_START_DATE").isEmpty() &&
                        data.getStringExtra("FILTERS_END_DATE") != null &&
                        !data.getStringExtra("FILTERS_END_DATE").isEmpty()) {

                    startDate = data.getStringExtra("FILTERS_START_DATE");
                    endDate = data.getStringExtra("FILTERS_END_DATE");
                }

                groupDispatchAdapter.clear();

                // The arguments follow the order works, products, other and states, which differs
                // from the order in which they are built above.
                presenter.getNewDataDispatch(
                        rucUserLogin,
                        startDate,
                        endDate,
                        works,
                        products,
                        other,
                        states,
                        tokenService,
                        false
                );
            } else {
                groupDispatchAdapter.clear();
                presenter.getNewDataDispatch(
                        rucUserLogin,
                        CalendarSupport.getCurrentDate(),
                        CalendarSupport.getTomorrowDate(),
                        "",
                        "",
                        "asc",
                        "a,b,c",
                        tokenService,
                        true
                );
            }
        }
    }

    /**
     * Statuses are compared in upper case: "despachando" goes to live tracking, "finalizado" goes
     * to history, and any other status does nothing. A null status or any other exception is
     * logged by the catch, and no screen opens.
     */
    @Override
    public void onItemDispatchClick(NewDispatch dispatch, int position) {
        Log.e("onItemDispatchClick", "Entra en esta parte ");
        try {
            String status = dispatch.getStatusDescription();

            // Convertir el status a mayúsculas para comparación case-insensitive
            status = status.toUpperCase(Locale.ROOT);

            if (status.equals("DESPACHANDO")) {
                Log.e("onItemDispatchClick", "Entra en el if ");

                // Analytics
                TrackingAnalytics.getInstance(getActivity()).fbaDispatchShowTracking(
                        preferenceUtils.readUserPreference(),
                        getDisplayName()
                );

                // position is the row within the dispatch's own group, so the group is the one
                // whose list holds this dispatch. groupDispatchArrayList is set only by
                // dataDispatchSuccess. Any exception from this lookup is absorbed by the catch below.
                NewGroupDispatch groupDispatch = null;
                // The search keeps the last group whose list contains the dispatch, using equals.
                // If no group matches, groupDispatch stays null, the next call on it throws, and
                // no navigation happens.
                for (NewGroupDispatch group : groupDispatchArrayList) {
                    if (group.getDispatchArrayList().contains(dispatch)) {
                        groupDispatch = group;
                    }
                }

                User user = preferenceUtils.readUserPreference();

                TrackingAnalytics.getInstance(getActivity()).fbaDispatchShowTrackingInfo(
                        user.getEmail(),
                        DeviceUtil.getTimestamp(),
                        groupDispatch.getClientUserRuc(),
                        dispatch.getWorkCode(),
                        dispatch.getWorkName(),
                        groupDispatch.getClientWorkRuc(),
                        groupDispatch.getSellerOfficeName(),
                        groupDispatch.getSellerSapCode(),
                        groupDispatch.getSellerEmail(),
                        dispatch.getType(),
                        dispatch.getMaterial(),
                        dispatch.getQuantity(),
                        dispatch.getUnit(),
                        "Mobile",
                        DeviceUtil.getVersionOS(),
                        "-", // Browser
                        "true" // Deliberate
                );

                KLog.d("INFO",
                        "\nDate: " + DeviceUtil.getTimestamp() +
                                "\nClient: " + groupDispatch.getClientUserRuc() +
                                "\nWorkCode: " + dispatch.getWorkCode() +
                                "\nWorkRuc: " + groupDispatch.getClientWorkRuc() +
                                "\nSellerOffice: " + groupDispatch.getSellerOfficeName() +
                                "\nSellerSapCode: " + groupDispatch.getSellerSapCode() +
                                "\nSellerEmail: " + groupDispatch.getSellerEmail() +
                                "\nProductLine: " + dispatch.getType() +
                                "\nProduct: " + dispatch.getMaterial() +
                                "\nVolume: " + dispatch.getQuantity() +
                                "\nVolumeUnit: " + dispatch.getUnit() +
                                "\nDevice: Mobile" +
                                "\nOS: " + DeviceUtil.getVersionOS() +
                                "\nBrowser: " +
                                "\nDeliberate: true"
                );

                DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowTrackingActive(
                        preferenceUtils.readUserPreference(),
                        getDisplayName(),
                        dispatch.getId(),
                        dispatch.getOrderSapCode(),
                        dispatch.getWorkCode(),
                        dispatch.getWorkName()
                );

                // The tracking screen receives the whole dispatch plus its work code, formatted
                // order date and id under separate keys.
                Bundle data = new Bundle();
                data.putSerializable("OBJ_TRACKING_DATA", dispatch);
                data.putString("DISPATCH_ACTIVE_WORK_CODE", dispatch.getWorkCode());
                data.putString("DISPATCH_ACTIVE_DATE_ORDER", dispatch.getDateOrderFormat());
                data.putString("DISPATCH_ACTIVE_ID", dispatch.getId());

                navigator.navigateToTracking2Activity(getActivity(), data, false);

            } else if (status.equals("FINALIZADO")) {
                Log.e("onItemDispatchClick", "Entra en el else if ");
                DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowTrackingHistory(
                        preferenceUtils.readUserPreference(),
                        getDisplayName(),
                        dispatch.getId(),
                        dispatch.getOrderSapCode(),
                        dispatch.getWorkCode(),
                        dispatch.getWorkName()
                );

                // The history screen receives only the dispatch object.
                Bundle data = new Bundle();
                data.putSerializable("OBJ_DISPATCH_HISTORY", dispatch);
                navigator.navigateToTrackingHistoryActivity(getActivity(), data, false);
            }
        } catch (Exception e) {
            Log.e("onItemDispatchClick", "Error al procesar esta parte: " + e.getMessage());
            e.printStackTrace();
        }

    }
}
