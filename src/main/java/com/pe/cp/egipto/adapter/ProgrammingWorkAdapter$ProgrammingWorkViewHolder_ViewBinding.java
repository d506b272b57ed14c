/*
 * Connects the four view fields of a ProgrammingWorkAdapter row holder to the child views of its
 * row in the constructor, looking each one up by id and type, and sets them back to null in
 * unbind, which can succeed only once per binding.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ProgrammingWorkAdapter$ProgrammingWorkViewHolder_ViewBinding implements Unbinder {
  private ProgrammingWorkAdapter.ProgrammingWorkViewHolder target;

  @UiThread
  public ProgrammingWorkAdapter$ProgrammingWorkViewHolder_ViewBinding(
      ProgrammingWorkAdapter.ProgrammingWorkViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain these ids with these view types.
    target.rbWork = Utils.findRequiredViewAsType(source, R.id.rb_work, "field 'rbWork'", AppCompatRadioButton.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", AppCompatTextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", AppCompatTextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammingWorkAdapter.ProgrammingWorkViewHolder target = this.target;
    // A second unbind call reaches this point because the first call already cleared target, so
    // repeated unbinding fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbWork = null;
    target.tvWorkName = null;
    target.tvDepartment = null;
    target.llTitle = null;
  }
}
