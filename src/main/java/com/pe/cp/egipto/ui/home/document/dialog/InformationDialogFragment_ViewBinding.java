/*
 * Binds InformationDialogFragment's four text views and its close button from an inflated view;
 * unbind() reverses every assignment so the fragment stops holding the views.
 */
package com.pe.cp.egipto.ui.home.document.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class InformationDialogFragment_ViewBinding implements Unbinder {
  private InformationDialogFragment target;

  private View closeView;

  @UiThread
  public InformationDialogFragment_ViewBinding(final InformationDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so a
    // layout mismatch shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    closeView = Utils.findRequiredView(source, R.id.ibClose, "method 'close'");
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not run close() twice.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDialogFragment target = this.target;
    // A second unbind() call is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.tvInfo = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
