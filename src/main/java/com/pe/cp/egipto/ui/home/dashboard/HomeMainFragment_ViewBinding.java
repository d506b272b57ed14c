/*
 * Connects HomeMainFragment's view fields to the views of an inflated layout and wires its
 * clickable texts and button to fragment methods, using ButterKnife's Utils lookups. The
 * constructor fills each fragment field from the source view by id and type, and keeps each
 * clickable view in a private field. unbind later clears those same fragment fields and removes
 * the listeners. The two run in that order, once each: a second unbind throws, and after unbind
 * the fragment's view fields are null. Four "see all" views share showSection and pass it the
 * clicked view, while the month text and the add button call their own methods.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;

public class HomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is also the marker that bindings
   * were already cleared.
   */
  private HomeMainFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the fragment's own
   * fields have been nulled.
   */
  private View seeCurrentMonthView;

  private View seeAllDispatchView;

  private View seeAllConstructionView;

  private View addNewSchedulingView;

  private View seeAllSchedulingView;

  /**
   * Holds tvSeeAllEvents, which gets a listener but has no matching field on the fragment.
   */
  private View sectionView;

  @UiThread
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is first looked up untyped so a listener can be
    // attached, then cast for the fragment field.
    View view;
    target.clDispatchPermission = Utils.findRequiredViewAsType(source, R.id.clDispatchPermission, "field 'clDispatchPermission'", ConstraintLayout.class);
    target.clSchedulingPermission = Utils.findRequiredViewAsType(source, R.id.clSchedulingPermission, "field 'clSchedulingPermission'", ConstraintLayout.class);
    target.rlLoaderDispatch = Utils.findRequiredViewAsType(source, R.id.rlLoaderDispatch, "field 'rlLoaderDispatch'", RelativeLayout.class);
    // Loader containers and their animation views are bound in pairs, one pair each for the
    // dispatch, body, footer, construction and events sections.
    target.lavLoaderDispatch = Utils.findRequiredViewAsType(source, R.id.lavLoaderDispatch, "field 'lavLoaderDispatch'", LottieAnimationView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rlBody, "field 'rlBody'", RelativeLayout.class);
    target.lavLoaderBody = Utils.findRequiredViewAsType(source, R.id.lavLoaderBody, "field 'lavLoaderBody'", LottieAnimationView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rlFooter, "field 'rlFooter'", RelativeLayout.class);
    target.lavLoaderFooter = Utils.findRequiredViewAsType(source, R.id.lavLoaderFooter, "field 'lavLoaderFooter'", LottieAnimationView.class);
    target.rlLoaderConstruction = Utils.findRequiredViewAsType(source, R.id.rlLoaderConstruction, "field 'rlLoaderConstruction'", RelativeLayout.class);
    target.lavLoaderConstruction = Utils.findRequiredViewAsType(source, R.id.lavLoaderConstruction, "field 'lavLoaderConstruction'", LottieAnimationView.class);
    target.rlLoaderEvents = Utils.findRequiredViewAsType(source, R.id.rlLoaderEvents, "field 'rlLoaderEvents'", RelativeLayout.class);
    target.lavLoaderEvents = Utils.findRequiredViewAsType(source, R.id.lavLoaderEvents, "field 'lavLoaderEvents'", LottieAnimationView.class);
    target.clDispatch = Utils.findRequiredViewAsType(source, R.id.clDispatch, "field 'clDispatch'", ConstraintLayout.class);
    target.tvTitleScheduling = Utils.findRequiredViewAsType(source, R.id.tvTitleScheduling, "field 'tvTitleScheduling'", TextView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.tvSeeCurrentMonth, "field 'tvSeeCurrentMonth' and method 'showContainerCalendar'");
    target.tvSeeCurrentMonth = Utils.castView(view, R.id.tvSeeCurrentMonth, "field 'tvSeeCurrentMonth'", TextView.class);
    seeCurrentMonthView = view;
    // DebouncingOnClickListener ignores a click that follows another before the next frame, so a
    // fast double tap calls showContainerCalendar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showContainerCalendar();
      }
    });
    target.cvCalendar = Utils.findRequiredViewAsType(source, R.id.cvCalendar, "field 'cvCalendar'", CardView.class);
    target.rlDispatch = Utils.findRequiredViewAsType(source, R.id.rlDispatch, "field 'rlDispatch'", RelativeLayout.class);
    target.rlSchedulingHeader = Utils.findRequiredViewAsType(source, R.id.rlSchedulingHeader, "field 'rlSchedulingHeader'", RelativeLayout.class);
    target.rlSchedulingBody = Utils.findRequiredViewAsType(source, R.id.rlSchedulingBody, "field 'rlSchedulingBody'", RelativeLayout.class);
    target.rlSchedulingFooter = Utils.findRequiredViewAsType(source, R.id.rlSchedulingFooter, "field 'rlSchedulingFooter'", RelativeLayout.class);
    target.rlConstruction = Utils.findRequiredViewAsType(source, R.id.rlConstruction, "field 'rlConstruction'", RelativeLayout.class);
    target.rlEvents = Utils.findRequiredViewAsType(source, R.id.rlEvents, "field 'rlEvents'", RelativeLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
    target.rvActiveDispatch = Utils.findRequiredViewAsType(source, R.id.rvActiveDispatch, "field 'rvActiveDispatch'", RecyclerView.class);
    target.clMessageEmpty = Utils.findRequiredViewAsType(source, R.id.clMessageEmpty, "field 'clMessageEmpty'", ConstraintLayout.class);
    // The dispatch, construction, scheduling and events links all call showSection with the
    // clicked view v, so one fragment method serves all four.
    view = Utils.findRequiredView(source, R.id.tvSeeAllDispatch, "field 'tvSeeAllDispatch' and method 'showSection'");
    target.tvSeeAllDispatch = Utils.castView(view, R.id.tvSeeAllDispatch, "field 'tvSeeAllDispatch'", TextView.class);
    seeAllDispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSection(v);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.rvEventGroups = Utils.findRequiredViewAsType(source, R.id.rvEventGroups, "field 'rvEventGroups'", RecyclerView.class);
    target.clEvents = Utils.findRequiredViewAsType(source, R.id.clEvents, "field 'clEvents'", ConstraintLayout.class);
    target.llSpaceWhite = Utils.findRequiredViewAsType(source, R.id.llSpaceWhite, "field 'llSpaceWhite'", LinearLayout.class);
    target.rvConstructionByCategory = Utils.findRequiredViewAsType(source, R.id.rvConstructionByCategory, "field 'rvConstructionByCategory'", RecyclerView.class);
    target.rvConstructionBySegment = Utils.findRequiredViewAsType(source, R.id.rvConstructionBySegment, "field 'rvConstructionBySegment'", RecyclerView.class);
    // Same pattern as tvSeeAllDispatch: typed field, kept view, and a debounced call to
    // showSection.
    view = Utils.findRequiredView(source, R.id.tvSeeConstruction, "field 'tvSeeConstruction' and method 'showSection'");
    target.tvSeeConstruction = Utils.castView(view, R.id.tvSeeConstruction, "field 'tvSeeConstruction'", TextView.class);
    seeAllConstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSection(v);
      }
    });
    target.clConstruction = Utils.findRequiredViewAsType(source, R.id.clConstruction, "field 'clConstruction'", ConstraintLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.llCalendar = Utils.findRequiredViewAsType(source, R.id.llCalendar, "field 'llCalendar'", LinearLayout.class);
    target.llSent = Utils.findRequiredViewAsType(source, R.id.llSent, "field 'llSent'", LinearLayout.class);
    target.llReview = Utils.findRequiredViewAsType(source, R.id.llReview, "field 'llReview'", LinearLayout.class);
    target.llApproved = Utils.findRequiredViewAsType(source, R.id.llApproved, "field 'llApproved'", LinearLayout.class);
    // Scheduling link, bound the same way and also routed to showSection.
    view = Utils.findRequiredView(source, R.id.tvSeeAllScheduling, "field 'tvSeeAllScheduling' and method 'showSection'");
    target.tvSeeAllScheduling = Utils.castView(view, R.id.tvSeeAllScheduling, "field 'tvSeeAllScheduling'", TextView.class);
    seeAllSchedulingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSection(v);
      }
    });
    target.clContainterCircle = Utils.findRequiredViewAsType(source, R.id.clContainterCircle, "field 'clContainterCircle'", ConstraintLayout.class);
    // The add button calls addNewScheduling with no argument, unlike the showSection links, and is
    // cast to MaterialButton for its field.
    view = Utils.findRequiredView(source, R.id.btnAddNewScheduling, "field 'btnAddNewScheduling' and method 'addNewScheduling'");
    target.btnAddNewScheduling = Utils.castView(view, R.id.btnAddNewScheduling, "field 'btnAddNewScheduling'", MaterialButton.class);
    addNewSchedulingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewScheduling();
      }
    });
    // Bound as a plain View, since no specific type is requested for it.
    target.vBtnSpace = Utils.findRequiredView(source, R.id.vBtnSpace, "field 'vBtnSpace'");
    target.pbSent = Utils.findRequiredViewAsType(source, R.id.pbSent, "field 'pbSent'", ProgressBar.class);
    target.pbReview = Utils.findRequiredViewAsType(source, R.id.pbReview, "field 'pbReview'", ProgressBar.class);
    target.pbApproved = Utils.findRequiredViewAsType(source, R.id.pbApproved, "field 'pbApproved'", ProgressBar.class);
    target.tvPercentSent = Utils.findRequiredViewAsType(source, R.id.tvPercentSent, "field 'tvPercentSent'", TextView.class);
    target.tvPercentReview = Utils.findRequiredViewAsType(source, R.id.tvPercentReview, "field 'tvPercentReview'", TextView.class);
    target.tvPercentApproved = Utils.findRequiredViewAsType(source, R.id.tvPercentApproved, "field 'tvPercentApproved'", TextView.class);
    // A click target only: the description names no field, and the view is stored only in
    // sectionView for later cleanup.
    view = Utils.findRequiredView(source, R.id.tvSeeAllEvents, "method 'showSection'");
    sectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSection(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches each listener the constructor added. The first
   * call succeeds, and any later call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above instead of
    // touching the views again.
    this.target = null;

    // Each field set in the constructor is nulled here, so a new binding needs a matching line in
    // both the constructor and unbind.
    target.clDispatchPermission = null;
    target.clSchedulingPermission = null;
    target.rlLoaderDispatch = null;
    target.lavLoaderDispatch = null;
    target.rlHeader = null;
    target.rlBody = null;
    target.lavLoaderBody = null;
    target.rlFooter = null;
    target.lavLoaderFooter = null;
    target.rlLoaderConstruction = null;
    target.lavLoaderConstruction = null;
    target.rlLoaderEvents = null;
    target.lavLoaderEvents = null;
    target.clDispatch = null;
    target.tvTitleScheduling = null;
    target.tvSeeCurrentMonth = null;
    target.cvCalendar = null;
    target.rlDispatch = null;
    target.rlSchedulingHeader = null;
    target.rlSchedulingBody = null;
    target.rlSchedulingFooter = null;
    target.rlConstruction = null;
    target.rlEvents = null;
    target.tvClientName = null;
    target.rvActiveDispatch = null;
    target.clMessageEmpty = null;
    target.tvSeeAllDispatch = null;
    target.tvMessage = null;
    target.rvEventGroups = null;
    target.clEvents = null;
    target.llSpaceWhite = null;
    target.rvConstructionByCategory = null;
    target.rvConstructionBySegment = null;
    target.tvSeeConstruction = null;
    target.clConstruction = null;
    target.calendarView = null;
    target.llCalendar = null;
    target.llSent = null;
    target.llReview = null;
    target.llApproved = null;
    target.tvSeeAllScheduling = null;
    target.clContainterCircle = null;
    target.btnAddNewScheduling = null;
    target.vBtnSpace = null;
    target.pbSent = null;
    target.pbReview = null;
    target.pbApproved = null;
    target.tvPercentSent = null;
    target.tvPercentReview = null;
    target.tvPercentApproved = null;

    // Each listener is removed before its reference is dropped. The listeners capture target, so
    // leaving them attached would keep the fragment reachable from the views.
    seeCurrentMonthView.setOnClickListener(null);
    seeCurrentMonthView = null;
    seeAllDispatchView.setOnClickListener(null);
    seeAllDispatchView = null;
    seeAllConstructionView.setOnClickListener(null);
    seeAllConstructionView = null;
    seeAllSchedulingView.setOnClickListener(null);
    seeAllSchedulingView = null;
    addNewSchedulingView.setOnClickListener(null);
    addNewSchedulingView = null;
    sectionView.setOnClickListener(null);
    sectionView = null;
  }
}
