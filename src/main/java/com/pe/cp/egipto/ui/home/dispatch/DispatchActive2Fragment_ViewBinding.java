/*
 * Butter Knife binding for the dispatch fragment. The constructor finds six required views by id
 * in the source view and assigns them to the fragment's fields. unbind clears those fields and can
 * run only once.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class DispatchActive2Fragment_ViewBinding implements Unbinder {
  private DispatchActive2Fragment target;

  @UiThread
  public DispatchActive2Fragment_ViewBinding(DispatchActive2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, so the binding fails at once.
    target.cardViewContainerMessagePlans = Utils.findRequiredViewAsType(source, R.id.cardViewContainerMessagePlans, "field 'cardViewContainerMessagePlans'", CardView.class);
    target.rvDispatch = Utils.findRequiredViewAsType(source, R.id.rv_dispatch, "field 'rvDispatch'", RecyclerView.class);
    target.srlDispatch = Utils.findRequiredViewAsType(source, R.id.swipe_dispatch, "field 'srlDispatch'", SwipeRefreshLayout.class);
    target.clMessageEmpty = Utils.findRequiredViewAsType(source, R.id.cl_message_empty, "field 'clMessageEmpty'", ConstraintLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.textViewPlans = Utils.findRequiredViewAsType(source, R.id.textViewPlans, "field 'textViewPlans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchActive2Fragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewContainerMessagePlans = null;
    target.rvDispatch = null;
    target.srlDispatch = null;
    target.clMessageEmpty = null;
    target.ivSearch = null;
    target.textViewPlans = null;
  }
}
