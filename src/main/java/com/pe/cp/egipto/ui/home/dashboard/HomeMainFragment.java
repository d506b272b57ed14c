package com.pe.cp.egipto.ui.home.dashboard;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.adapter.ConstructionCategoryAdapter;
import com.pe.cp.egipto.adapter.ConstructionSegmentAdapter;
import com.pe.cp.egipto.adapter.DispatchActiveAdapter;
import com.pe.cp.egipto.adapter.EventsFutureAdapter;
import com.pe.cp.egipto.analytics.AuthAnalytics;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.analytics.DispatchAnalytics;
import com.pe.cp.egipto.analytics.EventsAnalytics;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseSchedulingCalendarFragment;
import com.pe.cp.egipto.component.circlepagerindicator.CirclePagerIndicatorDecoration;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.DateUtils;
import com.pe.cp.egipto.component.progressbar.ProgressBarAnimation;
import com.pe.cp.egipto.component.slideanimation.SlideAnimation;
import com.pe.cp.egipto.component.snaphelper.SnapHelperOneByOneSlow;
import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.domain.model.ConSolSegment;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.domain.model.EventsGrouped;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.GroupByWork;
import com.pe.cp.egipto.domain.model.ItemHome;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.dialog.WorkSchedulingDialogFragmentDialog;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ConstructiveSolutionsView;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.EventsView;
import com.pe.cp.egipto.view.SchedulingView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickCategory;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickEvent;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickSegment;
import com.pe.cp.egipto.view.supportInterfaces.OnItemDispatch;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * One instance is both the presenter's view (the DispatchView, EventsView,
 * ConstructiveSolutionsView and SchedulingView callbacks) and the click listener given to every
 * adapter, so presenter answers and row taps land on the same object and share its fields.
 */
@SuppressLint("NonConstantResourceId")
public class HomeMainFragment extends BaseSchedulingCalendarFragment implements WorkSchedulingDialogFragmentDialog.FilterDialogFragmentListener,
        OnItemDispatch, OnItemClickSegment, OnItemClickCategory, OnItemClickEvent, DispatchView.DispatchList,
        DispatchView.DispatchActiveFB, EventsView.GetEventsGrouped, ConstructiveSolutionsView.GetListSegmentAndCategory,
        SchedulingView.GetMasters, SchedulingView.GetListWorks, SchedulingView.GetListSchedulingByDate, SchedulingView.RemoveMomentSchedulingHome {

    //region properties
    @BindView(2131362962)
    RelativeLayout rlHeader;
    @BindView(2131363295)
    TextView tvClientName;
    @BindView(2131362954)
    RelativeLayout rlBody;
    @BindView(2131362961)
    RelativeLayout rlFooter;
    @BindView(2131362050)
    ConstraintLayout clContainterCircle;
    /**
     * The three circular bars and the three counters under them are filled by setCircleProgress
     * from the month totals that resetCircleProgress computes.
     */
    @BindView(2131362895)
    ProgressBar pbSent;
    @BindView(2131362894)
    ProgressBar pbReview;
    @BindView(2131362892)
    ProgressBar pbApproved;
    @BindView(2131363509)
    TextView tvPercentApproved;
    @BindView(2131363510)
    TextView tvPercentReview;
    @BindView(2131363511)
    TextView tvPercentSent;
    @BindView(2131362733)
    LinearLayout llSpaceWhite;
    @BindView(2131362673)
    LinearLayout llCalendar;
    @BindView(2131363574)
    TextView tvSeeCurrentMonth;
    @BindView(2131363710)
    TextView tvTitleScheduling;
    @BindView(2131362218)
    CardView cvCalendar;
    @BindView(2131361992)
    CalendarView calendarView;
    @BindView(2131362149)
    ConstraintLayout clSchedulingPermission;
    @BindView(2131362071)
    ConstraintLayout clDispatchPermission;
    @BindView(2131362064)
    ConstraintLayout clDispatch;
    @BindView(2131362990)
    RecyclerView rvActiveDispatch;
    @BindView(2131363570)
    TextView tvSeeAllDispatch;
    @BindView(2131362124)
    ConstraintLayout clMessageEmpty;
    @BindView(2131363455)
    TextView tvMessage;
    @BindView(2131362043)
    ConstraintLayout clConstruction;
    @BindView(2131362998)
    RecyclerView rvConstructionByCategory;
    @BindView(2131362999)
    RecyclerView rvConstructionBySegment;
    @BindView(2131363573)
    TextView tvSeeConstruction;
    @BindView(2131362079)
    ConstraintLayout clEvents;
    @BindView(2131363008)
    RecyclerView rvEventGroups;
    @BindView(2131363809)
    View vBtnSpace;
    @BindView(2131362969)
    RelativeLayout rlSchedulingBody;
    @BindView(2131362970)
    RelativeLayout rlSchedulingFooter;
    @BindView(2131362971)
    RelativeLayout rlSchedulingHeader;
    @BindView(2131363572)
    TextView tvSeeAllScheduling;
    @BindView(2131361930)
    MaterialButton btnAddNewScheduling;
    @BindView(2131362732)
    LinearLayout llSent;
    @BindView(2131362725)
    LinearLayout llReview;
    @BindView(2131362669)
    LinearLayout llApproved;
    @BindView(2131362959)
    RelativeLayout rlEvents;
    @BindView(2131362957)
    RelativeLayout rlConstruction;
    @BindView(2131362958)
    RelativeLayout rlDispatch;
    /**
     * Lottie loaders shown while a section waits for data: body and footer belong to the
     * scheduling skeleton, the others to one section each. They are paused, never reset, when a
     * section's data arrives.
     */
    @BindView(2131362638)
    LottieAnimationView lavLoaderBody;
    @BindView(2131362642)
    LottieAnimationView lavLoaderFooter;
    @BindView(2131362640)
    LottieAnimationView lavLoaderDispatch;
    @BindView(2131362639)
    LottieAnimationView lavLoaderConstruction;
    @BindView(2131362641)
    LottieAnimationView lavLoaderEvents;
    /**
     * Wrapper layouts that hold the section loaders; validateAllShimmerEffect shows or hides them
     * together with the matching loader animation.
     */
    @BindView(2131362964)
    RelativeLayout rlLoaderDispatch;
    @BindView(2131362963)
    RelativeLayout rlLoaderConstruction;
    @BindView(2131362965)
    RelativeLayout rlLoaderEvents;
    private Navigator navigator;
    /**
     * Created in handleArguments; every request method and lifecycle hook below dereferences it,
     * so handleArguments must run before any of them.
     */
    private HomePresenter presenter;
    private DispatchActiveAdapter dispatchActiveAdapter;
    private ConstructionCategoryAdapter rvCategoryAdapter;
    private ConstructionSegmentAdapter rvSegmentAdapter;
    private EventsFutureAdapter rvEventstAdapter;
    /**
     * Lists last delivered by the presenter, kept so onSaveInstanceState can put them in the
     * Bundle and restoreState can reload the adapters without a new request.
     */
    private ArrayList<ConSolSegment> listSegment;
    private ArrayList<Dispatch> listDispatches;
    private ArrayList<EventGroup> listEventFuture;
    private ArrayList<ConSolCategory> listCategory;
    /**
     * Shadows the base class field of the same name: this Calendar is the month shown in the
     * progress circles, while super.currentDate is the ScheduledDate handed to the create flow.
     * The code uses "super." explicitly whenever it means the base class one.
     */
    private Calendar currentDate;
    /**
     * Passed unchanged as the state filter argument of presenter.getListDispatch in
     * showListDispatch.
     */
    private final String state = "A,B";
    /**
     * Pixel sizes read with getDimension in handleArguments: cardDispatchEmpty is the target
     * height of setContainerDispatch, initCalendarHeight the expanded height of the calendar
     * container.
     */
    private float cardDispatchEmpty, initCalendarHeight;
    /**
     * positionFirstItemA is set by the presenter through setPositionFirstItemA and survives
     * recreation through the Bundle. currentCalendarHeight starts at 1, the same collapsed height
     * that hideNoAnimationCalendar and showContainerCalendar use.
     */
    private int positionFirstItemA = 0, currentCalendarHeight = 1;
    /**
     * Guard against launching a second screen before the first has returned; cleared when a screen
     * is launched and set back to true in onResume.
     */
    private boolean isOpened = true;
    /**
     * Boxed Booleans all start at false, so the unboxing in their if tests never sees null.
     * isShowed* means a section is enabled, isStoppedShimmer* means its first data arrived,
     * isLocked blocks calendar page callbacks while resetCircleProgress runs, and hasItems allows
     * onStart to reopen the dispatch subscription.
     */
    private Boolean hasItems = false, isLocked = false, isStoppedShimmerDispatch = false,
            isStoppedShimmerScheduling = false, isStoppedShimmerConstruction = false, isStoppedShimmerEvents = false,
            isServiceDispatchError = false, isServiceSchedulingError = false, isServiceConstructionError = false,
            isServiceEventsError = false, isShowedDispatch = false, isShowedScheduling = false, isShowedConstruction = false,
            isShowedEvents = false, isShowedCalendar = true;
    //endregion

    @Override
    public final int getLayoutId() {
        return 2131558575;
    }

    @OnClick(2131361930)
    public void addNewScheduling() {
        // Clears the base class selected date so the create flow starts without a preselected day;
        // goBackToCreateNewScheduling then picks between the warning dialog and direct navigation.
        super.currentDate = null;
        goBackToCreateNewScheduling();
    }

    @OnClick(2131363574)
    public void showContainerCalendar() {
        // Starts from the container's current laid-out height so the slide begins where the view
        // actually is.
        View container = getView().findViewById(2131362673);
        int initialHeight = container.getHeight();
        // The flag is flipped before animating so setTvSeeCurrentMonth below reads the new state.
        // Collapsing goes to 1 px and expanding to initCalendarHeight, both over 700 ms.
        if (isShowedCalendar) {
            isShowedCalendar = false;
            showAnimationCalendar(container, initialHeight, 1, 700);
        } else {
            isShowedCalendar = true;
            showAnimationCalendar(container, initialHeight, (int) initCalendarHeight, 700);
        }
        setTvSeeCurrentMonth();
    }

    @SuppressLint("RestrictedApi")
    @OnClick({2131363570, 2131363572, 2131363573, 2131363571})
    public void showSection(View view) {

        // Read once and used only for the analytics events in the branches below.
        User user = preferences.readUserPreference();
        switch (view.getId()) {
            case 2131363570:
                // Each navigation branch logs an analytics event, starts the target screen and
                // finishes the host activity, so the dashboard is not left under the new screen.
                DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowDispatches(user, getDisplayName());
                navigator.navigateToDispatchActive(getActivity());
                getActivity().finish();
                break;
            case 2131363573:
                // Create an ContextThemeWrapper from the original Activity Context with the custom theme
                final Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), 2132018269);
                // Anchored to the tapped label; the chosen item is handled by
                // handleConstructionMenuItem.
                PopupMenu popup = new PopupMenu(contextThemeWrapper, view);
                popup.inflate(2131623941);
                popup.setOnMenuItemClickListener(item -> handleConstructionMenuItem(item));
                popup.setGravity(Gravity.RIGHT);

                // Reads PopupMenu's private mPopup field by reflection to force menu icons to
                // show. If the lookup or the cast fails, the exception is logged and the menu
                // still opens, only without forced icons.
                try {
                    Field field = PopupMenu.class.getDeclaredField("mPopup");
                    field.setAccessible(true);
                    MenuPopupHelper menuPopupHelper = (MenuPopupHelper) field.get(popup);
                    menuPopupHelper.setForceShowIcon(true);
                } catch (Exception e) {
                    Log.e("HomeMainFragment", e.getMessage(), e);
                }
                popup.show();
                break;
            case 2131363572:
                SchedulingAnalytics.getInstance(getActivity()).fbaShowScheduling(user, getDisplayName());
                navigator.navigateToSchedulingActivity(getActivity());
                getActivity().finish();
                break;
            case 2131363571:
                EventsAnalytics.getInstance(getActivity()).fbaEventShowEvents(user, getDisplayName());
                navigator.navigateToEventsActivity(getActivity());
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Switches the construction section between its category list and its segment list and returns
     * true when the item was handled. The label text set here is saved by onSaveInstanceState and
     * compared in restoreState to decide which list to show again, so label and visibility must
     * always change together.
     */
    boolean handleConstructionMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case 2131362424:
                tvSeeConstruction.setText(getString(2131952384));
                rvConstructionByCategory.setVisibility(View.VISIBLE);
                rvConstructionBySegment.setVisibility(View.GONE);
                return true;
            case 2131362428:
                tvSeeConstruction.setText(getString(2131952385));
                rvConstructionByCategory.setVisibility(View.GONE);
                rvConstructionBySegment.setVisibility(View.VISIBLE);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void handleArguments(Bundle args) {

        // presenter, preferences and navigator are created here rather than in the constructor;
        // initData, restoreState and every callback below expect them to exist.
        presenter = new HomePresenter(this);
        preferences = new PreferenceUtils(getActivity());
        navigator = new Navigator();

        String name = preferences.readNamePreference();
        String surname = preferences.readLastNamePreference();
        // Joins first name, a separator string and last name; StringBuilder appends a null name
        // part as the text "null".
        tvClientName.setText(new StringBuilder().append(name).append(getString(2131952490))
                .append(surname).toString());
        // Resets scheduling state held in the base class; restoreState later overwrites these from
        // the Bundle when the fragment is recreated.
        numSchedulings = 0;
        groupsByDate = new ArrayList<>();
        eventDays = new ArrayList<>();
        initCalendarHeight = getResources().getDimension(2131165271);
        cardDispatchEmpty = getResources().getDimension(2131165272);
        // Marks the scheduling screen type as the dashboard; updateValuesOfCalendar writes the
        // same value again before every reload.
        preferences.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_DASHBOARD");
        // Construction adapters exist from here on even when that section is disabled; initData
        // and restoreState build fresh ones whenever the section is shown.
        setupRecyclerViewConstruction();
    }

    @Override
    public final void initData(Bundle args) {

        // Every section starts hidden; only the enabled ItemHome entries below make their section
        // visible again.
        hideAllSections();
        // Drops scheduling data cached in preferences by earlier screens so the chain that starts
        // in case 4 begins from empty.
        clearPreferences();
        ArrayList<ItemHome> itemsHome = preferences.readListItemsDashPreference();

        // Positions 0, 1, 2 and 4 map to dispatch, construction, events and scheduling; any other
        // position, including 3, is ignored. A disabled entry shows a permission panel only for
        // positions 0 and 4.
        for (ItemHome item : itemsHome) {
            if (item.getStatus()) {
                switch (item.getPosition()) {
                    case 0:
                        // Dispatch path: mark the section shown, show it with its loader, build
                        // the adapter, then request the list; listDispatchSuccess or
                        // listDispatchError ends the loader.
                        isShowedDispatch = true;
                        rlDispatch.setVisibility(View.VISIBLE);
                        lavLoaderDispatch.playAnimation();
                        setupRecyclerViewDispatch();
                        showListDispatch();
                        break;
                    case 1:
                        // Construction path: the answer arrives in renderOptSegmentCategory or
                        // errorOptionConstructiveSolutionsView.
                        isShowedConstruction = true;
                        rlConstruction.setVisibility(View.VISIBLE);
                        lavLoaderConstruction.playAnimation();
                        setupRecyclerViewConstruction();
                        showConstructionSolution();
                        break;
                    case 2:
                        // Events path: the answer arrives in getEventsGrouped or getEventsError.
                        isShowedEvents = true;
                        rlEvents.setVisibility(View.VISIBLE);
                        lavLoaderEvents.playAnimation();
                        setupRecyclerViewEvents();
                        showListEvents();
                        break;
                    case 4:
                        // Scheduling path: removes cached grouped orders, shows the skeleton
                        // loaders, collapses the calendar without animation and starts the masters
                        // → orders by date → work list chain.
                        preferences.removeListScheduledOrderByDatePreference();
                        isShowedScheduling = true;
                        rlSchedulingHeader.setVisibility(View.VISIBLE);
                        rlSchedulingBody.setVisibility(View.VISIBLE);
                        rlSchedulingFooter.setVisibility(View.VISIBLE);
                        rlHeader.setVisibility(View.VISIBLE);
                        lavLoaderBody.playAnimation();
                        lavLoaderFooter.playAnimation();
                        // Hidden because the calendar is collapsed right after;
                        // resetInitShimmerScheduling and validateAllShimmerEffect likewise show
                        // this loader only while isShowedCalendar is true.
                        rlBody.setVisibility(View.GONE);
                        hideNoAnimationCalendar();
                        getServicesToCalendar();
                        break;
                    default:
                        break;
                }
            } else {
                switch (item.getPosition()) {
                    case 0:
                        clDispatchPermission.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        clSchedulingPermission.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

        // Each section is read in the same order and under the same keys that onSaveInstanceState
        // writes; renaming a key on one side only loses that state silently.
        isShowedDispatch = savedInstanceState.getBoolean("BUNDLE_IS_SHOWED_DISPATCH");
        isServiceDispatchError = savedInstanceState.getBoolean("BUNDLE_IS_SERVICE_DISPATCH_ERROR");
        isStoppedShimmerDispatch = savedInstanceState.getBoolean("BUNDLE_IS_STOPPED_SHIMMER_DISPATCH");

        if (isShowedDispatch) {
            tvMessage.setText(savedInstanceState.getString("RESTORE_ORDER_TXT_MESSAGE"));
            hasItems = savedInstanceState.getBoolean("RESTORE_ORDER_ACTIVE_ITEM");
            // The cast cannot meet null here because onSaveInstanceState replaces a null list with
            // an empty one whenever isShowedDispatch is true.
            listDispatches = (ArrayList<Dispatch>) savedInstanceState.getSerializable("RESTORE_ORDER_ACTIVE_ARRAY_ORDER");
            // A new adapter is built because the view tree is new; it is filled from the restored
            // list instead of a new request.
            setupRecyclerViewDispatch();
            positionFirstItemA = savedInstanceState.getInt("RESTORE_ORDER_ACTIVE_POSITION_ITEM_A");
            dispatchActiveAdapter.loadItems(listDispatches);
            dispatchActiveAdapter.notifyDataSetChanged();
            // Zero or one restored row, once loading had finished, shrinks the dispatch container
            // to the empty-card height, matching removeItemFromView.
            if (isStoppedShimmerDispatch && listDispatches.size() <= 1) {
                setContainerDispatch();
            }
            // The empty message shows only when loading had finished and no rows remain; while
            // still loading it stays hidden so the loader is not paired with a false empty state.
            if (listDispatches.isEmpty() && isStoppedShimmerDispatch) {
                clMessageEmpty.setVisibility(View.VISIBLE);
                tvSeeAllDispatch.setVisibility(View.GONE);
            } else {
                clMessageEmpty.setVisibility(View.INVISIBLE);
                tvSeeAllDispatch.setVisibility(View.VISIBLE);
            }
            // Any earlier listener and disposable are dropped before subscribing again, so the
            // restored rows are followed by a single real-time subscription.
            stopListenerDispatchActiveFirebase();
            presenter.removeDisposableDispatchRT();
            startReadRealTime(listDispatches);
        } else {
            // Also reached when dispatch was simply disabled, since both cases save
            // isShowedDispatch as false.
            clDispatchPermission.setVisibility(View.VISIBLE);
        }

        isShowedEvents = savedInstanceState.getBoolean("BUNDLE_IS_SHOWED_EVENTS");
        isServiceEventsError = savedInstanceState.getBoolean("BUNDLE_IS_SERVICE_EVENTS_ERROR");
        isStoppedShimmerEvents = savedInstanceState.getBoolean("BUNDLE_IS_STOPPED_SHIMMER_EVENTS");

        if (isShowedEvents) {
            setupRecyclerViewEvents();
            listEventFuture = (ArrayList<EventGroup>) savedInstanceState.getSerializable("eventsInFuture");
            // The list is null when events were enabled but no answer arrived before saving; the
            // adapter then stays empty. An empty list hides the whole section.
            if (listEventFuture != null) {

                if (listEventFuture.size() > 0) {
                    rlEvents.setVisibility(View.VISIBLE);
                } else {
                    rlEvents.setVisibility(View.GONE);
                }

                rvEventstAdapter.loadItems(listEventFuture);
                rvEventstAdapter.notifyDataSetChanged();
            }
        }

        isShowedConstruction = savedInstanceState.getBoolean("BUNDLE_IS_SHOWED_CONSTRUCTION");
        isServiceConstructionError = savedInstanceState.getBoolean("BUNDLE_IS_SERVICE_CONSTRUCTION_ERROR");
        isStoppedShimmerConstruction = savedInstanceState.getBoolean("BUNDLE_IS_STOPPED_SHIMMER_CONSTRUCTION");

        if (isShowedConstruction) {
            setupRecyclerViewConstruction();
            listSegment = (ArrayList<ConSolSegment>) savedInstanceState.getSerializable("restoreConstructionListSegmentSol");
            listCategory = (ArrayList<ConSolCategory>) savedInstanceState.getSerializable("restoreConstructionListCategorySol");
            rvSegmentAdapter.loadItems(listSegment);
            rvSegmentAdapter.notifyDataSetChanged();
            rvCategoryAdapter.loadItems(listCategory);
            rvCategoryAdapter.notifyDataSetChanged();
            // The saved label text is compared with the category label: an exact match shows the
            // category list and any other text shows the segment list. The key is always present
            // when isShowedConstruction was saved as true.
            String payment = savedInstanceState.getString("CONSTRUCTION_POSITION");
            tvSeeConstruction.setText(payment);
            if (payment.equals(getString(2131952384))) {
                rvConstructionByCategory.setVisibility(View.VISIBLE);
                rvConstructionBySegment.setVisibility(View.GONE);
            } else {
                rvConstructionByCategory.setVisibility(View.GONE);
                rvConstructionBySegment.setVisibility(View.VISIBLE);
            }
        }

        isShowedScheduling = savedInstanceState.getBoolean("BUNDLE_IS_SHOWED_SCHEDULING");
        isServiceSchedulingError = savedInstanceState.getBoolean("BUNDLE_IS_SERVICE_SCHEDULING_ERROR");
        isStoppedShimmerScheduling = savedInstanceState.getBoolean("BUNDLE_IS_STOPPED_SHIMMER_SCHEDULING");
        isShowedCalendar = savedInstanceState.getBoolean("BUNDLE_IS_SHOWED_CALENDAR");

        if (isShowedScheduling) {

            llCalendar.setVisibility(View.VISIBLE);
            // The base class ScheduledDate and this class's Calendar are restored separately; see
            // the field comment on currentDate.
            super.currentDate = (ScheduledDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_CURRENT_DATE");
            eventDays = (List) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_EVENT_CALENDAR");
            limitDate = (LimitDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");
            numSchedulings = savedInstanceState.getInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS");
            isLocked = savedInstanceState.getBoolean("BUNDLE_SCHEDULING_IS_LOCKED");
            currentDate = (Calendar) savedInstanceState.getSerializable("RESTORE_SCHEDULING_OBJ_CALENDAR");
            String dateCalendar = savedInstanceState.getString("RESTORE_SCHEDULING_TXT_DATE");
            tvSeeCurrentMonth.setText(dateCalendar);
            // Overwrites the text just set with the one computed from the restored currentDate and
            // isShowedCalendar.
            setTvSeeCurrentMonth();
            currentCalendarHeight = savedInstanceState.getInt("RESTORE_SCHEDULING_CURRENT_CALENDAR_HEIGHT");
            View container = getView().findViewById(2131362673);
            int initialHeight = container.getHeight();

            // Passing 0 as the duration makes showAnimationCalendar skip setDuration, so the
            // restored height is applied with the Animation default duration.
            if (isShowedCalendar) {
                showAnimationCalendar(container, initialHeight, (int) initCalendarHeight, 0);
            } else {
                showAnimationCalendar(container, initialHeight, currentCalendarHeight, 0);
            }
            // Grouped orders are not in the Bundle; they come from preferences, where
            // getListScheduledOrderByDate stored them.
            groupsByDate = preferences.readListScheduledOrderByDatePreference();
            // The calendar is rebuilt only when both limit dates were restored. createCalendar
            // fills currentDate when it is null, so resetCircleProgress can read its month and
            // year.
            if (limitDate != null && limitDate.getNowDate() != null && limitDate.getEndDate() != null) {
                createCalendar();
                calendarView.setEvents(eventDays);
                startListenerButtons();
                resetCircleProgress(currentDate.get(Calendar.MONTH), currentDate.get(Calendar.YEAR));
            }
        } else {
            clSchedulingPermission.setVisibility(View.VISIBLE);
        }

        // Brings loaders and content back in line with the restored flags.
        validateAllShimmerEffect();
    }

    private void getServicesToCalendar() {

        // The calendar stays invisible until createCalendar makes it visible at the end of the
        // loading chain.
        calendarView.setVisibility(View.INVISIBLE);
        String token = preferences.readTokenServicePreference();
        presenter.getMasters(token);
    }

    @Override
    public final void goToSchedulingAddStep(ScheduledDate obj) {

        // Holidays and excluded days are written by mastersSuccess and the work list by
        // schedulingListWorkSuccess; if either step has not succeeded the generic error is shown
        // instead.
        ArrayList<WorkOption> workOptions = preferences.readSchedulingListWorkPreference();

        if (preferences.readArrHolidaysPreference() != null && preferences.readArrDaysExcludedPreference() != null) {

            if (workOptions != null) {

                // Exactly one work option skips straight to step two (code "1"); zero or several
                // options open step one (code "0") so the user can pick.
                if (workOptions.size() == 1) {
                    goToSchedulingAddStepTwoFromSchedulingList(obj);
                } else {
                    goToSchedulingAddStepOneFromSchedulingList(obj);
                }
            } else {
                showMessageError(getString(2131952475));
            }
        } else {
            showMessageError(getString(2131952475));
        }
    }

    private void goToSchedulingAddStepTwoFromSchedulingList(ScheduledDate obj) {

        Bundle args = new Bundle();
        args.putBoolean("BUNDLE_IS_DASHBOARD", true);
        args.putSerializable("OBJ_SCHEDULE_DATE", obj);
        args.putString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD", "1");
        initStartActivityForResult(getActivity(), args);
    }

    /**
     * Overload for editing an existing order; sends code "2" with the order instead of a date.
     */
    private void goToSchedulingAddStepTwoFromSchedulingList(ScheduledOrder order) {

        Bundle args = new Bundle();
        args.putBoolean("BUNDLE_IS_DASHBOARD", true);
        args.putSerializable("OBJ_SCHEDULE_ORDER", order);
        args.putString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD", "2");
        initStartActivityForResult(getActivity(), args);
    }

    private void goToSchedulingAddStepOneFromSchedulingList(ScheduledDate obj) {

        Bundle args = new Bundle();
        args.putBoolean("BUNDLE_IS_DASHBOARD", true);
        args.putSerializable("OBJ_SCHEDULE_DATE", obj);
        args.putString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD", "0");
        initStartActivityForResult(getActivity(), args);
    }

    /**
     * Launches the create screen with request code 100, which onActivityResult checks. While
     * isOpened is false the call does nothing, so repeated taps before onResume start only one
     * screen.
     */
    private void initStartActivityForResult(Context context, Bundle args) {
        if (isOpened) {
            isOpened = false;
            Intent i = new Intent(context, SchedulingCreateActivity.class);
            i.putExtras(args);
            startActivityForResult(i, 100);
        }
    }

    private void updateValuesOfCalendar() {

        // Reloads the scheduling section from scratch: shows the loaders, zeroes the totals and
        // cached data, then starts the same chain as initData.
        isShowedScheduling = true;
        isServiceSchedulingError = false;
        resetInitShimmerScheduling();
        extraTotal = 0;
        pendingTotal = 0;
        discountTotal = 0;
        paidTotal = 0;
        // With 0 of 0, 0 / 0 gives NaN and Math.round(NaN) is 0, so every circle resets to 0 % and
        // shows the count "0".
        setCircleProgress(0, 0, pbSent, tvPercentSent);
        setCircleProgress(pendingTotal, paidTotal, pbReview, tvPercentReview);
        setCircleProgress(discountTotal, paidTotal, pbApproved, tvPercentApproved);
        preferences.writeTypeBySchedulingPreference("SCREEN_SCHEDULING_DASHBOARD");
        clearPreferences();

        if (groupsByDate != null) {
            groupsByDate.clear();
        }
        eventDays.clear();

        limitDate = null;
        super.currentDate = null;
        numSchedulings = 0;
        // Clears the markers at once so stale days do not show while the chain reloads.
        calendarView.setEvents(new ArrayList<>());
        String token = preferences.readTokenServicePreference();
        presenter.getMasters(token);
    }

    private void createCalendar() {

        // Each converted array is read as {day, month, year} by the Calendar.set calls below.
        int[] nowDateStats = CalendarSupport.convertDate(limitDate.getNowDate());
        int[] nowEndDate = CalendarSupport.convertDate(limitDate.getEndDate());
        Calendar currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        // The six-argument set zeroes hour, minute and second; the day is then moved back by one,
        // so a now date on day 10 gives a minimum of day 9.
        currentCalendar.set(nowDateStats[2], nowDateStats[1], nowDateStats[0], 0, 0, 0);
        currentCalendar.add(Calendar.DATE, -1);
        Calendar maxDate = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        // The three-argument set keeps the current time-of-day fields on the maximum date.
        maxDate.set(nowEndDate[2], nowEndDate[1], nowEndDate[0]);
        calendarView.setMinimumDate(currentCalendar);
        calendarView.setMaximumDate(maxDate);
        calendarView.setStateArrowRL(true);
        // The presenter computes the disabled days between the two bounds.
        calendarView.setDisabledDays(presenter.getDisabledDays(currentCalendar, maxDate));
        Calendar nowEnableDay = (Calendar) currentCalendar.clone();

        // The preselected day is the first enabled day found by the presenter; it stays the
        // minimum date when there is no disabled-day list or no enabled day is found.
        if (calendarView.getDisabledDays() != null) {
            Calendar enableDay = presenter.getFirstEnableDay(calendarView.getDisabledDays(), currentCalendar, maxDate);
            if (enableDay != null) {
                nowEnableDay = (Calendar) enableDay.clone();
            }
        }

        // A currentDate that was already set, for example by restoreState, is kept so the circles
        // stay on the month being viewed.
        if (currentDate == null) {
            currentDate = (Calendar) nowEnableDay.clone();
        }

        ArrayList<Calendar> calendars = new ArrayList<>();
        calendars.add(nowEnableDay);
        // The first enabled day is always selected, even when currentDate points at another month.
        calendarView.setSelectedSingleDate(calendars, true);
        calendarView.setVisibility(View.VISIBLE);
        calendarView.setOnDayClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Firebase listener is stopped only when the dispatch section was active; the
        // presenter's real-time disposable is removed in every case.
        if (isShowedDispatch) {
            stopListenerDispatchActiveFirebase();
        }
        presenter.removeDisposableDispatchRT();
    }

    @Override
    public void onPause() {
        super.onPause();
        lavLoaderDispatch.pauseAnimation();
        // Hidden while paused; validateAllShimmerEffect in onResume shows it again if scheduling
        // is still loading.
        rlHeader.setVisibility(View.GONE);
        lavLoaderBody.pauseAnimation();
        lavLoaderFooter.pauseAnimation();
        lavLoaderConstruction.pauseAnimation();
        lavLoaderEvents.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the launch guards used by initStartActivityForResult and onClickDispatch after
        // returning from another screen.
        isOpened = true;
        AuthAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), this.getClass().getSimpleName());
        validateAllShimmerEffect();
    }

    @Override
    public void onStart() {
        super.onStart();
        // hasItems becomes true only in listDispatchSuccess or restoreState, so the error path
        // never opens a subscription for an empty list.
        if (hasItems && isShowedDispatch) {
            startReadRealTime(listDispatches);
            KLog.i("FirebaseActive", "onStart");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart: the subscription is closed whenever the fragment leaves the
        // foreground and reopened when it returns.
        if (isShowedDispatch) {
            stopListenerDispatchActiveFirebase();
            KLog.i("FirebaseActive", "onStop");
        }
        presenter.removeDisposableDispatchRT();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putBoolean("BUNDLE_IS_SERVICE_DISPATCH_ERROR", isServiceDispatchError);
        outState.putBoolean("BUNDLE_IS_SHOWED_DISPATCH", isShowedDispatch);
        outState.putBoolean("BUNDLE_IS_STOPPED_SHIMMER_DISPATCH", isStoppedShimmerDispatch);

        if (isShowedDispatch) {
            // The message text is saved so an error or empty text survives recreation.
            outState.putString("RESTORE_ORDER_TXT_MESSAGE", tvMessage.getText().toString());
            outState.putBoolean("RESTORE_ORDER_ACTIVE_ITEM", hasItems);
            // Null lists are replaced by empty ones before saving, which lets restoreState call
            // size() and loadItems without null checks.
            if (listDispatches == null) {
                listDispatches = new ArrayList<>();
                positionFirstItemA = 0;
            }
            outState.putInt("RESTORE_ORDER_ACTIVE_POSITION_ITEM_A", positionFirstItemA);
            outState.putSerializable("RESTORE_ORDER_ACTIVE_ARRAY_ORDER", listDispatches);
        }

        outState.putBoolean("BUNDLE_IS_SERVICE_EVENTS_ERROR", isServiceEventsError);
        outState.putBoolean("BUNDLE_IS_SHOWED_EVENTS", isShowedEvents);
        outState.putBoolean("BUNDLE_IS_STOPPED_SHIMMER_EVENTS", isStoppedShimmerEvents);

        if (isShowedEvents) {
            outState.putSerializable("eventsInFuture", listEventFuture);
        }

        outState.putBoolean("BUNDLE_IS_SERVICE_CONSTRUCTION_ERROR", isServiceConstructionError);
        outState.putBoolean("BUNDLE_IS_SHOWED_CONSTRUCTION", isShowedConstruction);
        outState.putBoolean("BUNDLE_IS_STOPPED_SHIMMER_CONSTRUCTION", isStoppedShimmerConstruction);

        if (isShowedConstruction) {

            // Same null-to-empty rule for both construction lists, which restoreState loads
            // straight into the adapters.
            if (listSegment == null) {
                listSegment = new ArrayList<>();
            }

            outState.putSerializable("restoreConstructionListSegmentSol", listSegment);

            if (listCategory == null) {
                listCategory = new ArrayList<>();
            }

            outState.putSerializable("restoreConstructionListCategorySol", listCategory);
            outState.putString("CONSTRUCTION_POSITION", tvSeeConstruction.getText().toString());
        }

        outState.putBoolean("BUNDLE_IS_SERVICE_SCHEDULING_ERROR", isServiceSchedulingError);
        outState.putBoolean("BUNDLE_IS_SHOWED_SCHEDULING", isShowedScheduling);
        outState.putBoolean("BUNDLE_IS_STOPPED_SHIMMER_SCHEDULING", isStoppedShimmerScheduling);
        outState.putBoolean("BUNDLE_IS_SHOWED_CALENDAR", isShowedCalendar);

        if (isShowedScheduling) {

            outState.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", super.currentDate);
            // Requires eventDays to hold a Serializable List such as ArrayList; the cast fails at
            // runtime otherwise.
            outState.putSerializable("RESTORE_SCHEDULING_LIST_EVENT_CALENDAR", (Serializable) eventDays);
            outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", limitDate);
            outState.putSerializable("RESTORE_SCHEDULING_NUM_SCHEDULINGS", numSchedulings);
            outState.putBoolean("BUNDLE_SCHEDULING_IS_LOCKED", isLocked);
            outState.putSerializable("RESTORE_SCHEDULING_OBJ_CALENDAR", currentDate);
            // The label text is saved, though restoreState recomputes it right after setting it.
            outState.putString("RESTORE_SCHEDULING_TXT_DATE", tvSeeCurrentMonth.getText().toString());
            outState.putInt("RESTORE_SCHEDULING_CURRENT_CALENDAR_HEIGHT", currentCalendarHeight);
        }
    }

    @Override
    public void setListWorkOption(ArrayList<WorkOption> listWorks) {

    }

    @Override
    public void setPositionFirstItemA(int position) {
        // Called by the presenter; the value is saved in the Bundle and restored with the dispatch
        // list.
        positionFirstItemA = position;
    }

    @Override
    public int getPositionFirstItemA() {
        return positionFirstItemA;
    }

    @Override
    public ArrayList<Dispatch> getItems() {
        // Needs setupRecyclerViewDispatch to have run, since the adapter is created there.
        return dispatchActiveAdapter.getItems();
    }

    @Override
    public void saveItems() {

    }

    @Override
    public void listDispatchSuccess(ArrayList<Dispatch> orders, Integer position) {

        // Success hides the empty message even when the list is empty; later removals show it
        // again.
        clMessageEmpty.setVisibility(View.INVISIBLE);
        tvSeeAllDispatch.setVisibility(View.VISIBLE);
        listDispatches = orders;
        positionFirstItemA = position;
        // Rows are loaded before the subscription is replaced, so real-time updates refer to
        // positions already in the adapter.
        dispatchActiveAdapter.loadItems(listDispatches);
        dispatchActiveAdapter.notifyDataSetChanged();
        stopListenerDispatchActiveFirebase();
        startReadRealTime(listDispatches);
        // Marks loading as finished and allows onStart to resubscribe.
        isStoppedShimmerDispatch = true;
        hasItems = true;
        lavLoaderDispatch.pauseAnimation();
        rlLoaderDispatch.setVisibility(View.GONE);
        showLayoutDispatch();
        // Exactly one row shrinks the container to the empty-card height; restoreState and
        // removeItemFromView also shrink it for zero rows.
        if (listDispatches.size() == 1) {
            setContainerDispatch();
        }
    }

    @Override
    public void listDispatchError(String message) {

        // An error leaves an empty list and no subscription; hasItems is unchanged, so onStart
        // reopens a subscription only if an earlier load had set it.
        listDispatches = new ArrayList<>();
        positionFirstItemA = 0;
        dispatchActiveAdapter.loadItems(new ArrayList<>());
        dispatchActiveAdapter.notifyDataSetChanged();
        stopListenerDispatchActiveFirebase();
        clMessageEmpty.setVisibility(View.VISIBLE);
        tvSeeAllDispatch.setVisibility(View.GONE);
        // Shows the service message in the empty panel and always shrinks the container.
        tvMessage.setText(message);
        isStoppedShimmerDispatch = true;
        lavLoaderDispatch.pauseAnimation();
        rlLoaderDispatch.setVisibility(View.GONE);
        showLayoutDispatch();
        setContainerDispatch();
    }

    @Override
    public void onClickDispatch(Dispatch order) {

        // The guard blocks a second tracking screen until onResume sets isOpened back.
        if (isOpened) {
            User user = preferences.readUserPreference();
            DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowTrackingActive(preferences.readUserPreference(),
                    getDisplayName(), order.getDispatchId(), order.getDispatchCode(), order.getWorkCode(), order.getWorkName());
            Bundle args = new Bundle();
            args.putSerializable("OBJ_DISPATCH_ACTIVE", order);
            args.putString("DISPATCH_ACTIVE_WORK_CODE", order.getWorkCode());
            args.putString("DISPATCH_ACTIVE_ID", order.getDispatchId());
            args.putString("DISPATCH_ACTIVE_DATE_ORDER", CalendarSupport.getCurrentDate2());
            boolean showSonar = preferences.readIsShowedSonarPreference();

            // A user flagged for new orders always opens the newer tracking screen; otherwise the
            // sonar preference picks between the user-only and the full tracking screens.
            if (user.getNewOrder()) {
                navigator.navigateToTracking2Activity(getActivity(), args, false);
                isOpened = false;
                return;
            }
            if (showSonar) {
                navigator.navigateToTrackingActiveUserActivity(getActivity(), args, false);
            } else {
                navigator.navigateToTrackingActiveAllActivity(getActivity(), args, false);
            }
            isOpened = false;
        }
    }

    @Override
    public void onClickEvent(EventGroup event) {

        EventsAnalytics.getInstance(getActivity()).fbaEventShowEventSelected(preferences.readUserPreference(),
                getDisplayName(), event.getTitulo(), event.getTipo(), event.getEventos().getFecha());
        // Passes only the scalar fields of the selected group's event to the detail screen's
        // intent builder.
        startActivity(EventDetailActivity.getCallingIntent(getContext(), event.getEventos().getId(), event.getTipo(),
                event.getEventos().getTitulo(), event.getEventos().getDireccion(), event.getEventos().getFecha(),
                event.getEventos().getHora(), event.getEventos().getHoraInicio(), event.getEventos().getHoraFinal()));
    }

    @Override
    public void openProductToSegment(String segmentId, String segmentName, String segmentUrlImage) {
        // Logs the same label string that the construction menu uses for the segment view.
        ConstructionSolutionsAnalytics.getInstance(getActivity()).fbaConstructionShowConstructiveSolutionListByType(
                preferences.readUserPreference(), getDisplayName(), getString(2131952385));
        navigator.navigateToListProductConSolBySeg(getActivity(), segmentId, segmentName, segmentUrlImage);
    }

    @Override
    public void openProductToCategory(String categoryId, String categoryName, String categoryUrlImage) {
        // Logs the same label string that the construction menu uses for the category view, then
        // opens the list with the dashboard flag set.
        ConstructionSolutionsAnalytics.getInstance(getActivity()).fbaConstructionShowConstructiveSolutionListByType(
                preferences.readUserPreference(), getDisplayName(), getString(2131952384));
        Bundle args = new Bundle();
        args.putBoolean("BUNDLE_IS_DASHBOARD", true);
        args.putString("constructionIdCategory", categoryId);
        args.putString("constructionNameCategory", categoryName);
        args.putString("constructionUrlImageWork", categoryUrlImage);
        navigator.navigateToConstructionSolutionActivity(getActivity(), args);
    }

    @Override
    public void updateItemFromView(Dispatch order, int position) {
        // Real-time callbacks from the presenter edit single adapter rows by position, relying on
        // adapter order matching the list the subscription was opened with.
        dispatchActiveAdapter.updateItem(order, position);
    }

    @Override
    public void removeItemFromView(int position) {

        dispatchActiveAdapter.removeItem(position);
        // Layout changes apply only once the first load has finished. Going from 2 rows to 1 keeps
        // "see all" visible and shrinks the container; going from 1 to 0 also shows the empty
        // message and hides "see all".
        if (isStoppedShimmerDispatch) {
            if (dispatchActiveAdapter.getItems().size() <= 1) {
                tvSeeAllDispatch.setVisibility(View.VISIBLE);
                setContainerDispatch();
            }
            if (dispatchActiveAdapter.getItems().size() == 0) {
                clMessageEmpty.setVisibility(View.VISIBLE);
                tvMessage.setText(getString(2131951827));
                tvSeeAllDispatch.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void moveItemFromView(Dispatch order, int fromPosition, int toPosition) {
        dispatchActiveAdapter.moveItem(order, fromPosition, toPosition);
    }

    @Override
    public void stopListenerDispatchActiveFirebase() {
        presenter.stopListenerDispatchActiveFirebase();
    }

    @Override
    public void getEventsGrouped(EventsGrouped eventsGrouped) {

        // The loader is stopped before the result is checked, so an empty answer still ends
        // loading.
        isStoppedShimmerEvents = true;
        lavLoaderEvents.pauseAnimation();
        rlLoaderEvents.setVisibility(View.GONE);
        showLayoutEvents();

        // showLayoutEvents has just made the section visible; an empty future list hides it again.
        // ArrayList.clone is a shallow copy, so later structural changes to the presenter's list
        // do not reach the adapter's list.
        if (eventsGrouped.getGroupsFuture().size() > 0) {
            rlEvents.setVisibility(View.VISIBLE);
            listEventFuture = (ArrayList<EventGroup>) eventsGrouped.getGroupsFuture().clone();
        } else {
            rlEvents.setVisibility(View.GONE);
            listEventFuture = new ArrayList<>();
        }
        rvEventstAdapter.loadItems(listEventFuture);
        rvEventstAdapter.notifyDataSetChanged();
    }

    @Override
    public void getEventsError(String message) {

        // Hides the content but keeps its space and shows the white spacer; the events loader
        // flags are left as they were.
        hideLayoutEvents();
        rvEventstAdapter.loadItems(new ArrayList<>());
        rvEventstAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderOptSegmentCategory(List<ConSolSegment> listOptSegment, List<ConSolCategory> listOptCategory) {

        isStoppedShimmerConstruction = true;
        lavLoaderConstruction.pauseAnimation();
        rlLoaderConstruction.setVisibility(View.GONE);
        showLayoutConstruction();
        // The casts require the presenter to pass ArrayList instances; any other List type throws
        // ClassCastException here.
        listSegment = (ArrayList<ConSolSegment>) listOptSegment;
        listCategory = (ArrayList<ConSolCategory>) listOptCategory;
        rvSegmentAdapter.loadItems(listSegment);
        rvSegmentAdapter.notifyDataSetChanged();
        rvCategoryAdapter.loadItems(listCategory);
        rvCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorOptionConstructiveSolutionsView(String message) {

        // Keeps the section's space but hides its content; the loader flags are not changed.
        hideLayoutConstruction();
    }

    @Override
    public void mastersSuccess(Master master) {

        // These two lists are what goToSchedulingAddStep checks before opening the create flow.
        preferences.writeArrHolidaysPreference(master.getArrHolidays());
        preferences.writeArrDaysExcludedPreference(master.getArrDaysExcluded());
        limitDate = master.getLimitDate();
        numSchedulings = master.getNumSchedulings();
        String token = preferences.readTokenServicePreference();

        // The next step of the chain runs only when the limit dates carry a now date; the orders
        // for that date come back in getListScheduledOrderByDate.
        if (limitDate != null && limitDate.getNowDate() != null) {
            presenter.getSchedulingByWorkAndByDate(limitDate.getNowDate(), token);
        }
    }

    @Override
    public void mastersError(String message) {
        // Writing null makes goToSchedulingAddStep refuse to open the create flow until masters
        // load again.
        preferences.writeArrHolidaysPreference(null);
        preferences.writeArrDaysExcludedPreference(null);
        offShimmerScheduling();
        showMessageError(message);
    }

    @Override
    public void getListScheduledOrderByDate(ArrayList<GroupByDate> listGroupsByDate, ArrayList<ScheduledDate> listDays) {

        // The grouped orders go both to the field used for the circles and to preferences, which
        // restoreState reads later.
        preferences.writeListEventDayPreference(listDays);
        groupsByDate = listGroupsByDate;
        preferences.writeListScheduledOrderByDatePreference(listGroupsByDate);
        String userId = preferences.readIdPreference();
        String token = preferences.readTokenServicePreference();
        // Last request of the chain; its answer arrives in schedulingListWorkSuccess or
        // schedulingListWorkError.
        presenter.getSchedulingListWork(userId, token);
    }

    @Override
    public void schedulingByWorkAndByDateError(String message) {
        preferences.removeListScheduledOrderByDatePreference();
        offShimmerScheduling();
        showMessageError(message);
    }

    @Override
    public void schedulingListWorkSuccess(ArrayList<WorkOption> listWork) {

        // Stored for goToSchedulingAddStep, which uses its size to pick the first step.
        preferences.writeSchedulingListWorkPreference(listWork);

        if (limitDate != null) {

            if (limitDate.getNowDate() != null && limitDate.getEndDate() != null) {

                // Loaders stop and the calendar layout shows before startCalendar fills it, and
                // only when both limit dates exist.
                isStoppedShimmerScheduling = true;
                lavLoaderBody.pauseAnimation();
                lavLoaderFooter.pauseAnimation();
                rlHeader.setVisibility(View.GONE);
                rlBody.setVisibility(View.GONE);
                rlFooter.setVisibility(View.GONE);
                showLayoutCalendar();
                startCalendar();
            } else {
                showMessageError(getString(2131952475));
            }
        } else {
            showMessageError(getString(2131952475));
        }
    }

    @Override
    public void schedulingListWorkError(String message) {
        offShimmerScheduling();
        showMessageError(message);
    }

    @Override
    public void goBackToCreateNewScheduling() {
        // Any existing scheduling shows a warning dialog with this fragment as the listener for
        // its answers; with none, the create flow opens with the base class date.
        if (numSchedulings > 0) {
            DialogUtil.showDialogWithOutConfirm(getActivity(), getString(2131952255),
                    getString(2131951754), getString(2131951749), this);
        } else {
            goToSchedulingAddStep(super.currentDate);
        }
    }

    @Override
    public void goBackToEditScheduling(ScheduledOrder order) {
        goToSchedulingAddStepTwoFromSchedulingList(order);
    }

    @Override
    public final void showScheduledDays(List list) {
        // Replaces the calendar's marked days with the given list.
        calendarView.setEvents(list);
    }

    @Override
    public void goToSchedulingCalendar() {

        if (workSchedulingDialog != null) {
            workSchedulingDialog.dismiss();
        }
        // The dialog is dismissed before the reload so it does not stay over the loaders.
        updateValuesOfCalendar();
    }

    @Override
    public void goToActivityAcceptFromDialog() {
        Bundle args = new Bundle();
        args.putBoolean("BUNDLE_IS_DASHBOARD", true);
        // Code "3" opens the create flow with neither a date nor an order.
        args.putString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD", "3");
        initStartActivityForResult(getActivity(), args);
    }

    @Override
    public void goToActivityRefuseFromDialog() {
        // Loaders show while the presenter removes the scheduling in progress; the result comes
        // back in removeMomentSchedulingSuccess, removeMomentSchedulingError or
        // serviceMomentCallError.
        resetInitShimmerScheduling();
        String token = preferences.readTokenServicePreference();
        presenter.removeMomentScheduling(token);
    }

    @Override
    public void serviceMomentCallError(String code, String message) {
        offShimmerScheduling();
    }

    @Override
    public void removeMomentSchedulingSuccess(String message) {
        offShimmerScheduling();
        // With the count reset, goToSchedulingAddStep goes straight into the create flow without
        // the warning dialog.
        numSchedulings = 0;
        goToSchedulingAddStep(super.currentDate);
    }

    @Override
    public void removeMomentSchedulingError(String message) {
        offShimmerScheduling();
        showMessageError(message);
    }

    @Override
    public String getDisplayName() {

        // User type 3 selects one display name and every other type the other; the value labels
        // analytics events and the analytics current screen.
        if (preferences.readUserPreference().getUserType() == 3) {
            return getString(2131951657);
        } else {
            return getString(2131951656);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 100, from initStartActivityForResult, is handled. The calendar reloads
        // only when the result is OK and the update flag is set in preferences; any other outcome
        // only drops the per-operation preferences.
        if (requestCode == 100) {

            if (resultCode == Activity.RESULT_OK) {
                if (preferences.readUpdateScreenSchedulingPreference()) {
                    if (workSchedulingDialog != null) {
                        workSchedulingDialog.dismiss();
                    }
                    updateValuesOfCalendar();
                } else {
                    clearOperation();
                }
            } else {
                clearOperation();
            }
        }
    }

    @Override
    public void firebaseCallError(String message) {

        String userId = preferences.readIdPreference();
        // Failures of the Firebase listener are recorded as Crashlytics log lines tagged with the
        // current user id.
        FirebaseCrashlytics.getInstance().setUserId(userId);
        FirebaseCrashlytics.getInstance().log(message);
    }

    private void hideNoAnimationCalendar() {

        View container = getView().findViewById(2131362673);
        container.getHeight();
        // Collapses the calendar container to 1 px at once, without animation, and records the
        // same height in currentCalendarHeight.
        isShowedCalendar = false;
        container.getLayoutParams().height = 1;
        container.requestLayout();
        currentCalendarHeight = 1;
    }

    /**
     * type is the duration in milliseconds; 0 skips setDuration. currentCalendarHeight records the
     * target at once, before the animation ends, so a save during the slide stores the final
     * height.
     */
    private void showAnimationCalendar(View container, int initialHeight, int finalHeight, int type) {

        Animation anim = new SlideAnimation(container, initialHeight, finalHeight);
        anim.setInterpolator(new AccelerateInterpolator());

        if (type != 0) {
            anim.setDuration(type);
        }
        container.setAnimation(anim);
        container.startAnimation(anim);
        currentCalendarHeight = finalHeight;
    }

    private void setTvSeeCurrentMonth() {
        // When the calendar is open the label shows a fixed text with one icon. When it is closed
        // it shows a prefix plus currentDate's month and year with another icon; with no
        // currentDate only the icon changes.
        if (isShowedCalendar) {
            tvSeeCurrentMonth.setText(getString(2131951802));
            tvSeeCurrentMonth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231027, 0);
        } else {
            if (currentDate != null) {
                tvSeeCurrentMonth.setText(getString(2131952383) + DateUtils.getMonthAndYearDate(getActivity(), currentDate));
            }
            tvSeeCurrentMonth.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231018, 0);
        }
    }

    private void setCircleProgress(double progress, double total, ProgressBar progressBar, TextView textProgress) {
        // Percentage of the total, rounded: 3 of 12 gives 3 / 12 × 100 = 25. The bar animates from
        // 0 to 25 over one second.
        int progress1 = (int) Math.round(progress / total * 100);
        progressBar.setProgress(progress1);
        progressBar.setMax(100);
        // The counter shows the raw count truncated to int, not the percentage, and counts up from
        // 0 in step with the bar.
        int progressText = (int) progress;
        textProgress.setText("" + progressText);
        Animation anim1 = new ProgressBarAnimation(progressBar, 0, progress1);
        anim1.setDuration(1000);
        progressBar.startAnimation(anim1);
        startCountAnimation(progressText, textProgress);
    }

    /**
     * Runs on every animation frame and writes the current integer into the counter.
     */
    static void setAnimatedCount(TextView textCount, ValueAnimator animation) {
        textCount.setText(animation.getAnimatedValue().toString());
    }

    private void startReadRealTime(ArrayList<Dispatch> listOrders) {
        // A null list opens no subscription; the presenter receives the user id and the rows to
        // follow.
        if (listOrders != null) {
            String userId = preferences.readIdPreference();
            presenter.getDispatchRealTime(userId, listOrders);
        }
    }

    private void showLayoutDispatch() {
        clDispatch.setVisibility(View.VISIBLE);
    }

    private void showLayoutConstruction() {
        clConstruction.setVisibility(View.VISIBLE);
    }

    /**
     * Showing events also removes the white spacer that hideLayoutEvents shows in its place.
     */
    private void showLayoutEvents() {
        clEvents.setVisibility(View.VISIBLE);
        llSpaceWhite.setVisibility(View.GONE);
        rlEvents.setVisibility(View.VISIBLE);
    }

    private void showLayoutCalendar() {
        calendarView.setVisibility(View.VISIBLE);
        tvTitleScheduling.setVisibility(View.VISIBLE);
        tvSeeCurrentMonth.setVisibility(View.VISIBLE);
        cvCalendar.setVisibility(View.VISIBLE);
        llSent.setVisibility(View.VISIBLE);
        llReview.setVisibility(View.VISIBLE);
        llApproved.setVisibility(View.VISIBLE);
        tvSeeAllScheduling.setVisibility(View.VISIBLE);
        btnAddNewScheduling.setVisibility(View.VISIBLE);
        vBtnSpace.setVisibility(View.GONE);
    }

    private void hideAllSections() {

        rlDispatch.setVisibility(View.GONE);
        rlConstruction.setVisibility(View.GONE);
        rlEvents.setVisibility(View.GONE);
        rlSchedulingHeader.setVisibility(View.GONE);
        rlSchedulingBody.setVisibility(View.GONE);
        rlSchedulingFooter.setVisibility(View.GONE);
    }

    private void hideLayoutDispatch() {
        // INVISIBLE rather than GONE keeps the section's space while its loader is on screen.
        clDispatch.setVisibility(View.INVISIBLE);
    }

    private void hideLayoutConstruction() {
        clConstruction.setVisibility(View.INVISIBLE);
    }

    private void hideLayoutEvents() {
        clEvents.setVisibility(View.INVISIBLE);
        llSpaceWhite.setVisibility(View.VISIBLE);
    }

    /**
     * The calendar card itself stays VISIBLE while its content is hidden, and the button spacer
     * takes the button's place.
     */
    private void hideLayoutCalendar() {
        calendarView.setVisibility(View.INVISIBLE);
        tvTitleScheduling.setVisibility(View.INVISIBLE);
        tvSeeCurrentMonth.setVisibility(View.INVISIBLE);
        cvCalendar.setVisibility(View.VISIBLE);
        llSent.setVisibility(View.INVISIBLE);
        llReview.setVisibility(View.INVISIBLE);
        llApproved.setVisibility(View.INVISIBLE);
        tvSeeAllScheduling.setVisibility(View.INVISIBLE);
        btnAddNewScheduling.setVisibility(View.INVISIBLE);
        vBtnSpace.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerViewDispatch() {

        boolean isShowedSurvey = preferences.readIsShowedSurveyPreference();
        // A new adapter replaces any earlier one on each call, so callers must reload the items
        // afterwards; the survey preference is read only at this point.
        dispatchActiveAdapter = new DispatchActiveAdapter(getActivity(), 2131558647,
                true, isShowedSurvey, this, null);
        rvActiveDispatch.setAdapter(dispatchActiveAdapter);
        rvActiveDispatch.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Item animations are off and nested scrolling is disabled for the dispatch list.
        rvActiveDispatch.setItemAnimator(null);
        rvActiveDispatch.setNestedScrollingEnabled(false);
    }

    private void setupRecyclerViewEvents() {

        // Lays the event groups out horizontally with a page indicator and a snap helper that
        // moves one card at a time.
        rvEventstAdapter = new EventsFutureAdapter(2131558663, this);
        rvEventGroups.setAdapter(rvEventstAdapter);
        rvEventGroups.setHasFixedSize(true);
        rvEventGroups.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvEventGroups.addItemDecoration(new CirclePagerIndicatorDecoration(0xDE000000, 0x33000000));
        rvEventGroups.setItemAnimator(null);
        new SnapHelperOneByOneSlow().attachToRecyclerView(rvEventGroups);
    }

    private void setupRecyclerViewConstruction() {

        // Both construction lists are horizontal and share one item layout;
        // handleConstructionMenuItem picks which one is visible.
        rvSegmentAdapter = new ConstructionSegmentAdapter(getActivity(), 2131558637, this);
        rvConstructionBySegment.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvConstructionBySegment.setAdapter(rvSegmentAdapter);
        rvCategoryAdapter = new ConstructionCategoryAdapter(getActivity(), 2131558637, this);
        rvConstructionByCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvConstructionByCategory.setAdapter(rvCategoryAdapter);
    }

    private void showListDispatch() {
        // The variable holds the service token read from preferences; the three empty strings are
        // passed as they are.
        String password = preferences.readTokenServicePreference();
        String ruc = preferences.readRucPreference();
        presenter.getListDispatch(ruc, "", "", "", state, password);
    }

    private void showListEvents() {
        // Today's date uses the device time zone, unlike the America/Lima calendars built in
        // createCalendar.
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        String today = format.format(date);
        presenter.getEvents(today);
    }

    private void showConstructionSolution() {
        presenter.getConSolSegCat();
    }

    private void startCalendar() {
        // Order matters: createCalendar fills currentDate when it is null, which
        // resetCircleProgress reads right after.
        createCalendar();
        markAllScheduledDays();
        startListenerButtons();
        resetCircleProgress(currentDate.get(Calendar.MONTH), currentDate.get(Calendar.YEAR));
        setTvSeeCurrentMonth();
    }

    private void setContainerDispatch() {
        // Resizes the dispatch container to the height of the empty card.
        View containerDispatch = getView().findViewById(2131362985);
        // Starts from the current height and animates to cardDispatchEmpty over 500 ms.
        int initialHeight = containerDispatch.getHeight();
        int finalHeight = (int) cardDispatchEmpty;
        Animation anim = new SlideAnimation(containerDispatch, initialHeight, finalHeight);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(500);
        containerDispatch.setAnimation(anim);
        containerDispatch.startAnimation(anim);
    }

    private void startListenerButtons() {
        // Paging back and paging forward both move currentDate to the new month and recompute the
        // circles, unless isLocked is set.
        calendarView.setOnPreviousPageChangeListener((obj, dateTxt) -> resetCurrentDate(obj, dateTxt));
        calendarView.setOnForwardPageChangeListener((obj, dateTxt) -> resetCurrentDateForward(obj, dateTxt));
    }

    private void startCountAnimation(int progress, TextView textProgress) {
        // Counts from 0 to the target over one second, the same duration as the bar animation.
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> setAnimatedCount(textProgress, animation));
        animator.start();
    }

    private void resetCircleProgress(int mMonth, int mYear) {
        // isLocked blocks calendar page callbacks until the totals below are recomputed.
        isLocked = true;
        extraTotal = 0;
        pendingTotal = 0;
        discountTotal = 0;
        paidTotal = 0;

        if (groupsByDate != null) {
            for (GroupByDate eventDay : groupsByDate) {
                // Group dates are split on "/" as day/month/year. The month field counts from 1
                // and Calendar.MONTH from 0, so a field of "03" matches mMonth 2. A non-numeric
                // part makes parseInt throw, and fewer than three parts throws an index exception.
                String[] values = eventDay.getDate().split("/");
                String month = values[1];
                String year = values[2];

                if (mMonth == (Integer.parseInt(month) - 1) && mYear == Integer.parseInt(year)) {

                    List<GroupByWork> listWork = eventDay.getListGroupByWork();

                    for (GroupByWork groupByWork : listWork) {

                        // Every order of the month counts toward the total, whatever its status;
                        // statuses 2, 5 and 6 each add one to their own counter. With 10 orders of
                        // which 4 have status 5, the middle circle shows 40 % and the count 4.
                        paidTotal = paidTotal + groupByWork.getListScheduledOrder().size();
                        List<ScheduledOrder> listOrder = groupByWork.getListScheduledOrder();

                        for (ScheduledOrder scheduledOrder : listOrder) {
                            switch (scheduledOrder.getStatusId()) {
                                case 2:
                                    extraTotal = extraTotal + 1;
                                    break;
                                case 5:
                                    pendingTotal = pendingTotal + 1;
                                    break;
                                case 6:
                                    discountTotal = discountTotal + 1;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        setCircleProgress(extraTotal, paidTotal, pbSent, tvPercentSent);
        setCircleProgress(pendingTotal, paidTotal, pbReview, tvPercentReview);
        setCircleProgress(discountTotal, paidTotal, pbApproved, tvPercentApproved);
        // A month with no orders hides the whole circle block.
        if (paidTotal == 0) {
            clContainterCircle.setVisibility(View.GONE);
        } else {
            clContainterCircle.setVisibility(View.VISIBLE);
        }
        isLocked = false;
    }

    void resetCurrentDate(Calendar obj, String dateTxt) {
        if (!isLocked) {
            // The page object is cloned so later changes by the calendar do not move currentDate.
            currentDate = (Calendar) obj.clone();
            resetCircleProgress(obj.get(Calendar.MONTH), obj.get(Calendar.YEAR));
        }
    }

    void resetCurrentDateForward(Calendar obj, String dateTxt) {
        if (!isLocked) {
            currentDate = (Calendar) obj.clone();
            resetCircleProgress(obj.get(Calendar.MONTH), obj.get(Calendar.YEAR));
        }
    }

    private void resetInitShimmerScheduling() {

        // Puts the scheduling section back into its loading state: skeleton loaders play and all
        // calendar content is hidden.
        isStoppedShimmerScheduling = false;
        lavLoaderBody.playAnimation();
        lavLoaderFooter.playAnimation();
        rlHeader.setVisibility(View.VISIBLE);
        if (isShowedCalendar) {
            rlBody.setVisibility(View.VISIBLE);
        }
        rlFooter.setVisibility(View.VISIBLE);
        tvTitleScheduling.setVisibility(View.INVISIBLE);
        tvSeeCurrentMonth.setVisibility(View.INVISIBLE);
        cvCalendar.setVisibility(View.INVISIBLE);
        llSent.setVisibility(View.INVISIBLE);
        llReview.setVisibility(View.INVISIBLE);
        llApproved.setVisibility(View.INVISIBLE);
        tvSeeAllScheduling.setVisibility(View.INVISIBLE);
        btnAddNewScheduling.setVisibility(View.INVISIBLE);
        vBtnSpace.setVisibility(View.VISIBLE);
    }

    private void offShimmerScheduling() {
        // Ends scheduling loading on both success and error paths and shows the calendar layout
        // even if the calendar itself was never built.
        isStoppedShimmerScheduling = true;
        lavLoaderBody.pauseAnimation();
        lavLoaderFooter.pauseAnimation();
        rlHeader.setVisibility(View.GONE);
        rlBody.setVisibility(View.GONE);
        rlFooter.setVisibility(View.GONE);
        showLayoutCalendar();
    }

    /**
     * Sets every section's loader and content visibility from the isShowed* and isStoppedShimmer*
     * flags alone. It runs from onResume and at the end of restoreState, so the screen matches the
     * flags after pausing or recreation.
     */
    private void validateAllShimmerEffect() {

        if (isShowedDispatch) {
            rlDispatch.setVisibility(View.VISIBLE);
            if (!isStoppedShimmerDispatch) {
                lavLoaderDispatch.playAnimation();
                rlLoaderDispatch.setVisibility(View.VISIBLE);
                hideLayoutDispatch();
            } else {
                lavLoaderDispatch.pauseAnimation();
                rlLoaderDispatch.setVisibility(View.GONE);
                showLayoutDispatch();
            }
        } else {
            rlDispatch.setVisibility(View.GONE);
            rlLoaderDispatch.setVisibility(View.GONE);
            showLayoutDispatch();
        }

        if (isShowedScheduling) {
            rlSchedulingHeader.setVisibility(View.VISIBLE);
            rlSchedulingFooter.setVisibility(View.VISIBLE);
            if (!isStoppedShimmerScheduling) {
                lavLoaderBody.playAnimation();
                lavLoaderFooter.playAnimation();
                rlHeader.setVisibility(View.VISIBLE);
                if (isShowedCalendar) {
                    rlBody.setVisibility(View.VISIBLE);
                }
                rlFooter.setVisibility(View.VISIBLE);
                hideLayoutCalendar();
            } else {
                lavLoaderBody.pauseAnimation();
                lavLoaderFooter.pauseAnimation();
                rlHeader.setVisibility(View.GONE);
                rlBody.setVisibility(View.GONE);
                rlFooter.setVisibility(View.GONE);
                showLayoutCalendar();
            }
        } else {
            rlSchedulingHeader.setVisibility(View.GONE);
            rlSchedulingBody.setVisibility(View.GONE);
            rlSchedulingFooter.setVisibility(View.GONE);
            lavLoaderBody.pauseAnimation();
            lavLoaderFooter.pauseAnimation();
            rlHeader.setVisibility(View.GONE);
            rlBody.setVisibility(View.GONE);
            rlFooter.setVisibility(View.GONE);
        }

        if (isShowedConstruction) {
            rlConstruction.setVisibility(View.VISIBLE);
            if (!isStoppedShimmerConstruction) {
                lavLoaderConstruction.playAnimation();
                rlLoaderConstruction.setVisibility(View.VISIBLE);
                hideLayoutConstruction();
            } else {
                lavLoaderConstruction.pauseAnimation();
                rlLoaderConstruction.setVisibility(View.GONE);
                showLayoutConstruction();
            }
        } else {
            rlConstruction.setVisibility(View.GONE);
            lavLoaderConstruction.pauseAnimation();
            rlLoaderConstruction.setVisibility(View.GONE);
        }
        if (isShowedEvents) {
            rlEvents.setVisibility(View.VISIBLE);
            if (!isStoppedShimmerEvents) {
                lavLoaderEvents.playAnimation();
                rlLoaderEvents.setVisibility(View.VISIBLE);
                hideLayoutEvents();
            } else {
                lavLoaderEvents.pauseAnimation();
                rlLoaderEvents.setVisibility(View.GONE);
                showLayoutEvents();

                // After loading, an events section with an empty list is hidden even though it is
                // enabled.
                if (listEventFuture != null) {
                    if (listEventFuture.size() > 0) {
                        rlEvents.setVisibility(View.VISIBLE);
                    } else {
                        rlEvents.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            rlEvents.setVisibility(View.GONE);
            lavLoaderEvents.pauseAnimation();
            rlLoaderEvents.setVisibility(View.GONE);
        }
    }

    private void clearPreferences() {

        // Removes all cached scheduling data, including holidays and excluded days, then also the
        // per-operation values removed by clearOperation.
        preferences.removeListScheduledOrderByDatePreference();
        preferences.removeSchedulingListWorkPreference();
        preferences.removeListEventDayPreference();
        preferences.removeArrHolidaysPreference();
        preferences.removeArrDaysExcludedPreference();
        clearOperation();
    }

    private void clearOperation() {
        // Removes only the values tied to one create or edit operation; onActivityResult calls
        // this alone when no reload is needed.
        preferences.removeUpdateScreenSchedulingPreference();
        preferences.removeCurrentPositionWorkOptionPreference();
        preferences.removeListGroupDateByMonthPreference();
        preferences.removeListScheduledOrderPreference();
    }

    public static Fragment newInstance() {
        // Takes no arguments, so all setup comes from preferences and the saved-state Bundle.
        return new HomeMainFragment();
    }
}
