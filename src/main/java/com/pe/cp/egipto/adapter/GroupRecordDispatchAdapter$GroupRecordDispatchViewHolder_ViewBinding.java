/*
 * Looks up the four child views of a dispatch-group row by id and stores them in the view holder's
 * fields, then clears them again on unbind. The constructor must run on the UI thread before the
 * holder touches any of its views.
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

public class GroupRecordDispatchAdapter$GroupRecordDispatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  private GroupRecordDispatchAdapter.GroupRecordDispatchViewHolder target;

  @UiThread
  public GroupRecordDispatchAdapter$GroupRecordDispatchViewHolder_ViewBinding(
      GroupRecordDispatchAdapter.GroupRecordDispatchViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or has another view type; the
    // quoted field name is the text used in that error.
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tvWorkName, "field 'tvWorkName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.rvDispatch = Utils.findRequiredViewAsType(source, R.id.rvDispatch, "field 'rvDispatch'", RecyclerView.class);
    target.clExpand = Utils.findRequiredViewAsType(source, R.id.clExpand, "field 'clExpand'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRecordDispatchAdapter.GroupRecordDispatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkName = null;
    target.ivSelect = null;
    target.rvDispatch = null;
    target.clExpand = null;
  }
}
