/*
 * Shows one dispatch as a details card, with its tracking history list below and either a row of
 * rating stars or a "qualify" prompt. The dispatch comes from the launch extras or from saved
 * state. setCardDispatch fills the card and stores orderId, which handleIntent sends with the
 * stored service token to the presenter; the presenter answers through trackingDetailSuccess or
 * trackingDetailError. Tapping the prompt or the stars opens the qualification screen, and the
 * dispatch it returns goes through updateDispatch to redraw the stars. handleExtras must run
 * before handleIntent, because handleIntent and setCardDispatch both read preferenceUtils, which
 * handleExtras creates.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RvShowQualificationAdapter;
import com.pe.cp.egipto.adapter.TrackingHistoryAdapter;
import com.pe.cp.egipto.analytics.QualificationAnalytics;
import com.pe.cp.egipto.analytics.TrackingAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.Qualification;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.tracking.presenter.OldTrackingHistoryPresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.TrackingView;

import java.util.ArrayList;

/**
 * Receives tracking-history callbacks from the presenter and shared-dispatch refreshes, and
 * handles clicks on the toolbar navigation icon.
 */
public class OldTrackingHistoryActivity extends BaseActivity implements TrackingView.GetTrackingHistory, DispatchView.ShareDispatch, View.OnClickListener {
    /**
     * True when the screen was opened with the "stateNotification" extra; onBackPressed then opens
     * the dispatch history before finishing, and the flag is saved and restored with the instance
     * state.
     */
    private boolean stateNotification = false;
    private RvShowQualificationAdapter rvShowQualificationAdapter;
    private Navigator navigator;

    /**
     * Launch gate: the first tap that opens the qualification screen clears it, so later taps or
     * touch events do nothing until onResume sets it again.
     */
    private boolean isOpened = true;
    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.iv_image_toolbar)
    ImageView ivImageToolbar;
    @BindView(R.id.rv_history_tracking)
    RecyclerView rvHistoryTracking;
    @BindView(R.id.tv_hWorkName)
    TextView tvhWorkName;
    @BindView(R.id.tv_hMaterial)
    TextView tvhMaterial;
    @BindView(R.id.tv_hFrequency)
    TextView tvhFrequency;
    @BindView(R.id.tv_hUnitFrequency)
    TextView tvhUnitFrequency;
    @BindView(R.id.tv_hModality)
    TextView tvhModality;
    @BindView(R.id.tv_hStructure)
    TextView tvhStructure;
    @BindView(R.id.tv_hDateNoYear)
    TextView tvhDateNoYear;
    @BindView(R.id.tv_hDateYear)
    TextView tvhDateYear;
    @BindView(R.id.tv_hDispatchedVolume)
    TextView tvhDispatchedVolume;
    @BindView(R.id.tv_hDispatchedVolumeUnit)
    TextView tvhDispatchedVolumeUnit;
    @BindView(R.id.tv_hState)
    TextView tvhState;
    @BindView(R.id.rv_qualification)
    RecyclerView rvQualification;
    @BindView(R.id.tv_Qualify)
    TextView tvQualify;
    private TrackingHistoryAdapter trackingHistoryAdapter;
    private PreferenceUtils preferenceUtils;
    private OldTrackingHistoryPresenter presenter;
    private Dispatch dispatch;
    private ArrayList<Tracking> listTracking;
    /**
     * Set from the dispatch id in setCardDispatch and sent as the order id of the history request.
     */
    private String orderId;

    private void setCardDispatch(Dispatch dispatch) {
        this.orderId = dispatch.getDispatchId();
        tvhWorkName.setText(dispatch.getWorkName());
        tvhMaterial.setText(dispatch.getMaterialName());
        tvhFrequency.setText(dispatch.getFrequency());
        tvhUnitFrequency.setText(dispatch.getFrequencyUnit());
        tvhModality.setText(dispatch.getModalityName());
        tvhStructure.setText(dispatch.getStructureName());
        tvhDateNoYear.setText(dispatch.getDateDispatchWithoutYear());
        tvhDateYear.setText(dispatch.getDateDispatchOnlyYear());
        tvhDispatchedVolume.setText(dispatch.getVolume());
        tvhDispatchedVolumeUnit.setText(dispatch.getVolumeUnit());
        tvhState.setText(dispatch.getState());
        // Three outcomes: with the survey preference off, both the prompt and the stars are
        // hidden; with it on and a qualification present, stars are shown; with it on but no
        // survey or no qualification, the prompt is shown.
        if (preferenceUtils.readIsShowedSurveyPreference()) {
            if (dispatch.getSurvey() != null) {
                if (dispatch.getSurvey().getQualification() != null){
                    tvQualify.setVisibility(View.GONE);
                    rvQualification.setVisibility(View.VISIBLE);
                    setViewStars(dispatch.getSurvey().getQualification());
                } else{
                    tvQualify.setVisibility(View.VISIBLE);
                    rvQualification.setVisibility(View.GONE);
                }
            } else {
                tvQualify.setVisibility(View.VISIBLE);
                rvQualification.setVisibility(View.GONE);
            }
        }else {
            tvQualify.setVisibility(View.GONE);
            rvQualification.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the star row from the qualification count, for example 3 gives three filled items
     * then two empty ones, and 0 gives five empty ones; it reads the survey from the dispatch
     * field, so that field must already hold a dispatch with a survey.
     */
    private void setViewStars(Integer qualification) {
        ArrayList<Qualification> ratings = new ArrayList<>();

        // filled stars first, then empty ones up to five
        for (int i = 0; i < qualification; i++)
            ratings.add(new Qualification(true));

        // Starts from the current size so the row is padded to five items; a count of five or more
        // adds no empty items.
        for (int i = ratings.size(); i < 5; i++)
            ratings.add(new Qualification(false));

        rvShowQualificationAdapter.loadItems(ratings);
        rvShowQualificationAdapter.setIsCompleted(dispatch.getSurvey().getIsCompleted());
        rvShowQualificationAdapter.notifyDataSetChanged();

        tvQualify.setVisibility(View.GONE);
        rvQualification.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        trackingHistoryAdapter = new TrackingHistoryAdapter(this, R.layout.item_adapter_tracking);
        rvHistoryTracking.setAdapter(trackingHistoryAdapter);
        rvHistoryTracking.setHasFixedSize(true);
        rvHistoryTracking.setLayoutManager(new LinearLayoutManager(this));

        rvShowQualificationAdapter = new RvShowQualificationAdapter(this, R.layout.item_show_qualification);
        rvQualification.setAdapter(rvShowQualificationAdapter);
        // The horizontal layout lays the rating items out as a single row.
        rvQualification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void showMessageError(String message) {
        // Confirming this dialog finishes the activity, unlike the dialog in trackingDetailError.
        DialogUtil.showDialogError(this, null, message, this::finish);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tracking_history;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads back the same keys that onSaveInstanceState writes; trackingHistoryAdapter must
        // already exist, so ui() has to have run before this.
        dispatch = (Dispatch) savedInstanceState.getSerializable("OBJ_DISPATCH_HISTORY");
        listTracking = (ArrayList<Tracking>) savedInstanceState.getSerializable("RESTORE_TRACKING_HISTORY_ARRAY_TRACKING");
        stateNotification = savedInstanceState.getBoolean("stateNotification");
        setCardDispatch(dispatch);
        // A missing list is replaced by an empty one, so the adapter is never loaded with null.
        if (this.listTracking == null) this.listTracking = new ArrayList<>();
        this.trackingHistoryAdapter.loadItems(this.listTracking);
        this.trackingHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public final void handleExtras(Bundle bundle) {
        this.preferenceUtils = new PreferenceUtils(this);
        this.presenter = new OldTrackingHistoryPresenter(this);
        this.navigator = new Navigator();
        toolbarHome.setNavigationIcon(R.drawable.ic_back_white);
        toolbarHome.setNavigationOnClickListener(this);
        tvTitleToolbar.setText(getString(R.string.title_toolbar_tracking_history));
        ivImageToolbar.setImageResource(R.drawable.ic_watch_white_64dp);
        presenter.refreshSingleDispatch();
        // ui() creates both adapters and the listeners, which restoreState and the presenter
        // callbacks rely on.
        ui();
    }

    @Override
    public final void handleIntent(Intent intent) {
        // preferenceUtils comes from handleExtras, so this method fails if called before it.
        String token = this.preferenceUtils.readTokenServicePreference();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.dispatch = (Dispatch) bundle.getSerializable("OBJ_DISPATCH_HISTORY");
            this.stateNotification = bundle.getBoolean("stateNotification", false);
            // setCardDispatch sets orderId, so it must run before the history request that uses
            // it.
            setCardDispatch(dispatch);
            this.getTrackingDetail(orderId, token);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void ui() {
        setupRecyclerView();
        tvQualify.setOnClickListener(view -> editQualification(dispatch));
        // Every touch event, including down, move and up, calls showQualification, and the
        // isOpened gate limits this to one launch; returning false leaves the event to the list's
        // normal handling.
        rvQualification.setOnTouchListener((v, event) -> {
            showQualification(dispatch);
            return false;
        });
    }

    /**
     * Performs the same action as the touch listener set in ui(): it opens the qualification
     * screen for the activity's dispatch and does not consume the event.
     */
    public static boolean handleTouch(OldTrackingHistoryActivity activity, View view, MotionEvent event) {
        activity.showQualification(activity.dispatch);
        return false;
    }

    // Closing the error dialog needs no further action.
    public static void onErrorConfirmed() {
    }

    public static void finishFromError(OldTrackingHistoryActivity activity) {
        activity.finish();
    }

    /**
     * A completed survey opens the screen in detail mode through the navigator with no result
     * expected; an incomplete one opens it in edit mode with request code 103, so the changed
     * dispatch comes back to onActivityResult. The dispatch must have a survey.
     */
    private void showQualification(Dispatch dispatch) {
        if(isOpened){
            isOpened = false;
            Bundle extra = new Bundle();
            extra.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
            if (dispatch.getSurvey().getIsCompleted()){
                extra.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_DETAIL");
                QualificationAnalytics.getInstance(this).fbaQualificationDetail(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId());
                navigator.navigateToQualificationActivity(this, extra);
            } else {
                extra.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_EDIT");
                QualificationAnalytics.getInstance(this).fbaQualificationEdit(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId());
                Intent intent = new Intent(this, QualificationActivity.class);
                intent.putExtras(extra);
                startActivityForResult(intent, 103);
            }
        }
    }

    /**
     * Always opens edit mode with request code 103, whatever the survey state.
     */
    private void editQualification(Dispatch dispatch) {
        if(isOpened){
            isOpened = false;
            QualificationAnalytics.getInstance(this).fbaQualificationEdit(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId());
            Bundle extra = new Bundle();
            extra.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
            extra.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_EDIT");
            Intent intent = new Intent(this, QualificationActivity.class);
            intent.putExtras(extra);
            startActivityForResult(intent, 103);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 103 is handled, and the updated dispatch is read
        // from the "BUNDLE_OBJ_DISPATCH" extra.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            Dispatch updateDispatch = (Dispatch) data.getSerializableExtra("BUNDLE_OBJ_DISPATCH");
            updateDispatch(updateDispatch);
        }
    }

    private void updateDispatch(Dispatch updateDispatch) {
        // If the view is gone or either dispatch is null, an error dialog is shown, and confirming
        // it finishes the activity.
        if(!isViewExists() || updateDispatch == null || dispatch == null) {
            showMessageError(getString(R.string.dispatch_error_update));
            return;
        }

        // The update applies only when the ids match; a dispatch with another id is ignored
        // without a message.
        if(updateDispatch.getDispatchId().equals(dispatch.getDispatchId())){
            dispatch = updateDispatch;
            if(dispatch.getSurvey() != null){
                if(dispatch.getSurvey().getQualification() != null){
                    tvQualify.setVisibility(View.GONE);
                    rvQualification.setVisibility(View.VISIBLE);
                    setViewStars(dispatch.getSurvey().getQualification());
                } else{
                    tvQualify.setVisibility(View.VISIBLE);
                    rvQualification.setVisibility(View.GONE);
                    // The returned dispatch still has no qualification, so the prompt is shown
                    // again together with the error.
                    showMessageError(getString(R.string.dispatch_error_update));
                }
            }else{
                showMessageError(getString(R.string.dispatch_error_update));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in restoreState.
        outState.putSerializable("OBJ_DISPATCH_HISTORY", dispatch);
        outState.putSerializable("RESTORE_TRACKING_HISTORY_ARRAY_TRACKING", listTracking);
        outState.putBoolean("stateNotification", stateNotification);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its pending work when the activity is destroyed.
        presenter.removeDisposable();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back from the qualification screen reopens the gate for the next tap.
        isOpened = true;
        TrackingAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), this.getClass().getSimpleName());
    }

    @Override
    public void getTrackingDetail(String idOrder, String tokenService) {
        presenter.getTrackingHistoryDetail(idOrder, tokenService);
    }

    @Override
    public void trackingDetailSuccess(OrderTracking orderTracking) {
        if (dispatch != null) {
            TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingHistoryOk(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId(), dispatch.getDispatchCode(), dispatch.getWorkCode(), dispatch.getWorkName());
        }
        // The list is kept in a field so that onSaveInstanceState can store it.
        this.listTracking = orderTracking.getOrderDetail().getTrackings();
        trackingHistoryAdapter.loadItems(this.listTracking);
        trackingHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.change_tracking_displayname);
    }

    @Override
    public void trackingDetailError(String result) {
        if (dispatch != null) {
            TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingHistoryError(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId(), dispatch.getDispatchCode(), dispatch.getWorkCode(), dispatch.getWorkName(), result);
        }
        // Only the display is cleared; listTracking keeps whatever list it held before.
        trackingHistoryAdapter.loadItems(new ArrayList<>());
        trackingHistoryAdapter.notifyDataSetChanged();
        // The confirm action does nothing, so the screen stays open with an empty list.
        DialogUtil.showDialogError(context(), null, result, () -> { });
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A screen opened from a notification first opens the dispatch history, then it finishes
        // in either case.
        if (stateNotification)
            navigator.navigateToDispatchHistory(this);
        stateNotification = false;
        finish();
    }

    @Override
    public void onRefreshShareDispatch(Dispatch dispatch) {
        // Shared-dispatch refreshes go through the same checks and star redraw as a qualification
        // result.
        updateDispatch(dispatch);
    }
}
