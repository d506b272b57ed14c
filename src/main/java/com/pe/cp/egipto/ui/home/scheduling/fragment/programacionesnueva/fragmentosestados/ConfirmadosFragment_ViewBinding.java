/*
 * Fills six view fields of the fragment from an inflated layout and empties them again on unbind.
 * Each lookup goes through Utils.findRequiredViewAsType by resource id, and it throws an error
 * naming the field when the id is absent or the view has the wrong type. The binding keeps the
 * fragment in target until unbind, which may be called only once.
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

public class ConfirmadosFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. Null after unbind, which marks the bindings as cleared.
   */
  private ConfirmadosFragment target;

  /**
   * Call on the UI thread with a source view that contains every one of the six ids.
   */
  @UiThread
  public ConfirmadosFragment_ViewBinding(ConfirmadosFragment target, View source) {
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
    ConfirmadosFragment target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is forgotten before its fields are cleared, so this binding keeps no reference
    // to it afterwards.
    this.target = null;

    // Drops each view reference so the fragment stops holding the views.
    target.rvListScheduling = null;
    target.srlSchedulings = null;
    target.tvMessageEmpty = null;
    target.clMessageEmpty = null;
    target.rlLoaderNewScheduling = null;
    target.lavLoaderNewScheduling = null;
  }
}
