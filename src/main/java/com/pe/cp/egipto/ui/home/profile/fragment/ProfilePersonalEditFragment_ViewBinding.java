/*
 * Connects ProfilePersonalEditFragment to its layout. It looks up the four inputs by id into the
 * fragment's fields and routes the save button to updatePersonalData through a debouncing
 * listener. unbind clears those fields and the listener. A second unbind call finds target already
 * null and throws IllegalStateException.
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

public class ProfilePersonalEditFragment_ViewBinding implements Unbinder {
  private ProfilePersonalEditFragment target;

  /**
   * Kept only so unbind can detach this button's listener.
   */
  private View updatePersonalDataView;

  @UiThread
  public ProfilePersonalEditFragment_ViewBinding(ProfilePersonalEditFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when an id is missing or has another view type, and the quoted
    // text names the field or method in the failure.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtNumberPhone = Utils.findRequiredViewAsType(source, R.id.edt_number_phone, "field 'edtNumberPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_update_profile_personal_edit, "method 'updatePersonalData'");
    updatePersonalDataView = view;
    view.setOnClickListener(new UpdatePersonalDataClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target after copying it makes any repeated unbind call fail fast.
    ProfilePersonalEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtNumberPhone = null;

    updatePersonalDataView.setOnClickListener(null);
    updatePersonalDataView = null;
  }

  /**
   * Forwards a debounced click to updatePersonalData, ignoring clicks that follow before the
   * current one is handled.
   */
  static final class UpdatePersonalDataClick extends DebouncingOnClickListener {
    public final ProfilePersonalEditFragment fragment;

    public UpdatePersonalDataClick(ProfilePersonalEditFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      this.fragment.updatePersonalData();
    }
  }
}
