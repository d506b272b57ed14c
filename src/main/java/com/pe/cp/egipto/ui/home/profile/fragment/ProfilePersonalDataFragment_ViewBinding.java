/*
 * Connects ProfilePersonalDataFragment to its layout. The constructor looks up the four text
 * inputs by id and stores them in the fragment's fields, then hooks the two buttons to
 * updatePersonalData and updatePassword through debouncing click listeners. unbind reverses this
 * by nulling those fields and detaching the listeners. It works only once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProfilePersonalDataFragment_ViewBinding implements Unbinder {
  private ProfilePersonalDataFragment target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View updatePersonalDataView;

  private View updatePasswordView;

  @UiThread
  public ProfilePersonalDataFragment_ViewBinding(ProfilePersonalDataFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when an id is missing or has another view type. The quoted text
    // names the field or method in that failure.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtNumberPhone = Utils.findRequiredViewAsType(source, R.id.edt_number_phone, "field 'edtNumberPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_update_profile_data, "method 'updatePersonalData'");
    updatePersonalDataView = view;
    view.setOnClickListener(new UpdatePersonalDataClick(target));
    view = Utils.findRequiredView(source, R.id.bt_update_password, "method 'updatePassword'");
    updatePasswordView = view;
    view.setOnClickListener(new UpdatePasswordClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing the field lets the rest of this call use it, while any
    // later call sees null.
    ProfilePersonalDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtNumberPhone = null;

    // Detaching the listeners drops their reference to the fragment.
    updatePersonalDataView.setOnClickListener(null);
    updatePersonalDataView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
  }

  /**
   * DebouncingOnClickListener passes a click on to doClick and ignores clicks that follow before
   * the current one is handled. This adds to the fragment's own isOpened guard.
   */
  static final class UpdatePersonalDataClick extends DebouncingOnClickListener {
    public final ProfilePersonalDataFragment fragment;

    public UpdatePersonalDataClick(ProfilePersonalDataFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      this.fragment.updatePersonalData();
    }
  }

  /**
   * Same shape as UpdatePersonalDataClick, forwarding to updatePassword.
   */
  static final class UpdatePasswordClick extends DebouncingOnClickListener {
    public final ProfilePersonalDataFragment fragment;

    public UpdatePasswordClick(ProfilePersonalDataFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      this.fragment.updatePassword();
    }
  }
}
