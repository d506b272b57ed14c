/*
 * Shows the live tracking screen of one active dispatch: a map with the factory and destination,
 * dispatched mixers grouped into clusters, bombs as plain markers and red ripples around mixers
 * the presenter picks, above a horizontal card list of trackings and a volume progress bar.
 * Dispatch identity comes from a serialized Dispatch or string extras, or from a saved bundle;
 * once the map is ready the activity either restores that bundle or asks the presenter for the
 * tracking detail. The presenter then drives the screen through the TrackingView callbacks, and
 * the activity hands its lists back through the getters. onStart and onStop restart and stop the
 * realtime listeners and the timer, and a shared bounds builder grows with every point painted so
 * camera resets frame them all.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.animation.FloatEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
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
import androidx.core.content.ContextCompat;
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
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.clustering.ClusterManager;
import com.pe.cp.egipto.Pacasmayo;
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
import com.pe.cp.egipto.domain.model.MixerCounter;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.Qualification;
import com.pe.cp.egipto.domain.model.TrackingAction;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.tracking.fragment.TrackingInformationFragment;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingActiveUserPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.MarkerMixerClusterRenderer;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.TrackingView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickMixer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view through the TrackingView interfaces and also listens to map
 * readiness, camera idle, cluster item clicks, card clicks and the toolbar navigation click.
 */
@SuppressLint("NonConstantResourceId")
public class TrackingActiveUserActivity extends BaseActivity
        implements ClusterManager.OnClusterItemClickListener<MixerCluster>, TrackingInformationFragment.OnShowProgressBarListener, View.OnClickListener,
        OnMapReadyCallback, OnItemClickMixer, TrackingView.GetListTrackingRealTime, TrackingView.GetListMixersGpAndBombGps, TrackingView.GetTrackingActive,
        TrackingView.GetListFromView, TrackingView.StartAnimation, TrackingView.FirebaseRealTime, TrackingView.GetDispatch,
        TrackingView.UpdateTrackingTimer, GoogleMap.OnCameraIdleListener {

    /**
     * Starts true and is replaced by the order detail's flag; it is forwarded both to the card
     * adapter and to every TrackingAction sent to the presenter.
     */
    private Boolean eventsAvailable = true;
    /**
     * When true, going back first opens the dispatch-active screen before this activity finishes.
     */
    private Boolean stateNotification = false;
    /**
     * Becomes true only after the detail loads or a saved state restores with an order; onStart
     * uses it to decide whether the realtime listeners and the timer restart.
     */
    private Boolean hasItems;
    /**
     * Lets only the first marker update frame the camera automatically; later GPS updates leave
     * the camera where the user put it.
     */
    private Boolean autoZoom;

    private ArrayList<Tracking> listTotalTracking;
    private ArrayList<Tracking> listTrackingD1D2F1;
    private ArrayList<Tracking> listBombs;
    private ArrayList<MixerGps> listMixersGps;
    private ArrayList<MixerGps> listBombsGps;
    /**
     * Subset of listMixersGps that gets ripples, rebuilt by updateListSonar each time clusters are
     * added.
     */
    private ArrayList<MixerGps> listMixersGpsSonar = new ArrayList<>();
    /**
     * Overlays and their animators are added together in showRipples and torn down together in
     * clearGroundOverlay, so the two lists stay the same length.
     */
    private ArrayList<GroundOverlay> mListRedPoint = new ArrayList<>();
    private ArrayList<ValueAnimator> mListValueAnimator = new ArrayList<>();

    private String orderId;
    private String dispatchCode;
    private String workCode;
    private String workName;
    private CompositeDisposable compositeDisposableDialog;

    private LatLngBounds latLngBounds;
    /**
     * Accumulates every painted point; latLngBounds is rebuilt after each include so a camera
     * reset always covers all markers drawn so far.
     */
    private LatLngBounds.Builder builder;
    /**
     * Last target chosen by showPositionMarker, replayed when the presenter sends TYPE_ZOOM.
     */
    private CameraPosition cameraPosition;
    private MarkerOptions markerOptions;

    private SupportMapFragment mapTracking;
    private GoogleMap googleMap;
    private ClusterManager<MixerCluster> mClusterManager;
    private MarkerMixerClusterRenderer markerMixerClusterRenderer;

    private TrackingActiveUserPresenter presenter;
    private TrackingActiveAdapter trackingActiveAdapter;

    /**
     * Non-null only between restoreState and the end of restoreAfterOfMap; onMapReady uses it to
     * pick restoring over a fresh network load.
     */
    private Bundle copySavedInstanceState;

    /**
     * Created lazily by showLoading and set back to null on dismiss, so the next showLoading
     * builds a new dialog.
     */
    private Dialog mProgressDialog;

    private PreferenceUtils preferenceUtils;
    private Navigator navigator;

    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;
    @BindView(R.id.iv_image_toolbar)
    ImageView ivImageToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;

    @BindView(R.id.ll_horizontal_information)
    LinearLayout llHorizontalInformation;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.rv_list_mixer)
    RecyclerView rvListMixer;
    @BindView(R.id.tvt_address_origin)
    TextView tvtAddressOrigin;
    @BindView(R.id.tvt_address_destination)
    TextView tvtAddressDestination;
    @BindView(R.id.tv_dispatched_volume)
    TextView tvDispatchedVolume;
    @BindView(R.id.ll_list_mixer)
    LinearLayout llListMixer;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_dispatched_volume_unit)
    TextView tvDispatchedVolumeUnit;
    @BindView(R.id.pb_amount)
    ProgressBar pbAmount;

    @BindView(R.id.cl_qualification)
    ConstraintLayout clQualification;
    @BindView(R.id.cv_dispatch_detail)
    MaterialCardView cvDispatchDetail;
    @BindView(R.id.tv_qualify)
    TextView tvQualify;
    @BindView(R.id.rv_qualification)
    RecyclerView rvQualification;
    private RvShowQualificationAdapter rvShowQualificationAdapter;
    /**
     * Dispatch currently shown in the qualification area; the click handlers and
     * getCurrentDispatch read this field.
     */
    private Dispatch dispatch;

    @BindView(R.id.cl_timer_mixer)
    ConstraintLayout clTimerMixer;
    @BindView(R.id.tv_number_mixer)
    TextView tvNumberMixer;
    @BindView(R.id.tv_timer_mixer)
    TextView tvTimerMixer;

    /**
     * Holds factory and destination data needed to repaint the map and to focus origin or
     * destination; null until the detail loads or is restored.
     */
    private OrderTracking currentOrderTracking;

    /**
     * Blocks a second QualificationActivity from opening before the user returns; onResume sets it
     * back to true.
     */
    private boolean isOpened = true;
    /**
     * Whether the mixer timer panel is shown; it also decides whether showProgressBar animates
     * that panel.
     */
    private boolean isTimerMixerOn = false;

    /**
     * Builds the launch intent from string extras; it sets no "OBJ_DISPATCH_ACTIVE" entry, so
     * handleIntent reads these keys in its string branch.
     */
    public static Intent getCallingIntentTrackingActiveActivity(Context context, String id, String orderCode, String workCode,
            String workName, String volumeDispatched, String volume, String volumeUnit, Boolean stateNotification) {
        Intent intent = new Intent(context, TrackingActiveUserActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("order_code", orderCode);
        intent.putExtra("work_code", workCode);
        intent.putExtra("work_name", workName);
        intent.putExtra("volume_dispatched", volumeDispatched);
        intent.putExtra("volume", volume);
        intent.putExtra("volume_unit", volumeUnit);
        intent.putExtra("stateNotification", stateNotification);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tracking_active_user;
    }

    /**
     * Creates the helpers and the presenter, sets up the toolbar, and builds the card and
     * qualification adapters through setupListeners; every list callback below relies on
     * trackingActiveAdapter created here.
     */
    @Override
    public final void handleExtras(Bundle extras) {
        compositeDisposableDialog = new CompositeDisposable();
        preferenceUtils = new PreferenceUtils(this);
        navigator = new Navigator();

        presenter = new TrackingActiveUserPresenter(this);

        toolbarHome.setNavigationIcon(R.drawable.ic_back);
        toolbarHome.setNavigationOnClickListener(this);
        tvTitleToolbar.setText(getString(R.string.string_viewmap_title));
        ivImageToolbar.setImageResource(R.drawable.img_gps);

        // Reset so the first GPS marker update after this setup frames the camera once.
        autoZoom = true;
        // Stops any listeners left running before asking the presenter to refresh the single
        // dispatch.
        stopListenersFirebase();
        presenter.refreshSingleDispatch();

        setupListeners();
    }

    /**
     * Keeps the saved bundle and requests the map; onMapReady sees the non-null copy and calls
     * restoreAfterOfMap instead of loading from the network.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        copySavedInstanceState = savedInstanceState;
        hasItems = false;

        mapTracking = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.maps_tracking);
        mapTracking.getMapAsync(this);
    }

    /**
     * Resets every list to empty so the getters return empty lists rather than null before data
     * arrives, then reads the dispatch identity and opens the information fragment.
     */
    @Override
    public final void handleIntent(Intent intent) {
        hasItems = false;

        listMixersGps = new ArrayList<>();
        listBombsGps = new ArrayList<>();
        listTotalTracking = new ArrayList<>();
        listTrackingD1D2F1 = new ArrayList<>();
        listBombs = new ArrayList<>();

        Intent intentDispatch = getIntent();
        Bundle bundle = intentDispatch.getExtras();
        // A serialized Dispatch takes priority; when absent, the separate string extras written by
        // getCallingIntentTrackingActiveActivity are used.
        Dispatch dispatch = (Dispatch) bundle.getSerializable("OBJ_DISPATCH_ACTIVE");
        stateNotification = bundle.getBoolean("stateNotification");

        if (dispatch != null) {
            orderId = dispatch.getDispatchId();
            dispatchCode = dispatch.getDispatchCode();
            workCode = dispatch.getWorkCode();
            workName = dispatch.getWorkName();
            // Passing true animates the bar and the count from whatever the views show now, which
            // is empty text on first launch.
            configurationVolume(dispatch.getDispatchedVolume(), dispatch.getVolume(), dispatch.getVolumeUnit(), true);
        } else {
            orderId = bundle.getString("id");
            dispatchCode = bundle.getString("order_code");
            workCode = bundle.getString("work_code");
            workName = bundle.getString("work_name");
            configurationVolume(bundle.getString("volume_dispatched"), bundle.getString("volume"), bundle.getString("volume_unit"), true);

        }
        KLog.i("myOrderIdTrack", "" + orderId);

        fragmentFactory = TrackingInformationFragment.newInstance(orderId, dispatchCode, workCode, workName);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.container);

        // The map is requested again here only if the map fragment is found.
        mapTracking = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.maps_tracking);

        if (mapTracking != null) {
            mapTracking.getMapAsync(this);
        }
    }

    /**
     * Writes the three texts and sets the bar to the rounded percentage; for example, dispatched
     * "6" of volume "24" gives 6 / 24 * 100 = 25.0, so progress 25. Both volume strings must be
     * numeric text for Double.parseDouble. With isFirstConfig the bar animates from its previous
     * progress and the count from the previous text; realtime updates pass false and only set the
     * values.
     */
    public void configurationVolume(String dispatchedVolume, String volume, String volumeUnit, boolean isFirstConfig) {
        // The previous text and progress must be read before the setters overwrite them, since
        // they are the animation start values.
        String previousTextVolume = tvDispatchedVolume.getText().toString();
        int previousProgress = pbAmount.getProgress();
        tvDispatchedVolume.setText(dispatchedVolume);
        tvVolume.setText(volume);
        tvDispatchedVolumeUnit.setText(volumeUnit);

        double total = Double.parseDouble(volume);
        double current = Double.parseDouble(dispatchedVolume);
        double percent = (current / total) * 100;
        int percentValue = (int) Math.round(percent);
        pbAmount.setProgress(percentValue);
        pbAmount.setMax(100);

        if (isFirstConfig) {
            // Empty text on the first configuration is treated as "0" so Float.parseFloat gets a
            // number and the count animates up from zero.
            String currentTextVolume = previousTextVolume;
            if (currentTextVolume == null || currentTextVolume.isEmpty()) {
                currentTextVolume = "0";
            }
            progressBarAnimation(pbAmount, (float) previousProgress, percentValue);
            // The count animator then rewrites tvDispatchedVolume on every frame, ending at the
            // float form of dispatchedVolume, for example "6.0".
            startCountAnimation(Float.parseFloat(currentTextVolume), Float.parseFloat(dispatchedVolume), tvDispatchedVolume);
        }
    }

    /**
     * Request code 104 is the one used when opening QualificationActivity for editing; only a
     * successful result hands the returned dispatch to the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 104 && resultCode == RESULT_OK) {
            Dispatch dispatch;
            dispatch = (Dispatch) data.getSerializableExtra("BUNDLE_OBJ_DISPATCH");
            presenter.analyzeQualificationView(dispatch);
        }
    }

    /**
     * Stops listeners and presenter subscriptions before leaving so no callback reaches a
     * finishing activity; stateNotification is cleared after use.
     */
    @Override
    public void onBackPressed() {
        stopListenersFirebase();
        removeTrackingDisposables();
        if (stateNotification)
            navigator.navigateToDispatchActive(this);
        stateNotification = false;
        finish();
    }

    /**
     * The only listener registered with this activity is the toolbar navigation icon, so any click
     * here means back.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    /**
     * Cards whose transport code contains the bomb marker string are looked up in listBombsGps;
     * others must also be dispatched in listMixersGps. Every matching entry calls
     * showPositionMarker, so with duplicates the last match wins, and with no match the camera
     * stays put.
     */
    @Override
    public void onClickMixer(String transportCode) {
        TrackingAnalytics.getInstance(this).fbaTrackingSelectCard(preferenceUtils.readUserPreference(), getString(2131951673), orderId, dispatchCode, workCode, workName, CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
        boolean isBomb = transportCode.contains(getString(R.string.string_origen_bomb));
        if (isBomb) {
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
     * Zooms to the destination only when the order, its detail and its GPS text are all present;
     * before the detail loads the click does nothing.
     */
    @OnClick(2131362691)
    public void showDestination() {
        if (currentOrderTracking != null) {
            if (currentOrderTracking.getOrderDetail() != null) {
                if (currentOrderTracking.getOrderDetail().getGpsLocation() != null) {
                    showPositionMarker(currentOrderTracking.getOrderDetail().getGpsLocation());
                }
            }
        }
    }

    /**
     * Same null chain as showDestination, but for the factory location.
     */
    @OnClick(R.id.ll_information_origin)
    public void showOrigin() {
        if (currentOrderTracking != null) {
            if (currentOrderTracking.getFactory() != null) {
                if (currentOrderTracking.getFactory().getFactoryGpsLocation() != null) {
                    showPositionMarker(currentOrderTracking.getFactory().getFactoryGpsLocation());
                }
            }
        }
    }

    /**
     * An animated reset that is not the first-time variant, so startPosition asks the presenter
     * for the longer repeated TYPE_RESET sequence.
     */
    @OnClick(R.id.fab_show_all)
    public void restartPosition() {
        startPosition(true, false);
    }

    /**
     * Coming back from QualificationActivity reopens the guard that editQualification and
     * showQualification close.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isOpened = true;
        TrackingAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    /**
     * Releases listeners, subscriptions, timers, ripple overlays and the loading dialog; clearing
     * compositeDisposableDialog also cancels any pending delayed dismiss.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopListenersFirebase();
        removeTrackingDisposables();
        removeDisposableQualificationRT();
        removeDisposableQualificationBus();
        removeTimerTracking();
        clearGroundOverlay();
        controlDismissDialog();
        compositeDisposableDialog.clear();
    }

    /**
     * Full repaint: overlays go first, then googleMap.clear removes every marker including start,
     * end and bombs, and the clusters are emptied. The start and end markers are redrawn, bounds
     * restart from those two points, and setUpClusterManager adds mixers and bombs while widening
     * the bounds. Needs currentOrderTracking and the map to be set.
     */
    public void refreshAllCoordinatesPosition() {
        clearGroundOverlay();
        googleMap.clear();
        mClusterManager.clearItems();
        mClusterManager.cluster();

        LatLng factoryGpsLocation = DeviceUtil.convertLatLng(currentOrderTracking.getFactory().getFactoryGpsLocation());
        initPaintCoordinates(factoryGpsLocation, currentOrderTracking.getFactory().getFactoryAddress(), "start");

        LatLng orderDetailLocation = DeviceUtil.convertLatLng(currentOrderTracking.getOrderDetail().getGpsLocation());
        initPaintCoordinates(orderDetailLocation, currentOrderTracking.getOrderDetail().getAddress(), "end");

        builder = new LatLngBounds.Builder();
        builder.include(factoryGpsLocation).include(orderDetailLocation);
        latLngBounds = builder.build();

        setUpClusterManager();
    }

    /**
     * Ripple size depends on the current zoom, so overlays are rebuilt whenever the camera
     * settles; the call is then forwarded because this activity replaced the cluster manager as
     * the idle listener.
     */
    @Override
    public void onCameraIdle() {
        clearGroundOverlay();
        startSonarAnimation();
        mClusterManager.onCameraIdle();
    }

    /**
     * Configures the map and cluster manager, then either restores saved state or fetches the
     * tracking detail with the stored token.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.clear();
        this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_map));
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setAllGesturesEnabled(true);

        mClusterManager = new ClusterManager<>(this, this.googleMap);
        markerMixerClusterRenderer = new MarkerMixerClusterRenderer(this, this.googleMap, mClusterManager);
        mClusterManager.setRenderer(markerMixerClusterRenderer);
        // Items closer than 50 in the clustering algorithm's distance are merged into one cluster.
        mClusterManager.getAlgorithm().setMaxDistanceBetweenClusteredItems(50);
        this.googleMap.setOnCameraIdleListener(mClusterManager);
        this.googleMap.setOnMarkerClickListener(mClusterManager);
        this.googleMap.setOnInfoWindowClickListener(mClusterManager);
        // This replaces the cluster manager registered just above as the idle listener;
        // onCameraIdle forwards to it so clusters still re-render.
        this.googleMap.setOnCameraIdleListener(this);
        mClusterManager.setOnClusterItemClickListener(this);

        if (copySavedInstanceState != null) {
            restoreAfterOfMap();
        } else {
            String token = preferenceUtils.readTokenServicePreference();
            presenter.getTrackingDetail(orderId, token);
        }
    }

    /**
     * Mixers are added before bombs, and cluster() renders the items; the builder must already
     * hold the start and end points.
     */
    public void setUpClusterManager() {
        addAllMixerCluster();
        addAllBombOnMap();
        mClusterManager.cluster();
    }

    /**
     * Two passes: trackings the presenter approves for sonar are collected, then each is matched
     * by transport code to dispatched GPS entries. For example, if only tracking "T2" passes and
     * both "T1" and "T2" are dispatched, the sonar list holds just the GPS entry of "T2".
     */
    private void updateListSonar() {
        listMixersGpsSonar.clear();
        ArrayList<Tracking> listLvl2 = new ArrayList<>();
        for (Tracking tracking : listTrackingD1D2F1) {
            if (presenter.validateMixerWithSonar(tracking)) {
                listLvl2.add(tracking);
            }
        }
        for (Tracking tracking : listLvl2) {
            for (MixerGps mixerGps : listMixersGps) {
                if (mixerGps.getDispatchedStatus() && tracking.getTransportCode().equals(mixerGps.getTransportCode())) {
                    listMixersGpsSonar.add(mixerGps);
                }
            }
        }
    }

    /**
     * updateListSonar runs first so the ripples and each cluster's sonar flag reflect the current
     * lists. Only dispatched mixers become cluster items, and each one widens the camera bounds.
     */
    private void addAllMixerCluster() {
        updateListSonar();
        clearGroundOverlay();
        startSonarAnimation();
        for (MixerGps mixerGps : listMixersGps) {
            if (mixerGps.getDispatchedStatus()) {
                MixerCluster cluster = new MixerCluster();
                cluster.setPosition(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
                cluster.setDirection(mixerGps.getDirection());
                cluster.setNumMixer(mixerGps.getNumMixer());
                cluster.setPlaque(mixerGps.getPlaque());
                cluster.setTransportCode(mixerGps.getTransportCode());
                cluster.setDispatchedStatus(mixerGps.getDispatchedStatus());
                cluster.setSonarShowed(false);

                // A mixer gets the sonar flag when its transport code appears in the sonar list;
                // extra matches leave it true.
                for (MixerGps item : listMixersGpsSonar) {
                    if (item.getTransportCode().equals(mixerGps.getTransportCode())) {
                        cluster.setSonarShowed(true);
                    }
                }
                mClusterManager.addItem(cluster);
                builder.include(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
                latLngBounds = builder.build();
            }
        }
    }

    /**
     * Bombs are plain map markers rather than cluster items, so googleMap.clear removes them and
     * they never merge into clusters; the icon is rotated by the negated direction.
     */
    private void addAllBombOnMap() {
        for (MixerGps bombGps : listBombsGps) {
            markerOptions = new MarkerOptions()
                    .position(DeviceUtil.convertLatLng(bombGps.getGpsLocation()))
                    .title(bombGps.getPlaque())
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(DeviceUtil.getMarkerBitmapFromView(context(), R.layout.layout_icon_map_bomb_number,
                            bombGps.getNumMixer())))
                    .rotation(bombGps.getDirection() * (-1));
            googleMap.addMarker(markerOptions);
            builder.include(DeviceUtil.convertLatLng(bombGps.getGpsLocation()));
            latLngBounds = builder.build();
        }
    }

    /**
     * Realtime qualification update; unlike setQualificationView it ignores the survey preference
     * and leaves the views as they are when the survey is null.
     */
    private void updateDispatch(Dispatch dispatch) {
        if (isViewExists()) {
            if (dispatch != null) {
                this.dispatch = dispatch;
                if (dispatch.getSurvey() != null) {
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
    }

    /**
     * Assigns a new list, so callers call clearGroundOverlay first or the previous overlays would
     * no longer be tracked for removal.
     */
    private void startSonarAnimation() {
        mListRedPoint = new ArrayList<>();
        if (listMixersGpsSonar != null) {
            for (MixerGps mixerGps : listMixersGpsSonar) {
                LatLng latLng = DeviceUtil.convertLatLng(mixerGps.getGpsLocation());
                mListRedPoint.add(showRipples(latLng, ContextCompat.getColor(this, R.color.red_sonar)));
            }
        }
    }

    /**
     * Logs success, shows qualification and addresses, feeds the information fragment, builds the
     * card list, paints start and end with a non-animated camera move, and then restarts the
     * realtime tracking listener.
     */
    @Override
    public void trackingActiveDetailSuccess(OrderTracking order, ArrayList<Tracking> listPending, ArrayList<Tracking> listEnRoute
            , ArrayList<Tracking> listUnloading, ArrayList<Tracking> listTotalTracking) {
        TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingActiveOk(preferenceUtils.readUserPreference(), getDisplayName(), orderId, dispatchCode, workCode, workName);
        dispatch = order.getOrderDetail().getDispatch();
        setQualificationView(dispatch);

        this.currentOrderTracking = order;
        this.listTotalTracking = listTotalTracking;
        this.eventsAvailable = order.getOrderDetail().getEventsAvailable();

        tvtAddressOrigin.setText(order.getFactory().getFactoryAddress());
        tvtAddressDestination.setText(order.getOrderDetail().getAddress());

        refreshFragmentInformation(this.listTotalTracking);

        // Pending, en route and unloading trackings are joined in that order; card positions, and
        // the index checked in updateMixerD2F1, follow this list.
        this.listTrackingD1D2F1 = new ArrayList<>();
        listTrackingD1D2F1.addAll(listPending);
        listTrackingD1D2F1.addAll(listEnRoute);
        listTrackingD1D2F1.addAll(listUnloading);

        setupInitCoordinates(order);
        trackingActiveAdapter.loadItems(this.listTrackingD1D2F1);
        trackingActiveAdapter.setEventsAvailable(this.eventsAvailable);
        trackingActiveAdapter.notifyDataSetChanged();

        presenter.forceRefreshTimer();
        // Stopping before starting keeps a single tracking listener active for the order.
        stopListenersFirebase();
        startRealTimeListTracking(orderId);
        hasItems = true;
    }

    /**
     * Logs the error, empties the fragment data and the card list, and shows a dialog whose close
     * action runs onBackPressed and leaves the screen.
     */
    @Override
    public void trackingActiveDetailError(final String message) {
        TrackingAnalytics.getInstance(this).fbaDispatchShowTrackingActiveError(preferenceUtils.readUserPreference(), getDisplayName(), orderId, dispatchCode, workCode, workName, message);
        eventsAvailable = false;
        refreshFragmentInformation(new ArrayList<>());
        listTrackingD1D2F1 = new ArrayList<>();
        trackingActiveAdapter.loadItems(new ArrayList<>());
        trackingActiveAdapter.notifyDataSetChanged();
        DialogUtil.showDialogError(context(), null, message, () -> onBackPressed());
    }

    /**
     * Shows a message dialog only; closing it keeps the user on this screen.
     */
    @Override
    public void trackingShowMessage(String title, String message) {
        // Closing this dialog needs no further action
        DialogUtil.showDialogError(context(), title, message, () -> {
        });
    }

    /**
     * Replaces both GPS lists, repaints the whole map, and animates a first-time reset only on the
     * first call after handleExtras.
     */
    @Override
    public void updateMarkerOnMap(ArrayList<MixerGps> listMixersGps, ArrayList<MixerGps> listBombsGps) {
        this.listMixersGps = listMixersGps;
        this.listBombsGps = listBombsGps;

        refreshAllCoordinatesPosition();

        if (this.autoZoom) {
            this.autoZoom = false;
            startPosition(true, true);
        }
    }

    /**
     * The blur image covers the map and gestures stay off until showProgressBar(true) turns them
     * back on.
     */
    @Override
    public void snapShotMap() {
        googleMap.snapshot(this::blurSnapshot);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * Runs the camera step the presenter schedules: TYPE_BLUR removes the blur, TYPE_ZOOM replays
     * the last focused position, and TYPE_RESET fits latLngBounds with bottomPadding as both the
     * fit padding and the bottom map padding. Other type strings do nothing.
     */
    @Override
    public void startAnimateCamera(Integer height, Integer width, Integer bottomPadding, Integer topPadding, String type) {
        switch (type) {
            case "TYPE_BLUR":
                removeBlurEffect();
                break;
            case "TYPE_ZOOM":
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                googleMap.animateCamera(cameraUpdate);
                break;
            case "TYPE_RESET":
                CameraUpdate cp = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, bottomPadding);
                googleMap.setPadding(30, topPadding, 40, bottomPadding);
                googleMap.animateCamera(cp);
                break;
        }
    }

    /**
     * A null list is stored as empty so the fragment and later getters never see null.
     */
    @Override
    public void updateListTotalMixers(ArrayList<Tracking> listTotalTracking) {
        if (listTotalTracking == null) {
            this.listTotalTracking = new ArrayList<>();
        } else {
            this.listTotalTracking = listTotalTracking;
        }

        refreshFragmentInformation(this.listTotalTracking);
    }

    @Override
    public void updateQualificationRealTime(Dispatch dispatch) {
        updateDispatch(dispatch);
    }

    /**
     * Passes false, so realtime volume changes update the texts and the bar without the count
     * animation.
     */
    @Override
    public void updateVolumeRealTime(String dispatchedVolume, String volume, String volumeUnit) {
        configurationVolume(dispatchedVolume, volume, volumeUnit, false);
    }

    /**
     * Null becomes an empty list; after reloading the cards the presenter's timer is refreshed and
     * started for the new list.
     */
    @Override
    public void updateListMixersD1D2F1(ArrayList<Tracking> listTrackingD1D2F1) {
        if (listTrackingD1D2F1 == null) {
            this.listTrackingD1D2F1 = new ArrayList<>();
        } else {
            this.listTrackingD1D2F1 = listTrackingD1D2F1;
        }
        trackingActiveAdapter.loadItems(this.listTrackingD1D2F1);
        trackingActiveAdapter.setEventsAvailable(this.eventsAvailable);
        trackingActiveAdapter.notifyDataSetChanged();

        presenter.forceRefreshTimer();
        presenter.startTimerToTracking();
    }

    /**
     * The range check skips positions outside the current list, so a stale index cannot reach the
     * adapter.
     */
    @Override
    public void updateMixerD2F1(int position) {
        if (position >= 0 && position < listTrackingD1D2F1.size()) {
            trackingActiveAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Stores only the list; markers are redrawn when updateMarkerOnMap or isMarkedRemoved runs.
     */
    @Override
    public void updateListMixersGps(ArrayList<MixerGps> listMixersGps) {
        if (listMixersGps == null) {
            this.listMixersGps = new ArrayList<>();
        } else {
            this.listMixersGps = listMixersGps;
        }
    }

    @Override
    public void updateListBombsGps(ArrayList<MixerGps> listBombsGps) {
        if (listBombsGps == null) {
            this.listBombsGps = new ArrayList<>();
        } else {
            this.listBombsGps = listBombsGps;
        }
    }

    @Override
    public void updateListBombs(ArrayList<Tracking> listBombs) {
        if (listBombs == null) {
            this.listBombs = new ArrayList<>();
        } else {
            this.listBombs = listBombs;
        }
    }

    /**
     * Null-safe because lifecycle callbacks may call it before the presenter exists; it stops both
     * the tracking and the mixer GPS listeners.
     */
    @Override
    public void stopListenersFirebase() {
        if (presenter != null) {
            presenter.stopListenerListTrackingFirebase();
            presenter.stopListenerListMixerGPSFirebase();
        }
    }

    /**
     * Stops the mixer GPS listener before starting it again, so only one stays attached.
     */
    @Override
    public void forceRestartRTMixerGPS() {
        presenter.stopListenerListMixerGPSFirebase();
        startRTListMixerGPS(orderId);
    }

    /**
     * Repaints the map only when listMixers is true, then always restarts the mixer GPS listener.
     */
    @Override
    public void isMarkedRemoved(Boolean listMixers) {
        if (listMixers) {
            refreshAllCoordinatesPosition();
        }
        presenter.stopListenerListMixerGPSFirebase();
        startRTListMixerGPS(orderId);
    }

    /**
     * Called by the information fragment: false slides the information panel, and the timer panel
     * when shown, off to the left, dims the card list and blocks card clicks; true slides them
     * back, asks the presenter for the blur removal step and re-enables map gestures. Survey and
     * timer visibility are refreshed first.
     */
    @Override
    public void showProgressBar(Boolean value) {
        if (preferenceUtils.readIsShowedSurveyPreference()) {
            clQualification.setVisibility(View.VISIBLE);
        } else {
            clQualification.setVisibility(View.GONE);
        }

        if (isTimerMixerOn) {
            clTimerMixer.setVisibility(View.VISIBLE);
        } else {
            clTimerMixer.setVisibility(View.GONE);
        }

        Resources r = getResources();
        // The panel width goes through DeviceUtil.convertPxToDp and back through applyDimension
        // from dip, rounded; this is the distance the panel slides.
        float px = DeviceUtil.convertPxToDp(llHorizontalInformation.getWidth());
        float withDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, r.getDisplayMetrics());
        int offset = Math.round(withDp);

        float pxTimer = DeviceUtil.convertPxToDp(clTimerMixer.getWidth());
        float withTimer = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pxTimer, r.getDisplayMetrics());
        int offsetTimer = Math.round(withTimer);

        if (!value) {
            Animation a = new Animation() {
                @Override
                public final void applyTransformation(float interpolatedTime, Transformation t) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llHorizontalInformation.getLayoutParams();
                    // The left margin moves from 0 to minus the offset; for example, an offset of
                    // 300 at half the animation gives a margin of -150.
                    lp.leftMargin = (int) (-offset * interpolatedTime);
                    llHorizontalInformation.setLayoutParams(lp);
                }
            };
            a.setDuration(500);
            llHorizontalInformation.startAnimation(a);

            if (isTimerMixerOn) {
                Animation animTimer = new Animation() {
                    @Override
                    public final void applyTransformation(float interpolatedTime, Transformation t) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) clTimerMixer.getLayoutParams();
                        lp.leftMargin = (int) (-offsetTimer * interpolatedTime);
                        clTimerMixer.setLayoutParams(lp);
                    }
                };
                animTimer.setDuration(500);
                clTimerMixer.startAnimation(animTimer);
            }

            llListMixer.setAlpha(0.5f);
            if (trackingActiveAdapter != null) {
                trackingActiveAdapter.setClickMixers(false);
            }
        } else {
            removeBlurEffect();
            // Margins are reset before the slide-in animation so the panel ends in its resting
            // place.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llHorizontalInformation.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            llHorizontalInformation.setLayoutParams(params);
            llHorizontalInformation.startAnimation(inFromLeftAnimation());

            if (isTimerMixerOn) {
                RelativeLayout.LayoutParams paramsTimer = (RelativeLayout.LayoutParams) clTimerMixer.getLayoutParams();
                // The timer panel keeps a 12 pixel bottom margin on return.
                paramsTimer.setMargins(0, 0, 0, 12);
                clTimerMixer.setLayoutParams(paramsTimer);
                clTimerMixer.startAnimation(inFromLeftAnimation());
            }

            presenter.startBlurAnimateCamera(500, 1, "TYPE_BLUR");
            googleMap.getUiSettings().setAllGesturesEnabled(true);
        }
    }

    /**
     * Starts one parent width to the left and moves to its resting place in 500 ms, speeding up.
     */
    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * Shows the raw snapshot at once, then Glide loads a blurred copy of the same bitmap into the
     * same view.
     */
    private void blurSnapshot(Bitmap value) {
        ivBlur.setVisibility(View.VISIBLE);
        ivBlur.setImageBitmap(value);
        Glide.with(context()).load(value).transform(new BlurTransformation(context())).into(ivBlur);
    }

    /**
     * Needs the stored user, whose id goes to the presenter together with the order id.
     */
    private void startRealTimeListTracking(String orderId) {
        if (presenter != null) {
            User user = preferenceUtils.readUserPreference();
            presenter.startRealTimeListTracking(orderId, user.getId());
        }
    }

    private void startRTListMixerGPS(String orderId) {
        if (presenter != null) {
            presenter.startRealTimeListMixerGPS(orderId);
        }
    }

    private void removeTrackingDisposables() {
        presenter.removeTrackingDisposables();
    }

    private void removeDisposableQualificationRT() {
        presenter.removeDisposableQualificationRT();
    }

    private void removeDisposableQualificationBus() {
        presenter.removeDisposableQualificationBus();
    }

    private void removeTimerTracking() {
        presenter.removeDisposableTime();
    }

    /**
     * Packs the total list and the order identity into a TrackingAction that the presenter hands
     * on; nothing happens if the presenter is null.
     */
    private void refreshFragmentInformation(ArrayList<Tracking> listTrackingTotal) {
        TrackingAction trackingAction = new TrackingAction();
        trackingAction.setListTotalMixers(listTrackingTotal);
        trackingAction.setOrderId(this.orderId);
        trackingAction.setDispatchCode(this.dispatchCode);
        trackingAction.setWorkCode(this.workCode);
        trackingAction.setWorkName(this.workName);
        trackingAction.setEventsAvailable(this.eventsAvailable);
        if (presenter != null) presenter.refreshAllList(trackingAction);
    }

    /**
     * Each frame writes Float.toString of the animated value, so the text shows decimals such as
     * "3.75" while counting.
     */
    private void startCountAnimation(Float initialValue, Float finalValue, TextView view) {
        ValueAnimator animator = ValueAnimator.ofFloat(initialValue, finalValue);
        animator.setDuration(1600);
        animator.addUpdateListener(valueAnimator -> view.setText(valueAnimator.getAnimatedValue().toString()));
        animator.start();
    }

    private void progressBarAnimation(ProgressBar progressBar, Float oldValueView, int percent) {
        Animation progressAnimation = new ProgressBarAnimation(progressBar, oldValueView, percent);
        progressAnimation.setDuration(1600);
        progressBar.startAnimation(progressAnimation);
    }

    /**
     * With the survey preference off, the whole qualification area is hidden. With it on, a rated
     * survey shows stars, an unrated or missing survey shows the qualify prompt, and a null
     * dispatch hides both while the container stays visible.
     */
    private void setQualificationView(Dispatch dispatch) {
        if (preferenceUtils.readIsShowedSurveyPreference()) {
            clQualification.setVisibility(View.VISIBLE);
            if (dispatch != null) {
                if (dispatch.getSurvey() != null) {
                    if (dispatch.getSurvey().getQualification() != null) {
                        tvQualify.setVisibility(View.GONE);
                        rvQualification.setVisibility(View.VISIBLE);
                        setViewStars(dispatch.getSurvey().getQualification());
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
     * Builds exactly five star items when rating is 0 to 5, for example 3 gives true, true, true,
     * false, false. Completion is read from this.dispatch, so callers set that field before
     * calling.
     */
    private void setViewStars(Integer rating) {
        ArrayList<Qualification> list = new ArrayList<>();

        for (int i = 0; i < rating; i++) {
            list.add(new Qualification(Boolean.TRUE));
        }
        for (int i = list.size(); i < 5; i++) {
            list.add(new Qualification(Boolean.FALSE));
        }
        rvShowQualificationAdapter.loadItems(list);
        rvShowQualificationAdapter.setIsCompleted(this.dispatch.getSurvey().getIsCompleted());
        rvShowQualificationAdapter.notifyDataSetChanged();

        tvQualify.setVisibility(View.GONE);
        rvQualification.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the blur image, restores the card list's full opacity and re-enables card clicks.
     */
    private void removeBlurEffect() {
        ivBlur.setVisibility(View.GONE);
        llListMixer.setAlpha(1f);
        if (trackingActiveAdapter != null) {
            trackingActiveAdapter.setClickMixers(true);
        }
    }

    /**
     * Paints start and end, restarts the bounds from those two points, and moves the camera
     * without animation.
     */
    private void setupInitCoordinates(OrderTracking currentOrderTracking) {
        LatLng factoryGpsLocation = DeviceUtil.convertLatLng(currentOrderTracking.getFactory().getFactoryGpsLocation());
        initPaintCoordinates(factoryGpsLocation, currentOrderTracking.getFactory().getFactoryAddress(), "start");

        LatLng orderDetailLocation = DeviceUtil.convertLatLng(currentOrderTracking.getOrderDetail().getGpsLocation());
        initPaintCoordinates(orderDetailLocation, currentOrderTracking.getOrderDetail().getAddress(), "end");

        builder = new LatLngBounds.Builder();
        builder.include(factoryGpsLocation).include(orderDetailLocation);
        latLngBounds = builder.build();

        startPosition(false, false);
    }

    /**
     * Fits the bounds to the screen, clearing ripples and blur first. Padding is 23% of screen
     * width, for example 1080 pixels gives 248, and the top padding sums the toolbar, information
     * panel and dispatch card heights. A reset animates and asks the presenter for repeated
     * TYPE_RESET steps, with shorter settings on the first time; otherwise the camera jumps.
     * Nothing happens before bounds exist.
     */
    private void startPosition(boolean isResetPosition, boolean isFirstTimeResetPosition) {
        clearGroundOverlay();
        if (latLngBounds != null) {
            removeBlurEffect();

            int heightBottomSheetInitial = llToolbar.getHeight();
            int heightBottomSheetHorizontal = llHorizontalInformation.getHeight();
            int toolbarActiveOrder = cvDispatchDetail.getHeight();
            int estimateHeightListTrackingActive = llListMixer.getHeight();
            int estimateTimerMixerActive = clTimerMixer.getHeight();

            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int padding = (int) (width * 0.23); //pixel from cluster to border of map
            int topPadding = heightBottomSheetInitial + heightBottomSheetHorizontal + toolbarActiveOrder;
            CameraUpdate cp = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, padding);
            googleMap.setPadding(30, topPadding, 40, padding);

            if (isResetPosition) {
                googleMap.animateCamera(cp);
                if (isFirstTimeResetPosition) {
                    presenter.repeatFocusZoomAnimateCamera(500, 0, height, width, padding, topPadding, "TYPE_RESET");
                } else {
                    presenter.repeatFocusZoomAnimateCamera(730, 3, height, width, padding, topPadding, "TYPE_RESET");
                }
            } else {
                googleMap.moveCamera(cp);
            }
        }
    }

    /**
     * "start" uses the start icon and "end" uses the end icon; both get z-index 100 so they draw
     * above other markers, and any other flag paints nothing.
     */
    private void initPaintCoordinates(LatLng latLng, String name, String flag) {
        if (flag.equals("start")) {
            markerOptions = new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .title(name)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_icon_params_start));
            googleMap.addMarker(markerOptions).setZIndex(100);
        } else if (flag.equals("end")) {
            markerOptions = new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .title(name)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_icon_params_end));
            googleMap.addMarker(markerOptions).setZIndex(100);
        }
    }

    /**
     * Animates to the point at zoom 19, facing north with no tilt, and stores the position so the
     * presenter's TYPE_ZOOM step can replay it.
     */
    private void showPositionMarker(String gpsLocation) {
        clearGroundOverlay();
        removeBlurEffect();
        cameraPosition = new CameraPosition.Builder()
                .target(DeviceUtil.convertLatLng(gpsLocation))
                .zoom(19.0f)
                .bearing(0)
                .tilt(0)
                .build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);

        googleMap.animateCamera(cameraUpdate);
        presenter.focusZoomAnimateCamera(600, 0, "TYPE_ZOOM");
    }

    /**
     * Touching the star list opens the qualification screen; returning false leaves the touch to
     * the RecyclerView.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        setupRecyclerView();

        tvQualify.setOnClickListener(view -> editQualification(dispatch));
        rvQualification.setOnTouchListener((view, event) -> {
            showQualification(dispatch);
            return false;
        });
    }

    /**
     * Opens QualificationActivity in edit mode for a result with code 104, at most once until
     * onResume reopens the guard.
     */
    private void editQualification(Dispatch dispatch) {
        if (isOpened) {
            isOpened = false;
            QualificationAnalytics.getInstance(this).fbaQualificationEdit(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
            bundle.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_EDIT");
            Intent intent = new Intent(this, QualificationActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 104);
        }
    }

    /**
     * Static form of the star list touch handler: it opens the qualification screen for the
     * activity's dispatch and does not consume the event.
     */
    public static boolean handleTouch(TrackingActiveUserActivity activity, View view, MotionEvent event) {
        activity.showQualification(activity.dispatch);
        return false;
    }

    /**
     * A completed survey opens the detail view through the navigator without waiting for a result;
     * otherwise the edit view opens for result 104. The dispatch and its survey must be non-null.
     */
    private void showQualification(Dispatch dispatch) {
        if (isOpened) {
            isOpened = false;
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
            if (dispatch.getSurvey().getIsCompleted()) {
                bundle.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_DETAIL");
                QualificationAnalytics.getInstance(this).fbaQualificationDetail(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId());
                navigator.navigateToQualificationActivity(this, bundle);
            } else {
                bundle.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_EDIT");
                QualificationAnalytics.getInstance(this).fbaQualificationEdit(preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId());
                Intent intent = new Intent(this, QualificationActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 104);
            }
        }
    }

    /**
     * With no item animator, notifyItemChanged redraws cards without change animations, and the
     * snap helper settles the nearest card in the center of the horizontal list.
     */
    private void setupRecyclerView() {
        boolean isVisibleSonar = preferenceUtils.readIsShowedSonarPreference();
        trackingActiveAdapter = new TrackingActiveAdapter(TrackingActiveUserActivity.this, isVisibleSonar, R.layout.layout_card_views_tracking_active_list
                , TrackingActiveUserActivity.this);
        rvListMixer.setAdapter(trackingActiveAdapter);
        rvListMixer.setItemAnimator(null);

        CenterZoomLayoutManager layoutManager = new CenterZoomLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvListMixer.setLayoutManager(layoutManager);
        rvListMixer.addItemDecoration(new OffsetItemDecoration(this));
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rvListMixer);

        rvShowQualificationAdapter = new RvShowQualificationAdapter(TrackingActiveUserActivity.this, R.layout.rv_item_show_qualification);
        rvQualification.setAdapter(rvShowQualificationAdapter);
        rvQualification.setLayoutManager(new LinearLayoutManager(TrackingActiveUserActivity.this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Scrolls the card list to the clicked mixer when the adapter knows its code; returning false
     * leaves the click unconsumed so the cluster manager's default marker handling still runs.
     */
    @Override
    public boolean onClusterItemClick(MixerCluster item) {
        String transportCode = item.getTransportCode();
        if (!transportCode.isEmpty()) {
            Integer position = trackingActiveAdapter.getItemPosition(transportCode);
            if (position != null) {
                rvListMixer.smoothScrollToPosition(position);
            }
        }
        return false;
    }

    @Override
    public void showMixerFromFragment(String transportCode) {
        onClickMixer(transportCode);
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.string_fba_tracking_name);
    }

    /**
     * Builds the dialog on first use and shows it only while the view exists.
     */
    @Override
    public void showLoading() {
        if (isViewExists()) {
            if (mProgressDialog == null) {
                mProgressDialog = DialogUtil.loading(this, R.layout.layout_progress_loading_svg);
            }
            if (mProgressDialog != null) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * Dismissal waits 2 seconds on the main thread; the subscription is kept so onDestroy can
     * cancel it.
     */
    @Override
    public void dismissLoading() {
        if (isViewExists()) {
            if (mProgressDialog != null) {
                final Disposable disposable = Observable.just(true).delay(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> controlDismissDialog());
                compositeDisposableDialog.add(disposable);
            }
        }
    }

    /**
     * Dismisses only a showing dialog and drops the reference so showLoading creates a new one.
     */
    public void controlDismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onRefreshShareDispatch(Dispatch dispatch) {
        presenter.analyzeQualificationView(dispatch);
    }

    /**
     * Draws a 500 by 500 filled circle bitmap, places it as a ground overlay sized in meters, and
     * animates it forever. The radius converts the radius_wave dimension from screen pixels to
     * meters at the current zoom and latitude.
     */
    private GroundOverlay showRipples(LatLng latLng, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setSize(500, 500);
        gradientDrawable.setColor(color);
        gradientDrawable.setStroke(0, 0);
        Bitmap radarBitmap = Bitmap.createBitmap(gradientDrawable.getIntrinsicWidth(),
                gradientDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(radarBitmap);
        gradientDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        gradientDrawable.draw(canvas);
        // This is the Earth's equatorial circumference in meters, using the WGS84 radius of
        // 6378137.
        double radiusLatitude = 2 * Math.PI * 6378137;
        double circumference = 256 * Math.pow(2, this.googleMap.getCameraPosition().zoom);
        double latitude = this.googleMap.getCameraPosition().target.latitude * Math.PI / 180;
        // Meters per pixel: at the equator and zoom 15, 40,075,017 / (256 * 32768) is about 4.78,
        // so a 100 pixel dimension gives a radius of about 477 meters.
        double metersPerPx = Math.cos(latitude) * radiusLatitude / circumference;
        int radius = (int) (metersPerPx * getResources().getDimensionPixelSize(R.dimen.radius_wave));

        GroundOverlayOptions options = new GroundOverlayOptions()
                .position(latLng, radius * 2)
                .image(BitmapDescriptorFactory.fromBitmap(radarBitmap));
        GroundOverlay overlay = googleMap.addGroundOverlay(options);

        // Each 500 ms cycle grows from 1 meter to the full radius while transparency goes from
        // opaque to invisible, then restarts.
        PropertyValuesHolder radiusProperty = PropertyValuesHolder.ofFloat("radius", 1.0f, (float) radius);
        PropertyValuesHolder transparencyProperty = PropertyValuesHolder.ofFloat("transparency", 0.0f, 1.0f);

        ValueAnimator animator = new ValueAnimator();
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setValues(radiusProperty, transparencyProperty);
        animator.setDuration(500);
        animator.setEvaluator(new FloatEvaluator());
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float radius = (float) valueAnimator.getAnimatedValue("radius");
                float transparency = (float) valueAnimator.getAnimatedValue("transparency");

                overlay.setDimensions(radius * 2);
                overlay.setTransparency(transparency);
            }
        });
        animator.start();
        mListValueAnimator.add(animator);
        return overlay;
    }

    @Override
    public void goToActivityFromDialog() {
        onBackPressed();
    }

    /**
     * Uses the counter's number when present and non-empty, otherwise a no-data text, after the
     * mixer label.
     */
    @Override
    public void updateShowedTimer(MixerCounter mixerCounter) {
        String numberMixerFull = "";
        if (mixerCounter.getNumber() != null && !mixerCounter.getNumber().isEmpty()) {
            numberMixerFull = mixerCounter.getNumber();
        } else {
            numberMixerFull = Pacasmayo.getContext().getString(R.string.string_not_data);
        }
        tvNumberMixer.setText(getString(R.string.string_number_mixer).concat(numberMixerFull));
        tvTimerMixer.setText(mixerCounter.getCounter());
    }

    /**
     * Stores the flag so later panel animations and saved state know about it.
     */
    @Override
    public void isShowedTimer(boolean showed) {
        isTimerMixerOn = showed;

        if (isTimerMixerOn) {
            clTimerMixer.setVisibility(View.VISIBLE);
        } else {
            clTimerMixer.setVisibility(View.GONE);
        }
    }

    /**
     * Tags the crash reports with the stored user id and records the error code.
     */
    @Override
    public void firebaseCallError(String code) {
        String userId = preferenceUtils.readIdPreference();
        FirebaseCrashlytics.getInstance().setUserId(userId);
        FirebaseCrashlytics.getInstance().log(code);
    }

    @Override
    public Dispatch getCurrentDispatch() {
        return dispatch;
    }

    /**
     * Returns the same list as getListMixersD1D2F1.
     */
    @Override
    public ArrayList<Tracking> getListD1D2F1Tracking() {
        return listTrackingD1D2F1;
    }

    @Override
    public ArrayList<MixerGps> getListBombsGps() {
        return listBombsGps;
    }

    @Override
    public ArrayList<Tracking> getListBombsTracking() {
        return listBombs;
    }

    @Override
    public ArrayList<Tracking> getListMixersD1D2F1() {
        return listTrackingD1D2F1;
    }

    @Override
    public ArrayList<MixerGps> getListMixersGps() {
        return listMixersGps;
    }

    @Override
    public ArrayList<Tracking> getListTotalTracking() {
        return listTotalTracking;
    }

    /**
     * Reads back every key written by onSaveInstanceState, refreshes the qualification, volume,
     * addresses, cards and timer panel, and repaints start and end. Without a saved order an error
     * dialog leads back. The bundle is dropped at the end so a later onMapReady loads from the
     * network.
     */
    public void restoreAfterOfMap() {
        stopListenersFirebase();
        hasItems = copySavedInstanceState.getBoolean("RESTORE_TRACKING_ACTIVE_ITEM");
        listMixersGps = (ArrayList<MixerGps>) copySavedInstanceState.getSerializable("RESTORE_TRACKING_ACTIVE_LIST_MIXER_GPS");
        listBombsGps = (ArrayList<MixerGps>) copySavedInstanceState.getSerializable("RESTORE_TRACKING_ACTIVE_LIST_BOMB_GPS");
        orderId = copySavedInstanceState.getString("RESTORE_TRACKING_ACTIVE_DISPATCH_ID");
        dispatchCode = copySavedInstanceState.getString("RESTORE_TRACKING_ACTIVE_DISPATCHED_ORDER");
        workCode = copySavedInstanceState.getString("RESTORE_TRACKING_ACTIVE_WORKCODE");
        workName = copySavedInstanceState.getString("RESTORE_TRACKING_ACTIVE_WORKNAME");
        stateNotification = copySavedInstanceState.getBoolean("RESTORE_NOT_TRACK_STATE_NOTIFICATION");
        dispatch = (Dispatch) copySavedInstanceState.getSerializable("OBJ_DISPATCH_ACTIVE");
        setQualificationView(dispatch);

        String dispatchedVolume = copySavedInstanceState.getString("RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME");
        String volume = copySavedInstanceState.getString("RESTORE_TRACKING_ACTIVE_VOLUME");
        String volumeUnit = copySavedInstanceState.getString("RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME_UNIT");
        // Passes true, so the bar and count animate again from the current view values to the
        // saved ones.
        configurationVolume(dispatchedVolume, volume, volumeUnit, true);

        String addressOrigin = copySavedInstanceState.getString("RESTORE_TRACKING_ACTIVE_ADDRESS_ORIGIN");
        tvtAddressOrigin.setText(addressOrigin);

        String addressDestination = copySavedInstanceState.getString("RESTORE_TRACKING_ACTIVE_ADDRESS_DESTINATION");
        tvtAddressDestination.setText(addressDestination);

        currentOrderTracking = (OrderTracking) copySavedInstanceState.getSerializable("RESTORE_TRACKING_ACTIVE_CURRENT_ORDER_TRACKING");
        listTrackingD1D2F1 = (ArrayList<Tracking>) copySavedInstanceState.getSerializable("RESTORE_TRACKING_ACTIVE_LIST_D1D2F1_TRACKING");
        listTotalTracking = (ArrayList<Tracking>) copySavedInstanceState.getSerializable("RESTORE_TRACKING_ACTIVE_LIST_TOTAL_TRACKING");
        listBombs = (ArrayList<Tracking>) copySavedInstanceState.getSerializable("RESTORE_TRACKING_ACTIVE_LIST_BOMBS_TRACKING");

        eventsAvailable = copySavedInstanceState.getBoolean("RESTORE_NOT_TRACK_EVENTS_AVAILABLE");
        trackingActiveAdapter.loadItems(listTrackingD1D2F1);
        trackingActiveAdapter.setEventsAvailable(eventsAvailable);
        trackingActiveAdapter.notifyDataSetChanged();

        isTimerMixerOn = copySavedInstanceState.getBoolean("RESTORE_IS_TIMER_MIXER_ON");
        if (isTimerMixerOn) {
            clTimerMixer.setVisibility(View.VISIBLE);
        } else {
            clTimerMixer.setVisibility(View.GONE);
        }

        String numberMixer = copySavedInstanceState.getString("RESTORE_TXT_NUMBER_MIXER");
        tvNumberMixer.setText(numberMixer);

        String timerMixer = copySavedInstanceState.getString("RESTORE_TXT_TIMER_MIXER");
        tvTimerMixer.setText(timerMixer);

        if (currentOrderTracking != null) {
            setupInitCoordinates(currentOrderTracking);
            startRealTimeListTracking(orderId);
            hasItems = true;
        } else {
            DialogUtil.showDialogError(context(), null, getString(R.string.string_dialog_error_generic)
                    , () -> onBackPressed());
        }
        copySavedInstanceState = null;
    }

    /**
     * Volume, address and timer texts are saved as displayed; configurationVolume parses the
     * volume texts back, so they must stay numeric.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("RESTORE_TRACKING_ACTIVE_ITEM", hasItems);

        if (listMixersGps == null) {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_MIXER_GPS", null);
        } else {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_MIXER_GPS", listMixersGps);
        }

        if (listBombsGps == null) {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_BOMB_GPS", null);
        } else {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_BOMB_GPS", listBombsGps);
        }

        outState.putString("RESTORE_TRACKING_ACTIVE_DISPATCH_ID", orderId);
        outState.putString("RESTORE_TRACKING_ACTIVE_DISPATCHED_ORDER", dispatchCode);
        outState.putString("RESTORE_TRACKING_ACTIVE_WORKCODE", workCode);
        outState.putString("RESTORE_TRACKING_ACTIVE_WORKNAME", workName);

        String dispatchedVolume = tvDispatchedVolume.getText().toString();
        String volume = tvVolume.getText().toString();
        String volumeUnit = tvDispatchedVolumeUnit.getText().toString();
        outState.putString("RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME", dispatchedVolume);
        outState.putString("RESTORE_TRACKING_ACTIVE_VOLUME", volume);
        outState.putString("RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME_UNIT", volumeUnit);

        outState.putBoolean("RESTORE_NOT_TRACK_STATE_NOTIFICATION", stateNotification);
        outState.putSerializable("OBJ_DISPATCH_ACTIVE", dispatch);

        String addressOrigin = tvtAddressOrigin.getText().toString();
        outState.putString("RESTORE_TRACKING_ACTIVE_ADDRESS_ORIGIN", addressOrigin);
        String addressDestination = tvtAddressDestination.getText().toString();
        outState.putString("RESTORE_TRACKING_ACTIVE_ADDRESS_DESTINATION", addressDestination);

        outState.putSerializable("RESTORE_TRACKING_ACTIVE_CURRENT_ORDER_TRACKING", currentOrderTracking);

        if (listTrackingD1D2F1 == null) {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_D1D2F1_TRACKING", null);
        } else {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_D1D2F1_TRACKING", listTrackingD1D2F1);
        }

        if (listTotalTracking == null) {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_TOTAL_TRACKING", null);
        } else {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_TOTAL_TRACKING", listTotalTracking);
        }

        if (listBombs == null) {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_BOMBS_TRACKING", null);
        } else {
            outState.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_BOMBS_TRACKING", listBombs);
        }

        outState.putBoolean("RESTORE_NOT_TRACK_EVENTS_AVAILABLE", eventsAvailable);
        outState.putBoolean("RESTORE_IS_TIMER_MIXER_ON", isTimerMixerOn);

        String numberMixer = tvNumberMixer.getText().toString();
        outState.putString("RESTORE_TXT_NUMBER_MIXER", numberMixer);
        String timerNumber = tvTimerMixer.getText().toString();
        outState.putString("RESTORE_TXT_TIMER_MIXER", timerNumber);
    }

    /**
     * Listeners and the timer restart only after data has loaded, and the timer only for a
     * non-empty card list.
     */
    @Override
    public void onStart() {
        super.onStart();
        stopListenersFirebase();
        if (hasItems) {
            startRealTimeListTracking(orderId);
            if (listTrackingD1D2F1 != null && !listTrackingD1D2F1.isEmpty()) {
                presenter.startTimerToTracking();
            }
        }
    }

    /**
     * Stops realtime work and the timer while the screen is hidden and clears any blur so the map
     * is usable on return.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopListenersFirebase();
        removeTrackingDisposables();
        removeBlurEffect();
        removeTimerTracking();
    }

    /**
     * Removes every ripple overlay and ends its animator; update listeners are removed before
     * end() so the final value never reaches an overlay already removed from the map.
     */
    private void clearGroundOverlay() {
        if (mListRedPoint != null) {
            for (GroundOverlay item : mListRedPoint) {
                item.remove();
            }
            mListRedPoint.clear();
        }
        if (mListValueAnimator != null) {
            for (ValueAnimator item : mListValueAnimator) {
                item.removeAllUpdateListeners();
                item.removeAllListeners();
                item.end();
            }
            mListValueAnimator.clear();
        }
    }
}
