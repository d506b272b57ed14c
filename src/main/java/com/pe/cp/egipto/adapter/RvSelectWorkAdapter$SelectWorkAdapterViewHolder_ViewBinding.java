/*
 * Links the five view fields of RvSelectWorkAdapter.SelectWorkAdapterViewHolder to the views of
 * one row for ButterKnife, and releases them again. The constructor looks up each id in the source
 * view; Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind
 * clears the holder's fields and may run only once per binding.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class RvSelectWorkAdapter$SelectWorkAdapterViewHolder_ViewBinding implements Unbinder {
  private RvSelectWorkAdapter.SelectWorkAdapterViewHolder target;

  @UiThread
  public RvSelectWorkAdapter$SelectWorkAdapterViewHolder_ViewBinding(
      RvSelectWorkAdapter.SelectWorkAdapterViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message that is raised when the lookup
    // fails.
    target.cvWork = Utils.findRequiredViewAsType(source, R.id.cv_work, "field 'cvWork'", CardView.class);
    target.rbWork = Utils.findRequiredViewAsType(source, R.id.rb_work, "field 'rbWork'", AppCompatRadioButton.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", AppCompatTextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvSelectWorkAdapter.SelectWorkAdapterViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call finds it null
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvWork = null;
    target.rbWork = null;
    target.tvWorkName = null;
    target.tvDepartment = null;
    target.tvTitle = null;
  }
}
