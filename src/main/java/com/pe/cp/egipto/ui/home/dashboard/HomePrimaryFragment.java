/*
 * Drives the home dashboard: it loads the user's works into a spinner, and choosing a work
 * requests that work's dispatches, its scheduling (only with the programming permission), its
 * package and the package attributes. The dispatch response fills the status counters, the
 * dispatch carousel and the destination address, and, depending on user type 5 or the package
 * shortcut, shows the map and requests tracking data. Tracking data draws factory and work markers
 * plus clustered mixers, and TrackingPresenter then calls back with GPS updates and camera
 * animations. handleArguments must run first because it builds the presenters, the Timer and the
 * adapters that every callback uses. Pause, stop and destroy stop the Firebase listeners, and the
 * view teardown also cancels the banner timer and pending handler tasks.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.clustering.ClusterManager;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.BannerAdapter;
import com.pe.cp.egipto.adapter.DispatchHomeAdapter;
import com.pe.cp.egipto.adapter.PackageTypeAdapter;
import com.pe.cp.egipto.adapter.RvSchedulingDayAdapter;
import com.pe.cp.egipto.adapter.RvSchedulingWeekAdapter;
import com.pe.cp.egipto.adapter.WorkAdapter;
import com.pe.cp.egipto.analytics.AuthAnalytics;
import com.pe.cp.egipto.analytics.DispatchAnalytics;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.analytics.TrackingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.circlepagerindicator.CirclePagerIndicatorDecoration;
import com.pe.cp.egipto.component.dotsIndicator.ScrollingPagerIndicator;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.MixerCluster;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SchedulingByDate;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.attribute.Attribute;
import com.pe.cp.egipto.domain.model.banner.Banner;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.domain.model.paquete.Paquete;
import com.pe.cp.egipto.domain.model.paquete.Permission;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;
import com.pe.cp.egipto.domain.model.tracking.OrderItemTracking;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.domain.model.tracking.TypesTracking;
import com.pe.cp.egipto.ui.home.scheduling.presenter.ProgrammingStepTwoPresenter;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.NewMarkerMixerClusterRenderer;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.HomeView;
import com.pe.cp.egipto.view.ProgrammingView;
import com.pe.cp.egipto.view.SchedulingView;
import com.pe.cp.egipto.view.TrackingView;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every presenter created in handleArguments is given this fragment as its view, so each network
 * or Firebase result lands in one of the interface methods below and updates the shared fields and
 * widgets.
 */
@SuppressLint({"NonConstantResourceId", "SimpleDateFormat"})
public class HomePrimaryFragment extends BaseFragment implements OnMapReadyCallback,
        AdapterView.OnItemSelectedListener,
        SupportInterface.OnItemDaySelected,
        SupportInterface.OnItemNewDispatchClick,
        SchedulingView.GetGroupSchedulingByDate, SchedulingView.GetMasters,
        SchedulingView.SchedulingWeek, HomeView.GetDataWorks,
        HomeView.GetDataMarketing, DispatchView.GetNewDataDispatch,
        TrackingView.GetDataTracking, TrackingView.StartAnimation,
        TrackingView.GetListMixersGpAndBombGps,
        SchedulingView.GetListWorks, GoogleMap.OnCameraIdleListener,
        ClusterManager.OnClusterItemClickListener<MixerCluster>, ProgrammingView.GetPaqueteObra,
        ProgrammingView.GetAttributes {
    // Days of the week strip, built by createListDays in initData and later replaced by scheduling
    // responses. Its first and last dates define startDate and endDate. The elements are mutated
    // in place by onItemDaySelected.
    private ArrayList<SchedulingByDate> schedulingByDateArrayList = new ArrayList<>();
    // Bound to the looper of the thread that creates the fragment. Banner slide steps and the
    // delayed tutorial steps are posted here, and onDestroyView drops every pending message so
    // none of them touches released views.
    private final Handler handler = new Handler();
    // Filled by attributeSuccess with one copy per attribute that carries only the basic value.
    // Both lists are handed to PackageTypeDialogFragment and stay empty until the attributes
    // arrive.
    public final ArrayList attributesBasic = new ArrayList();
    public final ArrayList attributesFull = new ArrayList();
    // Cleared by a tap on the tutorial. The delayed tutorial tasks then open onboarding instead of
    // collapsing the tutorial.
    private boolean isEnabled = true;
    // Dispatch groups of the last dispatch response, read by filterWorkListDispatching.
    private ArrayList<NewGroupDispatch> groupDispatchArrayList;
    // Shared by setupInitCoordinates, refreshAllCoordinatesPosition and addAllMixerCluster. The
    // first two recreate it with the factory and work points, and the last extends it with each
    // added mixer, so it must not be null when mixers are added.
    private LatLngBounds.Builder builder;
    private PreferenceUtils preferenceUtils;
    private TrackingPresenter presenter;
    private HomePrimaryPresenter homePrimaryPresenter;
    private HomePresenter homePresenter;
    private GoogleMap gMap;
    private MarkerOptions markerOptions;
    private RvSchedulingDayAdapter rvSchedulingDayAdapter;
    private RvSchedulingWeekAdapter rvSchedulingWeekAdapter;
    private DispatchHomeAdapter dispatchAdapter;
    private WorkAdapter workAdapter;
    private ArrayList<Work> workArrayList;
    private String workCodeSelected;
    // Set by showPositionMarker and reused by the TYPE_ZOOM branch of startAnimateCamera.
    private CameraPosition cameraPosition;
    // Mixers currently shown, first built from tracking data by setDataListMixer and then replaced
    // by each updateMarkerOnMap call.
    private ArrayList<MixerGps> listMixersGps;
    private Boolean autoZoom = false;
    private ClusterManager<MixerCluster> mClusterManager;
    private NewMarkerMixerClusterRenderer markerMixerClusterRenderer;
    private PackageTypeAdapter packageTypeAdapter;
    private ProgrammingStepTwoPresenter presenterPackage;
    private BannerAdapter rvBannerAdapter;
    private Paquete paquete;
    // Pixel width given to each of the seven day cells of the week strip.
    private int widthByDay = 0;
    // True while the Tomorrow tab is active. It is saved in onSaveInstanceState and read back in
    // restoreState.
    private boolean isTomorrow = false;
    private boolean hasProggrammingPermission = false;
    private String tokenService;
    private String startDate;
    private String endDate;
    private String listRuc;
    private DataTracking dataTracking;
    // Camera bounds for the route and mixers. It is null when tracking data has neither factory
    // nor work coordinates, and in that case startPosition does not move the camera.
    private LatLngBounds latLngBounds;
    // Runs the banner auto-slide tasks. Both onDestroyView and onDestroy cancel it.
    private Timer timer;
    private Navigator navigator;
    private boolean isFromOnboarding;
    // Null until packageSuccess runs for the selected work. Whether it contains "P" or "B"
    // decides how the map and tracking section behave.
    private String packageShortcut;
    // The dispatch response drawn before the selected work's package arrived; packageSuccess
    // draws it again once the package is known.
    private NewDataDispatch dispatchWithoutPackage;
    private SupportMapFragment mapTracking;
    private List<Attribute> attribute;
    @BindView(R.id.tv_seeScheduling)
    AppCompatTextView tvSeeScheduling;
    @BindView(R.id.tv_seeAll)
    AppCompatTextView tvSeeAll;
    @BindView(R.id.ll_thanks)
    LinearLayout llThanks;
    @BindView(R.id.tv_numberDispatching)
    TextView tvDispatchingCounterNumber;
    @BindView(R.id.tv_numberScheduled)
    TextView tvScheduledCounterNumber;
    @BindView(R.id.tv_numberDispatching2)
    TextView tvDispatchingCounterNumber2;
    @BindView(R.id.tv_numberFinalized)
    TextView tvFinalizedCounterNumber;
    @BindView(R.id.tv_numberFinalized2)
    TextView tvFinalizedCounterNumber2;
    @BindView(R.id.tv_numberScheduled2)
    TextView tvScheduledCounterNumber2;
    @BindView(R.id.tv_numberRetarded)
    TextView tvRetardedCounterNumber;
    @BindView(R.id.tv_retardedWithoutData)
    LinearLayoutCompat infoWithOutRetarded;
    @BindView(R.id.tv_retardedWithData)
    FrameLayout infoWithRetarded;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.btnTomorrow)
    AppCompatButton btnTomorrow;
    @BindView(R.id.btnWeek)
    AppCompatButton btnWeek;
    @BindView(R.id.rlLoaderScheduling)
    ConstraintLayout rlLoaderScheduling;
    @BindView(R.id.clInfoGeneral)
    ConstraintLayout clInfoGeneral;
    @BindView(R.id.clEmptyMessageGeneral)
    ConstraintLayout clEmptyMessageGeneral;
    @BindView(R.id.rvScheduling)
    RecyclerView rvScheduling;
    @BindView(R.id.rvWeek)
    RecyclerView rvWeek;
    @BindView(R.id.tv_empty_message)
    TextView tvEmptyMessage;
    @BindView(R.id.rvDispatch)
    RecyclerView rvDispatch;
    @BindView(R.id.indicatorDots)
    ScrollingPagerIndicator indicatorDots;
    @BindView(R.id.spinnerWork)
    Spinner spinnerWork;
    @BindView(R.id.tv_description)
    AppCompatButton tvDescriptionInOfficeToSeePlans;
    @BindView(R.id.tv_useName)
    TextView tvUserName;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.clTutorial)
    ConstraintLayout clTutorial;
    @BindView(R.id.ivGoTracking)
    ImageView ivGoTracking;
    @BindView(R.id.ivMarkerPin)
    ImageView ivMarkerPin;
    @BindView(R.id.tvtAddressDestiny)
    TextView tvtAddressDestiny;
    @BindView(R.id.cvContainerMap)
    CardView cvContainerMap;
    @BindView(R.id.cvSummary)
    CardView cvSummary;
    @BindView(R.id.expandableTutorial)
    ExpandableLayout expandableTutorial;
    @BindView(R.id.clProggrammingCalendarContainer)
    ConstraintLayout clProggrammingCalendarContainer;
    @BindView(R.id.tv_checkYourSchedules)
    AppCompatTextView tvCheckYourSchedules;
    @BindView(R.id.tv_follow_dispatches)
    TextView tvFollowDispatches;
    @BindView(R.id.cvContainerGrayBackground)
    CardView cvContainerGrayBackground;
    @BindView(R.id.scrollViewMainHomePrimary)
    NestedScrollView scrollViewMainHomePrimary;
    @BindView(R.id.cvContainerPackageType)
    CardView cvContainerPackageType;
    @BindView(R.id.tvPackageType)
    TextView tvPackageType;
    @BindView(R.id.rvPackageTypePermissions)
    RecyclerView rvPackageTypePermissions;
    @BindView(R.id.tvTitleItem)
    TextView tvTitleItem;
    @BindView(R.id.cardBanner)
    CardView cardBanner;
    @BindView(R.id.cardFloatingBanner)
    CardView cardFloatingBanner;
    @BindView(R.id.ivCloseFloatingBanner)
    ImageView ivCloseFloatingBanner;
    @BindView(R.id.ivCloseBanner)
    ImageView ivCloseBanner;
    @BindView(R.id.rvBanner)
    RecyclerView rvBanner;
    @BindView(R.id.rvFloatingBanner)
    RecyclerView rvFloatingBanner;
    @BindView(R.id.imageViewPackageType)
    ImageView imageViewPackageType;
    @BindView(R.id.textViewViewPackages)
    TextView textViewViewPackages;

    public static Fragment newInstance() {
        return new HomePrimaryFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_primary;
    }

    @Override
    public final void handleArguments(Bundle savedInstanceState) {
        preferenceUtils = new PreferenceUtils(requireContext());
        navigator = new Navigator();
        homePrimaryPresenter = new HomePrimaryPresenter(this);
        presenter = new TrackingPresenter(this);
        homePresenter = new HomePresenter(this);
        presenterPackage = new ProgrammingStepTwoPresenter(this);
        // Seven cells share the screen width minus 38 dp, using integer division. Example: on a
        // 1080 px screen where 38 dp converts to 100 px, each day gets (1080 - 100) / 7 = 140 px.
        widthByDay = (DeviceUtil.getWidthDevice(getActivity()) - DeviceUtil.convertDpToPx(38)) / 7;
        // Drops tracking data stored by an earlier session; dataTrackingSuccess writes fresh data.
        preferenceUtils.removeDataTrackingPreference();
        // Ends true only when some permission name matches the programming name exactly
        // (case-sensitive), because the loop breaks on the match. If no permission matches, it
        // ends false; with an empty list, the flag keeps its previous value.
        for (UserPermission permission : preferenceUtils.readListPermissionsPreference()) {
            if (permission.getPermissionName().equals("Programaci\u00f3n")) {
                hasProggrammingPermission = true;
                break;
            }
            hasProggrammingPermission = false;
        }
        // Reset on each handleArguments; updateMarkerOnMap clears it on the first marker update.
        autoZoom = true;
        listMixersGps = new ArrayList<>();
        // The Timer must be created before ui(), because autoSlideBanner schedules on it. A
        // cancelled Timer cannot take new tasks, so each handleArguments needs a fresh instance.
        timer = new Timer();
        stopListenersFirebase();
        ui();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // The key must match the one written in onSaveInstanceState. This relies on the adapters
        // created by ui() in handleArguments.
        isTomorrow = bundle.getBoolean("BUNDLE_HOME_IS_TOMORROW");
        changeStatusButtons(isTomorrow);
        // Reads the week list that getListSchedulingByDateSuccess or showTomorrow persisted. A day
        // marked selected is replayed through onItemDaySelected, and the index found is used only
        // as a found flag.
        schedulingByDateArrayList = preferenceUtils.readListSchedulingByDatePreference();
        rlLoaderScheduling.setVisibility(View.GONE);
        if (schedulingByDateArrayList != null && !schedulingByDateArrayList.isEmpty()) {
            rlLoaderScheduling.setVisibility(View.GONE);
            rvSchedulingWeekAdapter.loadItems(schedulingByDateArrayList);
            int positionSelected = -1;
            for (SchedulingByDate schedulingByDate : schedulingByDateArrayList) {
                if (schedulingByDate.isSelected()) {
                    positionSelected = schedulingByDateArrayList.indexOf(schedulingByDate);
                    onItemDaySelected(schedulingByDate);
                    break;
                }
            }
            SchedulingByDate schedulingByDate = preferenceUtils.readSchedulingByDatePreference();
            // Tomorrow tab with no selected day in the week: the single-day result stored by
            // getSchedulingBySingleDateSuccess is shown instead.
            if (positionSelected == -1 && isTomorrow && schedulingByDate != null) {
                loadSchedulingDayAdapter(schedulingByDate);
            }
        } else {
            // Nothing stored: both lists are emptied and the loader stays visible until a
            // scheduling response arrives.
            rvSchedulingWeekAdapter.loadItems(new ArrayList<>());
            rvSchedulingDayAdapter.loadItems(new ArrayList<>());
            rlLoaderScheduling.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        listMixersGps = new ArrayList<>();
        // Clears the cached scheduling so restoreState does not reuse days from a previous work or
        // session.
        preferenceUtils.removeSchedulingByDatePreference();
        preferenceUtils.removeListSchedulingByDatePreference();
        schedulingByDateArrayList = homePrimaryPresenter.createListDays();
        String name = preferenceUtils.readNamePreference();
        String lastName = preferenceUtils.readLastNamePreference();
        tvUserName.setText(name + " " + lastName);
        tokenService = preferenceUtils.readTokenServicePreference();
        listRuc = preferenceUtils.readRucPreference();
        // createListDays must return at least one day, otherwise get(0) throws. The range sent
        // later in onItemSelected runs from the first day to the last one.
        startDate = schedulingByDateArrayList.get(0).getDate();
        endDate = schedulingByDateArrayList.get(schedulingByDateArrayList.size() - 1).getDate();
        // The popup banner is requested only until writePopupViewed, passed as the popup dialog's
        // callback, marks it as seen.
        if (!preferenceUtils.readIsPopUpViewedPreference()) {
            homePrimaryPresenter.getDataListBanner("popup");
        }
        homePrimaryPresenter.getDataListBanner("intern");
        homePrimaryPresenter.getDataListWork(listRuc, tokenService);
        // The map fragment lives in this fragment's child manager. If it is not found, onMapReady
        // never runs and gMap stays null.
        mapTracking = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapTracking != null) {
            mapTracking.getMapAsync(this);
        }
        final String userId = preferenceUtils.readIdPreference();
        final String userToken = preferenceUtils.readTokenServicePreference();
        homePrimaryPresenter.getSchedulingListWork(userId, userToken);
        homePresenter.getMasters(userToken);
        isFromOnboarding = preferenceUtils.readIsFromOnboardingPreference();
        // The onboarding flag is consumed once, so the thanks view appears only on the first home
        // visit after onboarding.
        if (isFromOnboarding) {
            showThanks();
            preferenceUtils.removeIsFromOnboardingPreference();
        }

    }

    @Override
    public void dataDispatchSuccess(NewDataDispatch newDataDispatch) {
        // Counts every dispatch in every group by status; a null status counts as none, and
        // unknown statuses are ignored.
        ArrayList<NewGroupDispatch> groupDispatchArrayList = newDataDispatch.getGroupDispatchArrayList();
        int counterScheduled = 0;
        int counterDispatching = 0;
        int counterRetarded = 0;
        int counterFinalized = 0;
        for (NewGroupDispatch item : groupDispatchArrayList) {
            for (NewDispatch dispatch : item.getDispatchArrayList()) {
                switch (dispatch.getStatusDescription() != null ? dispatch.getStatusDescription() : "") {
                    case "PROGRAMADO":
                        counterScheduled++;
                        break;
                    case "DESPACHANDO":
                        counterDispatching++;
                        break;
                    case "RETRASADO":
                        counterRetarded++;
                        break;
                    case "FINALIZADO":
                        counterFinalized++;
                        break;
                }
            }
        }
        // With any delay, the four-counter panel is shown; otherwise the three-counter panel is
        // shown. Example: statuses PROGRAMADO, DESPACHANDO, DESPACHANDO give scheduled 1,
        // dispatching 2 and delayed 0, so the second panel shows 1, 2 and 0.
        if (counterRetarded != 0) {
            infoWithRetarded.setVisibility(View.VISIBLE);
            infoWithOutRetarded.setVisibility(View.GONE);
            tvScheduledCounterNumber.setText(String.valueOf(counterScheduled));
            tvDispatchingCounterNumber.setText(String.valueOf(counterDispatching));
            tvFinalizedCounterNumber.setText(String.valueOf(counterFinalized));
            tvRetardedCounterNumber.setText(String.valueOf(counterRetarded));
        } else {
            infoWithOutRetarded.setVisibility(View.VISIBLE);
            infoWithRetarded.setVisibility(View.GONE);
            tvScheduledCounterNumber2.setText(String.valueOf(counterScheduled));
            tvDispatchingCounterNumber2.setText(String.valueOf(counterDispatching));
            tvFinalizedCounterNumber2.setText(String.valueOf(counterFinalized));
        }
        StringBuffer addressDestine = new StringBuffer();
        this.groupDispatchArrayList = newDataDispatch.getGroupDispatchArrayList();
        if (this.groupDispatchArrayList != null && this.groupDispatchArrayList.size() > 0) {
            // Only the first group feeds the carousel, the address, tracking and the tracking
            // button.
            NewGroupDispatch groupDispatch = this.groupDispatchArrayList.get(0);
            if (!groupDispatch.getDispatchArrayList().isEmpty()) {
                dispatchAdapter.loadItems(groupDispatch.getDispatchArrayList());
                dispatchAdapter.notifyDataSetChanged();
                String textAddress = ((groupDispatch.getDispatchArrayList().get(0).getWorkAddress() != null) ? groupDispatch.getDispatchArrayList().get(0).getWorkAddress() : "");
                // Capitalizes the first letter of every word of the address
                Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(textAddress);
                while (matcher.find()) {
                    matcher.appendReplacement(addressDestine, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
                }
                tvtAddressDestiny.setText(matcher.appendTail(addressDestine).toString());
                // The counters only count up from zero, so this branch is taken exactly when
                // nothing is dispatching: the map and the gray card are hidden.
                if (counterDispatching == 0 && counterFinalized >= 0 && counterScheduled >= 0) {
                    showHideMapTracking(View.GONE);
                    cvContainerGrayBackground.setVisibility(View.INVISIBLE);
                } else {
                    // User type 5 always gets the map and tracking, whatever the package. Other
                    // users depend on the package shortcut: "P" shows the map, and "B" hides it
                    // but still loads tracking and turns the description button into a link to the
                    // package dialog. A shortcut containing both letters ends with the "B" result,
                    // because that block runs last.
                    if (preferenceUtils.readUserPreference().getUserType() == 5) {
                        Log.d("TAG", "dataDispatchSuccess-763: 5");
                        showHideMapTracking(View.VISIBLE);
                        presenter.getDataTracking(groupDispatch.getWorkCode(), CalendarSupport.getCurrentDate2(), tokenService);
                    } else if (packageShortcut != null) {
                        if (packageShortcut.contains("P")) {
                            showHideMapTracking(View.VISIBLE);
                            presenter.getDataTracking(groupDispatch.getWorkCode(), CalendarSupport.getCurrentDate2(), tokenService);
                        }
                        if (packageShortcut.contains("B")) {
                            showHideMapTracking(View.GONE);
                            presenter.getDataTracking(groupDispatch.getWorkCode(), CalendarSupport.getCurrentDate2(), tokenService);
                            tvTitleItem.setText(getContext().getString(R.string.text_there_is_not_tracking));
                            tvDescriptionInOfficeToSeePlans.setText(getContext().getString(R.string.description_to_see_tracking));
                            tvDescriptionInOfficeToSeePlans.setOnClickListener(this::showPackageTypeDialog);
                        }
                    } else {
                        showHideMapTracking(View.GONE);
                    }
                    // The package has not arrived yet, so the response is kept for packageSuccess
                    // to replay. Meanwhile a gray card invites the user to the active dispatch
                    // screen. For a type 5 user this happens too, after tracking was requested.
                    if (packageShortcut == null) {
                        dispatchWithoutPackage = newDataDispatch;
                        cvContainerGrayBackground.setVisibility(View.VISIBLE);
                        cvContainerMap.setVisibility(View.INVISIBLE);
                        tvTitleItem.setText(getContext().getString(R.string.you_have_no_active_dispatch_message_text));
                        tvDescriptionInOfficeToSeePlans.setText(getContext().getString(R.string.you_have_no_active_dispatch_description_text));
                        tvDescriptionInOfficeToSeePlans.setOnClickListener(this::openDispatchActive);
                    }
                }
                clEmptyMessageGeneral.setVisibility(View.GONE);
                clInfoGeneral.setVisibility(View.VISIBLE);
                // The button is bound to this response and to its first group. openTracking reads
                // the first dispatch of that group, which this branch guarantees to exist.
                ivGoTracking.setOnClickListener(view -> openTracking(newDataDispatch, groupDispatch, view));
            } else {
                // The first group has no dispatches: the scheduling and map sections are hidden
                // and the empty message replaces the dashboard.
                tvSeeScheduling.setVisibility(View.INVISIBLE);
                showHideProggrammingSection(View.GONE);
                showHideMapTracking(View.GONE);
                Log.d("TAG", "dataDispatchSuccess: " + "dataDispatchSuccess-820" + "");
                clEmptyMessageGeneral.setVisibility(View.VISIBLE);
                clInfoGeneral.setVisibility(View.GONE);
                dismissLoading();
            }
        } else {
            // Reached with an empty group list: the counters keep the values just written and only
            // the map is hidden.
            showHideMapTracking(View.GONE);
            Log.d("TAG", "dataDispatchSuccess: " + "dataDispatchSuccess-812" + "");
        }
    }

    @Override
    public void dataDispatchError(String error) {
    }

    @Override
    public void dataListWorksError(String error) {
    }

    @Override
    public void dataListWorksSuccess(ArrayList<Work> workArrayList) {
        // Kept so onItemSelected can map the spinner position to a work code.
        this.workArrayList = workArrayList;
        if (!workArrayList.isEmpty()) {
            // Once the spinner has an adapter and a listener, its selection is reported through
            // onItemSelected, which starts the requests for that work.
            setupSpinnerWorks(workArrayList);
            clEmptyMessageGeneral.setVisibility(View.GONE);
        } else {
            clEmptyMessageGeneral.setVisibility(View.VISIBLE);
            clInfoGeneral.setVisibility(View.GONE);
            dismissLoading();
        }
    }

    @Override
    public void dataListBannerError(String error) {
        Log.e("DATA BANNER ERROR", error);
        cardBanner.setVisibility(View.INVISIBLE);
        cardFloatingBanner.setVisibility(View.GONE);
    }

    @Override
    public void dataListBannerSuccess(ArrayList<Banner> dataBanner) {
        // One adapter backs both the floating and the inline banner list, so a single load fills
        // both. An empty result hides both cards.
        if (!dataBanner.isEmpty()) {
            rvBannerAdapter.loadItems(dataBanner);
        } else {
            cardBanner.setVisibility(View.INVISIBLE);
            cardFloatingBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void dataMarketingPopup(Banner dataBannerPopUp) {
        // The popup is shown only while the activity is alive, since the response can arrive after
        // it starts finishing.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            DialogUtil.showDialogPopUpMarketing(context(), dataBannerPopUp, this::writePopupViewed);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that restoreState reads.
        outState.putBoolean("BUNDLE_HOME_IS_TOMORROW", isTomorrow);
    }

    @Override
    public boolean onClusterItemClick(MixerCluster clusterItem) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public void dataTrackingSuccess(DataTracking dataTracking) {
        // Stored in preferences and kept in the field that updateMarkerOnMap uses to redraw the
        // route on each GPS update.
        preferenceUtils.writeDataTrackingPreference(dataTracking);
        this.dataTracking = dataTracking;
        TrackingAnalytics
                .getInstance(getActivity())
                .fbaDispatchShowTrackingActiveOk(
                        preferenceUtils.readUserPreference(),
                        getDisplayName(),
                        "",
                        "",
                        dataTracking.getWorkCode(),
                        dataTracking.getWorkName()
                );
        // The route and camera are set first, then the mixer list is built, and that same list is
        // passed to the real-time GPS listener, so the order of these three calls matters.
        setupInitCoordinates(dataTracking);
        setDataListMixer(dataTracking);
        startRealTimeListMixerGPS(dataTracking, listMixersGps);
    }

    @Override
    public void dataTrackingError(String error) {
        TrackingAnalytics
                .getInstance(getActivity())
                .fbaDispatchShowTrackingActiveError(
                        preferenceUtils.readUserPreference(),
                        getDisplayName(),
                        "",
                        "",
                        "",
                        "",
                        error
                );
        // With no tracking data, the map section is hidden; the counters and carousel stay as they
        // are.
        showHideMapTracking(View.GONE);
        Log.d("TAG", "dataDispatchSuccess: " + "dataDispatchSuccess-964" + "");
        Log.d("TAG", "dataDispatchSuccess: " + "dataDispatchSuccess-964" + error);
    }

    private void setDataListMixer(DataTracking dataTracking) {
        listMixersGps.clear();
        // Only orders whose message is "En camino" or "En Obra" produce mixers, and each tracking
        // dispatch of them becomes one. The location is the X and Y coordinates joined by a comma:
        // X "-12.05" and Y "-77.04" give "-12.05,-77.04". Each is flagged dispatched and shown, so
        // addAllMixerCluster does not skip it.
        for (TypesTracking type : dataTracking.getTypes()) {
            if (type.getOrderMessage().equals("En camino")
                    || type.getOrderMessage().equals("En Obra")) {
                for (OrderItemTracking item : type.getOrderItems()) {
                    for (TrackingDispatch trackingDispatch : item.getTrackingDispatchArrayList()) {
                        MixerGps mixerGps = new MixerGps();
                        String gpsLocation = trackingDispatch.getCoordinateX()
                                + "," + trackingDispatch.getCoordinateY();
                        mixerGps.setTransportCode(trackingDispatch.getDocumentTransport());
                        mixerGps.setGpsLocation(gpsLocation);
                        mixerGps.setNumMixer(String.valueOf(trackingDispatch.getOrder()));
                        mixerGps.setPlaque(trackingDispatch.getNroMaterial());
                        mixerGps.setDispatchedStatus(Boolean.TRUE);
                        mixerGps.setShowed(true);
                        listMixersGps.add(mixerGps);
                    }
                }
            }
        }
    }

    @Override
    public void schedulingListWorkSuccess(ArrayList<WorkOption> schedulingListWork) {
        // Only cached in preferences here.
        preferenceUtils.writeSchedulingListWorkPreference(schedulingListWork);
    }

    @Override
    public void schedulingListWorkError(String error) {
        showMessageError(getString(R.string.schedulingListWorksError));
    }

    @Override
    public String getDisplayName() {
        // User type 3 gets one label and every other type gets the other one. The label is
        // attached to each analytics event.
        if (preferenceUtils.readUserPreference().getUserType() == 3) {
            return getString(R.string.contractor_belong1);
        } else {
            return getString(R.string.contractor_belong);
        }
    }

    @Override
    public ArrayList<SchedulingByDate> getLastWeek() {
        // Returns the live list, not a copy, so callers see later in-place changes.
        return schedulingByDateArrayList;
    }

    @Override
    public void getListSchedulingByDateError(String error) {
        // In the Tomorrow tab, only the loader and the single-day cache are cleared. In the Week
        // tab, an empty week is stored and shown. Both cases empty the day list.
        if (isTomorrow) {
            rlLoaderScheduling.setVisibility(View.GONE);
            preferenceUtils.removeSchedulingByDatePreference();
        } else {
            preferenceUtils.writeListSchedulingByDatePreference(new ArrayList<>());
            rvSchedulingWeekAdapter.loadItems(new ArrayList<>());
        }
        rvSchedulingDayAdapter.loadItems(new ArrayList<>());
    }

    @Override
    public void getListSchedulingByDateSuccess(ArrayList<SchedulingByDate> schedulingByDateArrayList) {
        // The response replaces the week, is persisted for restoreState, and the first day marked
        // selected fills the day list.
        this.schedulingByDateArrayList = schedulingByDateArrayList;
        rlLoaderScheduling.setVisibility(View.GONE);
        rvSchedulingWeekAdapter.loadItems(schedulingByDateArrayList);
        preferenceUtils.writeListSchedulingByDatePreference(schedulingByDateArrayList);
        for (SchedulingByDate schedulingByDate : schedulingByDateArrayList) {
            if (schedulingByDate.isSelected()) {
                onItemDaySelected(schedulingByDate);
                break;
            }
        }
    }

    @Override
    public void getSchedulingBySingleDateSuccess(SchedulingByDate schedulingByDate) {
        // The single day is persisted so restoreState can show it again in the Tomorrow tab.
        rlLoaderScheduling.setVisibility(View.GONE);
        preferenceUtils.writeSchedulingByDatePreference(schedulingByDate);
        loadSchedulingDayAdapter(schedulingByDate);
    }

    @Override
    public void onCameraIdle() {
        // onMapReady installs this fragment as the camera idle listener after the cluster manager,
        // which replaces the manager. Forwarding here keeps clusters recomputed after every camera
        // move.
        mClusterManager.onCameraIdle();
    }

    @OnClick({R.id.ivClose, R.id.btnClloseThanks})
    public void onCloseThanks() {
        DeviceUtil.hideAnimatedView(llThanks);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a Timer more than once has no effect, so also cancelling it in onDestroyView
        // is harmless.
        timer.cancel();
        stopListenersFirebase();
        // removeTrackingDisposables has no null check, so presenter must already have been built
        // by handleArguments.
        removeTrackingDisposables();
    }

    @Override
    public void onDestroyView() {
        // Pending banner steps and tutorial tasks are dropped before the view goes away, since
        // they touch views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        timer.cancel();
        stopListenersFirebase();
        removeTrackingDisposables();
    }

    @Override
    public void onItemDaySelected(SchedulingByDate schedulingByDate) {
        // Keeps only the orders dated on the day itself and writes the filtered list back into the
        // same object, which is shared with the week list. Example: a day holding 3 orders, one
        // with another date, keeps 2.
        ArrayList<ScheduledOrder> items = new ArrayList<>();
        for (ScheduledOrder order : schedulingByDate.getListScheduledOrder()) {
            if (order.getDate().equals(schedulingByDate.getDate())) {
                items.add(order);
            }
        }
        schedulingByDate.setListScheduledOrder(items);
        // A chosen week day replaces any single-day result cached for the Tomorrow tab.
        preferenceUtils.removeSchedulingByDatePreference();
        loadSchedulingDayAdapter(schedulingByDate);
        if (schedulingByDate.getListScheduledOrder().isEmpty()) {
            tvEmptyMessage.setVisibility(View.VISIBLE);
        } else {
            tvEmptyMessage.setVisibility(View.GONE);
        }
        Log.d("onItemDaySelected", "onItemDaySelected------------------->");
    }

    @Override
    public void onItemDispatchClick(NewDispatch newDispatch, int position) {
        User user = preferenceUtils.readUserPreference();
        // Cards react only once the package is known, and only for user type 5 or a package
        // containing "P". A null shortcut blocks even type 5. Status is compared in upper case
        // with Locale.ROOT, so "despachando" also opens live tracking.
        if (packageShortcut != null &&
                (user.getUserType() == 5 || packageShortcut.contains("P"))) {
            try {
                if (newDispatch.getStatusDescription().toUpperCase(Locale.ROOT)
                        .equals("DESPACHANDO")) {
                    TrackingAnalytics.getInstance(getActivity()).fbaDispatchShowTracking(
                            preferenceUtils.readUserPreference(),
                            getDisplayName()
                    );
                    DispatchAnalytics.getInstance(getActivity())
                            .fbaDispatchShowTrackingActive(
                                    preferenceUtils.readUserPreference(),
                                    getDisplayName(),
                                    newDispatch.getId(),
                                    newDispatch.getOrderSapCode(),
                                    newDispatch.getWorkCode(),
                                    newDispatch.getWorkName()
                            );
                    // Live tracking gets the dispatch itself plus its work code, formatted order
                    // date and id.
                    Bundle args = new Bundle();
                    args.putSerializable("OBJ_TRACKING_DATA", newDispatch);
                    args.putString(
                            "DISPATCH_ACTIVE_WORK_CODE",
                            newDispatch.getWorkCode()
                    );
                    args.putString(
                            "DISPATCH_ACTIVE_DATE_ORDER",
                            newDispatch.getDateOrderFormat()
                    );
                    args.putString(
                            "DISPATCH_ACTIVE_ID",
                            newDispatch.getId()
                    );
                    navigator.navigateToTracking2Activity(getActivity(), args, false);
                } else if (newDispatch.getStatusDescription().toUpperCase(Locale.ROOT)
                        .equals("FINALIZADO")) {
                    DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowTrackingHistory(
                            preferenceUtils.readUserPreference(),
                            getDisplayName(),
                            newDispatch.getId(),
                            newDispatch.getOrderSapCode(),
                            newDispatch.getWorkCode(),
                            newDispatch.getWorkName()
                    );
                    Bundle data = new Bundle();
                    data.putSerializable("OBJ_DISPATCH_HISTORY", newDispatch);
                    navigator.navigateToTrackingHistoryActivity(getActivity(), data, false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A new work invalidates everything tied to the previous one: the carousel, the package
        // shortcut and any dispatch response waiting for its package.
        dispatchAdapter.clear();
        packageShortcut = null;
        dispatchWithoutPackage = null;
        preferenceUtils.removeWorkCodePreference();
        workCodeSelected = workArrayList.get(position).getWorkCode();
        // Stored in preferences because showTomorrow reads the work code from there.
        preferenceUtils.writeWorkCodePreference(workCodeSelected);
        if (!workArrayList.isEmpty()) {
            // Dispatches are requested from the current date through tomorrow for the selected
            // work. The "a,b,c" value and the empty strings are passed as they are.
            homePrimaryPresenter.getDataDispatch(
                    listRuc,
                    CalendarSupport.getCurrentDate(),
                    CalendarSupport.getTomorrowDate(),
                    workCodeSelected,
                    "",
                    "",
                    "a,b,c",
                    tokenService,
                    false);
            // Scheduling is requested only for users with the programming permission; the week
            // range comes from the days built in initData. showTomorrow makes the same call
            // with one date for both ends and true instead of false.
            if (hasProggrammingPermission) {
                homePrimaryPresenter.getSchedulingByDate(
                        DeviceUtil.convertFormatDateV7(startDate),
                        DeviceUtil.convertFormatDateV7(endDate),
                        workCodeSelected,
                        false,
                        tokenService);
            }
        }
        Log.d("TAG", "onItemSelected: " + workCodeSelected);
        // The package and attributes are requested on each selection. If the dispatch response
        // arrives first, packageSuccess replays it.
        presenterPackage.getPaqueteObras(workCodeSelected, tokenService);
        presenterPackage.getAttributes(tokenService);
    }

    @Override
    public void mastersSuccess(Master master) {
        // Holidays and excluded days are cached for other screens. On error, both are written as
        // null.
        preferenceUtils.writeArrHolidaysPreference(master.getArrHolidays());
        preferenceUtils.writeArrDaysExcludedPreference(master.getArrDaysExcluded());
    }

    @Override
    public void mastersError(String error) {
        preferenceUtils.writeArrHolidaysPreference(null);
        preferenceUtils.writeArrDaysExcludedPreference(null);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        gMap = googleMap;
        gMap.clear();
        // The style comes from a raw resource; the map toolbar is off and all gestures stay on.
        gMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context(), R.raw.custom_map_style_disable_location));
        gMap.getUiSettings().setMapToolbarEnabled(false);
        gMap.getUiSettings().setAllGesturesEnabled(true);
        mClusterManager = new ClusterManager<>(context(), gMap);
        markerMixerClusterRenderer = new NewMarkerMixerClusterRenderer(
                context(),
                gMap,
                mClusterManager
        );
        mClusterManager.setRenderer(markerMixerClusterRenderer);
        // A maximum distance of 0 keeps nearby mixers as separate markers instead of merging them
        // into one cluster.
        mClusterManager.getAlgorithm().setMaxDistanceBetweenClusteredItems(0);
        gMap.setOnCameraIdleListener(mClusterManager);
        gMap.setOnMarkerClickListener(mClusterManager);
        gMap.setOnInfoWindowClickListener(mClusterManager);
        // This replaces the cluster manager as camera idle listener; onCameraIdle forwards to it.
        gMap.setOnCameraIdleListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tracking and GPS listeners stop whenever the screen leaves the foreground. Within
        // this class, only a new dataTrackingSuccess starts them again; onResume does not.
        stopListenersFirebase();
        removeTrackingDisposables();
    }

    @Override
    public void onResume() {
        super.onResume();
        AuthAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        stopListenersFirebase();
        removeTrackingDisposables();
    }

    @Override
    public void packageSuccess(Paquete responsePaquete) {
        paquete = responsePaquete;
        // The shortcut must be non-null, because contains is called on it below. From here on,
        // dispatchWithoutPackage and onItemDispatchClick use it to decide on the map and on card
        // taps.
        packageShortcut = responsePaquete.getShortcut();
        List<Permission> permissions = responsePaquete.getPermissions();
        packageTypeAdapter.loadItems(permissions);
        Log.d("TAG", "packageSuccess: " + permissions.size());
        if (!permissions.isEmpty()) {
            Log.d("TAG", "packageSuccess: " + permissions.get(0).getName());
        }
        tvPackageType.setText(responsePaquete.getName());

        // A "B" package gets the white label plus the link to view packages; a "P" package gets
        // the green label and hides that link. Any other package hides the label and its icon.
        if (responsePaquete.getShortcut().contains("B")) {
            tvPackageType.setTextColor(getResources().getColor(R.color.white_package));
            tvPackageType.setVisibility(View.VISIBLE);
            imageViewPackageType.setImageResource(R.drawable.textview_background_white);
            imageViewPackageType.setVisibility(View.VISIBLE);
            textViewViewPackages.setVisibility(View.VISIBLE);
        } else if (responsePaquete.getShortcut().contains("P")) {
            tvPackageType.setTextColor(getResources().getColor(R.color.green));
            tvPackageType.setVisibility(View.VISIBLE);
            imageViewPackageType.setImageResource(R.drawable.textview_background_green);
            imageViewPackageType.setVisibility(View.VISIBLE);
            textViewViewPackages.setVisibility(View.INVISIBLE);
        } else {
            tvPackageType.setVisibility(View.GONE);
            imageViewPackageType.setVisibility(View.GONE);
        }
        // The field is cleared before the replay. With packageShortcut now set,
        // dataDispatchSuccess does not store the response again.
        if (dispatchWithoutPackage != null) {
            NewDataDispatch newDataDispatch = dispatchWithoutPackage;
            dispatchWithoutPackage = null;
            dataDispatchSuccess(newDataDispatch);
        }
    }

    @Override
    public void paqueteError(String error) {
        // With no package, packageShortcut stays null, so a stored dispatch response keeps waiting
        // and the map stays hidden.
        imageViewPackageType.setVisibility(View.GONE);
        imageViewPackageType.setVisibility(View.VISIBLE);
        imageViewPackageType.setImageResource(R.drawable.textview_background_red);
        tvPackageType.setTextColor(getResources().getColor(R.color.red));
        tvPackageType.setText(getResources().getString(R.string.tv_without_package_type_text));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void refreshAllCoordinatesPosition(DataTracking dTracking, ArrayList<MixerGps> listMixerGps) {
        // The whole map is redrawn on each GPS update: markers and cluster items are removed, then
        // the route and mixers are added again.
        gMap.clear();
        mClusterManager.clearItems();
        mClusterManager.cluster();
        // Missing or empty coordinates fall back to "0.0". Unlike setupInitCoordinates, the marker
        // is still drawn and the bounds include that point. Example: a null factory latitude
        // places the factory at latitude 0.
        LatLng origin = new LatLng(
                Double.parseDouble(dTracking.getFactoryLat() != null && !dTracking.getFactoryLat().isEmpty() ? dTracking.getFactoryLat() : "0.0"),
                Double.parseDouble(dTracking.getFactoryLng() != null && !dTracking.getFactoryLng().isEmpty() ? dTracking.getFactoryLng() : "0.0")
        );
        initPaintCoordinates(
                origin,
                dTracking.getFactoryName() != null ? dTracking.getFactoryName() : "",
                "start"
        );
        LatLng destine = new LatLng(
                Double.parseDouble(dTracking.getWorkLatitud() != null && !dTracking.getWorkLatitud().isEmpty() ? dTracking.getWorkLatitud() : "0.0"),
                Double.parseDouble(dTracking.getWorkLongitud() != null && !dTracking.getWorkLongitud().isEmpty() ? dTracking.getWorkLongitud() : "0.0")
        );
        initPaintCoordinates(
                destine,
                dTracking.getWorkAddress() != null ? dTracking.getWorkAddress() : "",
                "end"
        );
        // The bounds are rebuilt from the two route points; setUpClusterManager then extends them
        // with each mixer.
        builder = new LatLngBounds.Builder();
        builder.include(origin).include(destine);
        latLngBounds = builder.build();
        setUpClusterManager(listMixerGps, dTracking);
    }

    @Override
    public void startAnimateCamera(Integer zoomLevel1, Integer zoomLevel2, Integer padding, Integer paddingTop, String type) {
        CameraUpdate cameraUpdate;
        // Called back by the presenter's camera animations. TYPE_RESET passes zoomLevel2 and
        // zoomLevel1 as the width and height arguments of newLatLngBounds and needs latLngBounds
        // to be set. TYPE_ZOOM replays the position from showPositionMarker. Other types do
        // nothing.
        switch (type) {
            case "TYPE_RESET":
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                        latLngBounds,
                        zoomLevel2,
                        zoomLevel1,
                        padding);
                gMap.setPadding(0, paddingTop, 0, padding);
                gMap.animateCamera(cameraUpdate);
                break;
            case "TYPE_ZOOM":
                cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                gMap.animateCamera(cameraUpdate);
                break;
        }
    }

    @Override
    public void updateMarkerOnMap(ArrayList<MixerGps> listMixerGps, ArrayList<MixerGps> listMixerGpsNull) {
        Log.d("UPDATE", "updateMarkerOnMap || this.listMixersGps: " + listMixersGps.size());
        Log.d("UPDATE", "updateMarkerOnMap || listMixersGps: " + listMixerGps.size());
        // An empty update redraws the previous mixers, but the empty list is stored anyway.
        // Example: with 3 mixers shown, an empty update still draws 3 and a second empty update
        // draws none. dataTracking must already be set.
        if (listMixerGps.isEmpty() && !listMixersGps.isEmpty()) {
            refreshAllCoordinatesPosition(dataTracking, listMixersGps);
        } else {
            refreshAllCoordinatesPosition(dataTracking, listMixerGps);
        }
        listMixersGps = listMixerGps;
        // The camera centers on the first mixer of the new list.
        if (!listMixerGps.isEmpty())
            showPositionMarker(DeviceUtil.convertLatLng(listMixerGps.get(0).getGpsLocation()));
        if (autoZoom) {
            autoZoom = false;
        }
    }

    @Override
    public void attributeSuccess(List<Attribute> response) {
        // Both lists are cleared first, so selecting another work does not pile up attributes.
        // Each attribute becomes two objects, one carrying only its basic value and one only its
        // full value, so 4 attributes give 4 entries in each list.
        attributesBasic.clear();
        attributesFull.clear();
        attribute = new ArrayList<>(response);
        for (Attribute item : response) {
            Attribute attributeB = new Attribute();
            attributeB.setAttribute(item.getAttribute());
            attributeB.setBasic(item.getBasic());
            attributesBasic.add(attributeB);
            Attribute attributeF = new Attribute();
            attributeF.setAttribute(item.getAttribute());
            attributeF.setFull(item.getFull());
            attributesFull.add(attributeF);
        }
    }

    @Override
    public void attributeError(String messageError) {
        Log.d("attributeSuccess", "messageError: " + messageError);
    }

    @Override
    public void saveListDispatchUpdated(ArrayList<NewGroupDispatch> newGroupDispatchesList) {
    }

    private void addAllMixerCluster(ArrayList<MixerGps> listMixerGps, DataTracking dataTracking) {
        for (MixerGps mixerGps : listMixerGps) {
            // Only mixers flagged dispatched and shown are considered, and setDataListMixer sets
            // both flags.
            if (mixerGps.getDispatchedStatus() && mixerGps.isShowed()) {
                int numOrder = 0;
                String typeMixer = "";
                String plaque = "";
                // The mixer's order number and plate come from a tracking dispatch with the same
                // transport code in a type other than "Finalizado"; if several match, the last one
                // wins. typeMixer ends as the type of the last order item of the last type in the
                // list.
                for (TypesTracking type : dataTracking.getTypes()) {
                    if (!type.getOrderMessage().equals("Finalizado")) {
                        for (OrderItemTracking order : type.getOrderItems()) {
                            for (TrackingDispatch trackingDispatch : order.getTrackingDispatchArrayList()) {
                                if (trackingDispatch.getDocumentTransport().equals(mixerGps.getTransportCode())) {
                                    numOrder = trackingDispatch.getOrder();
                                    plaque = trackingDispatch.getNroMaterial();
                                }
                            }
                        }
                    }
                    for (OrderItemTracking order : type.getOrderItems()) {
                        typeMixer = order.getType();
                    }
                }
                MixerCluster mixerItem = new MixerCluster();
                mixerItem.setPosition(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
                mixerItem.setDirection(mixerGps.getDirection());
                mixerItem.setNumMixer(String.valueOf(numOrder));
                mixerItem.setPlaque(mixerGps.getPlaque());
                mixerItem.setTransportCode(mixerGps.getTransportCode());
                mixerItem.setDispatchedStatus(mixerGps.getDispatchedStatus());
                mixerItem.setSelected(false);
                mixerItem.setType(typeMixer);
                // A mixer is drawn only when a match was found (order not 0) and the tracking
                // plate equals its own. Example: transport code T1 matched with order 2 and plate
                // "ABC" on a mixer with plate "ABC" adds item "2"; no match keeps order 0 and
                // skips the mixer. Each added position widens the bounds.
                if (!mixerItem.getNumMixer().equals("0") && plaque.equals(mixerItem.getPlaque())) {
                    mClusterManager.addItem(mixerItem);
                    builder.include(DeviceUtil.convertLatLng(mixerGps.getGpsLocation()));
                    latLngBounds = builder.build();
                }
            }
        }
    }

    public void setUpClusterManager(ArrayList<MixerGps> listMixersGps, DataTracking dataTracking) {
        addAllMixerCluster(listMixersGps, dataTracking);
        // Items are rendered only when cluster() runs after they are added.
        mClusterManager.cluster();
    }

    private void showPositionMarker(LatLng latLng) {
        // The camera centers on the point at zoom 11, north up and flat. The presenter then calls
        // startAnimateCamera with TYPE_ZOOM, which animates to this same position.
        cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(11f)
                .bearing(0f)
                .tilt(0f)
                .build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        gMap.animateCamera(cameraUpdate);
        presenter.focusZoomAnimateCamera(600, 0, "TYPE_ZOOM");
    }

    private void initPaintCoordinates(LatLng latLng, String title, String type) {
        // "start" draws the factory icon and "end" the destination icon; any other type draws
        // nothing. A z-index of 100 keeps both above markers with a lower z-index.
        if (type.equals("start")) {
            markerOptions = new MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start));
            Marker start = gMap.addMarker(markerOptions);
            start.setZIndex(100);
        } else if (type.equals("end")) {
            markerOptions = new MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_ic_destiny_red));
            Marker end = gMap.addMarker(markerOptions);
            end.setZIndex(100);
        }
    }

    public void setupInitCoordinates(DataTracking dataTracking) {
        gMap.clear();
        builder = new LatLngBounds.Builder();
        boolean hasPoint = false;
        // A point is drawn and added to the bounds only when both of its coordinates are
        // non-empty. Text that is not a number makes parseDouble throw NumberFormatException.
        if (dataTracking.getFactoryLat() != null && !dataTracking.getFactoryLat().equals("")
                && dataTracking.getFactoryLng() != null && !dataTracking.getFactoryLng().equals("")) {
            LatLng origin = new LatLng(
                    Double.parseDouble(dataTracking.getFactoryLat()),
                    Double.parseDouble(dataTracking.getFactoryLng())
            );
            initPaintCoordinates(
                    origin,
                    dataTracking.getFactoryName(),
                    "start"
            );
            builder.include(origin);
            hasPoint = true;
        }
        if (dataTracking.getWorkLatitud() != null && !dataTracking.getWorkLatitud().equals("")
                && dataTracking.getWorkLongitud() != null && !dataTracking.getWorkLongitud().equals("")) {
            LatLng destiny = new LatLng(
                    Double.parseDouble(dataTracking.getWorkLatitud()),
                    Double.parseDouble(dataTracking.getWorkLongitud())
            );
            initPaintCoordinates(
                    destiny,
                    dataTracking.getWorkAddress(),
                    "end"
            );
            builder.include(destiny);
            hasPoint = true;
        }
        // LatLngBounds.Builder.build() throws IllegalStateException when no point was added, so
        // without the factory and the work there are no bounds and startPosition leaves the camera.
        latLngBounds = hasPoint ? builder.build() : null;
        startPosition(true, true);
    }

    private void startPosition(Boolean isTypePosition, Boolean isTypeZoom) {
        if (latLngBounds != null) {
            // The bounds fill the whole screen size with a margin of 13% of the width. Example: a
            // 1080 px wide screen gives (int) 140.4 = 140 px.
            int width = getContext().getResources().getDisplayMetrics().widthPixels;
            int height = getContext().getResources().getDisplayMetrics().heightPixels;
            int padding = (int) (width * 0.13);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(
                    latLngBounds,
                    width,
                    height, padding);
            // Animated positioning also starts a repeated presenter animation; the two isTypeZoom
            // branches pass different values to it. Otherwise the camera jumps without animation.
            if (isTypePosition) {
                gMap.animateCamera(cu);
                if (isTypeZoom) {
                    presenter.repeatFocusZoomAnimateCamera(500, 0, "TYPE_RESET");
                } else {
                    presenter.repeatFocusZoomAnimateCamera(730, 3, "TYPE_RESET");
                }
            } else {
                gMap.moveCamera(cu);
            }
        }
    }

    @Override
    public void stopListenersFirebase() {
        // presenter is null if a lifecycle callback runs before handleArguments.
        if (presenter != null) {
            presenter.stopListenerListTrackingFirebase();
            presenter.stopListenerListMixerGPSFirebase();
        }
    }

    private void removeTrackingDisposables() {
        // No null check, unlike stopListenersFirebase, so this needs handleArguments to have run.
        presenter.removeTrackingDisposables();
    }

    @Override
    public void firebaseCallError(String messageError) {
        String uid = preferenceUtils.readIdPreference();
        // Crash reports are tagged with the stored user id before the message is logged.
        FirebaseCrashlytics.getInstance().setUserId(uid);
        FirebaseCrashlytics.getInstance().log(messageError);
        Log.e("FIREBASE ERROR", "error: " + messageError);
    }

    private ArrayList<Work> filterWorkListDispatching(ArrayList<Work> workArrayList) {
        ArrayList<Work> listWork = new ArrayList<>();
        // The i-th group is paired with the i-th work. A work is kept when a dispatch of its group
        // with one of the three statuses has the same work name. workArrayList must have at least
        // as many entries as there are groups. With no groups, the same list object is returned.
        if (groupDispatchArrayList != null && groupDispatchArrayList.size() > 0) {
            for (int i = 0; i < groupDispatchArrayList.size(); i++) {
                boolean hasWork = false;
                for (NewDispatch newDispatch : groupDispatchArrayList.get(i).getDispatchArrayList()) {
                    if (newDispatch.getStatusDescription().equals("DESPACHANDO")
                            || newDispatch.getStatusDescription().equals("PROGRAMADO")
                            || newDispatch.getStatusDescription().equals("FINALIZADO")) {
                        if (newDispatch.getWorkName().equals(workArrayList.get(i).getWorkName())) {
                            hasWork = true;
                        }
                    }
                }
                if (hasWork) {
                    listWork.add(workArrayList.get(i));
                }
            }
        } else {
            listWork = workArrayList;
        }
        return listWork;
    }

    private ArrayList<Work> filterActiveWorkDispatching(ArrayList<Work> workArrayList) {
        ArrayList<Work> listWork = new ArrayList<>();
        // Keeps works whose data list is not empty; a null or empty input gives a new empty list.
        if (workArrayList != null && !workArrayList.isEmpty()) {
            for (int i = 0; i < workArrayList.size(); i++) {
                if (!workArrayList.get(i).getData().isEmpty()) {
                    listWork.add(workArrayList.get(i));
                }
            }
        }

        return listWork;
    }

    // Works in place on the given list and returns that same list.
    private ArrayList<Work> removeItemsDuplicated(ArrayList<Work> workArrayList) {
        for (int i = 0; i < workArrayList.size(); i++) {
            for (int j = 0; j < workArrayList.size(); j++) {
                if (i != j) {
                    if (workArrayList.get(i).getWorkName().equals(workArrayList.get(j).getWorkName())) {
                        workArrayList.remove(workArrayList.get(i));
                    }
                }
            }
        }
        return workArrayList;
    }

    /**
     * Static entry point for the error dialog's dismiss, which needs nothing done.
     */
    public static void onErrorDismissed() {
    }

    private void showMessageError(String messageError) {
        // No dialog is shown once the view is gone; the dismiss action does nothing.
        if (!isViewExists()) {
            return;
        }
        DialogUtil.showDialogError(
                context(),
                null,
                messageError,
                () -> {
                }
        );
    }

    void onTomorrowClick(View view) {
        setIsTomorrow(true);
    }

    void onWeekClick(View view) {
        setIsTomorrow(false);
    }

    // The Week tab only restyles the buttons and shows the week strip again; the Tomorrow tab also
    // loads tomorrow's schedule.
    private void setIsTomorrow(boolean isTomorrow) {
        this.isTomorrow = isTomorrow;
        changeStatusButtons(isTomorrow);
        if (isTomorrow) {
            showTomorrow();
        }
    }

    private void changeStatusButtons(boolean isTomorrow) {
        // The active tab gets the right-hand background and white text, the other one the
        // left-hand background and the tab text color. The week strip is visible only in week
        // mode. requireContext means the fragment must be attached.
        if (isTomorrow) {
            btnTomorrow.setBackgroundResource(R.drawable.button_background_right);
            btnWeek.setBackgroundResource(R.drawable.button_background_left);
            btnTomorrow.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            btnWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_tab));
            rvWeek.setVisibility(View.GONE);
        } else {
            btnTomorrow.setBackgroundResource(R.drawable.button_background_left);
            btnWeek.setBackgroundResource(R.drawable.button_background_right);
            btnTomorrow.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_tab));
            btnWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            rvWeek.setVisibility(View.VISIBLE);
        }
    }

    private void showTomorrow() {
        // Tomorrow is computed in a fixed GMT-05:00 zone, whatever the device zone. Example: a
        // device in UTC at 03:00 on day D is at 22:00 of day D-1 in this zone, so tomorrow is D.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-05:00"));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String dateTomorrow = DeviceUtil.convertCalendarToStringV6(calendar);
        int position = -1;
        for (SchedulingByDate schedulingByDate : schedulingByDateArrayList) {
            if (schedulingByDate.getDate().equals(dateTomorrow)) {
                position = schedulingByDateArrayList.indexOf(schedulingByDate);
                break;
            }
        }
        // If tomorrow is in the loaded week, the adapter marks it, the updated week is persisted
        // and the day is shown.
        if (position != -1) {
            rvSchedulingWeekAdapter.updateTomorrow(schedulingByDateArrayList.get(position));
            schedulingByDateArrayList = rvSchedulingWeekAdapter.getItems();
            preferenceUtils.writeListSchedulingByDatePreference(schedulingByDateArrayList);
            onItemDaySelected(schedulingByDateArrayList.get(position));
        } else {
            // Tomorrow is not in the loaded week: request it separately
            rlLoaderScheduling.setVisibility(View.VISIBLE);
            // Day marks are cleared and persisted, then a single date is requested (the same date
            // for both ends) with the stored work code and the flag true.
            rvSchedulingWeekAdapter.resetDaysSelected();
            schedulingByDateArrayList = rvSchedulingWeekAdapter.getItems();
            preferenceUtils.writeListSchedulingByDatePreference(schedulingByDateArrayList);
            String token = preferenceUtils.readTokenServicePreference();
            homePrimaryPresenter.getSchedulingByDate(
                    DeviceUtil.convertFormatDateV7(dateTomorrow),
                    DeviceUtil.convertFormatDateV7(dateTomorrow),
                    preferenceUtils.readWorkCodePreference(),
                    true,
                    token);
        }
    }

    private void ui() {
        // The adapters must exist before restoreState, initData or any response uses them.
        setupRvDispatch();
        setupRvSchedulingWeek();
        setupRvSchedulingDay();
        setupRvBanner();
        setupAdapterPackageTypeAdapter();
        hideClickTextPackageType();
        // Tab, day and "see scheduling" listeners are attached only with the programming
        // permission; without it the section is hidden.
        if (hasProggrammingPermission) {
            tvSeeScheduling.setVisibility(View.VISIBLE);
            showHideProggrammingSection(View.VISIBLE);
            btnTomorrow.setOnClickListener(this::onTomorrowClick);
            btnWeek.setOnClickListener(this::onWeekClick);
            tvSeeScheduling.setOnClickListener(this::openScheduling);
        } else {
            tvSeeScheduling.setVisibility(View.INVISIBLE);
            showHideProggrammingSection(View.GONE);
        }
        // Both counter panels start at zero until the first dispatch response.
        tvScheduledCounterNumber.setText(String.valueOf(0));
        tvDispatchingCounterNumber.setText(String.valueOf(0));
        tvFinalizedCounterNumber.setText(String.valueOf(0));
        tvRetardedCounterNumber.setText(String.valueOf(0));
        tvScheduledCounterNumber2.setText(String.valueOf(0));
        tvDispatchingCounterNumber2.setText(String.valueOf(0));
        tvFinalizedCounterNumber2.setText(String.valueOf(0));
        // A stored preference chooses the floating banner or the inline one. closeFloatingBanner
        // turns the floating one off for later visits.
        if (preferenceUtils.readIsShowFloatingBanner()) {
            cardFloatingBanner.setVisibility(View.VISIBLE);
            cardBanner.setVisibility(View.INVISIBLE);
        } else {
            cardFloatingBanner.setVisibility(View.GONE);
            cardBanner.setVisibility(View.VISIBLE);
        }
        tvSeeAll.setOnClickListener(this::openDispatchActive);
        ivCloseFloatingBanner.setOnClickListener(this::closeFloatingBanner);
        ivCloseBanner.setOnClickListener(this::hideBanner);
        tvPackageType.setOnClickListener(this::showPackageTypeCard);
    }

    private void setupRvSchedulingWeek() {
        // Each day cell gets widthByDay so seven cells fill the horizontal strip, and this
        // fragment receives the day taps.
        rvSchedulingWeekAdapter = new RvSchedulingWeekAdapter(
                getActivity(),
                R.layout.item_day_scheduling2,
                widthByDay,
                this);
        rvWeek.setAdapter(rvSchedulingWeekAdapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context(), RecyclerView.HORIZONTAL, false);
        rvWeek.setLayoutManager(layoutManager);
        rvWeek.setItemAnimator(null);
    }

    private void setupRvSchedulingDay() {
        rvSchedulingDayAdapter = new RvSchedulingDayAdapter(getActivity(), R.layout.item_scheduling);
        rvScheduling.setAdapter(rvSchedulingDayAdapter);
        rvScheduling.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvScheduling.setHasFixedSize(true);
        rvScheduling.setItemAnimator(null);
    }

    private void setupAdapterPackageTypeAdapter() {
        packageTypeAdapter = new PackageTypeAdapter(getActivity(), R.layout.item_package_type);
        rvPackageTypePermissions.setAdapter(packageTypeAdapter);
        rvPackageTypePermissions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPackageTypePermissions.setHasFixedSize(true);
        rvPackageTypePermissions.setItemAnimator(null);
    }

    private void loadSchedulingDayAdapter(SchedulingByDate schedulingByDate) {
        rvSchedulingDayAdapter.loadItems(schedulingByDate.getListScheduledOrder());
        String textDateSummary = CalendarSupport.customizeDate2(
                getContext(),
                schedulingByDate.getYear(),
                schedulingByDate.getMonth(),
                schedulingByDate.getDay());
        tvDate.setText(textDateSummary);
    }

    private void setupRvDispatch() {
        // Horizontal carousel where the snap helper settles one card at a time; the dots follow
        // the scroll position. This fragment receives the card taps.
        dispatchAdapter = new DispatchHomeAdapter(getActivity(), this);
        rvDispatch.setAdapter(dispatchAdapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(
                context(),
                RecyclerView.HORIZONTAL,
                false);
        rvDispatch.setLayoutManager(layoutManager);
        rvDispatch.setItemAnimator(null);

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rvDispatch);
        indicatorDots.attachToRecyclerView(rvDispatch);
    }

    private void setupRvBanner() {
        int borderColor = Color.parseColor("#cc2128");
        int indicatorColor = Color.parseColor("#ffffff");

        // A single adapter serves both lists, but each list has its own layout manager, page dots
        // and auto-slide task.
        rvBannerAdapter = new BannerAdapter(getActivity());

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        rvFloatingBanner.setAdapter(rvBannerAdapter);
        rvFloatingBanner.setLayoutManager(layoutManager1);
        rvFloatingBanner.setHasFixedSize(true);
        rvFloatingBanner.addItemDecoration(new CirclePagerIndicatorDecoration(borderColor, indicatorColor));
        autoSlideBanner(rvFloatingBanner, layoutManager1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        rvBanner.setAdapter(rvBannerAdapter);
        rvBanner.setLayoutManager(layoutManager2);
        rvBanner.setHasFixedSize(true);
        rvBanner.addItemDecoration(new CirclePagerIndicatorDecoration(borderColor, indicatorColor));
        autoSlideBanner(rvBanner, layoutManager2);
    }

    // Moves the banner one item forward every few seconds and wraps back to the first one
    private void autoSlideBanner(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        // The snap helper keeps a single banner aligned after each automatic scroll.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);
        final int delay = 3000;

        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        // Fires every 3000 ms on the Timer thread, starting at once, and hands the
                        // step to the main thread, which alone may touch the list. It moves to
                        // the next banner until the last one is fully visible, then goes back to
                        // the first. Example: with 3 banners, after index 2 it scrolls to 0.
                        handler.post(() -> {
                            if (layoutManager.findLastCompletelyVisibleItemPosition() < rvBannerAdapter.getItemCount() - 1) {
                                layoutManager.smoothScrollToPosition(rvFloatingBanner, new RecyclerView.State(),
                                        layoutManager.findLastCompletelyVisibleItemPosition() + 1);
                            } else if (layoutManager.findLastCompletelyVisibleItemPosition() == rvBannerAdapter.getItemCount() - 1) {
                                layoutManager.smoothScrollToPosition(rvFloatingBanner, new RecyclerView.State(), 0);
                            }
                        });
                    }
                },
                0, delay
        );
    }

    private void setupSpinnerWorks(ArrayList<Work> workArrayList) {
        // This fragment receives the selection, which starts all per-work requests.
        workAdapter = new WorkAdapter(getActivity(), workArrayList);
        spinnerWork.setAdapter(workAdapter);
        spinnerWork.setOnItemSelectedListener(this);
    }

    private void showHideMapTracking(int visibility) {
        // mapTracking must have been found in initData; getView() is null before the map
        // fragment has a view.
        mapTracking.getView().setVisibility(visibility);
        cvContainerMap.setVisibility(visibility);
        tvFollowDispatches.setVisibility(visibility);
        ivGoTracking.setVisibility(visibility);
        ivMarkerPin.setVisibility(visibility);
        tvtAddressDestiny.setVisibility(visibility);
    }

    private void showHideProggrammingSection(int visibility) {
        // The section is shown or hidden as one unit: title, day list, week strip and calendar
        // container.
        tvCheckYourSchedules.setVisibility(visibility);
        rvScheduling.setVisibility(visibility);
        rvWeek.setVisibility(visibility);
        clProggrammingCalendarContainer.setVisibility(visibility);
    }

    private void redirectToOnboarding() {
        // Onboarding restarts at step 0. The activity is finished, so going back does not return
        // to this screen.
        preferenceUtils.writeShowOnboardingPreference(true);
        preferenceUtils.writeCurrentStepPreference(0);
        navigator.navigateToOnboardingActivity(context());
        getActivity().finish();
    }


    void openScheduling(View view) {
        // Each navigation is preceded by an analytics event labeled with getDisplayName.
        SchedulingAnalytics.getInstance(getActivity()).fbaShowScheduling(
                preferenceUtils.readUserPreference(),
                getDisplayName()
        );
        navigator.navigateToSchedulingActivity(getActivity());
    }

    void openDispatchActive(View view) {
        DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowDispatches(
                preferenceUtils.readUserPreference(),
                getDisplayName()
        );
        navigator.navigateToDispatchActive(getActivity());
    }

    private void openTracking(NewDataDispatch newDataDispatch, NewGroupDispatch newGroupDispatch, View view) {
        TrackingAnalytics.getInstance(getActivity()).fbaDispatchShowTracking(
                preferenceUtils.readUserPreference(),
                getDisplayName()
        );
        // One tracking info event is sent for each unique dispatching item in every group of the
        // response, not only the tapped group.
        ArrayList<NewGroupDispatch> group = newDataDispatch.getGroupDispatchArrayList();
        for (NewGroupDispatch n : group) {
            // This call leaves the group's own dispatch list, shown in the carousel, as it is.
            ArrayList<NewDispatch> newDispatch = newListNoRepeatTypeAndMaterial(n.getDispatchArrayList());
            for (NewDispatch d : newDispatch) {
                if (d.getStatusDescription().equals("DESPACHANDO")) {
                    // Total volume must be computed before the analytics call reads
                    // getTotalVolume. It is summed over the whole group, where the repeated
                    // dispatches are still present.
                    calculateTotalVolume(n.getDispatchArrayList());
                    User user = preferenceUtils.readUserPreference();
                    TrackingAnalytics.getInstance(getActivity()).fbaDispatchShowTrackingInfo(
                            user.getEmail(),
                            DeviceUtil.getTimestamp(),
                            n.getClientUserRuc(),
                            d.getWorkCode(),
                            d.getWorkName(),
                            n.getClientWorkRuc(),
                            n.getSellerOfficeName(),
                            n.getSellerSapCode(),
                            n.getSellerEmail(),
                            d.getType(),
                            d.getMaterial(),
                            d.getTotalVolume(),
                            d.getUnit(),
                            "Mobile",
                            DeviceUtil.getVersionOS(),
                            "-",
                            "false"
                    );
                    KLog.d("INFO", "Date: " + DeviceUtil.getTimestamp() + "\n"
                            + "Client: " + n.getClientUserRuc() + "\n"
                            + "WorkCode: " + d.getWorkCode() + "\n"
                            + "WorkRuc: " + n.getClientWorkRuc() + "\n"
                            + "SellerOffice: " + n.getSellerOfficeName() + "\n"
                            + "SellerSapCode: " + n.getSellerSapCode() + "\n"
                            + "SellerEmail: " + n.getSellerEmail() + "\n"
                            + "ProductLine: " + d.getType() + "\n"
                            + "Product: " + d.getMaterial() + "\n"
                            + "Volume: " + d.getTotalVolume() + "\n"
                            + "VolumeUnit: " + d.getUnit() + "\n"
                            + "Device: " + "Mobile" + "\n"
                            + "OS: " + DeviceUtil.getVersionOS() + "\n"
                            + "Browser: " + "\n"
                            + "Deliberate: false"
                    );
                }
            }
        }

        // Navigation uses the first dispatch of the tapped group, its work code and today's date.
        Bundle args = new Bundle();
        args.putSerializable("OBJ_TRACKING_DATA", newGroupDispatch.getDispatchArrayList().get(0));
        args.putString(
                "DISPATCH_ACTIVE_WORK_CODE",
                newGroupDispatch.getWorkCode()
        );
        args.putString(
                "DISPATCH_ACTIVE_DATE_ORDER",
                CalendarSupport.getCurrentDate2()
        );

        navigator.navigateToTracking2Activity(getActivity(), args, false);
    }

    // Dispatching items with the same type and material get the sum of both quantities as total volume
    private void calculateTotalVolume(ArrayList<NewDispatch> newDispatch) {
        // A single dispatch gets its quantity string unchanged as total volume. For longer lists,
        // only pairs of dispatching items with non-empty type and material are touched. Example:
        // two such items with the same type and material, quantities "5" and "3", both get "8.0";
        // with different type or material, each keeps its own quantity.
        if (newDispatch.size() == 1) {
            newDispatch.get(0).setTotalVolume(newDispatch.get(0).getQuantity());
        } else {
            for (int i = 0; i < newDispatch.size(); i++) {
                for (int j = 0; j < newDispatch.size(); j++) {
                    if (i != j) {
                        if (newDispatch.get(i).getStatusDescription().equals("DESPACHANDO") &&
                                newDispatch.get(j).getStatusDescription().equals("DESPACHANDO")) {
                            Double totalVolume = 0.0;
                            String type = newDispatch.get(i).getType();
                            String type1 = newDispatch.get(j).getType();
                            String material = newDispatch.get(i).getMaterial();
                            String material1 = newDispatch.get(j).getMaterial();
                            if (type != null && !type.isEmpty()) {
                                if (type1 != null && !type1.isEmpty()) {
                                    if (material != null && !material.isEmpty()) {
                                        if (material1 != null && !material1.isEmpty()) {
                                            if (type.equals(type1) && material.equals(material1)) {
                                                Double volume = Double.parseDouble(newDispatch.get(i).getQuantity());
                                                Double volume1 = Double.parseDouble(newDispatch.get(j).getQuantity());
                                                totalVolume = volume + volume1;
                                                newDispatch.get(i).setTotalVolume(String.valueOf(totalVolume));
                                                newDispatch.get(j).setTotalVolume(String.valueOf(totalVolume));
                                            } else {
                                                newDispatch.get(i).setTotalVolume(
                                                        newDispatch.get(i).getQuantity()
                                                );
                                                newDispatch.get(j).setTotalVolume(
                                                        newDispatch.get(j).getQuantity()
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

    }

    // Returns a copy without the dispatching items that repeat another one's type and material
    private ArrayList<NewDispatch> newListNoRepeatTypeAndMaterial(ArrayList<NewDispatch> arrayList) {
        // Example: two dispatching items A and B with equal type and material. At i=0, j=1, A is
        // removed and only B remains. Items with other statuses are always kept.
        ArrayList<NewDispatch> newArrayList = new ArrayList<>(arrayList);
        for (int i = 0; i < newArrayList.size(); i++) {
            for (int j = 0; j < newArrayList.size(); j++) {
                if (i != j) {
                    if (newArrayList.get(i).getStatusDescription().equals("DESPACHANDO") &&
                            newArrayList.get(j).getStatusDescription().equals("DESPACHANDO")) {
                        if (newArrayList.get(i).getType().equals(newArrayList.get(j).getType()) &&
                                newArrayList.get(i).getMaterial().equals(newArrayList.get(j).getMaterial())) {
                            newArrayList.remove(newArrayList.get(i));
                        }
                    }
                }
            }
        }
        return newArrayList;
    }

    // Passed to the popup dialog; once written, initData stops requesting the popup banner.
    public void writePopupViewed() {
        preferenceUtils.writeIsPopUpViewedPreference(true);
    }

    private void hideClickTextPackageType() {
        cvContainerPackageType.setVisibility(View.GONE);
    }

    void showPackageTypeCard(View view) {
        cvContainerPackageType.setVisibility(View.VISIBLE);
    }

    void showPackageTypeDialog(View view) {
        // Shown in the activity's fragment manager, while showPackages uses this fragment's child
        // manager. Both pass the attribute lists as they stand, which are empty until
        // attributeSuccess runs.
        DialogFragment dialogFragment = PackageTypeDialogFragment.newInstance(attributesBasic, attributesFull);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "PackageTypeDialog");
    }

    private void showThanks() {
        // The tutorial opens at once without animation. The thanks view appears after 1 s, and
        // after 2 s the tutorial collapses, unless it was tapped, which opens onboarding.
        expandableTutorial.expand(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.showAnimatedView(llThanks);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEnabled) {
                    expandableTutorial.collapse();
                } else {
                    redirectToOnboarding();
                }
            }
        }, 2000);
    }

    private void startRealTimeListMixerGPS(DataTracking dataTracking, ArrayList<MixerGps> listMixerGps) {
        // Order ids come from the same two order messages as setDataListMixer, so the GPS listener
        // follows exactly the orders whose mixers are on the map.
        ArrayList<String> orderIds = new ArrayList<>();
        for (TypesTracking type : dataTracking.getTypes()) {
            if (type.getOrderMessage().equals("En camino")
                    || type.getOrderMessage().equals("En Obra")) {
                for (OrderItemTracking item : type.getOrderItems()) {
                    orderIds.add(item.getId());
                }
            }
        }
        if (presenter != null) {
            presenter.startRealTimeListMixerGPS(orderIds, listMixerGps);
        }
    }

    @OnClick(R.id.tv_showAllDispatches)
    public void showButtonTutorial() {
        // Unlike showThanks, this expands with animation and decides after 1 s whether to collapse
        // or go to onboarding.
        expandableTutorial.expand();
        handler.postDelayed(() -> {
            if (isEnabled) {
                expandableTutorial.collapse();
            } else {
                redirectToOnboarding();
            }
        }, 1000);
    }

    @OnTouch(R.id.scrollViewMainHomePrimary)
    public void hideCardContainerPackageType() {
        // Touching anywhere in the scroll view hides the package card opened by tapping the
        // package label.
        hideClickTextPackageType();
    }

    @OnClick(R.id.clTutorial)
    public void showOnboarding() {
        // Only the flag is set; the pending tutorial task performs the redirect.
        isEnabled = false;
    }

    @OnClick(R.id.textViewViewPackages)
    public void showPackages() {
        PackageTypeDialogFragment.newInstance(attributesBasic, attributesFull).show(getChildFragmentManager(), "PackageTypeDialog");
        // The package card is closed once the dialog opens.
        cvContainerPackageType.setVisibility(View.GONE);
    }

    void closeFloatingBanner(View view) {
        cardFloatingBanner.setVisibility(View.GONE);
        cardBanner.setVisibility(View.VISIBLE);
        // Persisted, so ui shows the inline banner on later visits.
        preferenceUtils.writeIsShowFloatingBanner(false);
    }

    void hideBanner(View view) {
        // Only for this view: INVISIBLE keeps the banner's space, and nothing is stored, so the
        // banner returns on the next ui call.
        cardBanner.setVisibility(View.INVISIBLE);
    }
}
