/*
 * Binds the toolbar, title text and arrow image views of QualificationActivity from a view
 * hierarchy into its fields, failing if a required id is missing. unbind clears those fields and
 * can run only once per binding.
 */
package com.pe.cp.egipto.ui.home.qualification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class QualificationActivity_ViewBinding implements Unbinder {
  private QualificationActivity target;

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target, View source) {
    this.target = target;

    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.textViewToolbarTitle, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.imageViewToolbar, "field 'ivImageToolbar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
  }
}
