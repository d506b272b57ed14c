/*
 * Shows live tracking for one order. The screen has three parts: a map with plant and work-site
 * markers and clustered mixer positions; a bottom sheet with three status tabs, each splitting its
 * order items into a primary list (items whose id equals id) and a secondary list; and a card
 * describing the focused dispatch. handleExtras builds the presenter and UI, handleIntent reads
 * the extras and requests the map, and onMapReady sets up clustering and asks the presenter for
 * data. dataTrackingSuccess caches the result in preferences, picks the focused dispatch, draws
 * the endpoints, builds listMixersGps and starts real-time GPS, after which updateMarkerOnMap
 * redraws on each update. Tab, checkbox and cluster handlers read the cached preference, which
 * onPause removes and onResume restores.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.maps.android.clustering.ClusterManager;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.OrderItemTrackingAdapter;
import com.pe.cp.egipto.adapter.ViewPagerTrackingInfoAdapter;
import com.pe.cp.egipto.analytics.TrackingAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.component.bottomsheet.BottomSheetBehaviorRecyclerManager;
import com.pe.cp.egipto.component.bottomsheet.CustomBottomSheetBehavior;
import com.pe.cp.egipto.domain.model.MixerCluster;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;
import com.pe.cp.egipto.domain.model.tracking.Events;
import com.pe.cp.egipto.domain.model.tracking.OrderItemTracking;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.domain.model.tracking.TypesTracking;
import com.pe.cp.egipto.ui.home.tracking.fragment.MapStyleFragment;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.Constant;
import com.pe.cp.egipto.util.DensityUtil;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.NewMarkerMixerClusterRenderer;
import com.pe.cp.egipto.util.NumberUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.util.Utils;
import com.pe.cp.egipto.view.TrackingView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickMapType;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Every callback it registers (map readiness, camera idle, cluster item clicks, presenter results
 * and adapter item events) is delivered to this one instance, so all handlers read and write the
 * same fields below.
 */
@SuppressLint("NonConstantResourceId")
public class Tracking2Activity extends BaseActivity implements
        View.OnClickListener,
        OnMapReadyCallback,
        OnItemClickMapType,
        TrackingView.GetDataTracking,
        TrackingView.StartAnimation,
        TrackingView.GetListMixersGpAndBombGps,
        GoogleMap.OnCameraIdleListener,
        ClusterManager.OnClusterItemClickListener<MixerCluster>,
        SupportInterface.OnItemTrackingClick {

    /**
     * Labels of the three status tabs; each tab handler bolds its own label, greys the other two
     * and slides tvTabSelect under it.
     */
    @BindView(R.id.tv_tab_tracking) TextView tvTabProgress;
    @BindView(R.id.tv_tab_work) TextView tvTabWork;
    @BindView(R.id.tv_tab_info) TextView tvTabFinalized;
    /**
     * Sliding indicator of the status tabs, moved to x offsets of 0, one label width and two label
     * widths, which assumes the three labels share one width.
     */
    @BindView(R.id.tv_tab_select) TextView tvTabSelect;
    /**
     * Each status tab has a primary list holding only order items whose id equals id, and a
     * secondary list with the remaining items of that status.
     */
    @BindView(R.id.rv_tracking_progress_primary) RecyclerView rvTrackingProgressPrimary;
    @BindView(R.id.rv_tracking_progress_secondary) RecyclerView rvTrackingProgressSecondary;
    @BindView(R.id.rv_tracking_work_primary) RecyclerView rvTrackingWorkPrimary;
    @BindView(R.id.rv_tracking_work_secondary) RecyclerView rvTrackingWorkSecondary;
    @BindView(R.id.rv_tracking_finalized_primary) RecyclerView rvTrackingFinalizedPrimary;
    @BindView(R.id.rv_tracking_finalized_secondary) RecyclerView rvTrackingFinalizedSecondary;
    /**
     * Scroll containers of the three status tabs; each tab handler leaves only its own container
     * visible and sets the other two to GONE.
     */
    @BindView(R.id.ns_tracking_progress) NestedScrollView nsTrackingProgress;
    @BindView(R.id.ns_tracking_work) NestedScrollView nsTrackingWork;
    @BindView(R.id.ns_tracking_finalized) NestedScrollView nsTrackingFinalized;
    /**
     * Shown in place of the primary list when a status has no items at all or none matching id;
     * showHideMixersDetail picks which text it carries.
     */
    @BindView(R.id.tv_tracking_empty_progress_primary) TextView tvEmptyProgressPrimaryMessage;
    @BindView(R.id.tv_tracking_empty_work) TextView tvEmptyWorkMessage;
    @BindView(R.id.tv_tracking_empty_finalized) TextView tvEmptyFinalizedMessage;
    /**
     * Tab bar whose background validateFinishedStatus switches between the enabled and disabled
     * colours.
     */
    @BindView(R.id.ll_tracking_tabs) LinearLayout llTabs;
    /**
     * Indicator for the tracking and dispatch tabs, slid to x 0 or to the dispatch tab's width.
     */
    @BindView(R.id.rl_tab_tracking_select) RelativeLayout rlTabSelect;
    /**
     * Root of the bottom sheet; bottomSheetBehaviorInformation attaches CustomBottomSheetBehavior
     * to it.
     */
    @BindView(R.id.view_tracking_information) View clTrackingInformation;
    /**
     * Parent of the bottom sheet, also handed to BottomSheetBehaviorRecyclerManager and set to
     * block descendant focus in handleIntent.
     */
    @BindView(R.id.coordinator_content) CoordinatorLayout coordinator;
    @BindView(R.id.vp_tracking_information) ViewPager vpTrackingInformation;
    @BindView(R.id.tl_tracking_information) TabLayout tlTrackingInformation;
    @BindView(R.id.cv_tabs) CardView cvTabs;
    /**
     * Tapping one of these rows toggles the secondary list of its tab; showHideMixersDetail makes
     * a row visible only when that list has items.
     */
    @BindView(R.id.ll_see_more_dispatches_progress) LinearLayout llSeeMoreDispatchesProgress;
    @BindView(R.id.ll_see_more_dispatches_work) LinearLayout llSeeMoreDispatchesWork;
    @BindView(R.id.ll_see_more_dispatches_finalized) LinearLayout llSeeMoreDispatchesFinalized;
    /**
     * Arrows point up while the secondary list is hidden and down while it is shown.
     */
    @BindView(R.id.iv_arrow_progress) ImageView ivArrowProgress;
    @BindView(R.id.iv_arrow_work) ImageView ivArrowWork;
    @BindView(R.id.iv_arrow_finalized) ImageView ivArrowFinalized;
    /**
     * The tracking tab shows clInformation and the dispatch tab shows clTrackingTypes; after
     * either handler runs, only one of the two is visible.
     */
    @BindView(R.id.cl_information) ConstraintLayout clInformation;
    @BindView(R.id.cl_information2) ConstraintLayout clInformation2;
    @BindView(R.id.rl_tab_tracking) RelativeLayout rlTabTracking;
    @BindView(R.id.rl_tab_dispatch) RelativeLayout rlTabDispatch;
    @BindView(R.id.iv_tab_tracking) ImageView ivTabTracking;
    @BindView(R.id.iv_tab_dispatch) ImageView ivTabDispatch;
    @BindView(R.id.cl_tracking_types) ConstraintLayout clTrackingTypes;
    /**
     * Tapping this card zooms to the focused dispatch's mixer; cardStatusListener wires it once
     * the map is ready.
     */
    @BindView(R.id.cl_status) ConstraintLayout clStatus;
    @BindView(R.id.iv_map_infow) ImageView ivMixer;
    @BindView(R.id.tv_state) TextView tvState;
    @BindView(R.id.tv_volume) TextView tvVolume;
    @BindView(R.id.tv_slash) TextView tvSlash;
    @BindView(R.id.tv_number_mixer) TextView tvNumberMixer;
    @BindView(R.id.tv_material) TextView tvMaterial;
    @BindView(R.id.tv_product) TextView tvProduct;
    @BindView(R.id.tv_arrival_date) TextView tvArrivalDate;
    @BindView(R.id.tv_origin_time) TextView tvOrirginTime;
    @BindView(R.id.tv_destiny_time) TextView tvDestinyTime;
    @BindView(R.id.tv_origin) TextView tvOrigin;
    @BindView(R.id.tv_origin_address) TextView tvOriginAddress;
    @BindView(R.id.tv_destiny) TextView tvDestiny;
    @BindView(R.id.tv_destiny_address) TextView tvDestinyAddress;
    @BindView(R.id.tv_dispatched_volume) TextView tvDispatchedVolume;
    @BindView(R.id.tv_dispatched_volume_unit) TextView tvDispatchedVolumeUnit;
    @BindView(R.id.tv_volumeTotal) TextView tvVolumenTotal;
    @BindView(R.id.tv_volumenAndDispatch) TextView tvVolumenAndDispatch;
    @BindView(R.id.tv_estimatedArrival) TextView tvEstimatedArrival;
    /**
     * validateFinishedStatus shows this standalone card in place of the bottom sheet when the
     * focused mixer is not on the map.
     */
    @BindView(R.id.cl_tracking_information) ConstraintLayout clDispatchInfo;
    @BindView(R.id.iv_marker_pin2) ImageView ivMarkerPin;
    /**
     * Created in onMapReady, so it and gMap stay null until the map is ready, and every redraw
     * method dereferences both.
     */
    private ClusterManager<MixerCluster> mClusterManager;
    private NewMarkerMixerClusterRenderer markerMixerClusterRenderer;
    private GoogleMap gMap;
    private NewDispatch dispatch;
    /**
     * Each redraw restarts builder from the two endpoints, and addAllMixerCluster extends it with
     * each mixer it adds, rebuilding latLngBounds after every include.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds latLngBounds;
    private MarkerOptions markerOptions;
    private TrackingPresenter presenter;
    /**
     * Six adapters, one per list; dataTrackingSuccess fills all six, passing true to the three
     * primary adapters and false to the three secondary ones.
     */
    private OrderItemTrackingAdapter orderItemProgressAdapter, orderItemWorkAdapter, orderItemFinalizedAdapter;
    private OrderItemTrackingAdapter orderItemProgressSecondaryAdapter, orderItemWorkSecondaryAdapter, orderItemFinalizedSecondaryAdapter;
    /**
     * Status labels matched against TypesTracking.getOrderMessage(). Being compile-time constants
     * lets them serve as case labels in showHideMixersDetail, and they are also passed to the
     * adapters.
     */
    private static final String DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE = "En camino";
    private static final String DISPATCH_ACTIVE_IN_WORK_MESSAGE = "En Obra";
    private static final String DISPATCH_ACTIVE_FINALIZED_MESSAGE = "Finalizado";
    /**
     * Upper-case extra keys, read first in handleIntent; the lower-case keys below are the
     * fallbacks, and they are what getCallingIntentTracking2Activity fills.
     */
    private static final String DISPATCH_ACTIVE_DATE_ORDER = "DISPATCH_ACTIVE_DATE_ORDER";
    private static final String DISPATCH_ACTIVE_WORK_CODE = "DISPATCH_ACTIVE_WORK_CODE";
    private static final String DISPATCH_ACTIVE_ID = "DISPATCH_ACTIVE_ID";
    private static final String DISPATCH_ACTIVE_DOCUMENT_TRANSPORT = "document_transport";
    /**
     * Holds a serialized NewDispatch; when present, its non-empty id overrides the extra id and
     * its first transport code becomes documentTransport.
     */
    private static final String DISPATCH_ACTIVE_INTENT_KEY = "OBJ_TRACKING_DATA";
    private static final String DISPATCH_ACTIVE_ORDER_ID = "order_id";
    private static final String DISPATCH_ACTIVE_ORDER_WORK_CODE = "work_code";
    private static final String DISPATCH_ACTIVE_DATE_ORDER_FORMAT = "date_order_format";
    /**
     * workCode and dateOrder go to the data request, id picks the primary order items, and
     * documentTransport identifies the focused dispatch when no NewDispatch extra was given.
     */
    private String workCode, dateOrder, documentTransport, id;
    private PreferenceUtils preferenceUtils;
    /**
     * Indices into a gpsLocation string of the form x,y after splitting it on the comma.
     */
    private static final int COORDINATE_X = 0;
    private static final int COORDINATE_Y = 1;
    private CustomBottomSheetBehavior<View> customBottomSheetBehavior;
    /**
     * Each flag is true while its secondary list is hidden. The selectExpand methods show the list
     * when the flag is true and hide it when it is false, flipping the flag each time.
     */
    private boolean isExpandedProgress = false;
    private boolean isExpandedWork = false;
    private boolean isExpandedFinalized = false;
    /**
     * Dispatch the status card describes. setCurrentDispatchInfo, onItemMixerClick and
     * updateDataTrackingCardInformation set it, and each GPS update refreshes its coordinates.
     */
    private TrackingDispatch trackingDispatch;
    /**
     * Last target built by showPositionMarker; the TYPE_ZOOM callback animates to it again.
     */
    private CameraPosition cameraPosition;
    private Navigator navigator;
    /**
     * Shared by the work secondary list and both finalized lists, so item views can be reused
     * across those three lists.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Set true in handleExtras and cleared by the first GPS update, so only that first update fits
     * the camera to the bounds.
     */
    private Boolean autoZoom = false;
    /**
     * Mixers drawn on the map. setDataListMixer builds it from the tracking data;
     * updateMarkerOnMap then replaces it with each incoming GPS list after copying the selected
     * and shown flags across.
     */
    private ArrayList<MixerGps> listMixersGps;
    /**
     * Last successful load. onResume uses it to restore the cached preference that onPause
     * removes, and redraws outside the tab handlers read from it.
     */
    private DataTracking dataTracking;

    /**
     * Builds the launch intent with the lower-case keys only. handleIntent finds nothing under the
     * upper-case keys and falls back to these; without a serialized dispatch, documentTransport
     * comes from this extra.
     */
    public static Intent getCallingIntentTracking2Activity(Context context, String orderId, String workCode, String dateOrderFormat, String documentTransport) {
        Intent intent = new Intent(context, Tracking2Activity.class);
        intent.putExtra(DISPATCH_ACTIVE_ORDER_ID, orderId);
        intent.putExtra(DISPATCH_ACTIVE_ORDER_WORK_CODE, workCode);
        intent.putExtra(DISPATCH_ACTIVE_DATE_ORDER_FORMAT, dateOrderFormat);
        intent.putExtra(DISPATCH_ACTIVE_DOCUMENT_TRANSPORT, documentTransport);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tracking_2;
    }

    /**
     * Returns null, and the analytics calls receive this value as the screen name.
     */
    @Override
    public String getDisplayName() {
        return null;
    }

    /**
     * The presenter is created before stopListenersFirebase, which does nothing while it is null.
     * The cached tracking preference is cleared so tab handlers cannot read data left by an
     * earlier screen before this load finishes.
     */
    @Override
    public final void handleExtras(Bundle extras) {
        presenter = new TrackingPresenter(this);
        preferenceUtils = new PreferenceUtils(this);
        preferenceUtils.removeDataTrackingPreference();
        navigator = new Navigator();
        autoZoom = true;
        listMixersGps = new ArrayList<>();
        stopListenersFirebase();
        setupUi();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Hosts the map style picker, whose choice comes back through onClickMapType.
        fragmentFactory = MapStyleFragment.newInstance("1", "2");
        replaceFragmentNoToBackStack(fragmentFactory, R.id.fr_maptype_trackingactive);

        // onMapReady runs through getMapAsync and requests data with workCode and dateOrder, which
        // are read from the extras below.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_view);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        // Reads getIntent() rather than the intent parameter.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dispatch = (NewDispatch) extras.getSerializable(DISPATCH_ACTIVE_INTENT_KEY);
            workCode = extras.getString(DISPATCH_ACTIVE_WORK_CODE);
            dateOrder = extras.getString(DISPATCH_ACTIVE_DATE_ORDER);
            id = extras.getString(DISPATCH_ACTIVE_ID);

            // Upper-case keys win, and each null value falls back to its lower-case key. An intent
            // from getCallingIntentTracking2Activity therefore resolves all three values from the
            // fallbacks.
            if (id == null) {
                id = extras.getString(DISPATCH_ACTIVE_ORDER_ID);
            }

            if (workCode == null) {
                workCode = extras.getString(DISPATCH_ACTIVE_ORDER_WORK_CODE);
            }

            if (dateOrder == null) {
                dateOrder = extras.getString(DISPATCH_ACTIVE_DATE_ORDER_FORMAT);
            }

            // With a serialized dispatch, its non-empty id replaces the extra id and the first
            // entry of its transport code list becomes documentTransport; an empty dispatch id
            // leaves the extra id in place.
            if (dispatch != null) {
                if (dispatch.getId() != null && !dispatch.getId().isEmpty())
                    id = dispatch.getId();
                documentTransport = dispatch.getDocumentTransport().get(0);
            } else {
                documentTransport = extras.getString(DISPATCH_ACTIVE_DOCUMENT_TRANSPORT);
            }

        }
        // Descendants of the coordinator cannot take focus.
        coordinator.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }


    /**
     * onPause removes the cached preference, so resuming writes the last loaded data back for the
     * tab, checkbox and cluster handlers that read it. Before the first successful load,
     * dataTracking is null and nothing is written.
     */
    @Override
    public final void onResume() {
        super.onResume();
        TrackingAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
        if (dataTracking != null) {
            preferenceUtils.writeDataTrackingPreference(dataTracking);
        }
    }


    /**
     * goBack calls finish, which does not end this method, so the listener and disposable cleanup
     * after it still runs.
     */
    @OnClick(R.id.btn_back)
    public void onBack() {
        onBackPressed();
        stopListenersFirebase();
        removeTrackingDisposables();
    }

    /**
     * The system back button also lands here and finishes with RESULT_CANCELED. Unlike onBack, it
     * does not stop the Firebase listeners or the presenter disposables itself.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }


    /**
     * onMapReady replaces the cluster manager as camera-idle listener with this activity, so this
     * forwarding is what lets clusters re-render after each pan or zoom.
     */
    @Override
    public void onCameraIdle() {
        mClusterManager.onCameraIdle();
    }


    /**
     * Any view that uses this activity as its click listener behaves like back.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    /**
     * MAP_TYPE_DEFAULT loads the default style; any other value loads the night style, which is
     * also the style onMapReady starts with. gMap must already be ready.
     */
    @Override
    public void onClickMapType(int type) {

        if (type == Constant.MAP_TYPE_DEFAULT) {
            gMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_default));
        } else {
            gMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_night_mode));
        }
    }

    /**
     * Rebuilds the in-progress lists from the cached preference rather than the dataTracking
     * field. showHideMixersDetail then resets visibility, which leaves the secondary list
     * collapsed each time the tab is chosen.
     */
    @OnClick(R.id.tv_tab_tracking)
    public void onClickTabProgress() {
        tvTabSelect.animate().x(0).setDuration(100);
        tvTabProgress.setTypeface(tvTabProgress.getTypeface(), Typeface.BOLD);
        tvTabProgress.setTextColor(ContextCompat.getColor(this, R.color.colorDarker));
        tvTabWork.setTypeface(tvTabWork.getTypeface(), Typeface.NORMAL);
        tvTabWork.setTextColor(ContextCompat.getColor(this, R.color.colorDark6));
        tvTabFinalized.setTypeface(tvTabFinalized.getTypeface(), Typeface.NORMAL);
        tvTabFinalized.setTextColor(ContextCompat.getColor(this, R.color.colorDark6));
        nsTrackingProgress.setVisibility(View.VISIBLE);
        nsTrackingWork.setVisibility(View.GONE);
        nsTrackingFinalized.setVisibility(View.GONE);
        ArrayList<OrderItemTracking> orderItemProgressPrimaryList = getOrderItemsTracking(preferenceUtils.readDataTrackingPreference(), DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE);
        showHideMixersDetail(DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE, orderItemProgressPrimaryList, getOrderItemsTrackingPrimary(orderItemProgressPrimaryList, id), getOrderItemsTrackingSecondary(orderItemProgressPrimaryList, id), tvEmptyProgressPrimaryMessage, rvTrackingProgressPrimary, rvTrackingProgressSecondary, llSeeMoreDispatchesProgress, getResources().getString(R.string.there_are_no_vehicles_en_route), getResources().getString(R.string.no_delivery_progress_message));
    }


    @OnClick(R.id.tv_tab_info)
    public void onClickTabFinalized() {
        tvTabProgress.setTypeface(tvTabProgress.getTypeface(), Typeface.NORMAL);
        tvTabProgress.setTextColor(ContextCompat.getColor(this, R.color.colorDark6));
        tvTabWork.setTypeface(tvTabWork.getTypeface(), Typeface.NORMAL);
        tvTabWork.setTextColor(ContextCompat.getColor(this, R.color.colorDark6));
        tvTabFinalized.setTypeface(tvTabFinalized.getTypeface(), Typeface.BOLD);
        tvTabFinalized.setTextColor(ContextCompat.getColor(this, R.color.colorDarker));
        nsTrackingProgress.setVisibility(View.GONE);
        nsTrackingWork.setVisibility(View.GONE);
        nsTrackingFinalized.setVisibility(View.VISIBLE);
        // The indicator lands under the third label: with 120-pixel labels it slides to x 240.
        int x = tvTabWork.getWidth() * 2;
        tvTabSelect.animate().x(x).setDuration(100);

        ArrayList<OrderItemTracking> orderItemFinalizedList = getOrderItemsTracking(preferenceUtils.readDataTrackingPreference(), DISPATCH_ACTIVE_FINALIZED_MESSAGE);
        showHideMixersDetail(DISPATCH_ACTIVE_FINALIZED_MESSAGE, orderItemFinalizedList, getOrderItemsTrackingPrimary(orderItemFinalizedList, id), getOrderItemsTrackingSecondary(orderItemFinalizedList, id), tvEmptyFinalizedMessage, rvTrackingFinalizedPrimary, rvTrackingFinalizedSecondary, llSeeMoreDispatchesFinalized, getResources().getString(R.string.no_delivered_message), getResources().getString(R.string.no_delivered_message));
    }

    @OnClick(R.id.tv_tab_work)
    public void onClickTabWork() {
        tvTabProgress.setTypeface(tvTabProgress.getTypeface(), Typeface.NORMAL);
        tvTabProgress.setTextColor(ContextCompat.getColor(this, R.color.colorDark6));
        tvTabWork.setTypeface(tvTabWork.getTypeface(), Typeface.BOLD);
        tvTabWork.setTextColor(ContextCompat.getColor(this, R.color.colorDarker));
        tvTabFinalized.setTypeface(tvTabFinalized.getTypeface(), Typeface.NORMAL);
        tvTabFinalized.setTextColor(ContextCompat.getColor(this, R.color.colorDark6));
        nsTrackingProgress.setVisibility(View.GONE);
        nsTrackingWork.setVisibility(View.VISIBLE);
        nsTrackingFinalized.setVisibility(View.GONE);
        // One label width moves the indicator under the second label, for example to x 120.
        int x = (tvTabWork.getWidth());
        tvTabSelect.animate().x(x).setDuration(100);
        ArrayList<OrderItemTracking> orderItemWorkList = getOrderItemsTracking(preferenceUtils.readDataTrackingPreference(), DISPATCH_ACTIVE_IN_WORK_MESSAGE);
        showHideMixersDetail(DISPATCH_ACTIVE_IN_WORK_MESSAGE, orderItemWorkList, getOrderItemsTrackingPrimary(orderItemWorkList, id), getOrderItemsTrackingSecondary(orderItemWorkList, id), tvEmptyWorkMessage, rvTrackingWorkPrimary, rvTrackingWorkSecondary, llSeeMoreDispatchesWork, getResources().getString(R.string.no_delivery_en_obra_message), getResources().getString(R.string.no_delivery_en_obra_message));
    }

    /**
     * Three cases decide the primary area. No items of this status shows messageWithoutDispatch
     * and hides everything; items but none matching id shows messageWithoutPrimaryOrder; otherwise
     * the primary list shows. For example, items 7 and 9 with id 9 give primary [9] and secondary
     * [7], so both lists can show.
     */
    private void showHideMixersDetail(String title, ArrayList<OrderItemTracking> orderItemList, ArrayList<OrderItemTracking> orderItemPrimaryList, ArrayList<OrderItemTracking> orderItemSecondaryList, TextView textViewEmptyMessage, RecyclerView recyclerViewPrimary, RecyclerView recyclerViewSecondary, LinearLayout llSeeMoreDispatches, String messageWithoutPrimaryOrder, String messageWithoutDispatch) {
        if (orderItemList.isEmpty()) {
            textViewEmptyMessage.setVisibility(View.VISIBLE);
            textViewEmptyMessage.setText(messageWithoutDispatch);
            recyclerViewPrimary.setVisibility(View.GONE);
            llSeeMoreDispatches.setVisibility(View.GONE);
            recyclerViewSecondary.setVisibility(View.GONE);
        } else if (orderItemPrimaryList.isEmpty()) {
            textViewEmptyMessage.setVisibility(View.VISIBLE);
            textViewEmptyMessage.setText(messageWithoutPrimaryOrder);
            recyclerViewPrimary.setVisibility(View.GONE);
        } else {
            textViewEmptyMessage.setVisibility(View.GONE);
            recyclerViewPrimary.setVisibility(View.VISIBLE);
        }

        // A non-empty secondary list shows the see-more row and starts collapsed: the flag is
        // forced false, and the toggle then hides the list, sets the up arrow and flips the flag
        // to true.
        if (orderItemSecondaryList.isEmpty()) {
            llSeeMoreDispatches.setVisibility(View.GONE);
            recyclerViewSecondary.setVisibility(View.GONE);
        } else {
            llSeeMoreDispatches.setVisibility(View.VISIBLE);
            // title must be one of the three status constants; any other string leaves the flags
            // and the secondary list as they were.
            switch (title) {
                case DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE:
                    isExpandedProgress = false;
                    selectExpandProgress();
                    break;
                case DISPATCH_ACTIVE_IN_WORK_MESSAGE:
                    isExpandedWork = false;
                    selectExpandWork();
                    break;
                case DISPATCH_ACTIVE_FINALIZED_MESSAGE:
                    isExpandedFinalized = false;
                    selectExpandFinalized();
                    break;
            }
        }
    }

    /**
     * Click targets of the see-more rows, attached in setupCurrentDispatchInfo; each toggles its
     * tab's secondary list.
     */
    private void onProgressExpandClick() {
        selectExpandProgress();
    }


    private void onWorkExpandClick() {
        selectExpandWork();
    }

    private void onFinalizedExpandClick() {
        selectExpandFinalized();
    }


    /**
     * Slides the indicator to the tracking tab and swaps the information panel back in for the
     * tracking types.
     */
    @OnClick(R.id.rl_tab_tracking)
    public void onClickTabTracking() {
        rlTabSelect.animate().x(0).setDuration(100);
        ivTabTracking.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorIconPrimaryCC));
        ivTabDispatch.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colortrack_icon));
        clInformation.setVisibility(View.VISIBLE);
        clTrackingTypes.setVisibility(View.GONE);
    }

    /**
     * setupUi wires this through a plain listener. It moves the indicator by one dispatch-tab
     * width and shows the tracking types instead of the information panel.
     */
    private void onDispatchTabClick() {
        ivTabTracking.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colortrack_icon));
        ivTabDispatch.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorIconPrimaryCC));
        int x = (int) (rlTabDispatch.getWidth());
        rlTabSelect.animate().x(x).setDuration(100);
        clInformation.setVisibility(View.GONE);
        clTrackingTypes.setVisibility(View.VISIBLE);
    }


    /**
     * Takes half the display height as the sheet's expanded offset, so on a 1920-pixel display the
     * expanded sheet stops 960 pixels from the top.
     */
    private void getHeightInformation() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        bottomSheetBehaviorInformation(height / 2);
    }

    /**
     * The sheet starts collapsed. With fit-to-contents off, the expanded state uses the offset
     * passed in instead of the sheet's own height. The callback reacts to nothing.
     */
    private void bottomSheetBehaviorInformation(int heightParam) {

        customBottomSheetBehavior = CustomBottomSheetBehavior.from(clTrackingInformation);
        customBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        customBottomSheetBehavior.setFitToContents(false);
        customBottomSheetBehavior.setExpandedOffset(heightParam);
        customBottomSheetBehavior.setBottomSheetCallback(new CustomBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }

    /**
     * Only when isViewExists reports the view is there, attaches the information pages, starts on
     * the first page and links the tab strip to them.
     */
    private void setupTabsDispatchInfo() {
        if (isViewExists()) {
            final ViewPagerTrackingInfoAdapter viewPagerTrackingInfoAdapter =
                    new ViewPagerTrackingInfoAdapter(getSupportFragmentManager());
            vpTrackingInformation.setAdapter(viewPagerTrackingInfoAdapter);
            vpTrackingInformation.setCurrentItem(0);
            tlTrackingInformation.setupWithViewPager(vpTrackingInformation);
        }
    }

    /**
     * Toggle for the in-progress secondary list, driven by isExpandedProgress as described on that
     * field; it also swaps the arrow icon.
     */
    private void selectExpandProgress() {
        if (isExpandedProgress) {
            ivArrowProgress.setImageResource(R.drawable.ic_arrow_down_circle_gray);
            rvTrackingProgressSecondary.setVisibility(View.VISIBLE);
            isExpandedProgress = false;
        } else {
            ivArrowProgress.setImageResource(R.drawable.ic_arrow_up_circle_gray);
            rvTrackingProgressSecondary.setVisibility(View.GONE);
            isExpandedProgress = true;
        }
    }

    /**
     * Same toggle for the work secondary list, driven by isExpandedWork.
     */
    private void selectExpandWork() {
        if (isExpandedWork) {
            ivArrowWork.setImageResource(R.drawable.ic_arrow_down_circle_gray);
            rvTrackingWorkSecondary.setVisibility(View.VISIBLE);
            isExpandedWork = false;
        } else {
            ivArrowWork.setImageResource(R.drawable.ic_arrow_up_circle_gray);
            rvTrackingWorkSecondary.setVisibility(View.GONE);
            isExpandedWork = true;
        }
    }

    /**
     * Same toggle for the finalized secondary list, driven by isExpandedFinalized.
     */
    private void selectExpandFinalized() {
        if (isExpandedFinalized) {
            ivArrowFinalized.setImageResource(R.drawable.ic_arrow_down_circle_gray);
            rvTrackingFinalizedSecondary.setVisibility(View.VISIBLE);
            isExpandedFinalized = false;
        } else {
            ivArrowFinalized.setImageResource(R.drawable.ic_arrow_up_circle_gray);
            rvTrackingFinalizedSecondary.setVisibility(View.GONE);
            isExpandedFinalized = true;
        }
    }

    /**
     * getHeightInformation must run first: it creates customBottomSheetBehavior, which
     * setupRecyclerView passes to the bottom-sheet manager.
     */
    private void setupUi() {
        getHeightInformation();
        setupTabsDispatchInfo();
        setupRecyclerView();
        rlTabDispatch.setOnClickListener(view -> onDispatchTabClick());
    }

    /**
     * Each list gets its own LinearLayoutManager, since a layout manager belongs to one
     * RecyclerView. Change animations are turned off so item updates redraw in place instead of
     * cross-fading. The in-progress adapters also receive this activity twice; the other four use
     * the shorter constructor.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupRecyclerView() {

        final BottomSheetBehaviorRecyclerManager bottomSheetManager = new BottomSheetBehaviorRecyclerManager<>
                (coordinator, customBottomSheetBehavior, clTrackingInformation);

        orderItemProgressAdapter = new OrderItemTrackingAdapter(this, DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE, bottomSheetManager, this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) rvTrackingProgressPrimary.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        rvTrackingProgressPrimary.setLayoutManager(linearLayoutManager);
        rvTrackingProgressPrimary.setAdapter(orderItemProgressAdapter);

        orderItemProgressSecondaryAdapter = new OrderItemTrackingAdapter(this, DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE, bottomSheetManager, this, this);
        linearLayoutManager = new LinearLayoutManager(this);
        simpleItemAnimator = (SimpleItemAnimator) rvTrackingProgressSecondary.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        rvTrackingProgressSecondary.setLayoutManager(linearLayoutManager);
        rvTrackingProgressSecondary.setAdapter(orderItemProgressSecondaryAdapter);

        orderItemWorkAdapter = new OrderItemTrackingAdapter(this, DISPATCH_ACTIVE_IN_WORK_MESSAGE, bottomSheetManager);
        linearLayoutManager = new LinearLayoutManager(this);
        simpleItemAnimator = (SimpleItemAnimator) rvTrackingWorkPrimary.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        rvTrackingWorkPrimary.setLayoutManager(linearLayoutManager);
        rvTrackingWorkPrimary.setAdapter(orderItemWorkAdapter);

        orderItemWorkSecondaryAdapter = new OrderItemTrackingAdapter(this, DISPATCH_ACTIVE_IN_WORK_MESSAGE, bottomSheetManager);
        linearLayoutManager = new LinearLayoutManager(this);
        simpleItemAnimator = (SimpleItemAnimator) rvTrackingWorkSecondary.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        rvTrackingWorkSecondary.setLayoutManager(linearLayoutManager);
        rvTrackingWorkSecondary.setAdapter(orderItemWorkSecondaryAdapter);
        rvTrackingWorkSecondary.setRecycledViewPool(recycledViewPool);

        orderItemFinalizedAdapter = new OrderItemTrackingAdapter(this, DISPATCH_ACTIVE_FINALIZED_MESSAGE, bottomSheetManager);
        linearLayoutManager = new LinearLayoutManager(this);
        simpleItemAnimator = (SimpleItemAnimator) rvTrackingFinalizedPrimary.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        rvTrackingFinalizedPrimary.setLayoutManager(linearLayoutManager);
        rvTrackingFinalizedPrimary.setAdapter(orderItemFinalizedAdapter);
        rvTrackingFinalizedPrimary.setRecycledViewPool(recycledViewPool);

        orderItemFinalizedSecondaryAdapter = new OrderItemTrackingAdapter(this, DISPATCH_ACTIVE_FINALIZED_MESSAGE, bottomSheetManager);
        linearLayoutManager = new LinearLayoutManager(this);
        simpleItemAnimator = (SimpleItemAnimator) rvTrackingFinalizedSecondary.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        rvTrackingFinalizedSecondary.setLayoutManager(linearLayoutManager);
        rvTrackingFinalizedSecondary.setAdapter(orderItemFinalizedSecondaryAdapter);
        rvTrackingFinalizedSecondary.setRecycledViewPool(recycledViewPool);

        // Every list is registered with the manager before create() is called on it.
        bottomSheetManager.addControl(rvTrackingProgressPrimary);
        bottomSheetManager.addControl(rvTrackingProgressSecondary);
        bottomSheetManager.addControl(rvTrackingWorkPrimary);
        bottomSheetManager.addControl(rvTrackingWorkSecondary);
        bottomSheetManager.addControl(rvTrackingFinalizedPrimary);
        bottomSheetManager.addControl(rvTrackingFinalizedSecondary);
        bottomSheetManager.create();
    }

    /**
     * Builds a non-cancelable dialog from dialog_tracking and shows it centred, 290 dp wide. Both
     * the confirm button and the cancel text only dismiss it.
     */
    private void showDialog(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(view.getContext());
        dialogBuilder.setCancelable(false);
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_tracking, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // dp2px converts 290 dp to pixels for this display's density.
        wlp.width = DensityUtil.dp2px(this, 290f);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wlp);
        AppCompatButton btnConfirm = (AppCompatButton) dialogView.findViewById(R.id.btn_confirm);
        AppCompatTextView tvNoAttendA = (AppCompatTextView) dialogView.findViewById(R.id.tv_cancel);
        btnConfirm.setOnClickListener(v -> confirmDialogDismiss(alertDialog, v));
        tvNoAttendA.setOnClickListener(v -> cancelDialogDismiss(alertDialog, v));
    }

    private static void confirmDialogDismiss(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private static void cancelDialogDismiss(AlertDialog alertDialog, View view) {

        alertDialog.dismiss();
    }

    /**
     * Shows the error dialog only while the view exists; its callback finishes the activity.
     */
    private void showMessageError(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogError(this, "Lo sentimos", message, this::finish);
        }
    }

    /**
     * Runs once the map is ready. It clears the map, applies the night style, and hands marker,
     * info-window and camera-idle events to the cluster manager before requesting the tracking
     * data, so every later redraw finds gMap and mClusterManager set.
     */
    @Override
    public void onMapReady(@NonNull @NotNull GoogleMap googleMap) {
        gMap = googleMap;
        gMap.clear();
        gMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_night_mode));
        gMap.getUiSettings().setMapToolbarEnabled(false);
        gMap.getUiSettings().setAllGesturesEnabled(true);
        mClusterManager = new ClusterManager<>(this, gMap);
        markerMixerClusterRenderer = new NewMarkerMixerClusterRenderer(this, gMap, mClusterManager);
        mClusterManager.setRenderer(markerMixerClusterRenderer);
        // The clustering algorithm groups items closer than 10 in its distance measure.
        mClusterManager.getAlgorithm().setMaxDistanceBetweenClusteredItems(10);
        gMap.setOnCameraIdleListener(mClusterManager);
        gMap.setOnMarkerClickListener(mClusterManager);
        gMap.setOnInfoWindowClickListener(mClusterManager);
        // Replaces the cluster manager registration made just above; onCameraIdle forwards to the
        // cluster manager instead.
        gMap.setOnCameraIdleListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        cardStatusListener();
        // The stored service token is passed with workCode and dateOrder to the data request.
        String token = preferenceUtils.readTokenServicePreference();
        presenter.getDataTracking(workCode, dateOrder, token);
    }


    /**
     * Does nothing unless the focused dispatch's mixer is on the map and both its coordinates are
     * non-empty. In that case it zooms to the point and marks that mixer as the only selected one.
     */
    private void onStatusCardClick() {
        if (isExistInMap(trackingDispatch)) {
            String cooX = trackingDispatch.getCoordinateX();
            String cooY = trackingDispatch.getCoordinateY();
            if (cooX != null && !cooX.isEmpty() && cooY != null && !cooY.isEmpty()) {
                showPositionMarker(new LatLng(Double.parseDouble(cooX), Double.parseDouble(cooY)));
                resetMixerGpsSelected(trackingDispatch.getDocumentTransport(), true);
            }
        }
    }


    /**
     * A null dispatch is never on the map. Otherwise the result is true once any mixer with the
     * same transport code is marked shown, so a mixer hidden by its checkbox counts as absent.
     */
    private boolean isExistInMap(TrackingDispatch trackingDispatch) {
        if (trackingDispatch != null)
            for (MixerGps mixerGps : listMixersGps) {
                if (mixerGps.getTransportCode().equals(trackingDispatch.getDocumentTransport())) {
                    if (mixerGps.isShowed()) {
                        return true;
                    }
                }
            }
        return false;
    }

    /**
     * If the mixer is absent from the map, hides the bottom sheet, shows the standalone dispatch
     * card and disables both tabs with greyed styling. If it is present, it does the reverse.
     */
    private void validateFinishedStatus() {
        if (!isExistInMap(trackingDispatch)) {
            clTrackingInformation.setVisibility(View.GONE);
            clDispatchInfo.setVisibility(View.VISIBLE);
            rlTabTracking.setEnabled(false);
            rlTabDispatch.setEnabled(false);
            rlTabSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_selected_disabled));
            llTabs.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTabsBackgroundDisabled));
            ivTabDispatch.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorTabIconDisabled));
            return;
        }
        clTrackingInformation.setVisibility(View.VISIBLE);
        clDispatchInfo.setVisibility(View.GONE);
        rlTabTracking.setEnabled(true);
        rlTabDispatch.setEnabled(true);
        rlTabSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_tab_selected));
        llTabs.setBackgroundColor(ContextCompat.getColor(this, R.color.colorIconPrimaryCC));
        ivTabDispatch.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorTabIconEnabled));
    }

    /**
     * Redraws the map from dataTracking first, so the markers drawn carry the flags as they were
     * on entry. It then marks only the mixer whose code equals transportCode with isSelected: with
     * codes A, B and C and transportCode B, B gets isSelected and A and C get false. A null or
     * empty code on either side gives false.
     */
    private void resetMixerGpsSelected(String transportCode, boolean isSelected) {
        refreshAllCoordinatesPosition(dataTracking, listMixersGps);
        for (MixerGps mixerGps : listMixersGps) {
            if (transportCode == null || transportCode.isEmpty() || mixerGps.getTransportCode() == null || mixerGps.getTransportCode().isEmpty()) {
                mixerGps.setSelected(false);
                continue;
            }
            if (transportCode.equals(mixerGps.getTransportCode())) {
                mixerGps.setSelected(isSelected);
                continue;
            }
            mixerGps.setSelected(false);
        }
    }

    /**
     * Centres on latLng with no bearing or tilt at zoom 30, which the map limits to its maximum
     * zoom, then asks the presenter for a TYPE_ZOOM callback with 600 and 0.
     */
    private void showPositionMarker(LatLng latLng) {
        cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(30)
                .bearing(0)
                .tilt(0)
                .build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        gMap.animateCamera(cameraUpdate);
        presenter.focusZoomAnimateCamera(600, 0, "TYPE_ZOOM");
    }

    /**
     * Callback for the presenter's timed camera requests. TYPE_ZOOM replays cameraPosition.
     * TYPE_RESET fits latLngBounds into the given size and sets map padding of 30 left, 40 right,
     * marginTop on top and distancePixel at the bottom. Any other type does nothing.
     */
    @Override
    public void startAnimateCamera(Integer heightPixels, Integer widthPixels, Integer distancePixel, Integer marginTop, String type) {

        switch (type) {
            case "TYPE_ZOOM":
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                gMap.animateCamera(cameraUpdate);
                break;
            case "TYPE_RESET":
                // cameraUpdate was declared in the first case; switch cases share one scope, so it
                // is reused here.
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, widthPixels, heightPixels, distancePixel);
                gMap.setPadding(30, marginTop, 40, distancePixel); // (LEFT - TOP - RIGHT - BOTTOM)
                gMap.animateCamera(cameraUpdate);
                break;
        }
    }

    /**
     * Fits latLngBounds to the full display with padding of 23 percent of its width, for example
     * 248 pixels on a 1080-pixel display. A reset animates and asks the presenter to repeat
     * TYPE_RESET, with 500 and 0 when automatic and 730 and 3 otherwise. A non-reset jumps the
     * camera. Null bounds leave the camera alone.
     */
    private void startPosition(Boolean isReset, Boolean automatic) {
        if (latLngBounds != null) {
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int padding = (int) (width * 0.23);
            // Passing the width and height explicitly lets the bounds update be built without
            // waiting for map layout.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, padding);

            if (isReset) {
                gMap.animateCamera(cu);
                if (automatic) {
                    presenter.repeatFocusZoomAnimateCamera(500, 0, "TYPE_RESET");
                } else {
                    presenter.repeatFocusZoomAnimateCamera(730, 3, "TYPE_RESET");
                }
            } else {
                gMap.moveCamera(cu);
            }
        }
    }

    /**
     * Clears markers and clusters, then redraws both endpoints and the mixers. A missing or empty
     * coordinate becomes 0.0, so the marker and the bounds include that point instead of skipping
     * it as setupInitCoordinates does. dataTracking must be non-null.
     */
    public void refreshAllCoordinatesPosition(DataTracking dataTracking, ArrayList<MixerGps> listMixerGps) {
        gMap.clear();
        mClusterManager.clearItems();
        // Re-clusters the now empty item set before anything is added again.
        mClusterManager.cluster();
        LatLng latlngStart = new LatLng(
                Double.parseDouble(dataTracking.getFactoryLat() != null
                        && !dataTracking.getFactoryLat().isEmpty() ? dataTracking.getFactoryLat() : "0.0"),
                Double.parseDouble(dataTracking.getFactoryLng() != null
                        && !dataTracking.getFactoryLng().isEmpty() ? dataTracking.getFactoryLng() : "0.0"));

        initPaintCoordinates(latlngStart, dataTracking.getFactoryName() != null ? dataTracking.getFactoryName() : "", "start");

        LatLng latlngEnd = new LatLng(
                Double.parseDouble(dataTracking.getWorkLatitud() != null && !dataTracking.getWorkLatitud().isEmpty() ? dataTracking.getWorkLatitud() : "0.0"),
                Double.parseDouble(dataTracking.getWorkLongitud() != null && !dataTracking.getWorkLongitud().isEmpty() ? dataTracking.getWorkLongitud() : "0.0"));
        initPaintCoordinates(latlngEnd, dataTracking.getWorkAddress() != null ? dataTracking.getWorkAddress() : "", "end");

        // Bounds restart from the two endpoints; setUpClusterManager then widens them with each
        // mixer it adds.
        builder = new LatLngBounds.Builder();
        builder.include(latlngStart);
        builder.include(latlngEnd);
        latLngBounds = builder.build();
        setUpClusterManager(listMixerGps, dataTracking);
    }

    public void setUpClusterManager(ArrayList<MixerGps> listMixerGps, DataTracking dataTracking) {
        addAllMixerCluster(listMixerGps, dataTracking);
        mClusterManager.cluster();
    }

    /**
     * The first pass only logs transport codes that appear more than once; it changes nothing and
     * costs n squared comparisons. The second pass adds only mixers that are both dispatched and
     * shown.
     */
    private void addAllMixerCluster(ArrayList<MixerGps> listMixerGps, DataTracking dataTracking) {
        for (MixerGps event : listMixerGps) {
            int count = 0;
            for (MixerGps event2 : listMixerGps) {
                if (event.getTransportCode() != null && event2.getTransportCode() != null) {
                    if (event.getTransportCode().equals(event2.getTransportCode())) {
                        count++;
                    }
                }

            }
            if (count > 1) {
                Log.i("TRACKING-DUPLICATE", "DUPLICATE " + event.getTransportCode());
            }
        }

        for (MixerGps mixerGps : listMixerGps) {
            if (mixerGps.getDispatchedStatus() && mixerGps.isShowed()) {
                String type = "";
                int numberMixer = 0;
                String plaque = "";

                // Among non-finalized statuses, the last dispatch whose transport code matches
                // sets numberMixer and plaque. type ends as the type of the last order item of the
                // last status, whatever that status is.
                for (TypesTracking typesTracking : dataTracking.getTypes()) {
                    if (!typesTracking.getOrderMessage().equals(DISPATCH_ACTIVE_FINALIZED_MESSAGE))
                        for (OrderItemTracking orderItemTracking : typesTracking.getOrderItems()) {
                            for (TrackingDispatch trackingDispatch : orderItemTracking.getTrackingDispatchArrayList()) {
                                if (trackingDispatch.getDocumentTransport().equals(mixerGps.getTransportCode())) {
                                    numberMixer = trackingDispatch.getOrder();
                                    plaque = trackingDispatch.getNroMaterial();
                                }
                            }
                        }
                    for (OrderItemTracking orderItemTracking : typesTracking.getOrderItems()) {
                        type = orderItemTracking.getType();
                    }
                }
                MixerCluster mixerCluster = new MixerCluster();
                mixerCluster.setPosition(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
                mixerCluster.setDirection(mixerGps.getDirection());
                mixerCluster.setNumMixer(String.valueOf(numberMixer));
                mixerCluster.setPlaque(mixerGps.getPlaque());
                mixerCluster.setTransportCode(mixerGps.getTransportCode());
                mixerCluster.setDispatchedStatus(mixerGps.getDispatchedStatus());
                mixerCluster.setSelected(mixerGps.isSelected());
                mixerCluster.setType(type);


                // Inside this branch getDispatchedStatus() is true, so the test reduces to a
                // non-zero order number, meaning a non-finalized dispatch matched. The mixer is
                // added only if that dispatch's material number equals the mixer's plaque: order 3
                // with both P9 is added, while P8 against P9, or no match (order 0), is skipped.
                if (!mixerCluster.getNumMixer().equals("0") || !mixerCluster.getDispatchedStatus()) {
                    if (plaque.equals(mixerCluster.getPlaque())) {
                        mClusterManager.addItem(mixerCluster);
                        builder.include(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
                        latLngBounds = builder.build();
                    }
                }
            }
        }
    }

    /**
     * start draws the plant icon and end the work-site icon, both centred on the point and at
     * z-index 100 so they sit above markers with lower z-index. Any other position value draws
     * nothing.
     */
    private void initPaintCoordinates(LatLng latlng, String area, String position) {
        switch (position) {
            case "start":
                markerOptions = new MarkerOptions()
                        .position(latlng)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mapbox_marker_icon_default));

                gMap.addMarker(markerOptions).setZIndex(100);
                break;
            case "end":
                markerOptions = new MarkerOptions()
                        .position(latlng)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_work_explode));
                gMap.addMarker(markerOptions).setZIndex(100);
                break;
        }
    }

    /**
     * Each endpoint is drawn and included only when both of its coordinates are non-empty.
     * Building bounds with no included point throws IllegalStateException, so without either pair
     * there are no bounds and startPosition leaves the camera.
     */
    public void setupInitCoordinates(DataTracking dataTracking) {
        builder = new LatLngBounds.Builder();
        boolean hasPoint = false;
        if (dataTracking.getFactoryLat() != null && !dataTracking.getFactoryLat().equals("") && dataTracking.getFactoryLng() != null && !dataTracking.getFactoryLng().equals("")) {
            double latStart = Double.parseDouble(dataTracking.getFactoryLat());
            double lngStart = Double.parseDouble(dataTracking.getFactoryLng());
            LatLng latlngStart = new LatLng(latStart, lngStart);
            initPaintCoordinates(latlngStart, dataTracking.getFactoryName(), "start");
            builder.include(latlngStart);
            hasPoint = true;
        }
        if (dataTracking.getWorkLatitud() != null && !dataTracking.getWorkLatitud().equals("") && dataTracking.getWorkLongitud() != null && !dataTracking.getWorkLongitud().equals("")) {
            double latEnd = Double.parseDouble(dataTracking.getWorkLatitud());
            double lngEnd = Double.parseDouble(dataTracking.getWorkLongitud());
            LatLng latlngEnd = new LatLng(latEnd, lngEnd);
            initPaintCoordinates(latlngEnd, dataTracking.getWorkAddress(), "end");
            builder.include(latlngEnd);
            hasPoint = true;
        }
        latLngBounds = hasPoint ? builder.build() : null;
        // A first load jumps the camera to the bounds without animation; the automatic flag only
        // matters for resets.
        startPosition(false, false);
    }


    /**
     * Finishes with RESULT_CANCELED and an empty result intent.
     */
    private void goBack() {

        Intent result = new Intent();
        setResult(RESULT_CANCELED, result);
        finish();
    }

    /**
     * Attached from onMapReady, so the card only reacts once gMap exists.
     */
    private void cardStatusListener() {
        clStatus.setOnClickListener(view -> onStatusCardClick());
    }

    /**
     * Looks for the order item whose id equals id, then for its dispatch whose transport code
     * equals the serialized dispatch's first code or, without one, documentTransport; the last
     * match wins. Only a match sets the trackingDispatch field; with none, freshly built objects
     * reach setupCurrentDispatchInfo. dataTracking is stored before the card is filled.
     */
    @SuppressLint("DefaultLocale")
    private void setCurrentDispatchInfo(DataTracking dataTracking) {
        TypesTracking tempTypesTracking = new TypesTracking();
        OrderItemTracking tempOrderItemsTracking = new OrderItemTracking();
        TrackingDispatch tempTrackingDispatch = new TrackingDispatch();

        for (TypesTracking typesTracking : dataTracking.getTypes()) {
            for (OrderItemTracking orderItemTracking : typesTracking.getOrderItems()) {
                if (orderItemTracking.getId().equals(id)) {
                    for (TrackingDispatch trackingDispatch1 : orderItemTracking.getTrackingDispatchArrayList()) {
                        String document_transport;
                        if (dispatch != null) {
                            document_transport = dispatch.getDocumentTransport().get(0);
                        } else {
                            document_transport = documentTransport;
                        }

                        if (trackingDispatch1.getDocumentTransport().equals(document_transport)) {
                            trackingDispatch = trackingDispatch1;
                            tempTrackingDispatch = trackingDispatch1;
                            tempOrderItemsTracking = orderItemTracking;
                            tempTypesTracking = typesTracking;
                        }
                    }
                }
            }

        }

        this.dataTracking = dataTracking;
        setupCurrentDispatchInfo(dataTracking, tempTypesTracking, tempOrderItemsTracking, tempTrackingDispatch);
    }


    /**
     * Order matters here. The data is cached first for the tab handlers, setCurrentDispatchInfo
     * stores dataTracking before any redraw needs it, and listMixersGps is rebuilt before
     * real-time GPS starts with it. Each status list is then split by id into primary and
     * secondary lists for the six adapters.
     */
    @Override
    public void dataTrackingSuccess(DataTracking dataTracking) {
        if (dispatch != null) {
            TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingActiveOk(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getId(), dispatch.getOrderSapCode(), dispatch.getWorkCode(), dispatch.getWorkName());
        }

        preferenceUtils.writeDataTrackingPreference(dataTracking);
        setCurrentDispatchInfo(dataTracking);
        setupInitCoordinates(dataTracking);
        setDataListMixer(dataTracking);
        startRealTimeListMixerGPS(dataTracking, listMixersGps);
        ArrayList<OrderItemTracking> orderItemProgressList = getOrderItemsTracking(dataTracking, DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE);
        ArrayList<OrderItemTracking> orderItemProgressPrimaryList = getOrderItemsTrackingPrimary(orderItemProgressList, id);
        ArrayList<OrderItemTracking> orderItemProgressSecondaryList = getOrderItemsTrackingSecondary(orderItemProgressList, id);
        ArrayList<OrderItemTracking> orderItemWorkList = getOrderItemsTracking(dataTracking, DISPATCH_ACTIVE_IN_WORK_MESSAGE);
        ArrayList<OrderItemTracking> orderItemWorkPrimaryList = getOrderItemsTrackingPrimary(orderItemWorkList, id);
        ArrayList<OrderItemTracking> orderItemWorkSecondaryList = getOrderItemsTrackingSecondary(orderItemWorkList, id);
        ArrayList<OrderItemTracking> orderItemFinalizedList = getOrderItemsTracking(dataTracking, DISPATCH_ACTIVE_FINALIZED_MESSAGE);
        ArrayList<OrderItemTracking> orderItemFinalizedPrimaryList = getOrderItemsTrackingPrimary(orderItemFinalizedList, id);
        ArrayList<OrderItemTracking> orderItemFinalizedSecondaryList = getOrderItemsTrackingSecondary(orderItemFinalizedList, id);

        // true goes to the three primary adapters and false to the three secondary ones; all
        // receive the same work and factory names.
        orderItemProgressAdapter.loadItems(orderItemProgressPrimaryList, dataTracking.getWorkName(), dataTracking.getFactoryName(), true);
        orderItemProgressSecondaryAdapter.loadItems(orderItemProgressSecondaryList, dataTracking.getWorkName(), dataTracking.getFactoryName(), false);
        orderItemWorkAdapter.loadItems(orderItemWorkPrimaryList, dataTracking.getWorkName(), dataTracking.getFactoryName(), true);
        orderItemWorkSecondaryAdapter.loadItems(orderItemWorkSecondaryList, dataTracking.getWorkName(), dataTracking.getFactoryName(), false);
        orderItemFinalizedAdapter.loadItems(orderItemFinalizedPrimaryList, dataTracking.getWorkName(), dataTracking.getFactoryName(), true);
        orderItemFinalizedSecondaryAdapter.loadItems(orderItemFinalizedSecondaryList, dataTracking.getWorkName(), dataTracking.getFactoryName(), false);

        showHideMixersDetail(DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE, orderItemProgressList, orderItemProgressPrimaryList, orderItemProgressSecondaryList, tvEmptyProgressPrimaryMessage, rvTrackingProgressPrimary, rvTrackingProgressSecondary, llSeeMoreDispatchesProgress, getResources().getString(R.string.there_are_no_vehicles_en_route), getResources().getString(R.string.no_delivery_progress_message));
        showHideMixersDetail(DISPATCH_ACTIVE_IN_WORK_MESSAGE, orderItemWorkList, orderItemWorkPrimaryList, orderItemWorkSecondaryList, tvEmptyWorkMessage, rvTrackingWorkPrimary, rvTrackingWorkSecondary, llSeeMoreDispatchesWork, getResources().getString(R.string.no_delivery_en_obra_message), getResources().getString(R.string.no_delivery_en_obra_message));
        showHideMixersDetail(DISPATCH_ACTIVE_FINALIZED_MESSAGE, orderItemFinalizedList, orderItemFinalizedPrimaryList, orderItemFinalizedSecondaryList, tvEmptyFinalizedMessage, rvTrackingFinalizedPrimary, rvTrackingFinalizedSecondary, llSeeMoreDispatchesFinalized, getResources().getString(R.string.no_delivered_message), getResources().getString(R.string.no_delivered_message));
    }


    /**
     * Collects the order item ids of the in-progress and in-work statuses, leaving out finalized
     * ones, and starts real-time GPS for them with the current mixer list. A null presenter skips
     * the start.
     */
    private void startRealTimeListMixerGPS(DataTracking dataTracking, ArrayList<MixerGps> listMixerGps) {
        ArrayList<String> ids = new ArrayList<>();

        for (TypesTracking typesTracking : dataTracking.getTypes()) {
            if (typesTracking.getOrderMessage().equals(DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE) || typesTracking.getOrderMessage().equals(DISPATCH_ACTIVE_IN_WORK_MESSAGE)) {
                for (OrderItemTracking orderItemTracking : typesTracking.getOrderItems()) {
                    ids.add(orderItemTracking.getId());
                    Log.d("REALTIME", "ID: " + orderItemTracking.getId());
                }
            }
        }
        if (presenter != null)
            presenter.startRealTimeListMixerGPS(ids, listMixerGps);
    }

    /**
     * Concatenates the items of every status whose message equals message. Null statuses give an
     * empty list, which showHideMixersDetail treats as no items.
     */
    private ArrayList<OrderItemTracking> getOrderItemsTracking(DataTracking dataTracking, String message) {
        ArrayList<OrderItemTracking> orderItemsTrackingList = new ArrayList<>();
        if (dataTracking.getTypes() != null) {
            for (TypesTracking typesTracking : dataTracking.getTypes()) {
                if (typesTracking.getOrderMessage().equals(message)) {
                    orderItemsTrackingList.addAll(typesTracking.getOrderItems());
                }
            }
        }
        return orderItemsTrackingList;
    }

    /**
     * Keeps items whose id equals idDispatch; a null idDispatch matches nothing, which leaves
     * every item to the secondary list.
     */
    private ArrayList<OrderItemTracking> getOrderItemsTrackingPrimary(ArrayList<OrderItemTracking> orderItemsTrackingList, String idDispatch) {
        ArrayList<OrderItemTracking> orderItemsTrackingListPrimary = new ArrayList<>();
        for (OrderItemTracking orderItemTracking : orderItemsTrackingList) {
            if (orderItemTracking.getId().equals(idDispatch)) {
                orderItemsTrackingListPrimary.add(orderItemTracking);
            }
        }
        return orderItemsTrackingListPrimary;
    }

    /**
     * Complement of the primary split, keeping the original order.
     */
    private ArrayList<OrderItemTracking> getOrderItemsTrackingSecondary(ArrayList<OrderItemTracking> orderItemsTrackingList, String idDispatch) {
        ArrayList<OrderItemTracking> orderItemsTrackingListSecondary = new ArrayList<>();
        for (OrderItemTracking orderItemTracking : orderItemsTrackingList) {
            if (!orderItemTracking.getId().equals(idDispatch)) {
                orderItemsTrackingListSecondary.add(orderItemTracking);
            }
        }
        return orderItemsTrackingListSecondary;
    }

    /**
     * Fills the status card. In progress, origin time comes from the D1 event; otherwise origin
     * comes from D1 and destination from D2. An exception in the try block is printed, and the
     * rest of the card is still filled.
     */
    private void setupCurrentDispatchInfo(DataTracking dataTracking, TypesTracking typesTracking, OrderItemTracking orderItemTracking, TrackingDispatch trackingDispatch) {
        String origingTime = "";
        String destinyTime = "";

        try {
            if (typesTracking.getOrderMessage().equals(DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE)) {
                tvEstimatedArrival.setVisibility(View.GONE);
                tvArrivalDate.setVisibility(View.GONE);
                if (!trackingDispatch.getEvents().isEmpty()) {
                    for (Events events : trackingDispatch.getEvents()) {

                        if (events.getCode().equals("D1")) {
                            origingTime = events.getOriginTime() != null ? events.getOriginTime() : "";
                        }
                        // The placeholder is set on every event, so any non-empty event list shows
                        // it as the destination time.
                        destinyTime = ("-- : --");
                    }
                }
            } else {
                tvEstimatedArrival.setVisibility(View.VISIBLE);
                tvArrivalDate.setVisibility(View.VISIBLE);
                if (!trackingDispatch.getEvents().isEmpty()) {
                    for (Events events : trackingDispatch.getEvents()) {
                        if (events.getCode().equals("D1")) {
                            origingTime = events.getOriginTime() != null ? events.getOriginTime() : ("");
                        }
                        if (events.getCode().equals("D2")) {
                            destinyTime = events.getDestinyTime() != null ? events.getDestinyTime() : ("");
                        }
                    }
                }
                // Upper-casing with the root locale converts letters the same way on any device.
                tvArrivalDate.setText(destinyTime.toUpperCase(Locale.ROOT));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvProduct.setText(DeviceUtil.capitalize(orderItemTracking.getType() != null ? orderItemTracking.getType().trim() : ""));
        tvMaterial.setText(orderItemTracking.getMaterial() != null ? orderItemTracking.getMaterial().toUpperCase(Locale.ROOT).trim() : "");
        tvNumberMixer.setText(String.valueOf(trackingDispatch.getOrder()));
        tvState.setText(typesTracking.getOrderMessage() != null ? typesTracking.getOrderMessage() : "");
        tvVolume.setText(orderItemTracking.getQuantity() != null ? orderItemTracking.getQuantity() : "0.0");
        String und = "";

        // The unit strings m3 and m2 become m³ and m²; any other unit is shown as given, and null
        // is shown as empty.
        if ("m3".equals(orderItemTracking.getUnit())) {
            und = "m³";
        } else if ("m2".equals(orderItemTracking.getUnit())) {
            und = "m²";
        } else {
            und = orderItemTracking.getUnit() != null ? orderItemTracking.getUnit() : "";
        }

        tvDispatchedVolumeUnit.setText(und);
        // The total reads the volume label, a space, the quantity with one decimal, then the unit
        // with no space before it.
        tvVolumenTotal.setText(getResources().getString(R.string.volume_amount).concat(" ").concat(NumberUtil.convertStringToNumberOneDecimal(orderItemTracking.getQuantity() != null ? orderItemTracking.getQuantity() : "0.0")).concat(und));

        String typeUpper = orderItemTracking.getType() != null ? orderItemTracking.getType().toUpperCase(Locale.ROOT) : "";
        // CONCRETO takes quantityDispatch with a space before the unit. Any other type picks the
        // light or heavy icon by whether it equals PREFABRICADOS LIVIANOS, and shows quantity with
        // the unit appended directly.
        if (!typeUpper.equals("CONCRETO")) {
            if (typeUpper.equals("PREFABRICADOS LIVIANOS")) {
                Glide.with(this).load(R.drawable.ic_tracking_liviano_unselect).into(ivMixer);
            } else {
                Glide.with(this).load(R.drawable.ic_tracking_pesados_unselect).into(ivMixer);
            }
            tvDispatchedVolume.setText(NumberUtil.convertStringToNumberOneDecimal(trackingDispatch.getQuantity() != null ? trackingDispatch.getQuantity() : "0.0"));
            tvVolumenAndDispatch.setText(getResources().getString(R.string.dispatched_volume_amount).concat(" ").concat(NumberUtil.convertStringToNumberOneDecimal(trackingDispatch.getQuantity() != null ? trackingDispatch.getQuantity() : "0.0")).concat(und).concat(" | Despacho ").concat(String.valueOf(trackingDispatch.getOrder())).concat(" de").concat(trackingDispatch.getDispatchLength()));
        } else {
            tvDispatchedVolume.setText(NumberUtil.convertStringToNumberOneDecimal(trackingDispatch.getQuantityDispatch() != null ? trackingDispatch.getQuantityDispatch() : "0.0"));
            tvVolumenAndDispatch.setText(getResources().getString(R.string.dispatched_volume_amount).concat(" ").concat(NumberUtil.convertStringToNumberOneDecimal(trackingDispatch.getQuantityDispatch() != null ? trackingDispatch.getQuantityDispatch() : "0.0")).concat(" ").concat(und).concat(" | Despacho ").concat(String.valueOf(trackingDispatch.getOrder())).concat(" de").concat(this.trackingDispatch.getDispatchLength()));
        }

        // The factory address is looked up from its coordinates, using 0.0 for any that are
        // missing; stringBuffer2 is handed to setCapitalizeFirstLetter with the work address.
        StringBuffer stringBuffer2 = new StringBuffer();
        LatLng latLngFactory = new LatLng(Double.parseDouble(dataTracking.getFactoryLat() != null && !dataTracking.getFactoryLat().isEmpty() ? dataTracking.getFactoryLat() : "0.0"), Double.parseDouble(dataTracking.getFactoryLng() != null && !dataTracking.getFactoryLng().isEmpty() ? dataTracking.getFactoryLng() : "0.0"));
        tvOrigin.setText(dataTracking.getFactoryName() != null ? dataTracking.getFactoryName() : "");
        tvOriginAddress.setText(Utils.getAddress(this, latLngFactory));
        tvOrirginTime.setText(origingTime);
        tvDestinyAddress.setText(Utils.setCapitalizeFirstLetter(dataTracking.getWorkAddress() != null ? dataTracking.getWorkAddress() : "", stringBuffer2));
        tvDestiny.setText(dataTracking.getWorkName() != null ? dataTracking.getWorkName() : "");
        tvDestinyTime.setText(destinyTime);
        // These listeners are set on every successful load, each replacing the previous one.
        llSeeMoreDispatchesProgress.setOnClickListener(view -> onProgressExpandClick());
        llSeeMoreDispatchesWork.setOnClickListener(view -> onWorkExpandClick());
        llSeeMoreDispatchesFinalized.setOnClickListener(view -> onFinalizedExpandClick());
    }


    /**
     * Rebuilds listMixersGps from every dispatch in progress or in work, one entry per dispatch,
     * each marked dispatched and shown. The location is X and Y joined by a comma, so 1.5 and 2.5
     * give 1.5,2.5; null values become the text null through string concatenation.
     */
    private void setDataListMixer(DataTracking dataTracking) {
        listMixersGps.clear();

        for (TypesTracking typesTracking : dataTracking.getTypes()) {
            if (typesTracking.getOrderMessage().equals(DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE) || typesTracking.getOrderMessage().equals(DISPATCH_ACTIVE_IN_WORK_MESSAGE)) {
                for (OrderItemTracking orderItemTracking : typesTracking.getOrderItems()) {
                    for (TrackingDispatch trackingDispatch1 : orderItemTracking.getTrackingDispatchArrayList()) {
                        MixerGps mixerGps = new MixerGps();
                        String gpsLocation = trackingDispatch1.getCoordinateX() + "," + trackingDispatch1.getCoordinateY();
                        mixerGps.setTransportCode(trackingDispatch1.getDocumentTransport());
                        mixerGps.setGpsLocation(gpsLocation);
                        mixerGps.setNumMixer(String.valueOf(trackingDispatch1.getOrder()));
                        mixerGps.setPlaque(trackingDispatch1.getNroMaterial());
                        mixerGps.setDispatchedStatus(true);
                        mixerGps.setShowed(true);
                        listMixersGps.add(mixerGps);
                    }

                }
            }
        }
    }

    /**
     * Errors from the real-time listeners are only logged.
     */
    @Override
    public void firebaseCallError(String error) {
        Log.e("FIREBASE ERROR", "error: " + error);
    }

    /**
     * Records the failure when a dispatch was passed, resets a ready map to its starting style at
     * fixed coordinates and zoom 10, and shows a server-unavailable toast. The screen stays open.
     */
    @Override
    public void dataTrackingError(String error) {
        if (dispatch != null) {
            TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingActiveError(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getId(), dispatch.getOrderSapCode(), dispatch.getWorkCode(), dispatch.getWorkName(), error);
        }

        if (gMap != null) {
            gMap.clear();
            gMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_night_mode));
            gMap.getUiSettings().setMapToolbarEnabled(false);
            gMap.getUiSettings().setAllGesturesEnabled(true);
            LatLng latLng = new LatLng(-12.0464, -77.0428);
            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
        }
        Toast.makeText(this, getString(R.string.server_unavailable), Toast.LENGTH_LONG).show();
    }

    /**
     * Acts only while the currently focused dispatch, not the clicked one, is on the map. The
     * first mixer with the clicked transport code becomes the focus: the camera zooms to its GPS
     * point and only that mixer is selected. A click with no matching mixer changes nothing.
     */
    @Override
    public void onItemMixerClick(TrackingDispatch trackingDispatch) {
        if (isExistInMap(this.trackingDispatch)) {
            for (MixerGps mixerGps : listMixersGps) {
                if (trackingDispatch.getDocumentTransport().equals(mixerGps.getTransportCode())) {
                    this.trackingDispatch = trackingDispatch;
                    if (dispatch != null) {
                        TrackingAnalytics.getInstance(this).fbaTrackingSelectCard(preferenceUtils.readUserPreference(), getString(R.string.tracking_select_card_click_text), dispatch.getId(), dispatch.getOrderSapCode(), dispatch.getWorkCode(), dispatch.getWorkName(), CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
                    }
                    showPositionMarker(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
                    resetMixerGpsSelected(this.trackingDispatch.getDocumentTransport(), true);
                    break;
                }
            }
        }
    }

    /**
     * The clicked dispatch's checkbox decides whether its mixer is drawn; if it is the focused
     * dispatch, the field's checked state is synced and the mixer deselected. Only the first mixer
     * with that code is updated, and this.trackingDispatch must be non-null.
     */
    @Override
    public void onItemCheckMixer(TrackingDispatch trackingDispatch) {

        for (MixerGps mixerGps : listMixersGps) {
            if (trackingDispatch.getDocumentTransport().equals(mixerGps.getTransportCode())) {

                mixerGps.setShowed(trackingDispatch.isChecked());

                if (this.trackingDispatch.getDocumentTransport().equals(trackingDispatch.getDocumentTransport())) {
                    this.trackingDispatch.setChecked(trackingDispatch.isChecked());
                    // CANCELAR CAMBIO DE COLOR
                    mixerGps.setSelected(false);
                }

                // The map is redrawn from the cached tracking preference rather than the
                // dataTracking field. It must still hold data, so it only works after a
                // successful load and while the screen is resumed.
                refreshAllCoordinatesPosition(preferenceUtils.readDataTrackingPreference(), listMixersGps);
                break;
            }
        }
    }

    /**
     * Clears the presenter's pending tracking subscriptions; called from onBack.
     */
    private void removeTrackingDisposables() {
        presenter.removeTrackingDisposables();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pending real-time updates and the cached tracking data are both dropped on pause. The
        // Firebase listeners keep running, and onResume writes the last loaded data back.
        presenter.removeTrackingDisposables();
        preferenceUtils.removeDataTrackingPreference();
    }

    /**
     * Repeats the pause cleanup when the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.removeTrackingDisposables();
        preferenceUtils.removeDataTrackingPreference();
    }


    /**
     * Handles each GPS list. It carries the selected and shown flags from the previous list into
     * the new one, adopts the new list as listMixersGps, selects its first mixer when it has one,
     * and redraws from dataTracking. Through autoZoom, only the first update fits the camera.
     */
    @Override
    public void updateMarkerOnMap(ArrayList<MixerGps> listMixerGps, ArrayList<MixerGps> newListMixerGps) {

        gMap.clear();
        listMixersGps = updateListMixersGpsFromFirebase(listMixerGps);

        if (!listMixerGps.isEmpty()) {
            resetMixerGpsSelected(listMixerGps.get(0).getTransportCode(), true);
        }
        refreshAllCoordinatesPosition(dataTracking, listMixerGps);

        if (autoZoom) {
            autoZoom = false;
            startPosition(true, true);
        }

    }

    /**
     * Copies selected and shown by matching transport code from the old list, ignoring null or
     * empty codes. It then moves the focused dispatch's coordinates to its mixer's new location:
     * 1.5,2.5 sets X to 1.5 and Y to 2.5, while a value without a comma leaves them. Returns the
     * incoming list, modified in place.
     */
    private ArrayList<MixerGps> updateListMixersGpsFromFirebase(final ArrayList<MixerGps> listMixerGps) {
        for (MixerGps mixerGpsA : listMixersGps) {
            for (MixerGps mixerGpsB : listMixerGps) {
                if (mixerGpsA.getTransportCode() != null && !mixerGpsA.getTransportCode().isEmpty() && mixerGpsB.getTransportCode() != null && !mixerGpsB.getTransportCode().isEmpty()) {
                    if (mixerGpsA.getTransportCode().equals(mixerGpsB.getTransportCode())) {
                        mixerGpsB.setSelected(mixerGpsA.isSelected());
                        mixerGpsB.setShowed(mixerGpsA.isShowed());
                    }
                }
            }
        }

        for (MixerGps mixerGps : listMixerGps) {
            if (trackingDispatch != null && trackingDispatch.getDocumentTransport() != null && !trackingDispatch.getDocumentTransport().isEmpty() && mixerGps.getTransportCode() != null && !mixerGps.getTransportCode().isEmpty()) {
                if (trackingDispatch.getDocumentTransport().equals(mixerGps.getTransportCode())) {
                    String[] coordinates = mixerGps.getGpsLocation().split(",");
                    if (coordinates.length > 1) {
                        trackingDispatch.setCoordinateX(coordinates[COORDINATE_X]);
                        trackingDispatch.setCoordinateY(coordinates[COORDINATE_Y]);
                    }
                    break;
                }
            }
        }
        return listMixerGps;
    }

    /**
     * Stops both the tracking and the mixer GPS listeners; does nothing before the presenter
     * exists.
     */
    @Override
    public void stopListenersFirebase() {

        if (presenter != null) {
            presenter.stopListenerListTrackingFirebase();
            presenter.stopListenerListMixerGPSFirebase();
        }
    }

    /**
     * Flips the item's selection, refreshes the card from the cached preference, and makes the
     * item the only selected mixer, or deselects every mixer if the flip turned it off. Returning
     * false lets the map's default marker-click handling run as well.
     */
    @Override
    public boolean onClusterItemClick(MixerCluster item) {
        DataTracking dataTrackingLocal = preferenceUtils.readDataTrackingPreference();
        boolean isSelected = !item.isSelected();
        item.setSelected(isSelected);
        updateDataTrackingCardInformation(dataTrackingLocal, item);
        resetMixerGpsSelected(item.getTransportCode(), item.isSelected());
        return false;
    }

    /**
     * Finds the dispatch with the clicked transport code and takes its type, material, quantity,
     * unit, status and times, making it the focused dispatch. break leaves only the innermost
     * loop, so a later match in another order item or status overwrites these values. When there
     * are no statuses, a toast is shown instead.
     */
    @SuppressLint("DefaultLocale")
    private void updateDataTrackingCardInformation(DataTracking dataTrackingLocal, MixerCluster mixerCluster) {

        String type = "";
        String quantity = "";
        String material = "";
        String state = "";
        String destinyTime = "";
        String quantityDispatch = "";
        String und = "";
        String originTime = "";

        if (dataTrackingLocal.getTypes() != null) {
            for (TypesTracking typesTracking : dataTrackingLocal.getTypes()) {
                for (OrderItemTracking orderItemTracking : typesTracking.getOrderItems()) {
                    for (TrackingDispatch mTrackingDispatch : orderItemTracking.getTrackingDispatchArrayList()) {
                        if (mTrackingDispatch.getDocumentTransport().equals(mixerCluster.getTransportCode())) {
                            trackingDispatch = mTrackingDispatch;
                            type = orderItemTracking.getType();
                            material = orderItemTracking.getMaterial();
                            quantity = orderItemTracking.getQuantity() != null ? orderItemTracking.getQuantity() : "0.0";
                            und = orderItemTracking.getUnit();
                            state = typesTracking.getOrderMessage();
                            quantityDispatch = mTrackingDispatch.getQuantity();
                            if (!mTrackingDispatch.getEvents().isEmpty()) {
                                // Event handling matches setupCurrentDispatchInfo: in progress
                                // keeps the -- : -- placeholder for the destination, otherwise D2
                                // supplies it.
                                for (Events events : mTrackingDispatch.getEvents()) {
                                    if (state.equals(DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE)) {
                                        if (events.getCode().equals("D1")) {
                                            originTime = events.getOriginTime() != null ? events.getOriginTime() : ("");
                                        }
                                        destinyTime = ("-- : --");
                                    } else {
                                        if (events.getCode().equals("D1")) {
                                            originTime = events.getOriginTime() != null ? events.getOriginTime() : ("");
                                        }
                                        if (events.getCode().equals("D2")) {
                                            destinyTime = events.getDestinyTime() != null ? events.getDestinyTime() : ("");
                                        }
                                    }
                                }
                            }
                            break;
                        }

                    }
                }
            }
        } else {
            Toast.makeText(this, "No se encontraron tipos de Tracking disponibles.", Toast.LENGTH_SHORT).show();
        }

        // The formatting below parses and cuts the collected values without checks, so it relies
        // on a dispatch having matched with a non-empty type and numeric quantities.
        String numberOrder = String.valueOf(trackingDispatch.getOrder());
        // First letter upper case and the rest lower case: CONCRETO becomes Concreto.
        String typeA = type.substring(0, 1).toUpperCase().concat(type.substring(1).toLowerCase());
        // %.1f follows the default locale, so 12 becomes 12.0, or 12,0 where the comma is the
        // decimal mark.
        String quantityFormated = String.format("%.1f", Double.parseDouble(quantity));
        String volumeTotal = getResources().getString(R.string.volume_amount).concat(" ").concat(String.format("%.1f", Double.parseDouble(quantity))).concat(und);


        if (state.equals(DISPATCH_ACTIVE_IN_PROGRESS_MESSAGE)) {
            tvEstimatedArrival.setVisibility(View.GONE);
            tvArrivalDate.setVisibility(View.GONE);
        } else {
            tvEstimatedArrival.setVisibility(View.VISIBLE);
            tvArrivalDate.setVisibility(View.VISIBLE);
            tvArrivalDate.setText(destinyTime.toUpperCase(Locale.ROOT));
        }

        // Concrete reads quantityDispatch from the focused dispatch with a fixed m³ unit; other
        // types use the dispatch quantity with the raw unit.
        if (typeA.toUpperCase(Locale.ROOT).equals("CONCRETO")) {

            String dDispatch = String.format("%.1f", Double.parseDouble(trackingDispatch.getQuantityDispatch()));
            String dNumberPumps = getResources().getString(R.string.dispatched_volume_amount).concat(" ").concat(String.format("%.1f", Double.parseDouble(trackingDispatch.getQuantityDispatch()))).concat(" m³").concat(" | Despacho ").concat(String.valueOf(trackingDispatch.getOrder())).concat(" de").concat(trackingDispatch.getDispatchLength());

            tvVolumenAndDispatch.setText(dNumberPumps);
            tvDispatchedVolume.setText(dDispatch);
        } else {
            String volumeAndDispatch = getResources().getString(R.string.dispatched_volume_amount).concat(" ").concat(quantityDispatch).concat(und).concat(" | Despacho ").concat(String.valueOf(trackingDispatch.getOrder())).concat(" de").concat(trackingDispatch.getDispatchLength());
            tvVolumenAndDispatch.setText(volumeAndDispatch);
            tvDispatchedVolume.setText(String.format("%.1f", Double.parseDouble(quantityDispatch)));
        }

        tvProduct.setText(typeA);
        tvMaterial.setText(material);
        tvNumberMixer.setText(numberOrder);
        tvState.setText(state);
        tvVolume.setText(quantityFormated);

        // Only m3 is converted here, and volumeTotal was already built with the raw unit.
        if (und.equals("m3")) {
            und = "m³";
        }

        tvDispatchedVolumeUnit.setText(und);
        tvVolumenTotal.setText(volumeTotal);
        tvOrirginTime.setText(originTime.toUpperCase(Locale.ROOT));
        tvDestinyTime.setText(destinyTime.toUpperCase(Locale.ROOT));
    }


}
