/*
 * Uses ButterKnife to bind views from an inflated HomePrimaryFragment layout onto the fragment's
 * fields and to attach click and touch handlers that call the fragment's methods. The constructor
 * looks up each view by id under the given root view, casts it, and assigns it to a target field.
 * Six views also get listeners, and the binding keeps its own reference to each of them. unbind()
 * later detaches those listeners and nulls every field it set. It may run only once per binding,
 * because a second call throws.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.dotsIndicator.ScrollingPagerIndicator;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements Unbinder so the owner can keep this object and call unbind() when the bound view
 * hierarchy goes away.
 */
public class HomePrimaryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(). A null value means the bindings
   * are gone, and unbind() checks for it.
   */
  private HomePrimaryFragment target;

  /**
   * Holds the view that carries a listener so that unbind() can detach it, whatever happens to the
   * matching target field.
   */
  private View viewClTutorial;

  private View viewTextViewViewPackages;

  private View viewScrollViewMainHomePrimary;

  /**
   * Neither close-thanks view has a target field, so this binding holds the only reference the
   * code keeps to it.
   */
  private View viewCloseThanksFloating;

  private View viewCloseThanks;

  private View viewShowButtonTutorial;

  /**
   * Lint flags a touch listener that never calls performClick, and the scroll view's listener
   * below does not call it.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public HomePrimaryFragment_ViewBinding(final HomePrimaryFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same View object can be
    // cast into the field and then kept for unbind().
    View view;
    // Finds the view by id and casts it to the given class in one step, for fields that need no
    // listener.
    target.btnTomorrow = Utils.findRequiredViewAsType(source, R.id.btn_tomorrow, "field 'btnTomorrow'", AppCompatButton.class);
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btn_week, "field 'btnWeek'", AppCompatButton.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.cvSummary = Utils.findRequiredViewAsType(source, R.id.cv_summary, "field 'cvSummary'", CardView.class);
    target.cvContainerMap = Utils.findRequiredViewAsType(source, R.id.cv_container_map, "field 'cvContainerMap'", CardView.class);
    target.cvContainerGrayBackground = Utils.findRequiredViewAsType(source, R.id.cv_container_gray_background, "field 'cvContainerGrayBackground'", CardView.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'tvEmptyMessage'", TextView.class);
    target.tvtAddressDestiny = Utils.findRequiredViewAsType(source, R.id.tv_address_destiny_order, "field 'tvtAddressDestiny'", TextView.class);
    target.infoWithRetarded = Utils.findRequiredViewAsType(source, R.id.info_container_with_retarded, "field 'infoWithRetarded'", FrameLayout.class);
    target.tvScheduledCounterNumber = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_counter_number, "field 'tvScheduledCounterNumber'", TextView.class);
    target.tvDispatchingCounterNumber = Utils.findRequiredViewAsType(source, R.id.tv_dispatching_counter_number, "field 'tvDispatchingCounterNumber'", TextView.class);
    target.tvFinalizedCounterNumber = Utils.findRequiredViewAsType(source, R.id.tv_finalized_counter_number, "field 'tvFinalizedCounterNumber'", TextView.class);
    target.tvRetardedCounterNumber = Utils.findRequiredViewAsType(source, R.id.tv_retarded_counter_number, "field 'tvRetardedCounterNumber'", TextView.class);
    target.infoWithOutRetarded = Utils.findRequiredViewAsType(source, R.id.info_container_without_retarded, "field 'infoWithOutRetarded'", LinearLayoutCompat.class);
    // This second set of counter views is bound to its own ids, ending in 2, separate from the
    // counters bound just above.
    target.tvScheduledCounterNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_counter_number2, "field 'tvScheduledCounterNumber2'", TextView.class);
    target.tvDispatchingCounterNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_dispatching_counter_number2, "field 'tvDispatchingCounterNumber2'", TextView.class);
    target.tvFinalizedCounterNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_finalized_counter_number2, "field 'tvFinalizedCounterNumber2'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'tvSeeAll'", AppCompatTextView.class);
    target.tvSeeScheduling = Utils.findRequiredViewAsType(source, R.id.tv_see_scheduling, "field 'tvSeeScheduling'", AppCompatTextView.class);
    target.rvDispatch = Utils.findRequiredViewAsType(source, R.id.rv_dispatch, "field 'rvDispatch'", RecyclerView.class);
    target.indicatorDots = Utils.findRequiredViewAsType(source, R.id.indicatorDots, "field 'indicatorDots'", ScrollingPagerIndicator.class);
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
    target.rvScheduling = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvScheduling'", RecyclerView.class);
    target.rvFloatingBanner = Utils.findRequiredViewAsType(source, R.id.rv_floatingBanner, "field 'rvFloatingBanner'", RecyclerView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.ivCloseFloatingBanner = Utils.findRequiredViewAsType(source, R.id.iv_close_floating_banner, "field 'ivCloseFloatingBanner'", ImageView.class);
    target.ivCloseBanner = Utils.findRequiredViewAsType(source, R.id.iv_close_banner, "field 'ivCloseBanner'", ImageView.class);
    target.cardFloatingBanner = Utils.findRequiredViewAsType(source, R.id.card_floating_banner, "field 'cardFloatingBanner'", CardView.class);
    target.cardBanner = Utils.findRequiredViewAsType(source, R.id.card_banner, "field 'cardBanner'", CardView.class);
    target.rlLoaderScheduling = Utils.findRequiredViewAsType(source, R.id.rl_loader_scheduling, "field 'rlLoaderScheduling'", ConstraintLayout.class);
    target.spinnerWork = Utils.findRequiredViewAsType(source, R.id.spinner_work, "field 'spinnerWork'", Spinner.class);
    // The layout id and the field name are spelled differently; the binding goes by the id as
    // written.
    target.ivGoTracking = Utils.findRequiredViewAsType(source, R.id.iv_go_otracking, "field 'ivGoTracking'", ImageView.class);
    target.ivMarkerPin = Utils.findRequiredViewAsType(source, R.id.imageViewMarkerPin, "field 'ivMarkerPin'", ImageView.class);
    target.tvFollowDispatches = Utils.findRequiredViewAsType(source, R.id.tv_follow_dispatches, "field 'tvFollowDispatches'", TextView.class);
    target.tvCheckYourSchedules = Utils.findRequiredViewAsType(source, R.id.tv_check_your_schedules, "field 'tvCheckYourSchedules'", AppCompatTextView.class);
    target.clProggrammingCalendarContainer = Utils.findRequiredViewAsType(source, R.id.cl_proggramming_calendar_container, "field 'clProggrammingCalendarContainer'", ConstraintLayout.class);
    target.clInfoGeneral = Utils.findRequiredViewAsType(source, R.id.cl_info_general, "field 'clInfoGeneral'", ConstraintLayout.class);
    target.clEmptyMessageGeneral = Utils.findRequiredViewAsType(source, R.id.cl_empty_message_general, "field 'clEmptyMessageGeneral'", ConstraintLayout.class);
    // Looking the view up first and casting it afterward lets the uncast View both fill the field
    // and receive the click listener. The error text names both the field and the showOnboarding
    // method.
    view = Utils.findRequiredView(source, R.id.cl_tutorial, "field 'clTutorial' and method 'showOnboarding'");
    target.clTutorial = Utils.castView(view, R.id.cl_tutorial, "field 'clTutorial'", ConstraintLayout.class);
    viewClTutorial = view;
    // ButterKnife's debouncing listener drops further clicks on any debouncing listener until the
    // main thread has processed the current one. A fast double tap therefore reaches
    // showOnboarding only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOnboarding();
      }
    });
    target.expandableTutorial = Utils.findRequiredViewAsType(source, R.id.expandable_tutorial_container, "field 'expandableTutorial'", ExpandableLayout.class);
    target.llThanks = Utils.findRequiredViewAsType(source, R.id.ll_thanks, "field 'llThanks'", LinearLayout.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.rvPackageTypePermissions = Utils.findRequiredViewAsType(source, R.id.rv_package_type_permissions, "field 'rvPackageTypePermissions'", RecyclerView.class);
    target.cvContainerPackageType = Utils.findRequiredViewAsType(source, R.id.cv_container_package_type, "field 'cvContainerPackageType'", CardView.class);
    target.imageViewPackageType = Utils.findRequiredViewAsType(source, R.id.image_view_package_type, "field 'imageViewPackageType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_view_view_packages, "field 'textViewViewPackages' and method 'showPackages'");
    target.textViewViewPackages = Utils.castView(view, R.id.text_view_view_packages, "field 'textViewViewPackages'", TextView.class);
    viewTextViewViewPackages = view;
    // Tapping the packages text calls showPackages, with the same debouncing as the other click
    // handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPackages();
      }
    });
    // This view uses a touch listener, not a click listener, so hideCardContainerPackageType runs
    // on every touch event the scroll view gets. That includes down, each move and up, so it can
    // run many times in one gesture.
    view = Utils.findRequiredView(source, R.id.sv_main_home_primary, "field 'scrollViewMainHomePrimary' and method 'hideCardContainerPackageType'");
    target.scrollViewMainHomePrimary = Utils.castView(view, R.id.sv_main_home_primary, "field 'scrollViewMainHomePrimary'", NestedScrollView.class);
    viewScrollViewMainHomePrimary = view;
    // A plain View.OnTouchListener is not debounced, unlike the click handlers here.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        target.hideCardContainerPackageType();
        // Returning false leaves each event unconsumed, so the scroll view's own onTouchEvent
        // still handles it and dragging scrolls as usual.
        return false;
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tvTitleItem'", TextView.class);
    target.tvDescriptionInOfficeToSeePlans = Utils.findRequiredViewAsType(source, R.id.tv_description_in_office_to_see_plans, "field 'tvDescriptionInOfficeToSeePlans'", AppCompatButton.class);
    // Only a method is bound for this id, with no field, so the view is kept in
    // viewCloseThanksFloating purely for unbind().
    view = Utils.findRequiredView(source, R.id.iv_close_thanks_floating, "method 'onCloseThanks'");
    viewCloseThanksFloating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseThanks();
      }
    });
    // A second close button also routes to onCloseThanks, so either view ends the same action.
    view = Utils.findRequiredView(source, R.id.iv_close_thanks, "method 'onCloseThanks'");
    viewCloseThanks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseThanks();
      }
    });
    // The onboarding image calls showButtonTutorial, which is a different target method from the
    // showOnboarding call wired to the tutorial container.
    view = Utils.findRequiredView(source, R.id.iv_onboarding, "method 'showButtonTutorial'");
    viewShowButtonTutorial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showButtonTutorial();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work. A repeated
    // unbind() then finds null and throws instead of running twice.
    HomePrimaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment drop its view references when the view hierarchy
    // is destroyed, while the fragment itself lives on. After this, the fragment must not touch
    // these fields until a new binding is made.
    target.btnTomorrow = null;
    target.btnWeek = null;
    target.tvDate = null;
    target.tvUserName = null;
    target.cvSummary = null;
    target.cvContainerMap = null;
    target.cvContainerGrayBackground = null;
    target.tvEmptyMessage = null;
    target.tvtAddressDestiny = null;
    target.infoWithRetarded = null;
    target.tvScheduledCounterNumber = null;
    target.tvDispatchingCounterNumber = null;
    target.tvFinalizedCounterNumber = null;
    target.tvRetardedCounterNumber = null;
    target.infoWithOutRetarded = null;
    target.tvScheduledCounterNumber2 = null;
    target.tvDispatchingCounterNumber2 = null;
    target.tvFinalizedCounterNumber2 = null;
    target.tvSeeAll = null;
    target.tvSeeScheduling = null;
    target.rvDispatch = null;
    target.indicatorDots = null;
    target.rvWeek = null;
    target.rvScheduling = null;
    target.rvFloatingBanner = null;
    target.rvBanner = null;
    target.ivCloseFloatingBanner = null;
    target.ivCloseBanner = null;
    target.cardFloatingBanner = null;
    target.cardBanner = null;
    target.rlLoaderScheduling = null;
    target.spinnerWork = null;
    target.ivGoTracking = null;
    target.ivMarkerPin = null;
    target.tvFollowDispatches = null;
    target.tvCheckYourSchedules = null;
    target.clProggrammingCalendarContainer = null;
    target.clInfoGeneral = null;
    target.clEmptyMessageGeneral = null;
    target.clTutorial = null;
    target.expandableTutorial = null;
    target.llThanks = null;
    target.tvPackageType = null;
    target.rvPackageTypePermissions = null;
    target.cvContainerPackageType = null;
    target.imageViewPackageType = null;
    target.textViewViewPackages = null;
    target.scrollViewMainHomePrimary = null;
    target.progressBar = null;
    target.tvTitleItem = null;
    target.tvDescriptionInOfficeToSeePlans = null;

    // Each listener is an anonymous class that captures target, so removing it breaks the link
    // from the view back to the fragment. The stored view is needed for this and is nulled
    // afterward. setOnTouchListener(null) plays the same part for the scroll view.
    viewClTutorial.setOnClickListener(null);
    viewClTutorial = null;
    viewTextViewViewPackages.setOnClickListener(null);
    viewTextViewViewPackages = null;
    viewScrollViewMainHomePrimary.setOnTouchListener(null);
    viewScrollViewMainHomePrimary = null;
    viewCloseThanksFloating.setOnClickListener(null);
    viewCloseThanksFloating = null;
    viewCloseThanks.setOnClickListener(null);
    viewCloseThanks = null;
    viewShowButtonTutorial.setOnClickListener(null);
    viewShowButtonTutorial = null;
  }
}
