/*
 * Binds the views of LocationPermissionActivity by looking up the required views by id, storing
 * them in the activity's fields and wiring the skip link to onClickSkipPermission through a
 * debounced listener. unbind reverses this by clearing the fields and removing the listener, and
 * it may run only once.
 */
package com.pe.cp.egipto.ui.home.location;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class LocationPermissionActivity_ViewBinding implements Unbinder {
  private LocationPermissionActivity target;

  /**
   * Kept so that unbind can remove the click listener from the skip link.
   */
  private View view7f0a0701;

  @UiThread
  public LocationPermissionActivity_ViewBinding(LocationPermissionActivity target) {
    // Looks the views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationPermissionActivity_ViewBinding(final LocationPermissionActivity target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or is not a Button.
    target.bRequestPermission = Utils.findRequiredViewAsType(source, R.id.bRequestPermission, "field 'bRequestPermission'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSkipPermission, "field 'tvSkipPermission' and method 'onClickSkipPermission'");
    target.tvSkipPermission = Utils.castView(view, R.id.tvSkipPermission, "field 'tvSkipPermission'", TextView.class);
    view7f0a0701 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap calls
    // onClickSkipPermission only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkipPermission();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPermissionActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bRequestPermission = null;
    target.tvSkipPermission = null;

    // Removing the listener keeps the view from calling back into the unbound activity.
    view7f0a0701.setOnClickListener(null);
    view7f0a0701 = null;
  }
}
