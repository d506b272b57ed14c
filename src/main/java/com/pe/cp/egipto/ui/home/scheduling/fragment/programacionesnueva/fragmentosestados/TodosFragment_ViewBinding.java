/*
 * Binds six views of an inflated layout to the fragment's fields and releases them on unbind. The
 * constructor resolves each view by resource id with Utils.findRequiredViewAsType, which throws an
 * error naming the field if the view is missing or of a different type. The fragment stays in
 * target until unbind, and unbind must not be called twice.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pe.cp.egipto.R;

public class TodosFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind, and that null marks the bindings as
   * cleared.
   */
  private TodosFragment target;

  /**
   * Must run on the UI thread, with a source that holds all six ids.
   */
  @UiThread
  public TodosFragment_ViewBinding(TodosFragment target, View source) {
    this.target = target;

    target.rvListScheduling = Utils.findRequiredViewAsType(source, R.id.rvListScheduling, "field 'rvListScheduling'", RecyclerView.class);
    target.srlSchedulings = Utils.findRequiredViewAsType(source, R.id.srlSchedulings, "field 'srlSchedulings'", SwipeRefreshLayout.class);
    target.tvMessageEmpty = Utils.findRequiredViewAsType(source, R.id.tvMessageEmpty, "field 'tvMessageEmpty'", TextView.class);
    target.clMessageEmpty = Utils.findRequiredViewAsType(source, R.id.clMessageEmpty, "field 'clMessageEmpty'", ConstraintLayout.class);
    target.rlLoaderNewScheduling = Utils.findRequiredViewAsType(source, R.id.rlLoaderNewScheduling, "field 'rlLoaderNewScheduling'", ConstraintLayout.class);
    target.lavLoaderNewScheduling = Utils.findRequiredViewAsType(source, R.id.lavLoaderNewScheduling, "field 'lavLoaderNewScheduling'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodosFragment target = this.target;
    // A second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these means the fragment no longer holds the views once they are unbound.
    target.rvListScheduling = null;
    target.srlSchedulings = null;
    target.tvMessageEmpty = null;
    target.clMessageEmpty = null;
    target.rlLoaderNewScheduling = null;
    target.lavLoaderNewScheduling = null;
  }
}
