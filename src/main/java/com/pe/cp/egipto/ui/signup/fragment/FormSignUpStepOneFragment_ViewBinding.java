/*
 * Connects FormSignUpStepOneFragment to its layout with ButterKnife's Utils. The constructor looks
 * up the six text fields, the next button, the toolbar views and the conditions checkbox, and
 * stores them into the fragment's fields. It also attaches click listeners that call
 * nextStepSignUp, showConditions and information. unbind undoes this: it nulls the fragment's
 * fields and detaches the three listeners, and it may run only once per binding.
 */
package com.pe.cp.egipto.ui.signup.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.component.CustomEditText1;

public class FormSignUpStepOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can be detected.
   */
  private FormSignUpStepOneFragment target;

  /**
   * Each clicked view is kept here only so unbind can remove its listener; showConditions and
   * information have no matching field in the fragment.
   */
  private View btnNextView;

  private View informationView;

  private View showConditionsView;

  @UiThread
  public FormSignUpStepOneFragment_ViewBinding(final FormSignUpStepOneFragment target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, 2131362316, "field 'edtName'", CustomEditText1.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, 2131362314, "field 'edtLastName'", CustomEditText1.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, 2131362312, "field 'edtEmail'", CustomEditText1.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, 2131362322, "field 'edtPassword'", CustomEditText1.class);
    target.edtRepeatNewPassword = Utils.findRequiredViewAsType(source, 2131362324, "field 'edtRepeatNewPassword'", CustomEditText1.class);
    target.edtNumberPhone = Utils.findRequiredViewAsType(source, 2131362320, "field 'edtNumberPhone'", CustomEditText1.class);
    // One view serves as both a bound field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, 2131361952, "field 'btnNextSignupStepOne' and method 'nextStepSignUp'");
    target.btnNextSignupStepOne = Utils.castView(view, 2131361952, "field 'btnNextSignupStepOne'", MaterialButton.class);
    btnNextView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeated click that arrives before the
    // previous one has been handled, so nextStepSignUp is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStepSignUp();
      }
    });
    target.toolbarHome = Utils.findRequiredViewAsType(source, 2131363242, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, 2131363723, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, 2131362541, "field 'ivImageToolbar'", ImageView.class);
    target.chkCondition = Utils.findRequiredViewAsType(source, 2131362019, "field 'chkCondition'", CheckBox.class);
    view = Utils.findRequiredView(source, 2131362678, "method 'showConditions'");
    showConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConditions();
      }
    });
    view = Utils.findRequiredView(source, 2131362705, "method 'information'");
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.information();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSignUpStepOneFragment target = this.target;
    // A second unbind fails fast instead of nulling fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.edtRepeatNewPassword = null;
    target.edtNumberPhone = null;
    target.btnNextSignupStepOne = null;
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.chkCondition = null;

    // Removing the listeners stops each anonymous listener from holding the old target after its
    // fields were cleared.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    showConditionsView.setOnClickListener(null);
    showConditionsView = null;
    informationView.setOnClickListener(null);
    informationView = null;
  }
}
