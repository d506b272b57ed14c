/*
 * Binds FormRecoverPasswordFragment's views for ButterKnife: the constructor looks up four
 * required views into the fragment's fields and wires the send button to enviar. unbind undoes
 * every binding and may run only once per instance.
 */
package com.pe.cp.egipto.ui.signin.recovery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class FormRecoverPasswordFragment_ViewBinding implements Unbinder {
  private FormRecoverPasswordFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the button is not stored on the
   * fragment.
   */
  private View enviarView;

  @UiThread
  public FormRecoverPasswordFragment_ViewBinding(final FormRecoverPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.ivImageToolbar, "field 'ivImageToolbar'", ImageView.class);
    target.edtRecoverEmail = Utils.findRequiredViewAsType(source, R.id.edtRecoverEmail, "field 'edtRecoverEmail'", EditText.class);
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnEnviar, "method 'enviar'");
    enviarView = view;
    // A debouncing listener, so a rapid double tap does not call enviar twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enviar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormRecoverPasswordFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.edtRecoverEmail = null;
    target.toolbarHome = null;

    enviarView.setOnClickListener(null);
    enviarView = null;
  }
}
