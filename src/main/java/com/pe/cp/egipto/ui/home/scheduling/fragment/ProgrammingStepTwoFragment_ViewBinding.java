/*
 * Connects a scheduling-step fragment to the views of its layout and routes taps on thirteen of
 * those views to fragment methods. The constructor looks up every view under the given root and
 * stores it in a field of the fragment. For each clickable view it also keeps the view in a
 * private field of this class and attaches a debouncing click listener that calls the matching
 * fragment method. unbind reverses this: it nulls the fragment's view fields, detaches the
 * thirteen listeners and drops the kept views. The constructor runs first, with the fragment and a
 * root view holding its layout, and unbind may then be called only once, since a second call
 * throws.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomEditText1;
import com.pe.cp.egipto.component.CustomEditText2;

public class ProgrammingStepTwoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. The constructor sets it and unbind nulls it, and unbind
   * treats a null here as a sign that it has already run.
   */
  private ProgrammingStepTwoFragment target;

  /**
   * Each of the thirteen private view fields below holds one clickable view found by the
   * constructor. It is kept only so unbind can remove that view's click listener.
   */
  private View view2131363105;

  private View view2131363102;

  private View view2131363111;

  private View view2131362335;

  private View view2131363103;

  private View view2131362542;

  private View view2131363109;

  private View view2131363106;

  private View view2131363104;

  private View view2131363304;

  private View view2131361958;

  private View view2131361957;

  private View view2131361959;

  /**
   * Runs on the UI thread, as the annotation states, and source must be a view whose subtree
   * contains every ID looked up here. Each lookup is required: a missing view, or one of the wrong
   * class, makes the library throw, and the quoted text names the field and, for clickable views,
   * the handler method. A layout that drops any of these IDs therefore fails here, not later
   * through a null field.
   */
  @UiThread
  public ProgrammingStepTwoFragment_ViewBinding(final ProgrammingStepTwoFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once as a plain View, cast for the
    // fragment field, stored in a private field and given a listener, so all four steps act on the
    // same object.
    View view;
    // Plain views are found and cast in one call and need no entry in this class, since unbind
    // only has to null the fragment field for them.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvWorkHeader = Utils.findRequiredViewAsType(source, R.id.tv_programming_step_two_header, "field 'tvWorkHeader'", AppCompatTextView.class);
    // Example: if the layout has no sp_contractor view, this call throws and the message quotes
    // "field 'spContractor' and method 'selectContractor'", pointing to both the field and the
    // click method tied to it.
    view = Utils.findRequiredView(source, R.id.sp_contractor, "field 'spContractor' and method 'selectContractor'");
    target.spContractor = Utils.castView(view, R.id.sp_contractor, "field 'spContractor'", AppCompatEditText.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    view2131363105 = view;
    // The listener captures the final constructor parameter target, not the field, so it keeps
    // calling the fragment even after unbind nulls this.target; only removing the listener in
    // unbind ends that. The debouncing base class suppresses a click that follows another too
    // closely, so a quick double tap does not call selectContractor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectContractor();
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_associate, "field 'spAssociate' and method 'selectAssociate'");
    target.spAssociate = Utils.castView(view, R.id.sp_associate, "field 'spAssociate'", AppCompatEditText.class);
    view2131363102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAssociate();
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_tentative_dispatch_time, "field 'spTentativeDispatchTime' and method 'selectTentativeDispatchTime'");
    target.spTentativeDispatchTime = Utils.castView(view, R.id.sp_tentative_dispatch_time, "field 'spTentativeDispatchTime'", AppCompatEditText.class);
    view2131363111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTentativeDispatchTime();
      }
    });
    // The contractor payment group, its two radio buttons and their labels are bound as fields
    // only, so this class calls no fragment method when the choice there changes.
    target.llContractorPayType = Utils.findRequiredViewAsType(source, R.id.ll_credit_cash, "field 'llContractorPayType'", LinearLayout.class);
    target.rgContractorPayType = Utils.findRequiredViewAsType(source, R.id.rg_credit_cash, "field 'rgContractorPayType'", RadioGroup.class);
    target.rbCredit = Utils.findRequiredViewAsType(source, R.id.rb_credit, "field 'rbCredit'", AppCompatRadioButton.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", AppCompatTextView.class);
    target.rbCash = Utils.findRequiredViewAsType(source, R.id.rb_cash, "field 'rbCash'", AppCompatRadioButton.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", AppCompatTextView.class);
    // The dispatch date input is wired like the selectors above: a tap calls showDatePickerPopup
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.et_dispatch_date, "field 'etDispatchDate' and method 'showDatePickerPopup'");
    target.etDispatchDate = Utils.castView(view, R.id.et_dispatch_date, "field 'etDispatchDate'", AppCompatEditText.class);
    view2131362335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePickerPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_concrete, "field 'spConcrete' and method 'selectConcrete'");
    target.spConcrete = Utils.castView(view, R.id.sp_concrete, "field 'spConcrete'", AppCompatEditText.class);
    view2131363103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectConcrete();
      }
    });
    // The info icon is an image view, not an input, yet it is wired the same way; a tap calls
    // showInfoDetail.
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'showInfoDetail'");
    target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", AppCompatImageView.class);
    view2131362542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInfoDetail();
      }
    });
    // The reminder text, the info detail container and its text, and the volume input are bound as
    // fields only. The volume input is cast to the project's CustomEditText2, so the lookup throws
    // if the layout puts a view there that is not a CustomEditText2.
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", AppCompatTextView.class);
    target.clInfoDetail = Utils.findRequiredViewAsType(source, R.id.cl_info_detail, "field 'clInfoDetail'", ConstraintLayout.class);
    target.tvInfoDetail = Utils.findRequiredViewAsType(source, R.id.tv_info_detail, "field 'tvInfoDetail'", AppCompatTextView.class);
    target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", CustomEditText2.class);
    target.tvInfoVolume = Utils.findRequiredViewAsType(source, R.id.tv_info_volume, "field 'tvInfoVolume'", AppCompatTextView.class);
    // Same find, cast, keep and listen sequence as the contractor selector, with a tap calling
    // selectStructure.
    view = Utils.findRequiredView(source, R.id.sp_structure, "field 'spStructure' and method 'selectStructure'");
    target.spStructure = Utils.castView(view, R.id.sp_structure, "field 'spStructure'", AppCompatEditText.class);
    view2131363109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStructure();
      }
    });
    // Same sequence again, with a tap calling selectFrequency.
    view = Utils.findRequiredView(source, R.id.sp_frequency, "field 'spFrequency' and method 'selectFrequency'");
    target.spFrequency = Utils.castView(view, R.id.sp_frequency, "field 'spFrequency'", AppCompatEditText.class);
    view2131363106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFrequency();
      }
    });
    // The supply and pump-type groups, their radio buttons and their labels are bound without
    // listeners, like the payment group.
    target.rgSupply = Utils.findRequiredViewAsType(source, R.id.rg_supply, "field 'rgSupply'", RadioGroup.class);
    target.rbDirect = Utils.findRequiredViewAsType(source, R.id.rb_direct, "field 'rbDirect'", AppCompatRadioButton.class);
    target.rbBomb = Utils.findRequiredViewAsType(source, R.id.rb_bomb, "field 'rbBomb'", AppCompatRadioButton.class);
    target.llMask = Utils.findRequiredViewAsType(source, R.id.ll_mask, "field 'llMask'", LinearLayout.class);
    // vRgMiddle is bound as a plain View with no cast, so any view class in the layout is accepted
    // for it.
    target.vRgMiddle = Utils.findRequiredView(source, R.id.v_rg_middle, "field 'vRgMiddle'");
    target.clPumpedType = Utils.findRequiredViewAsType(source, R.id.cl_pumped_type, "field 'clPumpedType'", ConstraintLayout.class);
    target.rgPumpedType = Utils.findRequiredViewAsType(source, R.id.rg_pumped_type, "field 'rgPumpedType'", RadioGroup.class);
    target.rbTelescopic = Utils.findRequiredViewAsType(source, R.id.rb_telescopic, "field 'rbTelescopic'", AppCompatRadioButton.class);
    target.rbStationary = Utils.findRequiredViewAsType(source, R.id.rb_stationary, "field 'rbStationary'", AppCompatRadioButton.class);
    target.tvTelescopic = Utils.findRequiredViewAsType(source, R.id.tv_telescopic, "field 'tvTelescopic'", AppCompatTextView.class);
    target.tvStationary = Utils.findRequiredViewAsType(source, R.id.tv_stationary, "field 'tvStationary'", AppCompatTextView.class);
    // The contact selector calls selectContact, while the separate contact text view below calls
    // addNewContact, so the two views run different fragment methods.
    view = Utils.findRequiredView(source, R.id.sp_contact_info, "field 'spContactInfo' and method 'selectContact'");
    target.spContactInfo = Utils.castView(view, R.id.sp_contact_info, "field 'spContactInfo'", AppCompatEditText.class);
    view2131363104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_info, "field 'tvContactInfo' and method 'addNewContact'");
    target.tvContactInfo = Utils.castView(view, R.id.tv_contact_info, "field 'tvContactInfo'", AppCompatTextView.class);
    view2131363304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewContact();
      }
    });
    // The contact block, the name and number inputs (CustomEditText1) and the observations input
    // (CustomEditText2) are bound as fields only; each cast must match the class the layout
    // declares.
    target.llContactInfo = Utils.findRequiredViewAsType(source, R.id.ll_contact_info, "field 'llContactInfo'", LinearLayout.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", CustomEditText1.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", CustomEditText1.class);
    target.etObservations = Utils.findRequiredViewAsType(source, R.id.et_observations, "field 'etObservations'", CustomEditText2.class);
    // The labels from here to tvObservations are bound as fields only and get no listeners.
    target.tvContractorCompany = Utils.findRequiredViewAsType(source, R.id.tv_contractor_company, "field 'tvContractorCompany'", AppCompatTextView.class);
    target.tvAssociate = Utils.findRequiredViewAsType(source, R.id.tv_associate, "field 'tvAssociate'", AppCompatTextView.class);
    target.tvDispatchDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_date, "field 'tvDispatchDate'", AppCompatTextView.class);
    target.tvTentativeDispatchTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_tentative_dispatch_time, "field 'tvTentativeDispatchTimeLabel'", AppCompatTextView.class);
    target.tvConcreteDesign = Utils.findRequiredViewAsType(source, R.id.tv_concrete_design, "field 'tvConcreteDesign'", AppCompatTextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", AppCompatTextView.class);
    target.tvStructure = Utils.findRequiredViewAsType(source, R.id.tv_structure, "field 'tvStructure'", AppCompatTextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", AppCompatTextView.class);
    target.tvSupply = Utils.findRequiredViewAsType(source, R.id.tv_supply, "field 'tvSupply'", AppCompatTextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", AppCompatTextView.class);
    target.tvObservations = Utils.findRequiredViewAsType(source, R.id.tv_observations, "field 'tvObservations'", AppCompatTextView.class);
    // componentBottom and componentBottom2 are found as plain Views, so the fragment receives both
    // bottom areas whatever their class in the layout.
    target.componentBottom = Utils.findRequiredView(source, R.id.component_programming_step1_bottom, "field 'componentBottom'");
    // Each of the three navigation buttons gets its own listener: btn_programming_previous calls
    // onPreviousButton, btn_programming_next_2 calls onNextButton, and btn_programming_previous_2
    // calls onPrevious2Button.
    view = Utils.findRequiredView(source, R.id.btn_programming_previous, "field 'btnProgrammingPrevious' and method 'onPreviousButton'");
    target.btnProgrammingPrevious = Utils.castView(view, R.id.btn_programming_previous, "field 'btnProgrammingPrevious'", AppCompatButton.class);
    view2131361958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousButton();
      }
    });
    target.componentBottom2 = Utils.findRequiredView(source, R.id.component_programming_step2_bottom, "field 'componentBottom2'");
    // This button is cast to MaterialButton while the two previous buttons are cast to
    // AppCompatButton, so the layout must declare this one as a MaterialButton or a subclass of
    // it.
    view = Utils.findRequiredView(source, R.id.btn_programming_next_2, "field 'btnProgrammingNext2' and method 'onNextButton'");
    target.btnProgrammingNext2 = Utils.castView(view, R.id.btn_programming_next_2, "field 'btnProgrammingNext2'", MaterialButton.class);
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_programming_previous_2, "field 'btnProgrammingPrevious2' and method 'onPrevious2Button'");
    target.btnProgrammingPrevious2 = Utils.castView(view, R.id.btn_programming_previous_2, "field 'btnProgrammingPrevious2'", AppCompatButton.class);
    view2131361959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevious2Button();
      }
    });
    // The containers for the tentative time and the dispatch date are bound last, as fields only.
    target.linearLayoutContainerTentativeDispatchTime = Utils.findRequiredViewAsType(source, R.id.ll_container_tentative_dispatch_time, "field 'linearLayoutContainerTentativeDispatchTime'", LinearLayout.class);
    target.linearLayoutContainerDispatchDate = Utils.findRequiredViewAsType(source, R.id.ll_container_dispatch_date, "field 'linearLayoutContainerDispatchDate'", LinearLayout.class);
  }

  /**
   * Releases every binding made by the constructor. Afterwards the fragment's view fields are
   * null, so any fragment code that reads them after this call sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProgrammingStepTwoFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each
    // constructor call must be matched by a single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so the guard above trips on any later call; the local
    // copy is used for the field resets below.
    this.target = null;

    // Every field the constructor assigned on the fragment is reset, so the fragment no longer
    // keeps the old layout's views reachable through its own fields.
    target.nestedScrollView = null;
    target.tvWorkHeader = null;
    target.spContractor = null;
    target.spAssociate = null;
    target.spTentativeDispatchTime = null;
    target.llContractorPayType = null;
    target.rgContractorPayType = null;
    target.rbCredit = null;
    target.tvCredit = null;
    target.rbCash = null;
    target.tvCash = null;
    target.etDispatchDate = null;
    target.spConcrete = null;
    target.ivInfo = null;
    target.tvRemind = null;
    target.clInfoDetail = null;
    target.tvInfoDetail = null;
    target.etVolume = null;
    target.tvInfoVolume = null;
    target.spStructure = null;
    target.spFrequency = null;
    target.rgSupply = null;
    target.rbDirect = null;
    target.rbBomb = null;
    target.llMask = null;
    target.vRgMiddle = null;
    target.clPumpedType = null;
    target.rgPumpedType = null;
    target.rbTelescopic = null;
    target.rbStationary = null;
    target.tvTelescopic = null;
    target.tvStationary = null;
    target.spContactInfo = null;
    target.tvContactInfo = null;
    target.llContactInfo = null;
    target.etContactName = null;
    target.etContactNumber = null;
    target.etObservations = null;
    target.tvContractorCompany = null;
    target.tvAssociate = null;
    target.tvDispatchDate = null;
    target.tvTentativeDispatchTimeLabel = null;
    target.tvConcreteDesign = null;
    target.tvVolume = null;
    target.tvStructure = null;
    target.tvFrequency = null;
    target.tvSupply = null;
    target.tvContact = null;
    target.tvObservations = null;
    target.componentBottom = null;
    target.btnProgrammingPrevious = null;
    target.componentBottom2 = null;
    target.btnProgrammingNext2 = null;
    target.btnProgrammingPrevious2 = null;
    target.linearLayoutContainerTentativeDispatchTime = null;
    target.linearLayoutContainerDispatchDate = null;

    // Detaching each listener breaks the link from the view to the fragment, because the listeners
    // hold the constructor's target. The kept view is then dropped from this class as well.
    view2131363105.setOnClickListener(null);
    view2131363105 = null;
    view2131363102.setOnClickListener(null);
    view2131363102 = null;
    view2131363111.setOnClickListener(null);
    view2131363111 = null;
    view2131362335.setOnClickListener(null);
    view2131362335 = null;
    view2131363103.setOnClickListener(null);
    view2131363103 = null;
    view2131362542.setOnClickListener(null);
    view2131362542 = null;
    view2131363109.setOnClickListener(null);
    view2131363109 = null;
    view2131363106.setOnClickListener(null);
    view2131363106 = null;
    view2131363104.setOnClickListener(null);
    view2131363104 = null;
    view2131363304.setOnClickListener(null);
    view2131363304 = null;
    view2131361958.setOnClickListener(null);
    view2131361958 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    // Last of the thirteen pairs, so every private view field set in the constructor has been
    // released by the end of unbind.
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
  }
}
