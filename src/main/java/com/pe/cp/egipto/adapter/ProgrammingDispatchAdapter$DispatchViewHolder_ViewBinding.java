/*
 * Lets ButterKnife fill a DispatchViewHolder's view fields. The constructor finds five views by id
 * in the source view and assigns them to the holder, and unbind clears them and drops the holder
 * reference. Each lookup throws if the id is missing or the view has another type.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProgrammingDispatchAdapter$DispatchViewHolder_ViewBinding implements Unbinder {
  private ProgrammingDispatchAdapter.DispatchViewHolder target;

  @UiThread
  public ProgrammingDispatchAdapter$DispatchViewHolder_ViewBinding(
      ProgrammingDispatchAdapter.DispatchViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the exception message when this lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDispatchDate = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_date, "field 'tvDispatchDate'", AppCompatTextView.class);
    target.tvDispatchInfo = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_info, "field 'tvDispatchInfo'", AppCompatTextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", AppCompatImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammingDispatchAdapter.DispatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call fail the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvDispatchDate = null;
    target.tvDispatchInfo = null;
    target.ivEdit = null;
    target.ivDelete = null;
  }
}
