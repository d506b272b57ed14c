/*
 * Connects ProfileCompanyDataFragment to its layout: the constructor puts the refresh layout and
 * the list into the fragment's fields and routes debounced taps on the add button to
 * addNewCompanyData. unbind undoes both steps and can run only once.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

/**
 * Binds the list, its refresh layout and the add button of ProfileCompanyDataFragment. Every
 * lookup is required, so an id missing from the layout fails at bind time.
 */
public class ProfileCompanyDataFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ProfileCompanyDataFragment target;

  /**
   * Kept only so unbind can remove the click listener from it.
   */
  private View addNewCompanyDataView;

  @UiThread
  public ProfileCompanyDataFragment_ViewBinding(final ProfileCompanyDataFragment target, View source) {
    this.target = target;

    View view;
    // The class argument checks the view's type, so a view of another type fails here too.
    target.srlListCorporate = Utils.findRequiredViewAsType(source, R.id.srl_list_corporate, "field 'srlListCorporate'", SwipeRefreshLayout.class);
    target.rvListCorporate = Utils.findRequiredViewAsType(source, R.id.rv_list_corporate, "field 'rvListCorporate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_company, "method 'addNewCompanyData'");
    addNewCompanyDataView = view;
    // Debouncing drops taps that come too close together; isOpened in the fragment guards the same
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewCompanyData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileCompanyDataFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlListCorporate = null;
    target.rvListCorporate = null;

    // Removing the listener drops the listener's reference to the fragment.
    addNewCompanyDataView.setOnClickListener(null);
    addNewCompanyDataView = null;
  }
}
