/*
 * Copies six views from an inflated layout into the fields of the fragment and later clears them.
 * The constructor finds each view by resource id with Utils.findRequiredViewAsType, which throws
 * an error naming the field if the id is missing or the view is of another type. unbind may run at
 * most once per binding. It forgets the fragment and nulls every field the constructor filled.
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

public class CanceladosFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private CanceladosFragment target;

  /**
   * Runs on the UI thread, and source must be a root view that holds all six ids.
   */
  @UiThread
  public CanceladosFragment_ViewBinding(CanceladosFragment target, View source) {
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
    CanceladosFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these keeps the fragment from holding the views after they are unbound.
    target.rvListScheduling = null;
    target.srlSchedulings = null;
    target.tvMessageEmpty = null;
    target.clMessageEmpty = null;
    target.rlLoaderNewScheduling = null;
    target.lavLoaderNewScheduling = null;
  }
}
