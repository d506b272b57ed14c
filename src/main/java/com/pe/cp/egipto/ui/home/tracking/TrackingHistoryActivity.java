/*
 * Shows the tracking history of one dispatch: a summary card built from the loaded record, and a
 * collapsible list of tracking entries. handleExtras reads the dispatch from the intent and asks
 * TrackingHistoryPresenter for its record. The presenter's result arrives through
 * dataRecordDispacth, which fills the card and adapter, or through dataRecordDispatchError, which
 * shows a dialog; both also log analytics events. The dispatch, the tracking list and the
 * notification flag are saved in onSaveInstanceState and read back in restoreState under the same
 * keys. The stateNotification flag makes back navigation open the dispatch history screen before
 * this screen closes.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RecordDispatchTrackingAdapter;
import com.pe.cp.egipto.analytics.TrackingAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.dispatch.DataRecordDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingHistoryPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NonConstantResourceId")
public class TrackingHistoryActivity extends BaseActivity
        implements DispatchView.GetDataRecordDispatch, DispatchView.ShareDispatch,
        View.OnClickListener, SupportInterface.OnItemTrackingClick {

    @BindView(2131362463)
    Toolbar toolbarHome;
    @BindView(R.id.tvTitleToolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.ivImageToolbar)
    ImageView ivImageToolbar;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvMaterial)
    TextView tvMaterial;
    @BindView(R.id.tvQuantityAndUnit)
    TextView tvQuantityAndUnit;
    @BindView(R.id.tvTitleFrequencyAndModality)
    TextView tvTitleFrequencyAndModality;
    @BindView(R.id.tvStructure)
    TextView tvStructure;
    @BindView(R.id.tvTitleStructure)
    TextView tvTitleStructure;
    @BindView(R.id.tvFrequencyAndModality)
    TextView tvFrequencyAndModality;
    @BindView(R.id.tvDispatchDate)
    TextView tvDispatchDate;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.clSeeMore)
    ConstraintLayout clSeeMore;
    @BindView(R.id.vSecondLine)
    View vSecondLine;
    @BindView(R.id.rvHistoryTracking)
    RecyclerView rvHistoryTracking;
    @BindView(R.id.tv_message_empty)
    TextView tvMessageEmpty;

    /**
     * Only written by restoreState and read by onSaveInstanceState. restoreState replaces null
     * with an empty list, so the saved value is never null after a restore.
     */
    private ArrayList<Tracking> listTracking;
    /**
     * Built with this activity, which implements the presenter's view callbacks dataRecordDispacth
     * and dataRecordDispatchError.
     */
    private TrackingHistoryPresenter presenter;
    private NewDispatch dispatch;
    private PreferenceUtils preferenceUtils;
    /**
     * Target buffer for the Matcher.appendReplacement loop in setupData, which appends the
     * formatted date to it.
     */
    private StringBuffer stringBuffer;
    /**
     * True when the screen was opened with the stateNotification extra. In that case onBackPressed
     * also opens the dispatch history screen.
     */
    private boolean stateNotification = false;
    private Navigator navigator;
    private RecordDispatchTrackingAdapter recordDispatchTrackingAdapter;
    /**
     * Given to the history RecyclerView in setupRecyclerView; the field is public so the same pool
     * can be shared with other lists.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Despite its name, selectExpand treats true as "list currently hidden": when it is true the
     * list is shown and the flag becomes false.
     */
    private boolean isExpanded = false;

    @Override
    public final int getLayoutId() {
        return 2131558454;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        // The helpers are created here, so methods that use preferenceUtils, presenter, navigator
        // or stringBuffer depend on handleExtras having run first.
        preferenceUtils = new PreferenceUtils(this);
        presenter = new TrackingHistoryPresenter(this);
        navigator = new Navigator();
        stringBuffer = new StringBuffer();

        // The service token is read before the extras check and sent with the dispatch id to the
        // presenter request.
        String servicePreference = preferenceUtils.readTokenServicePreference();

        // The extras parameter is replaced by the current intent's extras, so the passed Bundle's
        // contents are not used.
        extras = getIntent().getExtras();
        if (extras != null) {
            dispatch = (NewDispatch) extras.getSerializable("OBJ_DISPATCH_HISTORY");
            stateNotification = extras.getBoolean("stateNotification", false);
            // The request needs a dispatch under OBJ_DISPATCH_HISTORY, because its id is read
            // directly. When the intent has no extras at all, no request is made.
            presenter.getDataRecordDispatch(dispatch.getId(), servicePreference);
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads the same keys written in onSaveInstanceState, restoring the dispatch, the tracking
        // list and the notification flag.
        dispatch = (NewDispatch) savedInstanceState.getSerializable("OBJ_DISPATCH_HISTORY");
        listTracking = (ArrayList<Tracking>) savedInstanceState.getSerializable("RESTORE_TRACKING_HISTORY_ARRAY_TRACKING");
        stateNotification = savedInstanceState.getBoolean("stateNotification");
        setCardDispatch(dispatch);

        if (listTracking == null) {
            listTracking = new ArrayList<>();
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Requires dispatch to be set already, by handleExtras or restoreState, since getWorkName
        // is called on it just below.
        setCardDispatch(dispatch);

        toolbarHome.setNavigationIcon(2131231030);
        // The navigation icon routes through onClick to onBackPressed, so the toolbar back arrow
        // behaves like the system back button.
        toolbarHome.setNavigationOnClickListener(this);
        // A missing work name falls back to a string resource; a present one is trimmed.
        tvTitleToolbar.setText(dispatch.getWorkName() != null ? dispatch.getWorkName().trim() : getString(2131952418));
        ivImageToolbar.setImageResource(2131231129);

        setupListeners();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("OBJ_DISPATCH_HISTORY", dispatch);
        outState.putSerializable("RESTORE_TRACKING_HISTORY_ARRAY_TRACKING", listTracking);
        outState.putBoolean("stateNotification", stateNotification);
    }

    @OnClick(R.id.header_top_notifications)
    public void showNotifications() {
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.slide_in_notifications, R.anim.slide_out_notifications);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to request code 103 with RESULT_OK, reading the updated dispatch from the
        // BUNDLE_OBJ_DISPATCH extra. Any other result is ignored.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            NewDispatch dispatchUpdate = (NewDispatch) data.getSerializableExtra("BUNDLE_OBJ_DISPATCH");
            updateDispatch(dispatchUpdate);
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, there may be no history screen beneath, so one is started
        // before this screen finishes.
        if (stateNotification) {
            navigator.navigateToDispatchHistory(this);
        }

        // Reset before finish so a second back press cannot start the history screen again.
        stateNotification = false;
        // finish is called instead of super.onBackPressed, so the default back handling is
        // skipped.
        finish();
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();

        TrackingAnalytics trackingAnalytics = TrackingAnalytics.getInstance(this);
        // Registra la screen(cargar cada ves que ingresamos a una pantalla)
        trackingAnalytics.setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    private void setCardDispatch(NewDispatch dispatch) {
    }

    private void updateDispatch(NewDispatch dispatch) {
    }

    /**
     * Called with isExpanded false, this shows the collapsed state: down icon, list gone, flag
     * true. The next call reverses it. dataRecordDispacth relies on this to start collapsed.
     */
    private void selectExpand() {
        if (isExpanded) {
            ivArrow.setImageResource(2131231019);
            rvHistoryTracking.setVisibility(View.VISIBLE);
            isExpanded = false;
        } else {
            ivArrow.setImageResource(2131231028);
            rvHistoryTracking.setVisibility(View.GONE);
            isExpanded = true;
        }
    }

    /**
     * Fills the summary card from the loaded record, treating each null text field as an empty
     * string.
     */
    private void setupData(DataRecordDispatch dispatchDTOArrayList) {
        tvProductName.setText(dispatchDTOArrayList.getType() != null
                ? dispatchDTOArrayList.getType().trim() : "");
        tvMaterial.setText(dispatchDTOArrayList.getMaterial() != null
                ? dispatchDTOArrayList.getMaterial().trim() : "");

        String detailUnit;
        // A null unit or type is treated as "", like the other fields. Only "m3" and "m2" get
        // superscripts; any other unit is shown as
        // is.
        if ("m3".equals(dispatchDTOArrayList.getUnit())) {
            detailUnit = "m³";
        } else if ("m2".equals(dispatchDTOArrayList.getUnit())) {
            detailUnit = "m²";
        } else {
            detailUnit = dispatchDTOArrayList.getUnit() != null ? dispatchDTOArrayList.getUnit() : "";
        }

        // The type check ignores case. CONCRETO shows dispatched over total quantity and the
        // structure and frequency rows; other types show only the total. Example: quantityDispatch
        // "4.5", quantity "10", unit "m3" gives "4.5 / 10 m³", and for another type "10 m³".
        if (dispatchDTOArrayList.getType() != null
                && dispatchDTOArrayList.getType().toUpperCase(Locale.ROOT).equals("CONCRETO")) {
            String quantityDispatched = dispatchDTOArrayList.getQuantityDispatch() != null ?
                    dispatchDTOArrayList.getQuantityDispatch().trim() : "";
            String quantity = dispatchDTOArrayList.getQuantity() != null ?
                    dispatchDTOArrayList.getQuantity().trim() : "";

            tvQuantityAndUnit.setText(quantityDispatched.concat(" / ").concat(quantity).concat(" ").concat(detailUnit));

            tvTitleStructure.setVisibility(View.VISIBLE);
            tvStructure.setVisibility(View.VISIBLE);
            tvTitleFrequencyAndModality.setVisibility(View.VISIBLE);
            tvFrequencyAndModality.setVisibility(View.VISIBLE);
        } else {
            String quantity = dispatchDTOArrayList.getQuantity() != null ?
                    dispatchDTOArrayList.getQuantity().trim() : "";
            tvQuantityAndUnit.setText(quantity.concat(" ").concat(detailUnit));

            tvTitleStructure.setVisibility(View.GONE);
            tvStructure.setVisibility(View.GONE);
            tvTitleFrequencyAndModality.setVisibility(View.GONE);
            tvFrequencyAndModality.setVisibility(View.GONE);
        }

        String dateChange = dispatchDTOArrayList.getOrderDateTime() != null
                ? dispatchDTOArrayList.getOrderDateTime() : "";
        // Capitalizes each run of ASCII letters in the formatted date, keeping other characters.
        // Example: "lunes 05 MARZO" becomes "Lunes 05 Marzo".
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(CalendarSupport.convertDateFormat2(dateChange));
        while (matcher.find())
            matcher.appendReplacement(stringBuffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        // appendTail adds the text after the last match, so digits and separators at the end of
        // the date are kept.
        tvDispatchDate.setText(matcher.appendTail(stringBuffer).toString());

        String frequency = dispatchDTOArrayList.getFrequency() != null
                ? dispatchDTOArrayList.getFrequency().trim() : "";
        String modalityName = dispatchDTOArrayList.getModalityName() != null
                ? dispatchDTOArrayList.getModalityName().toLowerCase().trim() : "";

        // Produces "<frequency> min | <modality>"; with frequency "15" and modality "BOMBA" the
        // modality is lowercased before being passed to DeviceUtil.capitalize.
        tvFrequencyAndModality.setText(frequency.concat(" min | ").concat(DeviceUtil.capitalize(modalityName)));

        String structure = dispatchDTOArrayList.getStructure() != null
                ? dispatchDTOArrayList.getStructure().toLowerCase().trim() : "";

        tvStructure.setText(DeviceUtil.capitalize(structure));

        // The toggle listener is attached only after data has loaded, so the header does nothing
        // before the first successful response.
        clSeeMore.setOnClickListener(view -> selectExpand());
    }

    private void setupRecyclerView() {
        recordDispatchTrackingAdapter = new RecordDispatchTrackingAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Change animations are turned off when an animator is present, so a changed item is
        // redrawn in place without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvHistoryTracking.getItemAnimator();

        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        rvHistoryTracking.setLayoutManager(manager);
        rvHistoryTracking.setAdapter(recordDispatchTrackingAdapter);
        // Nested scrolling is disabled so the list scrolls with its parent instead of on its own.
        rvHistoryTracking.setNestedScrollingEnabled(false);
        rvHistoryTracking.setRecycledViewPool(recycledViewPool);
    }

    private void showMessageError(String message) {
        // The dialog's callback is empty, so closing it leaves the screen as it is.
        DialogUtil.showDialogError(this, null, message, () -> {
        });
    }

    @Override
    public void dataRecordDispacth(DataRecordDispatch dataRecordDispatch) {
        // The success event is logged only for a non-null record; a null record then returns early
        // and leaves the card and list untouched.
        if (dataRecordDispatch != null) {
            TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingHistoryOk(
                    preferenceUtils.readUserPreference(), getDisplayName(),
                    dispatch.getId(), dispatch.getOrderSapCode(), dispatch.getWorkCode(),
                    dispatch.getWorkName());
        }

        if (dataRecordDispatch == null) {
            return;
        }

        setupData(dataRecordDispatch);

        // The adapter gets the entries together with type, unit, length, work and factory, so rows
        // can be formatted without reading the dispatch again.
        recordDispatchTrackingAdapter.loadItems(dataRecordDispatch.getTrackingArrayList(),
                dataRecordDispatch.getType(), dataRecordDispatch.getUnit(),
                dataRecordDispatch.getDispatchLength(), dataRecordDispatch.getWorkName(), dataRecordDispatch.getFactoryName());

        // With no entries the expand header and divider are hidden and the empty message replaces
        // the list.
        if (dataRecordDispatch.getTrackingArrayList().isEmpty()) {
            clSeeMore.setVisibility(View.GONE);
            vSecondLine.setVisibility(View.GONE);
            rvHistoryTracking.setVisibility(View.GONE);
            tvMessageEmpty.setVisibility(View.VISIBLE);
        } else {
            clSeeMore.setVisibility(View.VISIBLE);
            vSecondLine.setVisibility(View.VISIBLE);
            // Setting the flag to false before selectExpand forces the collapsed state, whatever a
            // previous load left. The user must tap the header to see the entries.
            isExpanded = false;
            selectExpand();
            tvMessageEmpty.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        setupRecyclerView();
        // Starts in the same collapsed look that selectExpand produces, so the screen is
        // consistent before data arrives.
        ivArrow.setImageResource(2131231028);
        rvHistoryTracking.setVisibility(View.GONE);
    }

    @Override
    public void dataRecordDispatchError(String errorMessage) {
        // dispatch can be null when the intent's extras did not include it, so the error event is
        // logged only when its ids can be read.
        if (dispatch != null) {
            TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingHistoryError(
                    preferenceUtils.readUserPreference(), getDisplayName(),
                    dispatch.getId(), dispatch.getOrderSapCode(),
                    dispatch.getWorkCode(), dispatch.getWorkName(), errorMessage);
        }
        showMessageError(errorMessage);
    }

    @Override
    public void onRefreshShareDispatch(Dispatch dispatch) {
    }

    @Override
    public String getDisplayName() {
        // Used both as the analytics screen name in onResume and in every logged event.
        return getString(2131951689);
    }

    @Override
    public void onItemCheckMixer(TrackingDispatch tracking) {
    }

    @Override
    public void onItemMixerClick(TrackingDispatch tracking) {
    }
}
