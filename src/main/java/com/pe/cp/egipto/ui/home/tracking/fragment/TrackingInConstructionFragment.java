/*
 * Fetches tracking data for the work code saved in preferences and collects the order items of
 * every group whose message is exactly "En Obra". handleArguments builds a TrackingPresenter
 * around this fragment, which implements the dataTrackingSuccess and dataTrackingError callbacks,
 * and requests data for today's date with the saved token. Matching items go into
 * orderItemTrackingList. Errors open a dialog only while the view exists. Unlike the finalized
 * fragment, ui runs from initData rather than before the request.
 */
package com.pe.cp.egipto.ui.home.tracking.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.OrderItemTrackingAdapter;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;
import com.pe.cp.egipto.domain.model.tracking.OrderItemTracking;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.domain.model.tracking.TypesTracking;
import com.pe.cp.egipto.ui.home.tracking.TrackingErrorDispatcher;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.TrackingView;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

public class TrackingInConstructionFragment extends BaseFragment implements TrackingView.GetDataTracking, SupportInterface.OnItemTrackingClick {

    /**
     * Set by TrackingInConstructionFragment_ViewBinding from the layout and reset to null on
     * unbind, so it is usable only between those calls.
     */
    @BindView(R.id.rv_tracking_progress_info)
    RecyclerView rvTrackingProgressInfo;
    private TrackingPresenter presenter;
    private OrderItemTrackingAdapter productAdapter;
    /**
     * Null until the first successful response, then replaced by a fresh list on each success.
     */
    private ArrayList<OrderItemTracking> orderItemTrackingList;
    private PreferenceUtils preferenceUtils;

    public TrackingInConstructionFragment() {
    }

    public static TrackingInConstructionFragment newInstance() {
        return new TrackingInConstructionFragment();
    }

    private static void onErrorDismissed() {

    }

    /**
     * Static, so it can be called without an instance; it only delegates to the empty
     * onErrorDismissed.
     */
    public static void dismissMessageError() {
        onErrorDismissed();
    }

    private void showMessageError(String massage) {

        // Without this check the dialog could be requested after the view is gone. The dispatcher
        // is built with 4 here, whereas the finalized fragment passes 3.
        if (isViewExists()) {
            DialogUtil.showDialogError(getContext(), null, massage, new TrackingErrorDispatcher(4));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ttc_in_construction_option;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        presenter = new TrackingPresenter(this);

        preferenceUtils = new PreferenceUtils(getContext());
        String tokenService = preferenceUtils.readTokenServicePreference();
        // readDataTrackingPreference must return a non-null object, or this throws before the
        // request is sent.
        String workCode = preferenceUtils.readDataTrackingPreference().getWorkCode();
        String currentDate = CalendarSupport.getCurrentDate2();

        presenter.getDataTracking(workCode, currentDate, tokenService);
    }

    @Override
    public final void restoreState(Bundle bundle) {

    }

    @Override
    public final void initData(Bundle bundle) {
        // List setup happens here in initData, not in handleArguments, so its timing relative to
        // the request depends on the order in which BaseFragment calls these two methods.
        ui();
    }

    //region  OVERRIDE METHODS

    @Override
    public void dataTrackingError(String message) {
        showMessageError(message);
    }

    @Override
    public String getDisplayName() {
        return null;
    }
    //endregion

    @Override
    public void dataTrackingSuccess(DataTracking dataTracking) {
        // A new list is built each time, so a repeated response replaces the earlier items instead
        // of appending to them.
        orderItemTrackingList = new ArrayList<>();

        for (TypesTracking items : dataTracking.getTypes()) {
            // The match is exact and case-sensitive, and a null message throws. For example, with
            // groups "En Obra" and "Finalizado", only the first group's items are added. Items
            // from several matching groups are appended in order, and duplicates are kept.
            if (items.getOrderMessage().equals("En Obra")) {
                orderItemTrackingList.addAll(items.getOrderItems());
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupRecyclerView() {

    }

    private void ui() {

        setupRecyclerView();
    }

    @Override
    public void onItemCheckMixer(TrackingDispatch trackingDispatch) {

    }

    @Override
    public void onItemMixerClick(TrackingDispatch trackingDispatch) {

    }
}
