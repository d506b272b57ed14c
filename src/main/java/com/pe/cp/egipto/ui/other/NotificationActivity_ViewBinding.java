/*
 * Binds NotificationActivity's annotated view fields and click handlers to views under a root
 * view, and undoes that binding. The constructor looks up each required view by id, casts it, and
 * attaches debouncing listeners that call setAllSeen and closeNotifications. unbind nulls the
 * fields, detaches both listeners and may run only once.
 */
package com.pe.cp.egipto.ui.other;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View btnAllSeenView;

  private View closeNotificationsView;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View view) {
    this.target = target;

    View view1;
    // Each required lookup fails if the id is missing or the view has a different type, and the
    // description string names the field in that failure.
    target.clNotifications = Utils.findRequiredViewAsType(view, R.id.clNotifications, "field 'clNotifications'", ConstraintLayout.class);
    target.nestedSV = Utils.findRequiredViewAsType(view, R.id.nestedSV, "field 'nestedSV'", NestedScrollView.class);
    target.rvNotifications = Utils.findRequiredViewAsType(view, R.id.rvNotifications, "field 'rvNotifications'", RecyclerView.class);
    target.pbPagination = Utils.findRequiredViewAsType(view, R.id.pbPagination, "field 'pbPagination'", ProgressBar.class);
    // This view is both a field and a click target, so it is looked up once, then cast, and kept
    // for unbind.
    view1 = Utils.findRequiredView(view, R.id.btnAllSeen, "field 'btnAllSeen' and method 'setAllSeen'");
    target.btnAllSeen = Utils.castView(view1, R.id.btnAllSeen, "field 'btnAllSeen'", AppCompatButton.class);
    btnAllSeenView = view1;
    // The debouncing listener drops rapid repeat clicks, so setAllSeen isn't triggered twice by
    // one double tap.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAllSeen();
      }
    });
    target.clEmptyNotifications = Utils.findRequiredViewAsType(view, R.id.clEmptyNotifications, "field 'clEmptyNotifications'", ConstraintLayout.class);
    // Only a click target with no field; the reference is kept solely so unbind can detach it.
    view1 = Utils.findRequiredView(view, R.id.closeNotifications, "method 'closeNotifications'");
    closeNotificationsView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeNotifications();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clNotifications = null;
    target.nestedSV = null;
    target.rvNotifications = null;
    target.pbPagination = null;
    target.btnAllSeen = null;
    target.clEmptyNotifications = null;

    // Listeners are detached so the views no longer call into the activity.
    btnAllSeenView.setOnClickListener(null);
    btnAllSeenView = null;
    closeNotificationsView.setOnClickListener(null);
    closeNotificationsView = null;
  }
}
