/*
 * Connects FormLogInFragment's bound view fields and click handlers to an inflated layout, and
 * later undoes that. The constructor looks up each view in source, failing when one is absent or
 * of the wrong type, and attaches debouncing click listeners that call the fragment's handlers;
 * both policy text views route to the same handler. unbind reverses this once, nulling the
 * fragment's fields and removing every listener it set.
 */
package com.pe.cp.egipto.ui.signin.recovery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pe.cp.egipto.R;

public class FormLogInFragment_ViewBinding implements Unbinder {
  private FormLogInFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0a06c1;

  private View view7f0a0727;

  private View view7f0a06d4;

  private View view7f0a009b;

  private View view7f0a00b3;

  /**
   * Runs on the UI thread against the inflated layout; the description strings given to Utils name
   * the field or method in the error raised when a view is missing.
   */
  @UiThread
  public FormLogInFragment_ViewBinding(final FormLogInFragment target, View source) {
    this.target = target;

    View view;
    target.tvTypeFlavor = Utils.findRequiredViewAsType(source, R.id.tv_type_flavor, "field 'tvTypeFlavor'", TextView.class);
    target.ivHeaderProfesional = Utils.findRequiredViewAsType(source, R.id.iv_header_profesional, "field 'ivHeaderProfesional'", ImageView.class);
    target.tfEmail = Utils.findRequiredViewAsType(source, R.id.tf_email, "field 'tfEmail'", TextInputLayout.class);
    target.tfPassword = Utils.findRequiredViewAsType(source, R.id.tf_password, "field 'tfPassword'", TextInputLayout.class);
    target.chkEmailUser = Utils.findRequiredViewAsType(source, R.id.chk_email_user, "field 'chkEmailUser'", CheckBox.class);
    // Looked up and cast in two steps because this view is both a field and a click target, and
    // the same view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_privacy_policies, "field 'tvPrivacyPolicies' and method 'onClickNavigatePrivacyPolicies'");
    target.tvPrivacyPolicies = Utils.castView(view, R.id.tv_privacy_policies, "field 'tvPrivacyPolicies'", TextView.class);
    view7f0a06c1 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigatePrivacyPolicies(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions' and method 'onClickNavigatePrivacyPolicies'");
    target.tvTermsAndConditions = Utils.castView(view, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions'", TextView.class);
    view7f0a0727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigatePrivacyPolicies(p0);
      }
    });
    // The request-password, login and sign-up views are click targets only, so no fragment field
    // is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_request_password, "method 'onClickRequestPassword'");
    view7f0a06d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRequestPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_log_in, "method 'onClickLogIn'");
    view7f0a009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onClickSignUp'");
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null; after it the
   * fragment keeps no references to these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FormLogInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeFlavor = null;
    target.ivHeaderProfesional = null;
    target.tfEmail = null;
    target.tfPassword = null;
    target.chkEmailUser = null;
    target.tvPrivacyPolicies = null;
    target.tvTermsAndConditions = null;

    view7f0a06c1.setOnClickListener(null);
    view7f0a06c1 = null;
    view7f0a0727.setOnClickListener(null);
    view7f0a0727 = null;
    view7f0a06d4.setOnClickListener(null);
    view7f0a06d4 = null;
    view7f0a009b.setOnClickListener(null);
    view7f0a009b = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
  }
}
