/*
 * Connects a ProfileCorporateEnableViewHolder to its row. The constructor looks up the
 * cvCorporateHolder card and the two text views by id and stores them on the holder, and fails if
 * any is missing or of the wrong class. unbind() releases them.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProfileCorporateAdapter$ProfileCorporateEnableViewHolder_ViewBinding implements Unbinder {
  private ProfileCorporateAdapter.ProfileCorporateEnableViewHolder target;

  @UiThread
  public ProfileCorporateAdapter$ProfileCorporateEnableViewHolder_ViewBinding(
      ProfileCorporateAdapter.ProfileCorporateEnableViewHolder target, View source) {
    this.target = target;

    target.cardViewCorporate = Utils.findRequiredViewAsType(source, R.id.cvCorporateHolder, "field 'cardViewCorporate'", CardView.class);
    target.tvCoporateName = Utils.findRequiredViewAsType(source, R.id.tvCorporateName, "field 'tvCoporateName'", TextView.class);
    target.tvRuc = Utils.findRequiredViewAsType(source, R.id.tvRuc, "field 'tvRuc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileCorporateAdapter.ProfileCorporateEnableViewHolder target = this.target;
    // target is nulled before the fields are cleared, so any repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewCorporate = null;
    target.tvCoporateName = null;
    target.tvRuc = null;
  }
}
