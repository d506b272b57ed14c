/*
 * Shows live tracking for one order's dispatch on a Google map. The map carries factory and
 * destination markers, clustered mixer trucks and rotated bomb markers, alongside a horizontal
 * list of mixer cards, a dispatched-volume progress bar and a star-rating strip. Data reaches the
 * screen in three ways: from the intent extras, from the saved-state bundle when the map becomes
 * ready, or from TrackingActiveAllPresenter through the TrackingView callbacks. After the first
 * detail arrives, later changes come through the update* methods, updateMarkerOnMap and
 * isMarkedRemoved. The list fields, currentOrderTracking, the bounds builder and the flags
 * hasItems, autoZoom, autoGPS and isOpened are shared by all of these paths. Real-time listeners
 * are always stopped before they are started, and the lifecycle methods tear them down again.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.clustering.ClusterManager;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RvShowQualificationAdapter;
import com.pe.cp.egipto.adapter.TrackingActiveAdapter;
import com.pe.cp.egipto.analytics.QualificationAnalytics;
import com.pe.cp.egipto.analytics.TrackingAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.component.bluranimation.BlurTransformation;
import com.pe.cp.egipto.component.centermanager.CenterZoomLayoutManager;
import com.pe.cp.egipto.component.offsetitem.OffsetItemDecoration;
import com.pe.cp.egipto.component.progressbar.ProgressBarAnimation;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.MixerCluster;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.Qualification;
import com.pe.cp.egipto.domain.model.TrackingAction;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.tracking.fragment.TrackingInformationFragment;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingActiveAllPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.MarkerMixerClusterRenderer;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.TrackingView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickMixer;

import java.util.ArrayList;

/**
 * Serves as the view for TrackingActiveAllPresenter through the TrackingView interfaces. It also
 * handles cluster item taps, the information fragment's progress callback, clicks on the toolbar's
 * navigation icon and map readiness.
 */
@SuppressLint("NonConstantResourceId")
public class TrackingActiveAllActivity extends BaseActivity implements
        ClusterManager.OnClusterItemClickListener<MixerCluster>,
        TrackingInformationFragment.OnShowProgressBarListener,
        View.OnClickListener,
        OnMapReadyCallback,
        OnItemClickMixer,
        TrackingView.GetListTrackingRealTime,
        TrackingView.GetListMixersGpAndBombGps,
        TrackingView.GetTrackingActive,
        TrackingView.GetListFromView,
        TrackingView.StartAnimation,
        TrackingView.FirebaseRealTime,
        TrackingView.GetDispatch {

    /**
     * Intent extra keys. getCallingIntentTrackingActiveActivity writes them and handleIntent reads
     * them back when no serialized Dispatch was passed.
     */
    private static final String BUNDLE_ORDER_ID = "id";
    private static final String BUNDLE_ORDER_CODE = "order_code";
    private static final String BUNDLE_WORK_CODE = "work_code";
    private static final String BUNDLE_WORK_NAME = "work_name";
    private static final String BUNDLE_DISPATCHED_VOLUME = "volume_dispatched";
    private static final String BUNDLE_VOLUME = "volume";
    private static final String BUNDLE_VOLUME_UNIT = "volume_unit";
    private static final String BUNDLE_NOTIFICATION = "stateNotification";

    /**
     * Saved-state keys. onSaveInstanceState writes them and restoreAfterOfMap reads them once the
     * map is ready.
     */
    private static final String RESTORE_TRACKING_ACTIVE_ITEM = "RESTORE_TRACKING_ACTIVE_ITEM";
    private static final String RESTORE_TRACKING_ACTIVE_LIST_MIXER_GPS = "RESTORE_TRACKING_ACTIVE_LIST_MIXER_GPS";
    private static final String RESTORE_TRACKING_ACTIVE_LIST_BOMB_GPS = "RESTORE_TRACKING_ACTIVE_LIST_BOMB_GPS";

    private static final String RESTORE_ORDER_ID = "RESTORE_TRACKING_ACTIVE_DISPATCH_ID";
    private static final String RESTORE_ORDER_CODE = "RESTORE_TRACKING_ACTIVE_DISPATCHED_ORDER";
    private static final String RESTORE_WORKCODE = "RESTORE_TRACKING_ACTIVE_WORKCODE";
    private static final String RESTORE_WORKNAME = "RESTORE_TRACKING_ACTIVE_WORKNAME";

    private static final String RESTORE_DISPATCHED_VOLUME = "RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME";
    private static final String RESTORE_VOLUME = "RESTORE_TRACKING_ACTIVE_VOLUME";
    private static final String RESTORE_VOLUME_UNIT = "RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME_UNIT";

    private static final String RESTORE_NOTIFICATION = "RESTORE_NOT_TRACK_STATE_NOTIFICATION";

    /**
     * Public key. handleIntent reads a serialized Dispatch under it from the intent extras, and
     * the same key stores the current dispatch field in the saved-state bundle.
     */
    public static final String OBJ_DISPATCH_ACTIVE = "OBJ_DISPATCH_ACTIVE";
    /**
     * Key of the Dispatch sent to QualificationActivity. onActivityResult reads the updated
     * Dispatch back under the same key.
     */
    private static final String BUNDLE_OBJ_DISPATCH = "BUNDLE_OBJ_DISPATCH";

    private static final String RESTORE_ADDRESS_ORIGIN = "RESTORE_TRACKING_ACTIVE_ADDRESS_ORIGIN";
    private static final String RESTORE_ADDRESS_DESTINATION = "RESTORE_TRACKING_ACTIVE_ADDRESS_DESTINATION";
    private static final String RESTORE_TRACKING_ACTIVE_CURRENT_ORDER_TRACKING = "RESTORE_TRACKING_ACTIVE_CURRENT_ORDER_TRACKING";
    private static final String RESTORE_TRACKING_ACTIVE_LIST_D1D2F1_TRACKING = "RESTORE_TRACKING_ACTIVE_LIST_D1D2F1_TRACKING";
    private static final String RESTORE_TRACKING_ACTIVE_LIST_TOTAL_TRACKING = "RESTORE_TRACKING_ACTIVE_LIST_TOTAL_TRACKING";
    private static final String RESTORE_TRACKING_ACTIVE_LIST_BOMBS_TRACKING = "RESTORE_TRACKING_ACTIVE_LIST_BOMBS_TRACKING";

    private static final String RESTORE_EVENTS_AVAILABLE = "RESTORE_NOT_TRACK_EVENTS_AVAILABLE";

    /**
     * showQualification sends DETAIL for a completed survey and EDIT otherwise. Request code 104
     * lets onActivityResult recognise the rating screen's result.
     */
    private static final String BUNDLE_QUALIFICATION_TYPE = "BUNDLE_QUALIFICATION_TYPE";
    private static final String QUALIFICATION_EDIT = "QUALIFICATION_EDIT";
    private static final String QUALIFICATION_DETAIL = "QUALIFICATION_DETAIL";
    private static final int QUALIFICATION_REQUEST_CODE = 104;

    @BindView(R.id.toolbarHome)
    Toolbar toolbarHome;
    @BindView(R.id.ivImageToolbar)
    ImageView ivImageToolbar;
    @BindView(R.id.tvTitleToolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tvDispatchedVolume)
    TextView tvDispatchedVolume;
    @BindView(R.id.tvVolume)
    TextView tvVolume;
    @BindView(R.id.pbAmount)
    ProgressBar pbAmount;
    @BindView(R.id.tvDispatchedVolumeUnit)
    TextView tvDispatchedVolumeUnit;
    @BindView(R.id.llToolbar)
    LinearLayout llToolbar;
    @BindView(R.id.llHorizontalInformation)
    LinearLayout llHorizontalInformation;
    @BindView(R.id.ivBlur)
    ImageView ivBlur;
    @BindView(R.id.llListMixer)
    LinearLayout llListMixer;
    @BindView(R.id.rvListMixer)
    RecyclerView rvListMixer;
    @BindView(R.id.cvDispatchDetail)
    MaterialCardView cvDispatchDetail;

    @BindView(R.id.clQualification)
    ConstraintLayout clQualification;
    @BindView(R.id.tvQualify)
    TextView tvQualify;
    @BindView(R.id.rvQualification)
    RecyclerView rvQualification;
    /**
     * Star-strip adapter. setViewStars refills it with exactly five entries when the rating is
     * five or less.
     */
    private RvShowQualificationAdapter rvShowQualificationAdapter;

    private GoogleMap googleMap;
    private SupportMapFragment mapTracking;
    /**
     * Close-up camera target saved by showPositionMarker. The TYPE_ZOOM branch of
     * startAnimateCamera animates to it again, so it must be set before that type arrives.
     */
    private CameraPosition cameraPosition;
    /**
     * Scratch options object, rebuilt for every factory, destination and bomb marker.
     */
    private MarkerOptions markerOptions;
    private ClusterManager<MixerCluster> mClusterManager;
    private MarkerMixerClusterRenderer markerMixerClusterRenderer;
    /**
     * The bounds start as the factory and destination points and widen with each dispatched mixer
     * and each bomb. startPosition and the TYPE_RESET branch frame the camera on latLngBounds.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds latLngBounds;

    /**
     * True when the screen was opened from a notification. onBackPressed then opens the active
     * dispatch screen before finishing.
     */
    private Boolean stateNotification = false;
    /**
     * Passed to the card adapter and to the fragment's TrackingAction. The error callback sets it
     * to false.
     */
    private Boolean eventsAvailable = true;

    private TrackingActiveAllPresenter presenter;
    /**
     * Bundle kept by restoreState until onMapReady consumes it in restoreAfterOfMap. It is cleared
     * there so that a later onMapReady fetches fresh detail instead of restoring again.
     */
    private Bundle copySavedInstanceState;
    /**
     * Becomes true once tracking detail has been painted. onStart restarts the real-time tracking
     * listener only when it is true.
     */
    private Boolean hasItems;
    /**
     * One-shot flag. Only the first updateMarkerOnMap frames every marker with follow mode; later
     * position updates leave the camera alone.
     */
    private Boolean autoZoom;
    /**
     * One-shot flag for isMarkedRemoved(false). It restarts the GPS listener once, and onStart
     * sets it back to true whenever items exist.
     */
    private Boolean autoGPS;
    /**
     * Guard against launching the rating screen twice from repeated taps or touch events. Opening
     * the screen clears it and onResume sets it again.
     */
    private boolean isOpened = true;

    private String orderId;
    private String dispatchCode;
    private String workCode;
    private String workName;

    /**
     * These lists are replaced wholesale by the update callbacks and handed to the presenter
     * through the getters at the end of the class.
     */
    private ArrayList<MixerGps> listMixersGps;
    private ArrayList<MixerGps> listBombsGps;
    private ArrayList<Tracking> listTotalTracking;

    private ArrayList<Tracking> listTrackingD1D2F1;
    private ArrayList<Tracking> listBombs;
    private TrackingActiveAdapter trackingActiveAdapter;
    private PreferenceUtils preferenceUtils;
    private OrderTracking currentOrderTracking;
    private Navigator navigator;
    private Dispatch dispatch;

    @BindView(R.id.tvtAddressOrigin)
    TextView tvtAddressOrigin;
    @BindView(R.id.tvtAddressDestination)
    TextView tvtAddressDestination;

    /**
     * Packs every value as a string extra. The volume strings must parse as numbers, because
     * configurationVolume parses them with Double.parseDouble.
     */
    public static Intent getCallingIntentTrackingActiveActivity(final Context context,
                                                                final String orderId,
                                                                final String orderCode,
                                                                final String workCode,
                                                                final String workName,
                                                                final String volumeDispatched,
                                                                final String volume,
                                                                final String volumeUnit,
                                                                final Boolean stateNotification) {
        Intent intentActivity = new Intent(context, TrackingActiveAllActivity.class);

        intentActivity.putExtra(BUNDLE_ORDER_ID, orderId);
        intentActivity.putExtra(BUNDLE_ORDER_CODE, orderCode);
        intentActivity.putExtra(BUNDLE_WORK_CODE, workCode);
        intentActivity.putExtra(BUNDLE_WORK_NAME, workName);
        intentActivity.putExtra(BUNDLE_DISPATCHED_VOLUME, volumeDispatched);
        intentActivity.putExtra(BUNDLE_VOLUME, volume);
        intentActivity.putExtra(BUNDLE_VOLUME_UNIT, volumeUnit);
        intentActivity.putExtra(BUNDLE_NOTIFICATION, stateNotification);

        return intentActivity;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tracking_active_all;
    }

    @Override
    public final void handleExtras(Bundle savedInstanceState) {
        // Creates the helpers and the presenter that the later hooks, listeners and callbacks rely
        // on.
        preferenceUtils = new PreferenceUtils(this);
        navigator = new Navigator();
        presenter = new TrackingActiveAllPresenter(this);
        toolbarHome.setNavigationIcon(R.drawable.back_icon_home);
        toolbarHome.setNavigationOnClickListener(this);
        tvTitleToolbar.setText(getString(R.string.tracking_active_activity));
        ivImageToolbar.setImageResource(R.drawable.tracking_all_logo);
        // Both one-shot flags begin armed: the first marker update frames the map, and the first
        // isMarkedRemoved(false) starts the GPS listener.
        autoZoom = true;
        autoGPS = true;

        // Follows the stop-before-start order used throughout before the presenter refreshes the
        // single dispatch.
        stopListenersFirebase();

        presenter.refreshSingleDispatch();

        // ui() creates trackingActiveAdapter and the star adapter. restoreAfterOfMap and the
        // update callbacks call the card adapter without a null check, so it has to exist before
        // they run.
        ui();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Only stores the bundle. Restoring paints markers, so it waits until onMapReady supplies
        // googleMap.
        copySavedInstanceState = savedInstanceState;
        hasItems = false;
        mapTracking = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_all_tracking);
        mapTracking.getMapAsync(this);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Starts with empty lists so that the getters and the adapters never see null before data
        // arrives.
        hasItems = false;
        listMixersGps = new ArrayList<>();
        listBombsGps = new ArrayList<>();
        listTotalTracking = new ArrayList<>();
        listTrackingD1D2F1 = new ArrayList<>();
        listBombs = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();

        // A Dispatch object under OBJ_DISPATCH_ACTIVE takes precedence over the separate string
        // extras. It is held in a local variable; the dispatch field is filled later by
        // trackingActiveDetailSuccess or restoreAfterOfMap.
        Dispatch dispatch = (Dispatch) bundle.getSerializable(OBJ_DISPATCH_ACTIVE);
        stateNotification = bundle.getBoolean(BUNDLE_NOTIFICATION);

        if (dispatch != null) {
            orderId = dispatch.getDispatchId();
            dispatchCode = dispatch.getDispatchCode();
            workCode = dispatch.getWorkCode();
            workName = dispatch.getWorkName();
            // Animated volume setup. The previous text is empty on first entry, so the count runs
            // up from 0 to the dispatched volume.
            configurationVolume(dispatch.getDispatchedVolume(), dispatch.getVolume(), dispatch.getVolumeUnit(), true);
        } else {
            orderId = bundle.getString(BUNDLE_ORDER_ID);
            dispatchCode = bundle.getString(BUNDLE_ORDER_CODE);
            workCode = bundle.getString(BUNDLE_WORK_CODE);
            workName = bundle.getString(BUNDLE_WORK_NAME);
            configurationVolume(bundle.getString(BUNDLE_DISPATCHED_VOLUME),
                    bundle.getString(BUNDLE_VOLUME),
                    bundle.getString(BUNDLE_VOLUME_UNIT), true);
        }
        // Logs the order id. Concatenating with an empty string prints "null" instead of failing
        // when the id is missing.
        KLog.i("myOrderIdTrack", orderId + "");
        // Shows the information fragment for this order and work in the rlOrderTrackingAllDetail
        // container.
        fragmentFactory = TrackingInformationFragment.newInstance(orderId, dispatchCode, workCode, workName);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.rlOrderTrackingAllDetail);
        // Also asks for the map here, guarded because the fragment lookup can return null.
        mapTracking = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_all_tracking);
        if (mapTracking != null) {
            mapTracking.getMapAsync(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the rating screen with RESULT_OK. The Dispatch returned under
        // BUNDLE_OBJ_DISPATCH goes to the presenter, which decides how the rating view should
        // change.
        if (requestCode == QUALIFICATION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Dispatch dispatch = (Dispatch) data.getSerializableExtra(BUNDLE_OBJ_DISPATCH);
                presenter.analyzeQualificationView(dispatch);
            }
        }
    }

    /**
     * Stops both Firebase listeners and disposes tracking subscriptions before finishing. When the
     * screen was opened from a notification, it first navigates to the active dispatch screen. The
     * flag is then reset.
     */
    @Override
    public void onBackPressed() {
        stopListenersFirebase();
        removeTrackingDisposables();
        if (stateNotification) {
            navigator.navigateToDispatchActive(TrackingActiveAllActivity.this);
        }
        stateNotification = false;
        finish();
    }

    /**
     * The only listener registered with this class is the toolbar's navigation icon, so every
     * click here means going back.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    /**
     * Logs the card selection to analytics, then centers the map on the vehicle. Codes that
     * contain the bomb title string are looked up in listBombsGps; all others are looked up among
     * the dispatched entries of listMixersGps. Each matching entry calls showPositionMarker, and
     * no match leaves the camera where it is.
     */
    @Override
    public void onClickMixer(String transportCode) {
        TrackingAnalytics.getInstance(this).fbaTrackingSelectCard(preferenceUtils.readUserPreference(),
                getString(2131951673),
                orderId,
                dispatchCode,
                workCode,
                workName,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime());

        // Example: a code containing the text of R.string.tracking_bomb_title is searched only
        // among the bombs, even if a mixer has the same code.
        if (transportCode.contains(getString(R.string.tracking_bomb_title))) {

            for (MixerGps mixerGps : listBombsGps) {
                if (mixerGps.getTransportCode().equals(transportCode)) {
                    showPositionMarker(mixerGps.getGpsLocation());
                }
            }
        } else {

            for (MixerGps mixerGps : listMixersGps) {
                if (mixerGps.getDispatchedStatus() && mixerGps.getTransportCode().equals(transportCode)) {
                    showPositionMarker(mixerGps.getGpsLocation());
                }
            }
        }
    }

    /**
     * Besides what onStop already stops, this also disposes the qualification real-time and bus
     * subscriptions, which stay active while the activity is merely stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopListenersFirebase();
        removeTrackingDisposables();
        removeDisposableQualificationRT();
        removeDisposableQualificationBus();
    }

    /**
     * Clears and styles the map and disables the map toolbar. It installs a ClusterManager with
     * the custom renderer as the camera-idle, marker-click and info-window listener, so clusters
     * re-render whenever the camera settles.
     */
    @Override
    public void onMapReady(GoogleMap gMap) {
        googleMap = gMap;
        googleMap.clear();
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        mClusterManager = new ClusterManager<>(this, googleMap);
        markerMixerClusterRenderer = new MarkerMixerClusterRenderer(this, googleMap, mClusterManager);
        mClusterManager.setRenderer(markerMixerClusterRenderer);
        googleMap.setOnCameraIdleListener(mClusterManager);
        googleMap.setOnMarkerClickListener(mClusterManager);
        googleMap.setOnInfoWindowClickListener(mClusterManager);
        // Cluster taps reach onClusterItemClick, which scrolls the card list to the tapped mixer.
        mClusterManager.setOnClusterItemClickListener(TrackingActiveAllActivity.this);

        // With a saved bundle, the screen is rebuilt without a network call. Otherwise tracking
        // detail is requested with the stored service token, and the answer arrives in
        // trackingActiveDetailSuccess or trackingActiveDetailError.
        if (copySavedInstanceState != null) {
            restoreAfterOfMap();
        } else {
            String token = preferenceUtils.readTokenServicePreference();
            presenter.getTrackingDetail(orderId, token);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Allows the rating screen to be opened again after returning from it.
        isOpened = true;
        // Reports this screen to analytics under the display name and the class's simple name.
        TrackingAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    /**
     * Saves the volume views' displayed text rather than numbers. On restore, configurationVolume
     * parses that text again and recomputes the percentage.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(RESTORE_TRACKING_ACTIVE_ITEM, hasItems);
        outState.putSerializable(RESTORE_TRACKING_ACTIVE_LIST_MIXER_GPS, listMixersGps);
        outState.putSerializable(RESTORE_TRACKING_ACTIVE_LIST_BOMB_GPS, listBombsGps);
        outState.putString(RESTORE_ORDER_ID, orderId);
        outState.putString(RESTORE_ORDER_CODE, dispatchCode);
        outState.putString(RESTORE_WORKCODE, workCode);
        outState.putString(RESTORE_WORKNAME, workName);
        outState.putString(RESTORE_DISPATCHED_VOLUME, tvDispatchedVolume.getText().toString());
        outState.putString(RESTORE_VOLUME, tvVolume.getText().toString());
        outState.putString(RESTORE_VOLUME_UNIT, tvDispatchedVolumeUnit.getText().toString());
        outState.putBoolean(RESTORE_NOTIFICATION, stateNotification);
        outState.putSerializable(OBJ_DISPATCH_ACTIVE, dispatch);
        outState.putString(RESTORE_ADDRESS_ORIGIN, tvtAddressOrigin.getText().toString());
        outState.putString(RESTORE_ADDRESS_DESTINATION, tvtAddressDestination.getText().toString());
        outState.putSerializable(RESTORE_TRACKING_ACTIVE_CURRENT_ORDER_TRACKING, currentOrderTracking);
        outState.putSerializable(RESTORE_TRACKING_ACTIVE_LIST_D1D2F1_TRACKING, listTrackingD1D2F1);
        outState.putSerializable(RESTORE_TRACKING_ACTIVE_LIST_TOTAL_TRACKING, listTotalTracking);
        outState.putSerializable(RESTORE_TRACKING_ACTIVE_LIST_BOMBS_TRACKING, listBombs);
        outState.putBoolean(RESTORE_EVENTS_AVAILABLE, eventsAvailable);
    }

    /**
     * Restarts the tracking listener only after data has been painted. Setting autoGPS lets the
     * next isMarkedRemoved(false) restart the GPS listener as well.
     */
    @Override
    public void onStart() {
        super.onStart();
        stopListenersFirebase();
        if (hasItems) {
            autoGPS = true;
            startRealTimeListTracking(orderId);
        }
    }

    /**
     * Stops listeners and subscriptions while hidden. Removing the blur prevents a stale snapshot
     * from covering the map when the screen returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopListenersFirebase();
        removeTrackingDisposables();
        removeBlurEffect();
    }

    /**
     * Needs googleMap, mClusterManager and currentOrderTracking. Clearing the map also removes the
     * bomb markers, so everything is redrawn: factory and destination first, bounds reset to those
     * two points, then setUpClusterManager re-adds mixers and bombs and widens the bounds.
     */
    public void refreshAllCoordinatesPosition() {
        googleMap.clear();
        mClusterManager.clearItems();
        // Clustering the empty item set removes the rendered cluster markers before the new items
        // are added.
        mClusterManager.cluster();
        LatLng StartPosition = DeviceUtil.convertLatLng(currentOrderTracking.getFactory().getFactoryGpsLocation());
        initPaintCoordinates(StartPosition, currentOrderTracking.getFactory().getFactoryAddress(), "start");

        LatLng EndPosition = DeviceUtil.convertLatLng(currentOrderTracking.getOrderDetail().getGpsLocation());
        initPaintCoordinates(EndPosition, currentOrderTracking.getOrderDetail().getAddress(), "end");
        builder = new LatLngBounds.Builder();
        builder.include(StartPosition).include(EndPosition);
        latLngBounds = builder.build();
        setUpClusterManager();
    }

    /**
     * Framing button: an animated framing without follow mode, followed by the presenter's 730 and
     * 3 repeat values.
     */
    @OnClick(R.id.btnFindAllMixers)
    public void restartPosition() { startPosition(true, false); }

    /**
     * Rebuilds every field from copySavedInstanceState in the order the later steps need. Fields
     * and volume come first, then the card adapter, then the map and the tracking listener if
     * detail was saved. Without saved detail, an error dialog closes the screen.
     */
    public void restoreAfterOfMap() {
        stopListenersFirebase();
        hasItems = copySavedInstanceState.getBoolean(RESTORE_TRACKING_ACTIVE_ITEM);
        listMixersGps = (ArrayList<MixerGps>) copySavedInstanceState.getSerializable(RESTORE_TRACKING_ACTIVE_LIST_MIXER_GPS);
        listBombsGps = (ArrayList<MixerGps>) copySavedInstanceState.getSerializable(RESTORE_TRACKING_ACTIVE_LIST_BOMB_GPS);
        orderId = copySavedInstanceState.getString(RESTORE_ORDER_ID);
        dispatchCode = copySavedInstanceState.getString(RESTORE_ORDER_CODE);
        workCode = copySavedInstanceState.getString(RESTORE_WORKCODE);
        workName = copySavedInstanceState.getString(RESTORE_WORKNAME);
        stateNotification = copySavedInstanceState.getBoolean(RESTORE_NOTIFICATION);
        dispatch = (Dispatch) copySavedInstanceState.getSerializable(OBJ_DISPATCH_ACTIVE);
        // The qualification view is restored from the saved Dispatch, which may be null when none
        // was saved.
        setQualificationView(dispatch);
        // Reuses the saved display texts. Because the volume text is set before the animation
        // reads it, the restored count and bar animate from the saved values.
        configurationVolume(
                copySavedInstanceState.getString(RESTORE_DISPATCHED_VOLUME),
                copySavedInstanceState.getString(RESTORE_VOLUME),
                copySavedInstanceState.getString(RESTORE_VOLUME_UNIT),
                true);
        String address = copySavedInstanceState.getString(RESTORE_ADDRESS_ORIGIN);
        tvtAddressOrigin.setText(address);
        String addressD = copySavedInstanceState.getString(RESTORE_ADDRESS_DESTINATION);
        tvtAddressDestination.setText(addressD);
        currentOrderTracking = (OrderTracking) copySavedInstanceState.getSerializable(RESTORE_TRACKING_ACTIVE_CURRENT_ORDER_TRACKING);
        listTrackingD1D2F1 = (ArrayList<Tracking>) copySavedInstanceState.getSerializable(RESTORE_TRACKING_ACTIVE_LIST_D1D2F1_TRACKING);
        listTotalTracking = (ArrayList<Tracking>) copySavedInstanceState.getSerializable(RESTORE_TRACKING_ACTIVE_LIST_TOTAL_TRACKING);
        listBombs = (ArrayList<Tracking>) copySavedInstanceState.getSerializable(RESTORE_TRACKING_ACTIVE_LIST_BOMBS_TRACKING);
        eventsAvailable = copySavedInstanceState.getBoolean(RESTORE_EVENTS_AVAILABLE);

        // The card adapter must already exist from ui() in handleExtras, since it is used here
        // without a null check.
        trackingActiveAdapter.loadItems(listTrackingD1D2F1);
        trackingActiveAdapter.setEventsAvailable(eventsAvailable);
        trackingActiveAdapter.notifyDataSetChanged();

        // Detail saved before the first response arrived is null. In that case the generic error
        // dialog leads back instead of painting an empty map.
        if (currentOrderTracking != null) {
            setupInitCoordinates(currentOrderTracking);
            startRealTimeListTracking(orderId);
            hasItems = true;
        } else {
            DialogUtil.showDialogError(context(),
                    null,
                    getString(R.string.all_service_generic_error),
                    () -> onBackPressed());
        }

        // Cleared so that a later onMapReady takes the network path.
        copySavedInstanceState = null;
    }

    /**
     * Mixers are added before bombs, and both extend the bounds. cluster() then renders the newly
     * added items.
     */
    public void setUpClusterManager() {
        addAllMixerCluster();
        addAllBombOnMap();
        mClusterManager.cluster();
    }

    /**
     * Centers the camera on the destination. Each level of the chain is checked, so nothing
     * happens before detail arrives or when the location is missing.
     */
    @OnClick(R.id.btnMarkerDestinationAll)
    public void showDestination() {
        if (currentOrderTracking != null) {
            if (currentOrderTracking.getOrderDetail() != null) {
                if (currentOrderTracking.getOrderDetail().getGpsLocation() != null) {
                    String gpsLatLngDestination = currentOrderTracking.getOrderDetail().getGpsLocation();
                    showPositionMarker(gpsLatLngDestination);
                }
            }
        }
    }

    /**
     * A mixer chosen in the information fragment goes through the same path as a tapped card,
     * including the analytics event.
     */
    @Override
    public void showMixerFromFragment(String transportCode) {
        onClickMixer(transportCode);
    }

    /**
     * Centers the camera on the factory, with the same null checks as showDestination.
     */
    @OnClick(R.id.btnMarkerOriginAll)
    public void showOrigin() {
        if (currentOrderTracking != null) {
            if (currentOrderTracking.getFactory() != null) {
                if (currentOrderTracking.getFactory().getFactoryGpsLocation() != null) {
                    String gpsLatLngFactory = currentOrderTracking.getFactory().getFactoryGpsLocation();
                    showPositionMarker(gpsLatLngFactory);
                }
            }
        }
    }

    /**
     * Hides or shows the rating area from the survey preference. On success it slides the
     * information panel out to the left, dims the card list and disables card clicks. On error it
     * snaps the panel back, slides it in, asks the presenter for a blur removal and re-enables map
     * gestures.
     */
    @Override
    public void showProgressBar(Boolean isError) {
        if (preferenceUtils.readIsShowedSurveyPreference()) {
            clQualification.setVisibility(View.VISIBLE);
        } else {
            clQualification.setVisibility(View.GONE);
        }
        // The panel width goes through DeviceUtil.convertPxToDp and back to pixels with
        // TypedValue, giving the distance the panel slides.
        float infoWidth = DeviceUtil.convertPxToDp(llHorizontalInformation.getWidth());
        Resources r = getResources();
        int heightLinerInfo = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, infoWidth, r.getDisplayMetrics()));

        if (!isError) {
            // Slides the information panel out to the left
            Animation a = new Animation() {
                @Override
                public final void applyTransformation(float interpolatedTime, Transformation t) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llHorizontalInformation.getLayoutParams();
                    // Example: with a distance of 1080 px, the left margin is 0 at the start, -540
                    // halfway (interpolatedTime 0.5) and -1080 at the end of the 500 ms animation.
                    params.leftMargin = (int) (-heightLinerInfo * interpolatedTime);
                    llHorizontalInformation.setLayoutParams(params);
                }
            };
            a.setDuration(500);
            llHorizontalInformation.startAnimation(a);
            llListMixer.setAlpha(0.5f);
            if (trackingActiveAdapter != null) {
                trackingActiveAdapter.setClickMixers(false);
            }
        } else {
            removeBlurEffect();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llHorizontalInformation.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            llHorizontalInformation.setLayoutParams(params);
            llHorizontalInformation.startAnimation(inFromLeftAnimation());
            // TYPE_BLUR is the type that startAnimateCamera answers by removing the blur.
            presenter.startBlurAnimateCamera(500, 1, "TYPE_BLUR");
            googleMap.getUiSettings().setAllGesturesEnabled(true);
        }
    }

    /**
     * Captures the map asynchronously and hands the bitmap to showBlurredSnapshot. Gestures stay
     * disabled until showProgressBar(true) turns them back on.
     */
    @Override
    public void snapShotMap() {
        googleMap.snapshot(this::showBlurredSnapshot);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * Camera step chosen by type. TYPE_BLUR removes the blur. TYPE_ZOOM re-animates to the
     * close-up saved in cameraPosition. TYPE_RESET frames latLngBounds using the right argument as
     * bounds padding, applies map padding of 30 left, left-argument top, 40 right and
     * right-argument bottom, then animates. Any other type is ignored.
     */
    @Override
    public void startAnimateCamera(Integer height, Integer width, Integer right, Integer left, String type) {
        switch (type) {
            case "TYPE_BLUR":
                removeBlurEffect();
                break;

            case "TYPE_ZOOM":
                CameraUpdate myUpdateCameraD = CameraUpdateFactory.newCameraPosition(cameraPosition);
                googleMap.animateCamera(myUpdateCameraD);
                break;

            case "TYPE_RESET":
                CameraUpdate myUpdateCameraR = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, right);
                googleMap.setPadding(30, left, 40, right);
                googleMap.animateCamera(myUpdateCameraR);
                break;

            default:
                break;
        }
    }

    /**
     * Stops the tracking and mixer GPS listeners. Does nothing while the presenter is still null.
     */
    @Override
    public void stopListenersFirebase() {
        if (presenter != null) {
            presenter.stopListenerListTrackingFirebase();
            presenter.stopListenerListMixerGPSFirebase();
        }
    }

    /**
     * Logs the failure to analytics, marks events unavailable and empties both the fragment's list
     * and the card list. It then shows the error message in a dialog whose callback leaves the
     * screen.
     */
    @Override
    public void trackingActiveDetailError(String messageError) {
        TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingActiveError(preferenceUtils.readUserPreference(),
                getDisplayName(),
                orderId,
                dispatchCode,
                workCode,
                workName,
                messageError);
        eventsAvailable = false;
        refreshFragmentInformation(new ArrayList<>());
        listTrackingD1D2F1 = new ArrayList<>();
        trackingActiveAdapter.loadItems(new ArrayList<>());
        trackingActiveAdapter.notifyDataSetChanged();
        DialogUtil.showDialogError(context(),
                null,
                messageError,
                () -> onBackPressed());
    }

    /**
     * Applies the first full detail. It requires order.getOrderDetail() and order.getFactory() to
     * be non-null, because they are used directly.
     */
    @Override
    public void trackingActiveDetailSuccess(OrderTracking order,
                                            ArrayList<Tracking> listMixersD1,
                                            ArrayList<Tracking> listMixersD2,
                                            ArrayList<Tracking> listMixersF1,
                                            ArrayList<Tracking> listTotalMixers) {
        TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingActiveOk(preferenceUtils.readUserPreference(),
                getDisplayName(),
                orderId,
                dispatchCode,
                workCode,
                workName);
        // The dispatch field is taken from the order detail and immediately drives the rating
        // area.
        dispatch = order.getOrderDetail().getDispatch();
        setQualificationView(dispatch);
        currentOrderTracking = order;
        listTotalTracking = listTotalMixers;
        eventsAvailable = order.getOrderDetail().getEventsAvailable();
        tvtAddressOrigin.setText(order.getFactory().getFactoryAddress());
        tvtAddressDestination.setText(order.getOrderDetail().getAddress());
        refreshFragmentInformation(listTotalTracking);
        // Cards show D1, then D2, then F1 mixers, concatenated in that order into a fresh list.
        listTrackingD1D2F1 = new ArrayList<>();
        listTrackingD1D2F1.addAll(listMixersD1);
        listTrackingD1D2F1.addAll(listMixersD2);
        listTrackingD1D2F1.addAll(listMixersF1);
        // Paints the factory and destination markers and frames them without animation, because
        // startPosition(false, false) uses moveCamera.
        setupInitCoordinates(order);
        trackingActiveAdapter.loadItems(listTrackingD1D2F1);
        trackingActiveAdapter.setEventsAvailable(eventsAvailable);
        trackingActiveAdapter.notifyDataSetChanged();
        // Stops the listeners before starting the tracking listener so that no second listener
        // runs. hasItems then lets onStart restart it after the screen returns.
        stopListenersFirebase();
        startRealTimeListTracking(orderId);
        hasItems = true;
    }

    /**
     * Thin wrappers around the presenter. They need presenter to be non-null, which handleExtras
     * ensures.
     */
    private void removeDisposableQualificationRT() {
        presenter.removeDisposableQualificationRT();
    }

    private void removeDisposableQualificationBus() {
        presenter.removeDisposableQualificationBus();
    }

    private void removeTrackingDisposables() {
        presenter.removeTrackingDisposables();
    }

    /**
     * Shows a titled message whose dismissal callback does nothing, so the screen stays open.
     */
    @Override
    public void trackingShowMessage(String titleDialog, String messageDialog) {
        DialogUtil.showDialogError(context(),
                titleDialog,
                messageDialog,
                () -> { });
    }

    /**
     * Scrolls the card list to the tapped mixer. An empty transport code or a code the adapter
     * does not find leaves the list where it is. Returning false leaves the click unconsumed for
     * the cluster manager.
     */
    @Override
    public boolean onClusterItemClick(MixerCluster mixerCluster) {
        String transportCode = mixerCluster.getTransportCode();
        if (!transportCode.isEmpty()) {
            Integer positionItem = trackingActiveAdapter.getItemPosition(transportCode);
            if (positionItem != null) {
                rvListMixer.smoothScrollToPosition(positionItem);
            }
        }
        return false;
    }

    /**
     * Null from the presenter becomes an empty list, so the getters never return null. The
     * fragment is refreshed with the result.
     */
    @Override
    public void updateListTotalMixers(ArrayList<Tracking> newListTotal) {
        if (newListTotal == null) {
            listTotalTracking = new ArrayList<>();
        } else {
            listTotalTracking = newListTotal;
        }

        refreshFragmentInformation(this.listTotalTracking);
    }

    /**
     * Replaces the card list and refreshes the adapter, treating null as empty.
     */
    @Override
    public void updateListMixersD1D2F1(ArrayList<Tracking> listMixers) {
        if (listMixers == null) {
            listTrackingD1D2F1 = new ArrayList<>();
        } else {
            listTrackingD1D2F1 = listMixers;
        }
        trackingActiveAdapter.loadItems(listTrackingD1D2F1);
        trackingActiveAdapter.setEventsAvailable(eventsAvailable);
        trackingActiveAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores the bomb tracking list; nothing is redrawn here.
     */
    @Override
    public void updateListBombs(ArrayList<Tracking> listBombs) {
        if (listBombs == null) {
            this.listBombs = new ArrayList<>();
        } else {
            this.listBombs = listBombs;
        }
    }

    /**
     * Only stores the GPS list. Markers change when updateMarkerOnMap or
     * refreshAllCoordinatesPosition runs.
     */
    @Override
    public void updateListMixersGps(ArrayList<MixerGps> listMixers) {
        if (listMixers == null) {
            listMixersGps = new ArrayList<>();
        } else {
            listMixersGps = listMixers;
        }
    }

    /**
     * Only stores the bomb GPS list, treating null as empty.
     */
    @Override
    public void updateListBombsGps(ArrayList<MixerGps> listBombs) {
        if (listBombs == null) {
            listBombsGps = new ArrayList<>();
        } else {
            listBombsGps = listBombs;
        }
    }

    /**
     * Assigns both lists as given, without the null-to-empty replacement used by the other update
     * methods, then redraws all markers. Only the first call, while autoZoom is armed, animates a
     * follow-mode framing.
     */
    @Override
    public void updateMarkerOnMap(ArrayList<MixerGps> listMixers, ArrayList<MixerGps> listBombs) {
        listMixersGps = listMixers;
        listBombsGps = listBombs;
        refreshAllCoordinatesPosition();
        if (autoZoom) {
            autoZoom = false;
            startPosition(true, true);
        }
    }

    /**
     * When markers were removed, it redraws and restarts the GPS listener. Otherwise it restarts
     * that listener only once per autoGPS arming, which happens at creation and in onStart.
     */
    @Override
    public void isMarkedRemoved(Boolean isRemoved) {
        if (isRemoved) {
            refreshAllCoordinatesPosition();
            presenter.stopListenerListMixerGPSFirebase();
            startRealTimeListMixerGPS(orderId);
        } else {
            if (autoGPS) {
                autoGPS = false;
                presenter.stopListenerListMixerGPSFirebase();
                startRealTimeListMixerGPS(orderId);
            }
        }
    }

    /**
     * Returns null until trackingActiveDetailSuccess or restoreAfterOfMap assigns the dispatch.
     */
    @Override
    public Dispatch getCurrentDispatch() {
        return this.dispatch;
    }

    /**
     * A shared dispatch refresh goes to the presenter, the same as a result from the rating
     * screen.
     */
    @Override
    public void onRefreshShareDispatch(Dispatch dispatch) {
        presenter.analyzeQualificationView(dispatch);
    }

    /**
     * Screen name taken from a string resource, used in analytics events and screen reporting.
     */
    @Override
    public String getDisplayName() {
        return getString(2131951688);
    }

    @Override
    public void goToActivityFromDialog() {
        onBackPressed();
    }

    /**
     * Draws the factory and destination markers without clearing the map first. It resets the
     * bounds to those two points and moves the camera at once, with no animation.
     */
    private void setupInitCoordinates(OrderTracking orderTracking) {
        LatLng StartPosition = DeviceUtil.convertLatLng(orderTracking.getFactory().getFactoryGpsLocation());
        initPaintCoordinates(StartPosition, orderTracking.getFactory().getFactoryAddress(), "start");
        LatLng EndPosition = DeviceUtil.convertLatLng(orderTracking.getOrderDetail().getGpsLocation());
        initPaintCoordinates(EndPosition, orderTracking.getOrderDetail().getAddress(), "end");
        builder = new LatLngBounds.Builder();
        builder.include(StartPosition).include(EndPosition);
        latLngBounds = builder.build();
        startPosition(false, false);
    }

    /**
     * Slides in from one parent width to the left to its own position in 500 ms, speeding up as it
     * goes.
     */
    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * Frames latLngBounds below the toolbar, information panel and detail card. It does nothing
     * until the bounds exist. With isVisibleMap the camera animates and the presenter is asked to
     * repeat the TYPE_RESET framing; otherwise the camera jumps.
     */
    private void startPosition(Boolean isVisibleMap, Boolean isFollowMode) {
        if (latLngBounds != null) {
            removeBlurEffect();
            int heightElement = llToolbar.getHeight();
            int heightLinerInfo = llHorizontalInformation.getHeight();
            int heightDetailInfo = cvDispatchDetail.getHeight();
            int heightRVInfo = llListMixer.getHeight();
            CameraUpdate myUpdateCamera;
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Side padding is 18 % of the screen width. Example: 1080 px gives (int) 194.4 = 194
            // px.
            int paddingLeftToLeftElement = (int) (width * 0.18);
            // Top padding is the sum of the three overlay heights. Example: 150 + 200 + 300 gives
            // 650 px.
            int padding = heightElement + heightLinerInfo + heightDetailInfo;
            myUpdateCamera = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, paddingLeftToLeftElement);
            googleMap.setPadding(30, padding, 40, paddingLeftToLeftElement);
            if (isVisibleMap) {
                googleMap.animateCamera(myUpdateCamera);
                // Follow mode passes 500 and 0 to the presenter's repeat, and the plain framing
                // passes 730 and 3.
                if (isFollowMode) {
                    presenter.repeatFocusZoomAnimateCamera(500,
                            0,
                            height,
                            width,
                            paddingLeftToLeftElement,
                            padding,
                            "TYPE_RESET");
                } else {
                    presenter.repeatFocusZoomAnimateCamera(730,
                            3,
                            height,
                            width,
                            paddingLeftToLeftElement,
                            padding,
                            "TYPE_RESET");
                }
            } else {
                googleMap.moveCamera(myUpdateCamera);
            }
        }
    }

    /**
     * "start" draws the factory icon and "end" draws the destination pin; any other action draws
     * nothing. Both markers are centered on the point, and z-index 100 places them above markers
     * with a lower z-index.
     */
    private void initPaintCoordinates(LatLng positions, String title, String action) {
        if (action.equals("start")) {
            markerOptions = new MarkerOptions()
                    .position(positions)
                    .anchor(0.5f, 0.5f)
                    .title(title)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.factory));
            Marker mixerStart = googleMap.addMarker(markerOptions);
            mixerStart.setZIndex(100);
        } else if (action.equals("end")) {
            markerOptions = new MarkerOptions()
                    .position(positions)
                    .anchor(0.5f, 0.5f)
                    .title(title)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pins));
            Marker mixerArrive = googleMap.addMarker(markerOptions);
            mixerArrive.setZIndex(100);
        }
    }

    /**
     * Only mixers whose dispatched status is true become cluster items. Each one widens the
     * bounds, and the bounds are rebuilt after every addition. The sonar flag of each new item
     * starts as false.
     */
    private void addAllMixerCluster() {
        for (MixerGps mixerGps : listMixersGps) {

            if (mixerGps.getDispatchedStatus()) {
                MixerCluster mixerCluster = new MixerCluster();
                mixerCluster.setPosition(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
                mixerCluster.setDirection(mixerGps.getDirection());
                mixerCluster.setNumMixer(mixerGps.getNumMixer());
                mixerCluster.setPlaque(mixerGps.getPlaque());
                mixerCluster.setTransportCode(mixerGps.getTransportCode());
                mixerCluster.setDispatchedStatus(mixerGps.getDispatchedStatus());
                mixerCluster.setSonarShowed(false);
                mClusterManager.addItem(mixerCluster);
                builder.include(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
                latLngBounds = builder.build();
            }
        }
    }

    /**
     * Bombs are plain flat markers outside the cluster manager. The icon is inflated from the
     * bomb_cluster layout with the unit number, and the marker is rotated by the negated
     * direction. Example: direction 90 gives rotation -90.
     */
    private void addAllBombOnMap() {
        for (MixerGps mixerGps : listBombsGps) {
            markerOptions = new MarkerOptions()
                    .position(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()))
                    .title(mixerGps.getPlaque())
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(DeviceUtil.
                            getMarkerBitmapFromView(context(),
                                    R.layout.bomb_cluster,
                                    mixerGps.getNumMixer())))
                    .rotation(mixerGps.getDirection() * -1);

            googleMap.addMarker(markerOptions);
            builder.include(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
            latLngBounds = builder.build();
        }
    }

    /**
     * Starts the presenter's tracking listener for this order with the stored user's id. The user
     * preference must not be null.
     */
    private void startRealTimeListTracking(String orderId) {
        if (presenter != null) {
            User user = preferenceUtils.readUserPreference();
            presenter.startRealTimeListTracking(orderId, user.getId());
        }
    }

    /**
     * Starts the presenter's mixer GPS listener for this order. Does nothing while the presenter
     * is null.
     */
    private void startRealTimeListMixerGPS(String orderId) {
        if (presenter != null) {
            presenter.startRealTimeListMixerGPS(orderId);
        }
    }

    /**
     * Sets up the horizontal card list with a center-zoom layout manager, an offset decoration and
     * a LinearSnapHelper so that a card settles centered. Without an item animator, the frequent
     * full refreshes redraw without change animations. The star strip gets its own horizontal
     * list.
     */
    private void setupRecyclerView() {
        Boolean isShowedSonar = preferenceUtils.readIsShowedSonarPreference();
        trackingActiveAdapter = new TrackingActiveAdapter(this,
                isShowedSonar,
                R.layout.recyclerview_tracking_active_all_card_item,
                this);
        rvListMixer.setAdapter(trackingActiveAdapter);
        rvListMixer.setItemAnimator(null);
        CenterZoomLayoutManager centerZoomLayoutManager = new CenterZoomLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                false);
        rvListMixer.setLayoutManager(centerZoomLayoutManager);
        rvListMixer.addItemDecoration(new OffsetItemDecoration(this));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvListMixer);

        rvShowQualificationAdapter = new RvShowQualificationAdapter(this, R.layout.recycler_qualification_item);
        rvQualification.setAdapter(rvShowQualificationAdapter);
        rvQualification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Zooms to level 19, facing north and without tilt, then asks the presenter for a TYPE_ZOOM
     * step. That step re-animates to the same saved cameraPosition.
     */
    private void showPositionMarker(String currentPosition) {
        removeBlurEffect();
        LatLng coordinates = DeviceUtil.convertLatLng(currentPosition);
        cameraPosition = new CameraPosition.Builder()
                .target(coordinates)
                .zoom(19)
                .bearing(0)
                .tilt(0)
                .build();
        CameraUpdate myUpdateCamera = CameraUpdateFactory.newCameraPosition(cameraPosition);
        googleMap.animateCamera(myUpdateCamera);
        presenter.focusZoomAnimateCamera(600, 0, "TYPE_ZOOM");
    }

    /**
     * Shows the raw snapshot at once, then lets Glide replace it with the version run through
     * BlurTransformation.
     */
    private void showBlurredSnapshot(Bitmap bitmap) {
        ivBlur.setVisibility(View.VISIBLE);
        ivBlur.setImageBitmap(bitmap);
        Glide.with(context())
                .load(bitmap)
                .transform(new BlurTransformation(context()))
                .into(ivBlur);
    }

    /**
     * Undoes the blur state: hides the snapshot, restores full opacity to the card list and
     * re-enables card clicks. The card adapter may not exist yet, hence the null check.
     */
    private void removeBlurEffect() {
        ivBlur.setVisibility(View.GONE);
        llListMixer.setAlpha(1f);
        if (trackingActiveAdapter != null) {
            trackingActiveAdapter.setClickMixers(true);
        }
    }

    /**
     * Packs the total list with the order identifiers and eventsAvailable into a TrackingAction
     * for the presenter's refreshAllList.
     */
    private void refreshFragmentInformation(ArrayList<Tracking> listTotalMixers) {
        TrackingAction trackingAction = new TrackingAction();
        trackingAction.setListTotalMixers(listTotalMixers);
        trackingAction.setOrderId(orderId);
        trackingAction.setDispatchCode(dispatchCode);
        trackingAction.setWorkCode(workCode);
        trackingAction.setWorkName(workName);
        trackingAction.setEventsAvailable(eventsAvailable);
        if (presenter != null) {
            presenter.refreshAllList(trackingAction);
        }
    }

    /**
     * Writes the volume texts and sets the bar to the rounded dispatched percentage. Example:
     * dispatched 7.5 of 30 gives Math.round(25.0) = 25. Text that is not a number makes
     * parseDouble throw NumberFormatException. With isProgressBar false, the text and bar jump
     * straight to the new values.
     */
    public void configurationVolume(String dispatchedVolume, String volume, String volumeUnit, boolean isProgressBar) {
        // The old text and progress are read before being overwritten, so that the animations
        // start from what was on screen.
        String previousDispatchedVolume = tvDispatchedVolume.getText().toString();
        int previousProgress = pbAmount.getProgress();
        tvDispatchedVolume.setText(dispatchedVolume);
        tvVolume.setText(volume);
        tvDispatchedVolumeUnit.setText(volumeUnit);
        double llvolume = Double.parseDouble(volume);
        double lldispatchedVolume = Double.parseDouble(dispatchedVolume);
        int percentage = (int) Math.round((lldispatchedVolume / llvolume) * 100);
        pbAmount.setProgress(percentage);
        // setProgress runs before setMax, which still works because a ProgressBar's default
        // maximum is already 100.
        pbAmount.setMax(100);

        if (isProgressBar) {
            // Read before setText above, so the start value is the text shown before, or 0 when empty.
            String token = previousDispatchedVolume;
            // Example: on the first call the old text is empty, so the count runs from 0 to the
            // new volume.
            String finalToken = token == null || token.isEmpty() ? "0" : token;
            progressBarAnimation(
                    pbAmount,
                    (float) previousProgress,
                    percentage);
            // The count animator keeps rewriting the dispatched volume text while it runs, so the
            // final text is Float.toString of the target, for example "7.5".
            startCountAnimation(
                    Float.parseFloat(finalToken),
                    Float.parseFloat(dispatchedVolume),
                    tvDispatchedVolume);
        }
    }

    /**
     * Animates the bar from its old progress to the new percentage over 1600 ms.
     */
    private void progressBarAnimation(ProgressBar progressBar, Float old, int percentage) {
        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBar, old, percentage);
        progressBarAnimation.setDuration(1600);
        progressBar.startAnimation(progressBarAnimation);
    }

    /**
     * Counts from the old value to the new one over 1600 ms, writing the animated Float's toString
     * on every frame.
     */
    private void startCountAnimation(Float token, Float dispatchedVolume, TextView textView) {
        ValueAnimator animator = ValueAnimator.ofFloat(token, dispatchedVolume);
        animator.setDuration(1600);
        animator.addUpdateListener(animation -> textView.setText(animation.getAnimatedValue().toString()));
        animator.start();
    }

    /**
     * Real-time volume changes update the text and bar without animation.
     */
    @Override
    public void updateVolumeRealTime(String downloadedVolume, String volume, String volumeUnit) {
        configurationVolume(downloadedVolume, volume, volumeUnit, false);
    }

    @Override
    public void updateQualificationRealTime(Dispatch dispatch) {
        updateDispatch(dispatch);
    }

    /**
     * Records Firebase listener errors in Crashlytics under the stored user id.
     */
    @Override
    public void firebaseCallError(String error) {
        String userId = preferenceUtils.readIdPreference();
        FirebaseCrashlytics.getInstance().setUserId(userId);
        FirebaseCrashlytics.getInstance().log(error);
    }

    /**
     * With the survey preference off, the whole rating area is hidden. With it on, the container
     * is visible. A null dispatch hides both inner views. A missing survey or rating shows the
     * "qualify" prompt, and an existing rating shows the stars.
     */
    private void setQualificationView(Dispatch currentDispatch) {
        if (preferenceUtils.readIsShowedSurveyPreference()) {
            clQualification.setVisibility(View.VISIBLE);
            if (currentDispatch != null) {
                if (currentDispatch.getSurvey() != null) {
                    if (currentDispatch.getSurvey().getQualification() != null) {
                        tvQualify.setVisibility(View.GONE);
                        rvQualification.setVisibility(View.VISIBLE);
                        setViewStars(currentDispatch.getSurvey().getQualification());
                    } else {
                        tvQualify.setVisibility(View.VISIBLE);
                        rvQualification.setVisibility(View.GONE);
                    }
                } else {
                    tvQualify.setVisibility(View.VISIBLE);
                    rvQualification.setVisibility(View.GONE);
                }
            } else {
                tvQualify.setVisibility(View.GONE);
                rvQualification.setVisibility(View.GONE);
            }
        } else {
            tvQualify.setVisibility(View.GONE);
            rvQualification.setVisibility(View.GONE);
            clQualification.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the prompt opens the edit screen. Any touch on the star strip opens the rating
     * screen; isOpened keeps the repeated touch events from opening it twice. Returning false
     * leaves the touch for the RecyclerView itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void ui() {
        setupRecyclerView();
        tvQualify.setOnClickListener(view -> editQualification(dispatch));
        rvQualification.setOnTouchListener((view, event) -> {
            showQualification(dispatch);
            return false;
        });
    }

    /**
     * Opens the rating screen in edit mode for a result. It needs a non-null dispatch, because it
     * reads the dispatch id for analytics.
     */
    private void editQualification(Dispatch dispatch) {
        if (isOpened) {
            isOpened = false;
            QualificationAnalytics.getInstance(this).fbaQualificationEdit(
                    preferenceUtils.readUserPreference(),
                    getDisplayName(),
                    dispatch.getDispatchId());
            Bundle bundle = new Bundle();
            bundle.putSerializable(BUNDLE_OBJ_DISPATCH, dispatch);
            bundle.putString(BUNDLE_QUALIFICATION_TYPE, QUALIFICATION_EDIT);
            Intent intent = new Intent(this, QualificationActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, QUALIFICATION_REQUEST_CODE);
        }
    }

    /**
     * Takes a real-time dispatch only while the view exists and the dispatch is non-null. A
     * dispatch without a survey replaces the field but leaves the rating views as they were.
     */
    private void updateDispatch(Dispatch dispatch) {
        if (isViewExists() && dispatch != null) {
            this.dispatch = dispatch;
            if (this.dispatch.getSurvey() != null) {
                if (this.dispatch.getSurvey().getQualification() != null) {
                    tvQualify.setVisibility(View.GONE);
                    rvQualification.setVisibility(View.VISIBLE);
                    setViewStars(this.dispatch.getSurvey().getQualification());
                } else {
                    tvQualify.setVisibility(View.VISIBLE);
                    rvQualification.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds one entry per star, then pads with empty entries up to five. Example: 3 gives three
     * filled and two empty; 7 gives seven filled and no padding. The completed flag is read from
     * the dispatch field's survey, which must be non-null.
     */
    private void setViewStars(Integer stars) {
        ArrayList<Qualification> qualifications = new ArrayList<>();
        for (int i = 0; i < stars; i++) {
            qualifications.add(new Qualification(true));
        }
        for (int j = qualifications.size(); j < 5; j++) {
            qualifications.add(new Qualification(false));
        }
        rvShowQualificationAdapter.loadItems(qualifications);
        rvShowQualificationAdapter.setIsCompleted(dispatch.getSurvey().getIsCompleted());
        rvShowQualificationAdapter.notifyDataSetChanged();
        tvQualify.setVisibility(View.GONE);
        rvQualification.setVisibility(View.VISIBLE);
    }

    /**
     * These getters return the live lists, so the presenter sees the same objects the update
     * callbacks stored.
     */
    @Override
    public ArrayList<Tracking> getListTotalTracking() {
        return listTotalTracking;
    }

    @Override
    public ArrayList<MixerGps> getListMixersGps() {
        return listMixersGps;
    }

    @Override
    public ArrayList<Tracking> getListD1D2F1Tracking() {
        return listTrackingD1D2F1;
    }

    @Override
    public ArrayList<Tracking> getListBombsTracking() {
        return listBombs;
    }

    @Override
    public ArrayList<MixerGps> getListBombsGps() {
        return listBombsGps;
    }

    /**
     * Does the same as the star strip's touch listener for the given activity, and likewise
     * returns false.
     */
    public static boolean handleTouch(TrackingActiveAllActivity activity, View view, MotionEvent event) {
        activity.showQualification(activity.dispatch);
        return false;
    }

    /**
     * A completed survey opens the detail view through the navigator without waiting for a result.
     * Otherwise the edit view is opened for a result under request code 104. The dispatch and its
     * survey must be non-null, and the isOpened guard lets only the first call through.
     */
    private void showQualification(Dispatch currentDispatch) {
        if (isOpened) {
            isOpened = false;
            Bundle bundle = new Bundle();
            bundle.putSerializable(BUNDLE_OBJ_DISPATCH, currentDispatch);
            if (currentDispatch.getSurvey().getIsCompleted()) {
                bundle.putString(BUNDLE_QUALIFICATION_TYPE, QUALIFICATION_DETAIL);
                QualificationAnalytics.getInstance(this).fbaQualificationDetail(
                        preferenceUtils.readUserPreference(),
                        getDisplayName(),
                        currentDispatch.getDispatchId());
                navigator.navigateToQualificationActivity(this, bundle);

            } else {
                bundle.putString(BUNDLE_QUALIFICATION_TYPE, QUALIFICATION_EDIT);
                QualificationAnalytics.getInstance(this).fbaQualificationEdit(
                        preferenceUtils.readUserPreference(),
                        getDisplayName(),
                        currentDispatch.getDispatchId());
                Intent intent = new Intent(this, QualificationActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, QUALIFICATION_REQUEST_CODE);
            }
        }
    }
}
