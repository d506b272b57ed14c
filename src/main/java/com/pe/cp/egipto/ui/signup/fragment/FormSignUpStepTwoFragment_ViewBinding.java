/*
 * Connects FormSignUpStepTwoFragment to its layout with ButterKnife's Utils. The constructor fills
 * the RUC field, corporate name field, region spinner and toolbar views, and sends clicks on the
 * sign-up button to onClickSignUp. unbind nulls those fields and detaches the click listener.
 */
package com.pe.cp.egipto.ui.signup.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.CustomSpinner1;

public class FormSignUpStepTwoFragment_ViewBinding implements Unbinder {
  private FormSignUpStepTwoFragment target;

  private View btnSignUpView;

  @UiThread
  public FormSignUpStepTwoFragment_ViewBinding(final FormSignUpStepTwoFragment target, View source) {
    this.target = target;

    View view;
    target.edtRuc = Utils.findRequiredViewAsType(source, 2131362325, "field 'edtRuc'", CustomEditText2.class);
    target.edtCorporateName = Utils.findRequiredViewAsType(source, 2131362308, "field 'edtCorporateName'", EditText.class);
    // The spinner is cast to the raw CustomSpinner1 class, and the fragment's field supplies the
    // Ubigeo item type.
    target.spRegion = Utils.findRequiredViewAsType(source, 2131363108, "field 'spRegion'", CustomSpinner1.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, 2131363242, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, 2131363723, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, 2131362541, "field 'ivImageToolbar'", ImageView.class);
    view = Utils.findRequiredView(source, 2131361940, "method 'onClickSignUp'");
    // Kept only so unbind can remove the click listener; the fragment has no field for this
    // button.
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSignUpStepTwoFragment target = this.target;
    // A second unbind call throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtRuc = null;
    target.edtCorporateName = null;
    target.spRegion = null;
    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;

    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
  }
}
