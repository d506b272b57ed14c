/*
 * Requests tracking data for the stored work code with yesterday's date, then reacts to the
 * presenter's result. handleArguments must run first because it creates the presenter and
 * preferences. The token and the work code are read from preferences, not from the arguments. On
 * success, order items are gathered from every type whose message matches a fixed string. On
 * failure, an error dialog is shown only if the view still exists.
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
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.domain.model.tracking.TypesTracking;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.TrackingView;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

public class TrackingProgressFragment extends BaseFragment
        implements TrackingView.GetDataTracking, SupportInterface.OnItemTrackingClick {

    private PreferenceUtils preferenceUtils;
    private TrackingPresenter presenter;
    private OrderItemTrackingAdapter productAdapter;

    //VIEWS
    @BindView(R.id.rvTrackingProgressInfo)
    RecyclerView rvTrackingProgressInfo;

    public static TrackingProgressFragment newInstance() {
        TrackingProgressFragment fragment = new TrackingProgressFragment();
        return fragment;
    }

    private void showMessageError(String messageError) {
        // Guarded by isViewExists(), so an error that arrives after the view is gone shows no
        // dialog.
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, messageError,
                    () -> dismissError());
        }
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return 2131558615;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        // ui() runs before the presenter exists, so setup done there cannot use the presenter.
        ui();
        presenter = new TrackingPresenter(this);
        preferenceUtils = new PreferenceUtils(requireContext());
        String tokenDispatch = preferenceUtils.readTokenServicePreference();
        // The work code comes from the tracking data saved in preferences, and the request is
        // dated with yesterday's date from CalendarSupport.
        String workCode = preferenceUtils.readDataTrackingPreference().getWorkCode();
        presenter.getDataTracking(workCode, CalendarSupport.getYesterdayDate2(), tokenDispatch);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public final void initData(Bundle savedInstanceState) {

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupRecyclerView() {

    }

    private void ui() {
        setupRecyclerView();
    }

    // Error dialog callback; nothing to do
    private static void dismissError() {

    }

    @Override
    public void dataTrackingSuccess(DataTracking dataTracking) {
        ArrayList orderItems = new ArrayList<>();
        for (TypesTracking typesTracking : dataTracking.getTypes()) {
            // The comparison is exact and case-sensitive, and it is called on the message, so each
            // type needs a non-null message.
            if (typesTracking.getOrderMessage().equals("En camino")) {
                orderItems.addAll(typesTracking.getOrderItems());
            }
        }
    }

    @Override
    public void dataTrackingError(String messageError) {
        showMessageError(messageError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemCheckMixer(TrackingDispatch trackingDispatch) {

    }

    @Override
    public void onItemMixerClick(TrackingDispatch trackingDispatch) {

    }

}
