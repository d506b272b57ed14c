/*
 * Looks up the four views of a group dispatch row by id and stores them in the view holder's
 * fields, and clears those fields again on unbind. The constructor must run before unbind, and
 * unbind works only once per instance, because the first call nulls the stored target and any
 * later call throws.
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

public class NewGroupDispatchAdapter$NewGroupDispatchViewHolder_ViewBinding implements Unbinder {
  private NewGroupDispatchAdapter.NewGroupDispatchViewHolder target;

  @UiThread
  public NewGroupDispatchAdapter$NewGroupDispatchViewHolder_ViewBinding(
      NewGroupDispatchAdapter.NewGroupDispatchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type, so a
    // layout change fails as soon as the holder is created.
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tvWorkName, "field 'tvWorkName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.rvDispatch = Utils.findRequiredViewAsType(source, R.id.rvDispatch, "field 'rvDispatch'", RecyclerView.class);
    target.clExpand = Utils.findRequiredViewAsType(source, R.id.clExpand, "field 'clExpand'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGroupDispatchAdapter.NewGroupDispatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkName = null;
    target.ivSelect = null;
    target.rvDispatch = null;
    target.clExpand = null;
  }
}
