/*
 * Shows two lists of Tracking items inside a side panel that slides horizontally. Mixers go in a
 * vertical list and bombs in a 3-column grid. handleArguments builds the preferences and the
 * presenter. The presenter then pushes data back through setListMixers, setListBombs,
 * onRefreshSingleList and updateTrackingH1H2. initData and restoreState rebuild both adapters, so
 * they need preferenceUtils to exist already. show() and onClickMixer toggle the panel: they
 * animate its left margin, swap the arrow drawables, and report the move to the host through
 * OnShowProgressBarListener. The four identifiers and the two lists are saved in
 * onSaveInstanceState and read back from the same bundle keys.
 */
package com.pe.cp.egipto.ui.home.tracking.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.BombAdapter;
import com.pe.cp.egipto.adapter.MixerEventAdapter;
import com.pe.cp.egipto.analytics.TrackingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.TrackingAction;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingInformationPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.TrackingView;
import com.pe.cp.egipto.view.supportInterfaces.DialogCallback;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickMixer;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class TrackingInformationFragment extends BaseFragment
        implements TrackingView.GetTrackingInformation, OnItemClickMixer, DialogCallback {

    //VARIABLES
    private PreferenceUtils preferenceUtils;
    private MixerEventAdapter mixerEventAdapter;
    private BombAdapter bombAdapter;
    private TrackingInformationPresenter presenter;
    /**
     * Host callback, set in onAttach only when the host context implements the interface and
     * cleared in onDetach, so it is null while detached.
     */
    private OnShowProgressBarListener listener;

    //CONTAINER
    private String orderId;
    private String dispatchCode;
    private String workCode;
    private String workName;
    /**
     * Panel state for show(): 1 means collapsed (the next tap expands) and 2 means expanded. Both
     * restore paths and onClickMixer reset it to 1 together with the 250dp margin.
     */
    private int myClick;
    /**
     * Holds the same reference the presenter passed to setListMixers, and getListTracking hands
     * that same reference back without copying it.
     */
    private ArrayList<Tracking> listMixers;
    private ArrayList<Tracking> listBombs;
    /**
     * Starts true, so the not-available text stays hidden until a refresh or a restored state says
     * otherwise; the value is also forwarded to the mixer adapter on every load.
     */
    private Boolean eventsAvailable = true;

    //VIEWS
    @BindView(R.id.flTrackingInformation)
    FrameLayout flTrackingInformation;
    @BindView(R.id.rvListMixer)
    RecyclerView rvListMixer;
    @BindView(R.id.rvListBomb)
    RecyclerView rvListBomb;
    @BindView(R.id.llArrow)
    LinearLayout llArrow;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvNotAvailable)
    TextView tvNotAvailable;

    /**
     * The bundle keys match those written in onSaveInstanceState, so handleArguments and the
     * restore paths read the same names; orderCode is stored under the ORDER_CODE key and later
     * held as dispatchCode.
     */
    public static Fragment newInstance(String orderId,
                                       String orderCode,
                                       String workCode,
                                       String workName) {
        TrackingInformationFragment trackingInformation = new TrackingInformationFragment();
        Bundle args = new Bundle();
        args.putString("RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_ID", orderId);
        args.putString("RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_CODE", orderCode);
        args.putString("RESTORE_TRACKING_MIXER_FRAGMENT_WORK_CODE", workCode);
        args.putString("RESTORE_TRACKING_MIXER_FRAGMENT_WORK_NAME", workName);
        trackingInformation.setArguments(args);
        return trackingInformation;

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof OnShowProgressBarListener) {
            listener = (OnShowProgressBarListener) context;
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558614;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Only the identifiers come back here; the lists and the availability flag are restored
        // only by restoreState.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getString(
                    "RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_ID");
            dispatchCode = savedInstanceState.getString(
                    "RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_CODE");
            workCode = savedInstanceState.getString(
                    "RESTORE_TRACKING_MIXER_FRAGMENT_WORK_CODE");
            workName = savedInstanceState.getString(
                    "RESTORE_TRACKING_MIXER_FRAGMENT_WORK_NAME");
        }
        // The collapsed state matches the margin applied below, so the first show() expands the
        // panel.
        myClick = 1;
        // 250dp converted to pixels for the current density, for example 500px at a density of
        // 2.0; used as a left margin, it pushes the panel mostly off to the right.
        int pxL = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, getResources().getDisplayMetrics()));
        FrameLayout.LayoutParams paramsV = (FrameLayout.LayoutParams) flTrackingInformation.getLayoutParams();
        paramsV.setMargins(pxL, 0, 0, 0);
        flTrackingInformation.setLayoutParams(paramsV);
        setupRecyclerView();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Expects a bundle written by onSaveInstanceState, which always stores both lists, so the
        // casts below get non-null lists.
        orderId = savedInstanceState.getString(
                "RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_ID");

        dispatchCode = savedInstanceState.getString(
                "RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_CODE");

        workCode = savedInstanceState.getString(
                "RESTORE_TRACKING_MIXER_FRAGMENT_WORK_CODE");

        workName = savedInstanceState.getString(
                "RESTORE_TRACKING_MIXER_FRAGMENT_WORK_NAME");

        eventsAvailable = savedInstanceState.getBoolean(
                "RESTORE_NOT_TRACK_EVENTS_AVAILABLE"
        );

        if (!eventsAvailable) {
            this.tvNotAvailable.setVisibility(View.VISIBLE);
        } else {
            this.tvNotAvailable.setVisibility(View.GONE);
        }

        listMixers = (ArrayList<Tracking>) savedInstanceState.getSerializable(
                "RESTORE_TRACKING_ACTIVE_LIST_MIXERS");

        listBombs = (ArrayList<Tracking>) savedInstanceState.getSerializable(
                "RESTORE_TRACKING_ACTIVE_LIST_BOMBS");

        // Without mixers, show the empty G1, D2 and D1 headers
        if (listMixers.isEmpty()) {
            Tracking t1 = new Tracking();
            t1.setHeader("D1");
            t1.setMixerEvents(null);

            Tracking t2 = new Tracking();
            t2.setHeader("D2");
            t2.setMixerEvents(null);

            Tracking t3 = new Tracking();
            t3.setHeader("G1");
            t3.setMixerEvents(null);

            // Each insert at index 0 pushes earlier items down: [D1], then [D2, D1], and finally
            // [G1, D2, D1].
            listMixers.add(0, t1);
            listMixers.add(0, t2);
            listMixers.add(0, t3);
        }
        myClick = 1;
        int pxL = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250,
                getResources().getDisplayMetrics()));
        FrameLayout.LayoutParams paramsV = (FrameLayout.LayoutParams) flTrackingInformation.getLayoutParams();
        paramsV.setMargins(pxL, 0, 0, 0);
        flTrackingInformation.setLayoutParams(paramsV);
        // setupRecyclerView creates new adapters, so the restored lists must be loaded after it
        // runs, into the new instances.
        setupRecyclerView();
        mixerEventAdapter.loadItems(listMixers);
        mixerEventAdapter.setEventsAvailable(eventsAvailable);
        mixerEventAdapter.notifyDataSetChanged();
        bombAdapter.loadItems(listBombs);
        bombAdapter.notifyDataSetChanged();
    }

    @Override
    public String getDisplayName() {
        return getString(2131951688);
    }

    /**
     * Creates preferenceUtils and the presenter. Every later use of either depends on this having
     * run. The identifiers are read from the arguments bundle when it is present.
     */
    @Override
    public final void handleArguments(Bundle arguments) {
        // With a null bundle the identifiers keep their current values, but the preferences and
        // the presenter are still created and a refresh is requested.
        if (arguments != null) {
            orderId = arguments.getString("RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_ID");
            dispatchCode = arguments.getString("RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_CODE");
            workCode = arguments.getString("RESTORE_TRACKING_MIXER_FRAGMENT_WORK_CODE");
            workName = arguments.getString("RESTORE_TRACKING_MIXER_FRAGMENT_WORK_NAME");
        }
        preferenceUtils = new PreferenceUtils(getActivity());
        boolean isShowed = preferenceUtils.readIsShowedSonarPreference();
        presenter = new TrackingInformationPresenter(this);
        // The refresh uses the stored sonar flag, the same flag that setupRecyclerView passes to
        // the mixer adapter and that startTimer checks.
        presenter.refreshList(isShowed);
    }

    /**
     * Replaces both adapters on every call, so any items loaded earlier are dropped until the next
     * load.
     */
    private void setupRecyclerView() {
        boolean isShowed = preferenceUtils.readIsShowedSonarPreference();
        mixerEventAdapter = new MixerEventAdapter(getActivity(),
                isShowed,
                2131558673,
                2131558674,
                2131558675,
                2131558688,
                2131558689,
                2131558691,
                this
        );
        rvListMixer.setAdapter(mixerEventAdapter);
        // With no item animator, the frequent full and range notifications redraw rows in place
        // without change animations.
        rvListMixer.setItemAnimator(null);
        rvListMixer.setLayoutManager(new LinearLayoutManager(getActivity()));

        bombAdapter = new BombAdapter(getActivity(),
                2131558624,
                this);
        rvListBomb.setAdapter(bombAdapter);
        rvListBomb.setItemAnimator(null);
        rvListBomb.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    @Override
    public void setListMixers(ArrayList<Tracking> listMixers) {
        // The list is stored by reference, and the adapter is fully refreshed along with the
        // current availability flag.
        this.listMixers = listMixers;
        mixerEventAdapter.loadItems(this.listMixers);
        mixerEventAdapter.setEventsAvailable(eventsAvailable);
        mixerEventAdapter.notifyDataSetChanged();
    }

    @Override
    public ArrayList<Tracking> getListTracking() {
        return this.listMixers;
    }

    @Override
    public void setListBombs(ArrayList<Tracking> listBombs) {
        this.listBombs = listBombs;
        bombAdapter.loadItems(this.listBombs);
        bombAdapter.notifyDataSetChanged();
    }

    @Override
    public void goToActivityFromDialog() {
        listener.goToActivityFromDialog();
    }

    @Override
    public void updateTrackingH1H2(Integer positionD1D2, Integer positionG1) {
        // Refreshes rows only when 0 <= positionD1D2 < positionG1 < list size and the gap is above
        // 1. For example, 2 and 5 refresh three rows starting at 2; 2 and 3 refresh nothing.
        if (positionD1D2 != null) {
            if (positionG1 != null) {
                if (positionD1D2 >= 0 && positionD1D2 < positionG1) {
                    if (positionG1 < listMixers.size()) {
                        int sizeH1H2 = positionG1 - positionD1D2;
                        if (sizeH1H2 > 1) {
                            mixerEventAdapter.notifyItemRangeChanged(positionD1D2, sizeH1H2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClickMixer(String mixerName) {
        int pxL = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, getResources().getDisplayMetrics()));
        // Animates the fragment's root view, not flTrackingInformation: the left margin grows from
        // 0 to pxL over 500ms, which collapses the panel.
        Animation animation = new Animation() {
            @Override
            public final void applyTransformation(float interpolatedTime, Transformation t) {
                FrameLayout.LayoutParams paramsV = (FrameLayout.LayoutParams) getView().getLayoutParams();
                paramsV.leftMargin = (int) (pxL * interpolatedTime);
                getView().setLayoutParams(paramsV);

            }
        };
        animation.setDuration(500);
        getView().startAnimation(animation);
        ivArrow.setImageResource(2131231024);
        llArrow.setBackgroundResource(2131231262);

        listener.showProgressBar(true);
        // After the 500ms animation ends, the arrow is switched to its final collapsed look.
        new Handler().postDelayed(this::applyArrowStateMixer, 500);
        myClick = 1;
        // The click is logged with the current identifiers and the current date and time before
        // the host is asked to show the named mixer.
        TrackingAnalytics.getInstance(getActivity()).fbaTrackingSelectCard(
                preferenceUtils.readUserPreference(),
                getString(2131951675),
                orderId,
                dispatchCode,
                workCode,
                workName,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime());

        listener.showMixerFromFragment(mixerName);
    }

    /**
     * Final arrow state after a mixer click collapses the panel; its background differs from the
     * one set by applyArrowStateHidden.
     */
    void applyArrowStateMixer() {
        ivArrow.setImageResource(2131231022);
        llArrow.setBackgroundResource(2131231261);
    }

    @Override
    public void startTimer() {
        // The tracking timer is restarted only when the sonar preference is set; onStop always
        // removes it.
        if (preferenceUtils.readIsShowedSonarPreference()) {
            presenter.startTimerToTracking();
        }
    }

    private void removeAllDisposables() {
        presenter.removeAllDisposables();
    }

    private Animation inFromRightAnimation() {
        // Slides horizontally from 0.8 of the parent's width back to 0, with no vertical movement,
        // speeding up over 500ms.
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +0.8f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * Final arrow state after show() has expanded the panel.
     */
    void applyArrowStateShown() {
        ivArrow.setImageResource(2131231024);
        llArrow.setBackgroundResource(2131231261);
    }

    /**
     * Final arrow state after show() has collapsed the panel.
     */
    void applyArrowStateHidden() {
        ivArrow.setImageResource(2131231022);
        llArrow.setBackgroundResource(2131231262);
    }

    @OnClick(R.id.ivShow)
    public void show() {
        // State 1 expands the panel; any other value collapses it and returns to 1.
        if (myClick == 1) {
            listener.snapShotMap();
            TrackingAnalytics.getInstance(getActivity()).fbaTrackingShowMenuRight(
                    preferenceUtils.readUserPreference(),
                    getString(2131951675),
                    orderId,
                    dispatchCode,
                    workCode,
                    workName,
                    CalendarSupport.stringToCalendarDate(),
                    CalendarSupport.stringToCalendarTime());
            FrameLayout.LayoutParams paramsV = (FrameLayout.LayoutParams) flTrackingInformation.getLayoutParams();
            // A small negative margin puts the panel fully in view, slightly past its left edge.
            paramsV.setMargins(-30, 0, 0, 0);
            flTrackingInformation.setLayoutParams(paramsV);
            // The margin is already final, so this animation only slides the view in from the
            // right.
            getView().startAnimation(inFromRightAnimation());
            ivArrow.setImageResource(2131231022);
            llArrow.setBackgroundResource(2131231262);
            listener.showProgressBar(false);
            new Handler().postDelayed(this::applyArrowStateShown, 500);
            myClick = 2;
        } else {
            // Same 500ms margin animation as onClickMixer, but it logs nothing and does not notify
            // the host of a mixer.
            int pxL = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250,
                    getResources().getDisplayMetrics()));
            Animation animation = new Animation() {
                @Override
                public final void applyTransformation(float interpolatedTime, Transformation t) {
                    FrameLayout.LayoutParams paramsV = (FrameLayout.LayoutParams) getView().getLayoutParams();
                    paramsV.leftMargin = (int) (pxL * interpolatedTime);
                    getView().setLayoutParams(paramsV);
                }
            };
            animation.setDuration(500);
            getView().startAnimation(animation);
            ivArrow.setImageResource(2131231024);
            llArrow.setBackgroundResource(2131231261);
            listener.showProgressBar(true);
            new Handler().postDelayed(this::applyArrowStateHidden, 500);
            myClick = 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics under the display name and the class's simple name.
        TrackingAnalytics.getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), this.getClass().getSimpleName());
    }

    @Override
    public void onRefreshSingleList(TrackingAction action) {
        this.orderId = action.getOrderId();
        this.dispatchCode = action.getDispatchCode();
        this.workCode = action.getWorkCode();
        this.workName = action.getWorkName();
        this.eventsAvailable = action.getEventsAvailable();

        if (!eventsAvailable) {
            this.tvNotAvailable.setVisibility(View.VISIBLE);
        } else {
            this.tvNotAvailable.setVisibility(View.GONE);
        }

        // The presenter receives a shallow copy, so reordering it leaves the action's own list
        // order untouched.
        presenter.sortArrayOfTrackingTotalTracking((ArrayList<Tracking>) action.getListTotalMixers().clone());
    }

    @Override
    public void onRestartMixer(Boolean stopRefresh) {
        // Only a true value stops the sort and timer subscriptions; false leaves them running.
        if (stopRefresh) {
            presenter.removeDisposableSort();
            presenter.removeDisposableTime();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_ID", orderId);
        bundle.putString("RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_CODE", dispatchCode);
        bundle.putString("RESTORE_TRACKING_MIXER_FRAGMENT_WORK_CODE", workCode);
        bundle.putString("RESTORE_TRACKING_MIXER_FRAGMENT_WORK_NAME", workName);
        bundle.putInt("RESTORE_TRACKING_MIXER_FRAGMENT_CLICK", myClick);
        bundle.putBoolean("RESTORE_NOT_TRACK_EVENTS_AVAILABLE", eventsAvailable);
        // Null lists are saved as empty lists, so restoreState always gets a list and its empty
        // case adds the header rows.
        if (listMixers == null) {
            bundle.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_MIXERS", new ArrayList<>());
        } else {
            bundle.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_MIXERS", listMixers);
        }
        if (listBombs == null) {
            bundle.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_BOMBS", new ArrayList<>());
        } else {
            bundle.putSerializable("RESTORE_TRACKING_ACTIVE_LIST_BOMBS", listBombs);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the host after detaching.
        this.listener = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the timer subscription stops here; startTimer can restart it later.
        presenter.removeDisposableTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All presenter subscriptions are released when the fragment is destroyed.
        removeAllDisposables();
    }

    /**
     * Implemented by the host context, which receives the panel moves, mixer selections, map
     * snapshot requests and dialog navigation from this fragment.
     */
    public interface OnShowProgressBarListener {

        void showProgressBar(Boolean state);

        void showMixerFromFragment(String mixerName);

        void snapShotMap();

        void goToActivityFromDialog();

    }

}
