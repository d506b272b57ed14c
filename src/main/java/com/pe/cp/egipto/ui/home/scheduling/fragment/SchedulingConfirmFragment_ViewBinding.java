/*
 * Connects a SchedulingConfirmFragment to its layout through ButterKnife helpers: the constructor
 * looks up each required view by id, stores it in the matching fragment field, and sends clicks on
 * the confirm button, cancel button and add-new container to the fragment's methods. The three
 * clickable views are also kept in this object, so unbind can still detach their listeners after
 * the fragment's fields are nulled. unbind may run only once per binding.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;

public class SchedulingConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, and that null marks the binding as cleared.
   */
  private SchedulingConfirmFragment target;

  /**
   * Kept apart from the fragment's btnConfirm field because unbind nulls that field before it
   * removes this view's listener.
   */
  private View viewBtnConfirm;

  private View viewBtnCancel;

  private View viewClAddNew;

  @UiThread
  public SchedulingConfirmFragment_ViewBinding(final SchedulingConfirmFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.rvConfirmed = Utils.findRequiredViewAsType(source, R.id.rv_confirmed, "field 'rvConfirmed'", RecyclerView.class);
    target.tvCompleteNameWork = Utils.findRequiredViewAsType(source, R.id.tv_completName_work, "field 'tvCompleteNameWork'", TextView.class);
    target.chkTermsConditions = Utils.findRequiredViewAsType(source, R.id.chk_terms_conditions, "field 'chkTermsConditions'", AppCompatCheckBox.class);
    target.tvTermsConditions = Utils.findRequiredViewAsType(source, R.id.tv_terms_conditions, "field 'tvTermsConditions'", AppCompatTextView.class);
    // The lookup and the cast are separate steps so the same View can both fill btnConfirm and
    // receive the listener; the message names the field and the method for the error case.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirmNewScheduling'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", MaterialButton.class);
    viewBtnConfirm = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap runs confirmNewScheduling only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmNewScheduling();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancelNewScheduling'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelNewScheduling();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_new, "field 'clAddNew' and method 'addNewScheduling'");
    target.clAddNew = Utils.castView(view, R.id.cl_add_new, "field 'clAddNew'", ConstraintLayout.class);
    viewClAddNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewScheduling();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingConfirmFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConfirmed = null;
    target.tvCompleteNameWork = null;
    target.chkTermsConditions = null;
    target.tvTermsConditions = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.clAddNew = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewClAddNew.setOnClickListener(null);
    viewClAddNew = null;
  }
}
