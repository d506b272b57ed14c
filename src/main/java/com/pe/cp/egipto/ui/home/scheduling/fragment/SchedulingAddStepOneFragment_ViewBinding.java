/*
 * Connects the step-one fragment's Next button and work-option RecyclerView to its fields, and
 * wires both buttons to its handler methods through debounced click listeners. The cancel button
 * gets a click handler but no fragment field, so viewCancel is the only reference to it. unbind
 * nulls the fragment's fields, removes both listeners and clears the target. Calling it a second
 * time throws IllegalStateException.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;

public class SchedulingAddStepOneFragment_ViewBinding implements Unbinder {
  private SchedulingAddStepOneFragment target;

  private View viewNext;

  private View viewCancel;

  @UiThread
  public SchedulingAddStepOneFragment_ViewBinding(final SchedulingAddStepOneFragment target,
      View source) {
    this.target = target;

    View view;
    // The Next view is found once and then cast, so the btnNext field and its listener share the
    // same instance.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'nextSchedulingStepTwo'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MaterialButton.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextSchedulingStepTwo();
      }
    });
    target.rvListWork = Utils.findRequiredViewAsType(source, R.id.rv_list_work, "field 'rvListWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_care_center_cancel, "method 'cancelAddScheduling'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelAddScheduling();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingAddStepOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.rvListWork = null;

    // Removing the listeners drops their captured reference to the fragment.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
