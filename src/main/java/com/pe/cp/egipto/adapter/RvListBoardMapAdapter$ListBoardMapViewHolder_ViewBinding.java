/*
 * Connects a dealer row holder to its views. The constructor looks up the three text lines and the
 * first-letter label by id and assigns them into the holder's fields. unbind clears those four
 * fields and the stored target, and a second call throws IllegalStateException because the target
 * is already null.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class RvListBoardMapAdapter$ListBoardMapViewHolder_ViewBinding implements Unbinder {
  private RvListBoardMapAdapter.ListBoardMapViewHolder target;

  @UiThread
  public RvListBoardMapAdapter$ListBoardMapViewHolder_ViewBinding(
      RvListBoardMapAdapter.ListBoardMapViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView, naming the field in the message.
    target.textViewText1 = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'textViewText1'", TextView.class);
    target.textViewText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'textViewText2'", TextView.class);
    target.textViewText3 = Utils.findRequiredViewAsType(source, R.id.tv_text_three, "field 'textViewText3'", TextView.class);
    target.tvFirstLetter = Utils.findRequiredViewAsType(source, R.id.tv_first_letter, "field 'tvFirstLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvListBoardMapAdapter.ListBoardMapViewHolder target = this.target;
    // A cleared target means the bindings are already gone, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewText1 = null;
    target.textViewText2 = null;
    target.textViewText3 = null;
    target.tvFirstLetter = null;
  }
}
