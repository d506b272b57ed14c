/*
 * Connects a step-three scheduling fragment's layout to that fragment, and detaches it again
 * later. The constructor finds each required view by id under the source view and stores it in a
 * field of the target fragment, casting it where a specific type is needed. For six clickable
 * views it also installs a DebouncingOnClickListener that calls a handler method on the fragment,
 * and keeps that view here as well. unbind is meant to be called once: it nulls the fragment's
 * fields and removes the listeners, and a second call throws IllegalStateException.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.DaysRecyclerView;

public class ProgrammingStepThreeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, so a null value
   * means the bindings have already been cleared.
   */
  private ProgrammingStepThreeFragment target;

  /**
   * These six view references exist only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View viewSliderPrevious;

  private View viewSliderNext;

  private View viewProgrammingNext;

  private View viewProgrammingPrevious;

  private View viewTentativeDispatchTime;

  /**
   * This is the only handle on the edit-programming view, because the fragment has no field for it
   * and only its click is bound.
   */
  private View viewEditProgramming;

  /**
   * Must run on the UI thread. source must be the root view that contains every id looked up
   * below.
   */
  @UiThread
  public ProgrammingStepThreeFragment_ViewBinding(final ProgrammingStepThreeFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has the wrong type, and uses the quoted
    // description in its message.
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", AppCompatTextView.class);
    // For clickable views, the view is found once and then cast, so the fragment field and the
    // listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_slider_previous, "field 'btnSliderPrevious' and method 'onClickSliderPrevious'");
    target.btnSliderPrevious = Utils.castView(view, R.id.btn_slider_previous, "field 'btnSliderPrevious'", ConstraintLayout.class);
    viewSliderPrevious = view;
    // The anonymous listener captures the final target parameter, so it keeps a reference to the
    // fragment until it is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSliderPrevious();
      }
    });
    target.ivArrowPrevious = Utils.findRequiredViewAsType(source, R.id.iv_arrow_previous, "field 'ivArrowPrevious'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_slider_next, "field 'btnSliderNext' and method 'onClickSliderNext'");
    target.btnSliderNext = Utils.castView(view, R.id.btn_slider_next, "field 'btnSliderNext'", ConstraintLayout.class);
    viewSliderNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSliderNext();
      }
    });
    target.ivArrowNext = Utils.findRequiredViewAsType(source, R.id.iv_arrow_next, "field 'ivArrowNext'", AppCompatImageView.class);
    target.rvHoursTitle = Utils.findRequiredViewAsType(source, R.id.rv_hours_title, "field 'rvHoursTitle'", RecyclerView.class);
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'rvDays'", DaysRecyclerView.class);
    target.recyclerViewBasicCustom = Utils.findRequiredViewAsType(source, R.id.rv_basic_custom_programming, "field 'recyclerViewBasicCustom'", RecyclerView.class);
    // vDetail is bound as a plain View with no cast, so any view type with that id is accepted.
    target.vDetail = Utils.findRequiredView(source, R.id.v_detail, "field 'vDetail'");
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.tvDispatchDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDispatchDate'", AppCompatTextView.class);
    target.tvDispatchInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tvDispatchInfo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_programming_next, "field 'btnProgrammingNext' and method 'onNextButton'");
    target.btnProgrammingNext = Utils.castView(view, R.id.btn_programming_next, "field 'btnProgrammingNext'", MaterialButton.class);
    viewProgrammingNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_programming_previous, "field 'btnProgrammingPrevious' and method 'onPreviousButton'");
    target.btnProgrammingPrevious = Utils.castView(view, R.id.btn_programming_previous, "field 'btnProgrammingPrevious'", AppCompatButton.class);
    viewProgrammingPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousButton();
      }
    });
    target.llContainerBasic = Utils.findRequiredViewAsType(source, R.id.ll_container_basic, "field 'llContainerBasic'", ConstraintLayout.class);
    target.llContainerPremium = Utils.findRequiredViewAsType(source, R.id.ll_container_premium, "field 'llContainerPremium'", ConstraintLayout.class);
    target.linearLayoutContainerTentativeDispatchTime = Utils.findRequiredViewAsType(source, R.id.linear_layout_container_tentative_dispatch_time, "field 'linearLayoutContainerTentativeDispatchTime'", LinearLayout.class);
    target.tvMonthYearNow = Utils.findRequiredViewAsType(source, R.id.tvMonthYearNow, "field 'tvMonthYearNow'", AppCompatTextView.class);
    target.llContenedorRemember = Utils.findRequiredViewAsType(source, R.id.ll_contenedorRemember, "field 'llContenedorRemember'", LinearLayout.class);
    // The tentative dispatch time field is an edit text, but it is wired to a click handler as
    // well as bound as a field.
    view = Utils.findRequiredView(source, R.id.spTentativeDispatchTime, "field 'spTentativeDispatchTime' and method 'selectTentativeDispatchTime'");
    target.spTentativeDispatchTime = Utils.castView(view, R.id.spTentativeDispatchTime, "field 'spTentativeDispatchTime'", AppCompatEditText.class);
    viewTentativeDispatchTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTentativeDispatchTime();
      }
    });
    // Only the click handler is bound here: the fragment gets no field for this view, and
    // viewEditProgramming holds it instead.
    view = Utils.findRequiredView(source, R.id.tv_claim_edit_programming, "method 'onClickEditProgramming'");
    viewEditProgramming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditProgramming();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fragment's fields can
    // still be cleared below.
    ProgrammingStepThreeFragment target = this.target;
    // This guard makes a repeated unbind fail immediately instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field stops the fragment from holding views after unbinding. This
    // list must match the fields assigned in the constructor.
    target.tvTimer = null;
    target.btnSliderPrevious = null;
    target.ivArrowPrevious = null;
    target.btnSliderNext = null;
    target.ivArrowNext = null;
    target.rvHoursTitle = null;
    target.rvDays = null;
    target.recyclerViewBasicCustom = null;
    target.vDetail = null;
    target.bottomNavigationView = null;
    target.tvDispatchDate = null;
    target.tvDispatchInfo = null;
    target.btnProgrammingNext = null;
    target.btnProgrammingPrevious = null;
    target.llContainerBasic = null;
    target.llContainerPremium = null;
    target.linearLayoutContainerTentativeDispatchTime = null;
    target.tvMonthYearNow = null;
    target.llContenedorRemember = null;
    target.spTentativeDispatchTime = null;

    // Removing each listener drops its captured reference to the fragment. The six views are
    // cleared in the same way as they were bound.
    viewSliderPrevious.setOnClickListener(null);
    viewSliderPrevious = null;
    viewSliderNext.setOnClickListener(null);
    viewSliderNext = null;
    viewProgrammingNext.setOnClickListener(null);
    viewProgrammingNext = null;
    viewProgrammingPrevious.setOnClickListener(null);
    viewProgrammingPrevious = null;
    viewTentativeDispatchTime.setOnClickListener(null);
    viewTentativeDispatchTime = null;
    viewEditProgramming.setOnClickListener(null);
    viewEditProgramming = null;
  }
}
