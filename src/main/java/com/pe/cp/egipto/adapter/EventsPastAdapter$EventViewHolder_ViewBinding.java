/*
 * Connects an EventsPastAdapter.EventViewHolder to the views of its row. Each required view is
 * found in source by id and written into the holder field that shares its name. unbind clears
 * those fields. ButterKnife.bind in the holder constructor creates this object, so the row layout
 * must hold every view named here.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class EventsPastAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private EventsPastAdapter.EventViewHolder target;

  @UiThread
  public EventsPastAdapter$EventViewHolder_ViewBinding(EventsPastAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws when its id is absent or the view's type differs, and the quoted field text
    // goes into the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363396, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvEventAddress, "field 'tvAddress'", TextView.class);
    target.tvEventHour = Utils.findRequiredViewAsType(source, R.id.tvEventHour, "field 'tvEventHour'", TextView.class);
    target.tvEventDay = Utils.findRequiredViewAsType(source, R.id.tvEventDay, "field 'tvEventDay'", TextView.class);
    target.tvEventMonth = Utils.findRequiredViewAsType(source, R.id.tvEventMonth, "field 'tvEventMonth'", TextView.class);
    target.tvEventYear = Utils.findRequiredViewAsType(source, R.id.tvEventYear, "field 'tvEventYear'", TextView.class);
    // A CardView is required under this numeric id, because the adapter attaches its click
    // listener to it.
    target.cardView = Utils.findRequiredViewAsType(source, 2131362002, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsPastAdapter.EventViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAddress = null;
    target.tvEventHour = null;
    target.tvEventDay = null;
    target.tvEventMonth = null;
    target.tvEventYear = null;
    target.cardView = null;
  }
}
