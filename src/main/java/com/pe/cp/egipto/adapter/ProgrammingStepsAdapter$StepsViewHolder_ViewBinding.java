/*
 * Binds the step row's two image views and one text view into a StepsViewHolder and releases them
 * on unbind, following ButterKnife's Unbinder contract.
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

public class ProgrammingStepsAdapter$StepsViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings were already released, and a further unbind
   * throws IllegalStateException.
   */
  private ProgrammingStepsAdapter.StepsViewHolder target;

  @UiThread
  public ProgrammingStepsAdapter$StepsViewHolder_ViewBinding(
      ProgrammingStepsAdapter.StepsViewHolder target, View source) {
    this.target = target;

    // iv_step and iv_step_gray are separate ids, and both must exist in the row layout as
    // AppCompatImageView, or the lookup throws.
    target.ivStep = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'ivStep'", AppCompatImageView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", AppCompatTextView.class);
    target.ivStepGray = Utils.findRequiredViewAsType(source, R.id.iv_step_gray, "field 'ivStepGray'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgrammingStepsAdapter.StepsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStep = null;
    target.tvStep = null;
    target.ivStepGray = null;
  }
}
