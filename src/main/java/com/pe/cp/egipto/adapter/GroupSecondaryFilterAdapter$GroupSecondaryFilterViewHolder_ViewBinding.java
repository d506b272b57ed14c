/*
 * Looks up the six child views of a filter-group row by id and stores them in the view holder's
 * fields, then clears them all on unbind. The constructor must run on the UI thread before the
 * holder uses its views, and unbind may be called only once per binding.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class GroupSecondaryFilterAdapter$GroupSecondaryFilterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private GroupSecondaryFilterAdapter.GroupSecondaryFilterViewHolder target;

  @UiThread
  public GroupSecondaryFilterAdapter$GroupSecondaryFilterViewHolder_ViewBinding(
      GroupSecondaryFilterAdapter.GroupSecondaryFilterViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails the lookup at once, and the quoted field name
    // appears in that error.
    target.clGroupFilter = Utils.findRequiredViewAsType(source, R.id.clGroupFilter, "field 'clGroupFilter'", ConstraintLayout.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.rvFilterDispatch = Utils.findRequiredViewAsType(source, R.id.rvFilterDispatch, "field 'rvFilterDispatch'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.imgOrder = Utils.findRequiredViewAsType(source, R.id.imgOrder, "field 'imgOrder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSecondaryFilterAdapter.GroupSecondaryFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw, so each binding is
    // released only once.
    this.target = null;

    target.clGroupFilter = null;
    target.tvTitleType = null;
    target.rvFilterDispatch = null;
    target.ivArrow = null;
    target.tvSubTitle = null;
    target.imgOrder = null;
  }
}
