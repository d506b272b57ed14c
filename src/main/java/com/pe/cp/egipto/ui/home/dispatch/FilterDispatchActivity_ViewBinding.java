/*
 * Connects FilterDispatchActivity's view fields and two click handlers to views found in its
 * layout, then disconnects them on unbind. The one-argument constructor uses the activity's window
 * decor view as the search root. The two-argument constructor does the lookups and sets the
 * listeners. unbind may run once afterwards and drops every reference held by the activity fields
 * and the two clickable views.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;

public class FilterDispatchActivity_ViewBinding implements Unbinder {
  private FilterDispatchActivity target;

  private View viewClear;

  private View viewNotifications;

  @UiThread
  public FilterDispatchActivity_ViewBinding(FilterDispatchActivity target) {
    // Views are looked up from the decor view, so this must run after the activity has set its
    // content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterDispatchActivity_ViewBinding(final FilterDispatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // class, naming the field in the message, so a layout change that drops one of these ids fails
    // at bind time.
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbarHome, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.ivImageToolbar, "field 'ivImageToolbar'", ImageView.class);
    target.rvFilterObligatory = Utils.findRequiredViewAsType(source, R.id.rvFilterObligatory, "field 'rvFilterObligatory'", RecyclerView.class);
    target.clStartDate = Utils.findRequiredViewAsType(source, R.id.clStartDate, "field 'clStartDate'", ConstraintLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.clEndDate = Utils.findRequiredViewAsType(source, R.id.clEndDate, "field 'clEndDate'", ConstraintLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.ivOrderBy = Utils.findRequiredViewAsType(source, R.id.ivOrderBy, "field 'ivOrderBy'", ImageView.class);
    target.tvOrderBy = Utils.findRequiredViewAsType(source, R.id.tvOrderBy, "field 'tvOrderBy'", TextView.class);
    target.rvFilterOrderBy = Utils.findRequiredViewAsType(source, R.id.rvFilterOrderBy, "field 'rvFilterOrderBy'", RecyclerView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btnAccept, "field 'btnAccept'", MaterialButton.class);
    // The two clickable views are kept only in this binding's fields, so unbind can remove their
    // listeners; they are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'clear'");
    viewClear = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap calls clear only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.clNotifications, "method 'showNotifications'");
    viewNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotifications();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDispatchActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.rvFilterObligatory = null;
    target.clStartDate = null;
    target.tvStartDate = null;
    target.clEndDate = null;
    target.tvEndDate = null;
    target.ivOrderBy = null;
    target.tvOrderBy = null;
    target.rvFilterOrderBy = null;
    target.btnAccept = null;

    // Listeners are removed before the references are dropped, so a later click cannot call into
    // the released activity.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewNotifications.setOnClickListener(null);
    viewNotifications = null;
  }
}
