/*
 * Binds the views of OnboardingActivity's layout to its fields and wires click handlers to its
 * onboarding methods, in ButterKnife's generated-binding pattern. The constructor looks up each
 * required view by id under a root view, casts it, and stores it on the activity. Clickable views
 * get debouncing listeners that call activity methods, and those views are also kept here. unbind
 * undoes all of it exactly once: it nulls every activity field, then detaches each stored
 * listener. After unbind, the activity's view fields are null, and a second unbind throws.
 */
package com.pe.cp.egipto.ui.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.cp.egipto.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which uses that null as the marker that bindings
   * are already cleared.
   */
  private OnboardingActivity target;

  /**
   * Each of these nine View fields keeps a view that got a click listener, so unbind can remove
   * the listener later. Some of these views (btnStart, btnClose, ivClose) have no activity field
   * at all.
   */
  private View btnNextView;

  private View btnBackView;

  private View ivCloseConfirmView;

  private View btnLeftView;

  private View btnRightView;

  private View ivCloseModalView;

  private View btnStartView;

  /**
   * btnClose and ivClose both call onCloseOnboarding0, so two separate references are kept, one
   * per view.
   */
  private View closeOnboarding0View;

  private View closeOnboarding0ViewTwo;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public OnboardingActivity_ViewBinding(OnboardingActivity target) {
    // Delegates to the two-argument constructor, which does all the binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding one of the wrong
   * type, fails here instead of leaving a null field.
   */
  @UiThread
  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    // Reused temporary for each view that needs both a field and a listener, or only a listener.
    View view;
    // The quoted description is used only in the error message when the id is missing or the view
    // cannot be cast to the given class.
    target.onbContainer = Utils.findRequiredViewAsType(source, R.id.onb_container, "field 'onbContainer'", ConstraintLayout.class);
    target.onbBtnMenu = Utils.findRequiredViewAsType(source, R.id.onb_btn_menu, "field 'onbBtnMenu'", ImageView.class);
    target.onbBtnBack = Utils.findRequiredViewAsType(source, R.id.onb_btn_back, "field 'onbBtnBack'", ImageView.class);
    target.onbBottomNav = Utils.findRequiredViewAsType(source, R.id.onb_bottomNav, "field 'onbBottomNav'", ConstraintLayout.class);
    target.onbBottomNav2 = Utils.findRequiredViewAsType(source, R.id.onb_bottomNav2, "field 'onbBottomNav2'", ConstraintLayout.class);
    target.flBackgroundHome = Utils.findRequiredViewAsType(source, R.id.flBackgroundHome, "field 'flBackgroundHome'", FrameLayout.class);
    target.onbHome = Utils.findRequiredViewAsType(source, R.id.onb_home, "field 'onbHome'", LinearLayout.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.ivMap, "field 'ivMap'", ImageView.class);
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottomNav, "field 'bottomNav'", BottomNavigationView.class);
    target.onbDispatch = Utils.findRequiredViewAsType(source, R.id.onb_dispatch, "field 'onbDispatch'", LinearLayout.class);
    target.onbDispatchActive = Utils.findRequiredViewAsType(source, R.id.onb_dispatchActive, "field 'onbDispatchActive'", ConstraintLayout.class);
    target.onbDispatchHistory = Utils.findRequiredViewAsType(source, R.id.onb_dispatchHistory, "field 'onbDispatchHistory'", ConstraintLayout.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
    target.ivArrow0 = Utils.findRequiredViewAsType(source, R.id.ivArrow0, "field 'ivArrow0'", ImageView.class);
    target.onbDispatchHistoryDetail = Utils.findRequiredViewAsType(source, R.id.onb_dispatchHistoryDetail, "field 'onbDispatchHistoryDetail'", ConstraintLayout.class);
    target.onbHistoryDetail = Utils.findRequiredViewAsType(source, R.id.onb_historyDetail, "field 'onbHistoryDetail'", LinearLayout.class);
    target.scrollHistory = Utils.findRequiredViewAsType(source, R.id.scrollHistory, "field 'scrollHistory'", NestedScrollView.class);
    target.onbTracking = Utils.findRequiredViewAsType(source, R.id.onb_tracking, "field 'onbTracking'", LinearLayout.class);
    target.ivMapTracking = Utils.findRequiredViewAsType(source, R.id.ivMapTracking, "field 'ivMapTracking'", ImageView.class);
    target.clMixerProgress = Utils.findRequiredViewAsType(source, R.id.clMixerProgress, "field 'clMixerProgress'", ConstraintLayout.class);
    target.clMixerWork = Utils.findRequiredViewAsType(source, R.id.clMixerWork, "field 'clMixerWork'", ConstraintLayout.class);
    target.cvTabs1 = Utils.findRequiredViewAsType(source, R.id.cvTabs1, "field 'cvTabs1'", CardView.class);
    target.cvTabs2 = Utils.findRequiredViewAsType(source, R.id.cvTabs2, "field 'cvTabs2'", CardView.class);
    target.flBackgroundTracking9 = Utils.findRequiredViewAsType(source, R.id.flBackgroundTracking9, "field 'flBackgroundTracking9'", FrameLayout.class);
    target.flBackgroundTracking0 = Utils.findRequiredViewAsType(source, R.id.flBackgroundTracking0, "field 'flBackgroundTracking0'", FrameLayout.class);
    target.cvDispatch0 = Utils.findRequiredViewAsType(source, R.id.cvDispatch0, "field 'cvDispatch0'", CardView.class);
    target.cvTabs0 = Utils.findRequiredViewAsType(source, R.id.cvTabs0, "field 'cvTabs0'", CardView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.ivLine, "field 'ivLine'", ImageView.class);
    target.cvTrackingDetail = Utils.findRequiredViewAsType(source, R.id.cvTrackingDetail, "field 'cvTrackingDetail'", LinearLayout.class);
    target.cvDispatchInfoDetail = Utils.findRequiredViewAsType(source, R.id.cvDispatchInfoDetail, "field 'cvDispatchInfoDetail'", CardView.class);
    target.cvTrackingProgress = Utils.findRequiredViewAsType(source, R.id.cvTrackingProgress, "field 'cvTrackingProgress'", LinearLayout.class);
    target.cvTrackingWork = Utils.findRequiredViewAsType(source, R.id.cvTrackingWork, "field 'cvTrackingWork'", LinearLayout.class);
    target.cvTrackingFinalized = Utils.findRequiredViewAsType(source, R.id.cvTrackingFinalized, "field 'cvTrackingFinalized'", LinearLayout.class);
    target.onbTrackingFinalizedDetail = Utils.findRequiredViewAsType(source, R.id.onb_trackingFinalizedDetail, "field 'onbTrackingFinalizedDetail'", LinearLayout.class);
    target.scrollTrackingFinalized = Utils.findRequiredViewAsType(source, R.id.scrollTrackingFinalized, "field 'scrollTrackingFinalized'", NestedScrollView.class);
    target.clFullContentFinalized = Utils.findRequiredViewAsType(source, R.id.clFullContentFinalized, "field 'clFullContentFinalized'", ConstraintLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.vWork = Utils.findRequiredView(source, R.id.vWork, "field 'vWork'");
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.vTerminated = Utils.findRequiredView(source, R.id.vTerminated, "field 'vTerminated'");
    target.tvTerminated = Utils.findRequiredViewAsType(source, R.id.tvTerminated, "field 'tvTerminated'", TextView.class);
    target.llSeeOrders = Utils.findRequiredViewAsType(source, R.id.llSeeOrders, "field 'llSeeOrders'", LinearLayout.class);
    target.tvSeeOrders = Utils.findRequiredViewAsType(source, R.id.tvSeeOrders, "field 'tvSeeOrders'", TextView.class);
    target.ivArrowFinalized = Utils.findRequiredViewAsType(source, R.id.ivArrowFinalized, "field 'ivArrowFinalized'", ImageView.class);
    target.clTooltip = Utils.findRequiredViewAsType(source, R.id.clTooltip, "field 'clTooltip'", ConstraintLayout.class);
    target.cvWelcome = Utils.findRequiredViewAsType(source, R.id.cvWelcome, "field 'cvWelcome'", CardView.class);
    target.clSteps = Utils.findRequiredViewAsType(source, R.id.clSteps, "field 'clSteps'", ConstraintLayout.class);
    target.tvTitleModal = Utils.findRequiredViewAsType(source, R.id.tvTitleModal, "field 'tvTitleModal'", AppCompatTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", AppCompatTextView.class);
    target.tvNumberTotal = Utils.findRequiredViewAsType(source, R.id.tvNumberTotal, "field 'tvNumberTotal'", AppCompatTextView.class);
    // For a view that is both a field and a click target, it is found once and then cast
    // separately, so one lookup serves both uses and the description names both.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextOnboarding'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", AppCompatButton.class);
    // Kept so unbind can clear this listener; the same pattern repeats for each clickable view
    // below.
    btnNextView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, so rapid taps do not call onNextOnboarding twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextOnboarding();
      }
    });
    // Back button of the step flow, the counterpart of btnNext.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackOnboarding'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", AppCompatButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackOnboarding();
      }
    });
    target.llOnboardingStep0 = Utils.findRequiredViewAsType(source, R.id.ll_onboarding_step0, "field 'llOnboardingStep0'", LinearLayout.class);
    target.llOnboardingSteps = Utils.findRequiredViewAsType(source, R.id.ll_onboarding_steps, "field 'llOnboardingSteps'", LinearLayout.class);
    target.llOnboardingConfirm = Utils.findRequiredViewAsType(source, R.id.ll_onboarding_confirm, "field 'llOnboardingConfirm'", LinearLayout.class);
    // Close icon of the confirmation panel; calls onCloseConfirm, which is separate from the other
    // close handlers.
    view = Utils.findRequiredView(source, R.id.ivCloseConfirm, "field 'ivCloseConfirm' and method 'onCloseConfirm'");
    target.ivCloseConfirm = Utils.castView(view, R.id.ivCloseConfirm, "field 'ivCloseConfirm'", AppCompatImageView.class);
    ivCloseConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseConfirm();
      }
    });
    target.llTitleConfirm = Utils.findRequiredViewAsType(source, R.id.ll_title_confirm, "field 'llTitleConfirm'", LinearLayout.class);
    target.tvTitleConfirm = Utils.findRequiredViewAsType(source, R.id.tvTitleConfirm, "field 'tvTitleConfirm'", AppCompatTextView.class);
    target.tvDescriptionConfirm = Utils.findRequiredViewAsType(source, R.id.tvDescriptionConfirm, "field 'tvDescriptionConfirm'", AppCompatTextView.class);
    // btnLeft and btnRight are the two confirmation choices, wired to onLeftConfirm and
    // onRightConfirm.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onLeftConfirm'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatButton.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onRightConfirm'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", AppCompatButton.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightConfirm();
      }
    });
    target.llCloseModal = Utils.findRequiredViewAsType(source, R.id.ll_close_modal, "field 'llCloseModal'", LinearLayout.class);
    // Calls onCloseOnboarding, not onCloseOnboarding0, which btnClose and ivClose use further
    // down.
    view = Utils.findRequiredView(source, R.id.ivCloseModal, "field 'ivCloseModal' and method 'onCloseOnboarding'");
    target.ivCloseModal = Utils.castView(view, R.id.ivCloseModal, "field 'ivCloseModal'", AppCompatImageView.class);
    ivCloseModalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseOnboarding();
      }
    });
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.cvMoreDispatch = Utils.findRequiredViewAsType(source, R.id.cvMoreDispatch, "field 'cvMoreDispatch'", CardView.class);
    target.cvTabsDispatch = Utils.findRequiredViewAsType(source, R.id.cvTabsDispatch, "field 'cvTabsDispatch'", CardView.class);
    target.cvSeeMap = Utils.findRequiredViewAsType(source, R.id.cvSeeMap, "field 'cvSeeMap'", CardView.class);
    // Listener only: the activity has no field for btnStart, so the description mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onStartOnboarding'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOnboarding();
      }
    });
    // btnClose and ivClose are two different ids that trigger the same handler,
    // onCloseOnboarding0.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseOnboarding0'");
    closeOnboarding0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseOnboarding0();
      }
    });
    // Second entry point to onCloseOnboarding0, stored in its own field so unbind can detach it
    // independently.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseOnboarding0'");
    closeOnboarding0ViewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseOnboarding0();
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners here stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnboardingActivity target = this.target;
    // A second call, or a call after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later call hits the guard above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; code that reads
    // these fields after unbind gets null.
    target.onbContainer = null;
    target.onbBtnMenu = null;
    target.onbBtnBack = null;
    target.onbBottomNav = null;
    target.onbBottomNav2 = null;
    target.flBackgroundHome = null;
    target.onbHome = null;
    target.ivMap = null;
    target.bottomNav = null;
    target.onbDispatch = null;
    target.onbDispatchActive = null;
    target.onbDispatchHistory = null;
    target.tvSeeMore = null;
    target.ivArrow0 = null;
    target.onbDispatchHistoryDetail = null;
    target.onbHistoryDetail = null;
    target.scrollHistory = null;
    target.onbTracking = null;
    target.ivMapTracking = null;
    target.clMixerProgress = null;
    target.clMixerWork = null;
    target.cvTabs1 = null;
    target.cvTabs2 = null;
    target.flBackgroundTracking9 = null;
    target.flBackgroundTracking0 = null;
    target.cvDispatch0 = null;
    target.cvTabs0 = null;
    target.ivLine = null;
    target.cvTrackingDetail = null;
    target.cvDispatchInfoDetail = null;
    target.cvTrackingProgress = null;
    target.cvTrackingWork = null;
    target.cvTrackingFinalized = null;
    target.onbTrackingFinalizedDetail = null;
    target.scrollTrackingFinalized = null;
    target.clFullContentFinalized = null;
    target.vWork = null;
    target.tvWork = null;
    target.vTerminated = null;
    target.tvTerminated = null;
    target.llSeeOrders = null;
    target.tvSeeOrders = null;
    target.ivArrowFinalized = null;
    target.clTooltip = null;
    target.cvWelcome = null;
    target.clSteps = null;
    target.tvTitleModal = null;
    target.tvNumber = null;
    target.tvNumberTotal = null;
    target.btnNext = null;
    target.btnBack = null;
    target.llOnboardingStep0 = null;
    target.llOnboardingSteps = null;
    target.llOnboardingConfirm = null;
    target.ivCloseConfirm = null;
    target.llTitleConfirm = null;
    target.tvTitleConfirm = null;
    target.tvDescriptionConfirm = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.llCloseModal = null;
    target.ivCloseModal = null;
    target.llIndicator = null;
    target.progressbar = null;
    target.cvMoreDispatch = null;
    target.cvTabsDispatch = null;
    target.cvSeeMap = null;

    // Each listener captures the activity, so it is detached before the stored reference is
    // dropped. Then neither the view nor this binding keeps the activity reachable. All nine
    // stored views are handled in the order they were bound.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivCloseConfirmView.setOnClickListener(null);
    ivCloseConfirmView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    ivCloseModalView.setOnClickListener(null);
    ivCloseModalView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    closeOnboarding0View.setOnClickListener(null);
    closeOnboarding0View = null;
    closeOnboarding0ViewTwo.setOnClickListener(null);
    closeOnboarding0ViewTwo = null;
  }
}
