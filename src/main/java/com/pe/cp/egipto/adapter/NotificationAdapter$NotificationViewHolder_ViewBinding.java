/*
 * Finds the five views of a notification row by id, checks their types where a type is given, and
 * stores them in the view holder; unbind clears those references. unbind can be called only once
 * per instance, because it nulls the stored target first and throws if that target is already
 * gone.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationViewHolder target;

  @UiThread
  public NotificationAdapter$NotificationViewHolder_ViewBinding(
      NotificationAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.tvSentAt = Utils.findRequiredViewAsType(source, R.id.tvSentAt, "field 'tvSentAt'", AppCompatTextView.class);
    // vIndicator is stored as a plain View, so only its presence is checked, not its class.
    target.vIndicator = Utils.findRequiredView(source, R.id.vIndicator, "field 'vIndicator'");
    target.clItemNotification = Utils.findRequiredViewAsType(source, R.id.clItemNotification, "field 'clItemNotification'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvSentAt = null;
    target.vIndicator = null;
    target.clItemNotification = null;
  }
}
