/*
 * Looks up six views by resource id in an inflated layout, stores them in the fields of the
 * fragment, and clears them later. Utils.findRequiredViewAsType throws an error naming the field
 * when a view is missing or not of the expected class. The fragment is kept in target between
 * construction and unbind, and unbind may be called only once.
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

public class EnviadosFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. Null once unbind has run, which marks a repeated call.
   */
  private EnviadosFragment target;

  /**
   * UI-thread only. source must contain all six ids, otherwise construction throws.
   */
  @UiThread
  public EnviadosFragment_ViewBinding(EnviadosFragment target, View source) {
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
    EnviadosFragment target = this.target;
    // A repeated unbind throws instead of being a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment no longer holds references to the views.
    target.rvListScheduling = null;
    target.srlSchedulings = null;
    target.tvMessageEmpty = null;
    target.clMessageEmpty = null;
    target.rlLoaderNewScheduling = null;
    target.lavLoaderNewScheduling = null;
  }
}
