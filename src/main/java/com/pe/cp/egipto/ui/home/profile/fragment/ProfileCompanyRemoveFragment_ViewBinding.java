/*
 * Connects ProfileCompanyRemoveFragment to its layout: the constructor fills the three text fields
 * and routes debounced taps on the remove button to removeCompanyData. unbind clears the fields,
 * detaches the listener, and throws if it is called a second time.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

/**
 * Binds the three company fields and the remove button of ProfileCompanyRemoveFragment. Every
 * lookup is required, so an id missing from the layout fails at bind time.
 */
public class ProfileCompanyRemoveFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated unbind is caught.
   */
  private ProfileCompanyRemoveFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View removeCompanyDataView;

  @UiThread
  public ProfileCompanyRemoveFragment_ViewBinding(final ProfileCompanyRemoveFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup checks that the view exists and has the TextView type, and fails with the field
    // name in the message if it does not.
    target.tvCorporateName = Utils.findRequiredViewAsType(source, R.id.tv_corporate_name, "field 'tvCorporateName'", TextView.class);
    target.tvCorporateRuc = Utils.findRequiredViewAsType(source, R.id.tv_corporate_ruc, "field 'tvCorporateRuc'", TextView.class);
    target.tvCorporateAddress = Utils.findRequiredViewAsType(source, R.id.tv_corporate_address, "field 'tvCorporateAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_remove_company, "method 'removeCompanyData'");
    removeCompanyDataView = view;
    // Debouncing drops taps that come too close together, so the confirmation dialog is not opened
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeCompanyData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileCompanyRemoveFragment target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCorporateName = null;
    target.tvCorporateRuc = null;
    target.tvCorporateAddress = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    removeCompanyDataView.setOnClickListener(null);
    removeCompanyDataView = null;
  }
}
