/*
 * Binds SubscriptionSuccessDialogFragment for ButterKnife. It finds the close button and attaches
 * a DebouncingOnClickListener, which suppresses rapid repeat clicks and calls onClickCloseDialog.
 */
package com.pe.cp.egipto.ui.home.event.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class SubscriptionSuccessDialogFragment_ViewBinding implements Unbinder {
  private SubscriptionSuccessDialogFragment target;

  /**
   * Keeps the bound button so that unbind can remove its click listener.
   */
  private View view2131362502;

  @UiThread
  public SubscriptionSuccessDialogFragment_ViewBinding(final SubscriptionSuccessDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialogSucessButtonClose, "method 'onClickCloseDialog'");
    view2131362502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here. On the first call the listener is removed so the button no
    // longer refers back to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362502.setOnClickListener(null);
    view2131362502 = null;
  }
}
