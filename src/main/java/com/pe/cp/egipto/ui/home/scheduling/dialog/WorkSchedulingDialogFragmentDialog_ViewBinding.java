/*
 * Binds the dialog's layout views to its fields and its taps to its methods. The constructor looks
 * up the list and the create button and wires the create and close clicks, and unbind reverses all
 * of it.
 */
package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;

public class WorkSchedulingDialogFragmentDialog_ViewBinding implements Unbinder {
  private WorkSchedulingDialogFragmentDialog target;

  private View btnCreateView;

  private View closeView;

  @UiThread
  public WorkSchedulingDialogFragmentDialog_ViewBinding(WorkSchedulingDialogFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw when the id is missing from the layout or the view
    // has the wrong type, so a layout change shows up at bind time.
    target.rvListWorkScheduling = Utils.findRequiredViewAsType(source, R.id.rv_list_work_scheduling, "field 'rvListWorkScheduling'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'createNewScheduling'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", MaterialButton.class);
    btnCreateView = view;
    view.setOnClickListener(new CreateNewSchedulingClick(target));
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new CloseClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSchedulingDialogFragmentDialog target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListWorkScheduling = null;
    target.btnCreate = null;

    // Removing the listeners makes the views stop referencing the dialog after it has been
    // unbound.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }

  /**
   * Extends ButterKnife's debouncing listener, which ignores another click until the current one
   * has been handled, so a double tap does not reach createNewScheduling twice.
   */
  static final class CreateNewSchedulingClick extends DebouncingOnClickListener {
    public CreateNewSchedulingClick(WorkSchedulingDialogFragmentDialog target) {
      this.target = target;
    }

    public final WorkSchedulingDialogFragmentDialog target;

    @Override
    public void doClick(View view) {
      target.createNewScheduling();
    }
  }

  static final class CloseClick extends DebouncingOnClickListener {
    public CloseClick(WorkSchedulingDialogFragmentDialog target) {
      this.target = target;
    }

    public final WorkSchedulingDialogFragmentDialog target;

    @Override
    public void doClick(View view) {
      // Calls close, which dismisses the dialog.
      target.close();
    }
  }
}
