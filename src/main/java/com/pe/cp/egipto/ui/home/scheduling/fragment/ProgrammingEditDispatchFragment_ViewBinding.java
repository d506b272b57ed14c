/*
 * Connects a dispatch-editing fragment to its layout. The constructor looks up each required view
 * in the given root, casts it to the declared widget type and stores it in the fragment's field.
 * For eight of those views it also installs a click listener that calls the matching fragment
 * method. A private reference to each clickable view is kept so that unbind can detach exactly
 * those listeners. The constructor runs on the UI thread after the layout is inflated, and unbind
 * must be called only once; a second call throws.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class ProgrammingEditDispatchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills. Unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ProgrammingEditDispatchFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the seven view fields below follow
   * the same pattern.
   */
  private View viewSpConcrete;

  private View viewIvInfo;

  private View viewSpStructure;

  private View viewSpFrequency;

  private View viewSpContactInfo;

  private View viewTvContactInfo;

  private View viewBtnSave;

  /**
   * The close button has no fragment field, so this is the only reference to it.
   */
  private View viewClose;

  @UiThread
  public ProgrammingEditDispatchFragment_ViewBinding(ProgrammingEditDispatchFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the layout or the view is of another type. A layout change that drops or retypes one of
    // these ids therefore fails as soon as binding runs, not later.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llContractor = Utils.findRequiredViewAsType(source, R.id.llContractor, "field 'llContractor'", LinearLayout.class);
    target.spContractor = Utils.findRequiredViewAsType(source, R.id.spContractor, "field 'spContractor'", AppCompatEditText.class);
    target.llAssociate = Utils.findRequiredViewAsType(source, R.id.llAssociate, "field 'llAssociate'", LinearLayout.class);
    target.spAssociate = Utils.findRequiredViewAsType(source, R.id.spAssociate, "field 'spAssociate'", AppCompatEditText.class);
    target.llContractorPayType = Utils.findRequiredViewAsType(source, R.id.llContractorPayType, "field 'llContractorPayType'", LinearLayout.class);
    target.rgContractorPayType = Utils.findRequiredViewAsType(source, R.id.rgContractorPayType, "field 'rgContractorPayType'", RadioGroup.class);
    target.rbCredit = Utils.findRequiredViewAsType(source, R.id.rbCredit, "field 'rbCredit'", AppCompatRadioButton.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvCredit, "field 'tvCredit'", AppCompatTextView.class);
    target.rbCash = Utils.findRequiredViewAsType(source, R.id.rbCash, "field 'rbCash'", AppCompatRadioButton.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", AppCompatTextView.class);
    target.etDispatchDate = Utils.findRequiredViewAsType(source, R.id.etDispatchDate, "field 'etDispatchDate'", AppCompatEditText.class);
    target.tvConcreteDesign = Utils.findRequiredViewAsType(source, R.id.tvConcreteDesign, "field 'tvConcreteDesign'", AppCompatTextView.class);
    // Views that are both a field and a click target are fetched once as a plain View and then
    // cast. That way the same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.spConcrete, "field 'spConcrete' and method 'selectConcrete'");
    target.spConcrete = Utils.castView(view, R.id.spConcrete, "field 'spConcrete'", AppCompatEditText.class);
    viewSpConcrete = view;
    // After each accepted click, the debouncing listener drops further clicks until the main
    // thread has handled the re-enable it posts. A quick double tap therefore reaches
    // selectConcrete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor parameter, not the field. Clearing
        // this.target in unbind does not release the fragment; only removing the listener does.
        target.selectConcrete();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInfo, "field 'ivInfo' and method 'showInfoDetail'");
    target.ivInfo = Utils.castView(view, R.id.ivInfo, "field 'ivInfo'", AppCompatImageView.class);
    viewIvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInfoDetail();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tvRemind, "field 'tvRemind'", AppCompatTextView.class);
    target.clInfoDetail = Utils.findRequiredViewAsType(source, R.id.clInfoDetail, "field 'clInfoDetail'", ConstraintLayout.class);
    target.tvInfoDetail = Utils.findRequiredViewAsType(source, R.id.tvInfoDetail, "field 'tvInfoDetail'", AppCompatTextView.class);
    // etVolume and etObservations use CustomEditText2, and the contact name and number fields use
    // CustomEditText1. The class passed here must match the widget in the layout, or the cast
    // fails.
    target.etVolume = Utils.findRequiredViewAsType(source, R.id.etVolume, "field 'etVolume'", CustomEditText2.class);
    target.tvInfoVolume = Utils.findRequiredViewAsType(source, R.id.tvInfoVolume, "field 'tvInfoVolume'", AppCompatTextView.class);
    target.tvStructure = Utils.findRequiredViewAsType(source, R.id.tvStructure, "field 'tvStructure'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.spStructure, "field 'spStructure' and method 'selectStructure'");
    target.spStructure = Utils.castView(view, R.id.spStructure, "field 'spStructure'", AppCompatEditText.class);
    viewSpStructure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectStructure();
      }
    });
    view = Utils.findRequiredView(source, R.id.spFrequency, "field 'spFrequency' and method 'selectFrequency'");
    target.spFrequency = Utils.castView(view, R.id.spFrequency, "field 'spFrequency'", AppCompatEditText.class);
    viewSpFrequency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFrequency();
      }
    });
    target.rgSupply = Utils.findRequiredViewAsType(source, R.id.rgSupply, "field 'rgSupply'", RadioGroup.class);
    target.rbDirect = Utils.findRequiredViewAsType(source, R.id.rbDirect, "field 'rbDirect'", AppCompatRadioButton.class);
    target.rbBomb = Utils.findRequiredViewAsType(source, R.id.rbBomb, "field 'rbBomb'", AppCompatRadioButton.class);
    target.clPumpedType = Utils.findRequiredViewAsType(source, R.id.clPumpedType, "field 'clPumpedType'", ConstraintLayout.class);
    target.rgPumpedType = Utils.findRequiredViewAsType(source, R.id.rgPumpedType, "field 'rgPumpedType'", RadioGroup.class);
    target.rbTelescopic = Utils.findRequiredViewAsType(source, R.id.rbTelescopic, "field 'rbTelescopic'", AppCompatRadioButton.class);
    target.rbStationary = Utils.findRequiredViewAsType(source, R.id.rbStationary, "field 'rbStationary'", AppCompatRadioButton.class);
    target.tvTelescopic = Utils.findRequiredViewAsType(source, R.id.tvTelescopic, "field 'tvTelescopic'", AppCompatTextView.class);
    target.tvStationary = Utils.findRequiredViewAsType(source, R.id.tvStationary, "field 'tvStationary'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.spContactInfo, "field 'spContactInfo' and method 'selectContact'");
    target.spContactInfo = Utils.castView(view, R.id.spContactInfo, "field 'spContactInfo'", AppCompatEditText.class);
    viewSpContactInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectContact();
      }
    });
    // Taps on tvContactInfo go to addNewContact, while spContactInfo above goes to selectContact,
    // so these are two separate entry points.
    view = Utils.findRequiredView(source, R.id.tvContactInfo, "field 'tvContactInfo' and method 'addNewContact'");
    target.tvContactInfo = Utils.castView(view, R.id.tvContactInfo, "field 'tvContactInfo'", AppCompatTextView.class);
    viewTvContactInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewContact();
      }
    });
    target.llContactInfo = Utils.findRequiredViewAsType(source, R.id.llContactInfo, "field 'llContactInfo'", LinearLayout.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'etContactName'", CustomEditText1.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.etContactNumber, "field 'etContactNumber'", CustomEditText1.class);
    target.etObservations = Utils.findRequiredViewAsType(source, R.id.etObservations, "field 'etObservations'", CustomEditText2.class);
    target.linearLayoutContainerDate = Utils.findRequiredViewAsType(source, R.id.linearLayoutContainerDate, "field 'linearLayoutContainerDate'", LinearLayout.class);
    // Save taps are debounced like the others, so a fast double tap does not run onSaveButton
    // twice.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSaveButton'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveButton();
      }
    });
    // vMask is kept as a bare View with no cast, so any widget type with this id is accepted.
    target.vMask = Utils.findRequiredView(source, R.id.vMask, "field 'vMask'");
    // btnClose is bound only to onClose. Its description string names just the method because no
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  /**
   * Clears the target reference first, so a second call hits the null check and throws. It then
   * nulls every fragment field so that views from a torn-down layout are not used.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProgrammingEditDispatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any fragment code that reads these fields sees null, so it must not run after
    // unbind.
    target.nestedScrollView = null;
    target.llContractor = null;
    target.spContractor = null;
    target.llAssociate = null;
    target.spAssociate = null;
    target.llContractorPayType = null;
    target.rgContractorPayType = null;
    target.rbCredit = null;
    target.tvCredit = null;
    target.rbCash = null;
    target.tvCash = null;
    target.etDispatchDate = null;
    target.tvConcreteDesign = null;
    target.spConcrete = null;
    target.ivInfo = null;
    target.tvRemind = null;
    target.clInfoDetail = null;
    target.tvInfoDetail = null;
    target.etVolume = null;
    target.tvInfoVolume = null;
    target.tvStructure = null;
    target.spStructure = null;
    target.spFrequency = null;
    target.rgSupply = null;
    target.rbDirect = null;
    target.rbBomb = null;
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
    target.linearLayoutContainerDate = null;
    target.btnSave = null;
    target.vMask = null;

    // Removing each listener drops the fragment reference captured inside it. Nulling the view
    // fields afterwards releases the views from this binder.
    viewSpConcrete.setOnClickListener(null);
    viewSpConcrete = null;
    viewIvInfo.setOnClickListener(null);
    viewIvInfo = null;
    viewSpStructure.setOnClickListener(null);
    viewSpStructure = null;
    viewSpFrequency.setOnClickListener(null);
    viewSpFrequency = null;
    viewSpContactInfo.setOnClickListener(null);
    viewSpContactInfo = null;
    viewTvContactInfo.setOnClickListener(null);
    viewTvContactInfo = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
