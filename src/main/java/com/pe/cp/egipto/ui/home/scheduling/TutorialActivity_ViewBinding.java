/*
 * Wires the tutorial close button to TutorialActivity's tutorialClose method and detaches it again
 * on unbind. The button is kept in a field of this binder, because unbind needs it to remove the
 * listener. The activity has no bound view fields, so only the listener and the target reference
 * are cleared.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  private View view2131362040;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // With no root given, the activity window's decor view is searched for the close button.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no tutorial_close view.
    view = Utils.findRequiredView(source, R.id.tutorial_close, "method 'tutorialClose'");
    view2131362040 = view;
    // The debouncing listener ignores repeat taps that arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tutorialClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialActivity target = this.target;
    // The target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops the button from keeping the activity reachable.
    view2131362040.setOnClickListener(null);
    view2131362040 = null;
  }
}
