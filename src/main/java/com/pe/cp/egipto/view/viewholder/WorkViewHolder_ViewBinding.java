/*
 * Binds workChildView and tvEmploymentTitle on WorkViewHolder from the item view, and fails with
 * an exception if either id is missing or has another type. unbind nulls both fields and may run
 * only once, because a second call finds the target cleared and throws.
 */
package com.pe.cp.egipto.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class WorkViewHolder_ViewBinding implements Unbinder {
  private WorkViewHolder target;

  @UiThread
  public WorkViewHolder_ViewBinding(WorkViewHolder target, View source) {
    this.target = target;

    target.workChildView = Utils.findRequiredViewAsType(source, R.id.workChildView, "field 'workChildView'", LinearLayout.class);
    target.tvEmploymentTitle = Utils.findRequiredViewAsType(source, R.id.tvEmploymentTitle, "field 'tvEmploymentTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workChildView = null;
    target.tvEmploymentTitle = null;
  }
}
