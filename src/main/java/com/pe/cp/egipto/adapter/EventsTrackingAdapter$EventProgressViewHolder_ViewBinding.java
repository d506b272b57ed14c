/*
 * Fills the eight view fields of an EventProgressViewHolder from its inflated row, and empties
 * them again in unbind. ButterKnife.bind in the holder's constructor creates this binding on the
 * UI thread. From then on the holder's bind method can use every field without null checks. The
 * two connector lines are looked up as plain Views. Every other view is also checked against its
 * expected widget class. unbind releases the holder reference before nulling its fields, and it
 * may be called only once.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class EventsTrackingAdapter$EventProgressViewHolder_ViewBinding implements Unbinder {
  private EventsTrackingAdapter.EventProgressViewHolder target;

  @UiThread
  public EventsTrackingAdapter$EventProgressViewHolder_ViewBinding(
      EventsTrackingAdapter.EventProgressViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing but does no type check, because the connector
    // lines are only shown or hidden.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    // The AsType variant also checks the class. A layout that swaps, say, the CheckBox for another
    // widget fails here rather than later at a cast.
    target.clItemMixer = Utils.findRequiredViewAsType(source, R.id.cl_item_mixer, "field 'clItemMixer'", ConstraintLayout.class);
    target.ivMarkerPin = Utils.findRequiredViewAsType(source, R.id.iv_marker_pin, "field 'ivMarkerPin'", ImageView.class);
    target.tvNumberMixer = Utils.findRequiredViewAsType(source, R.id.tv_number_mixer, "field 'tvNumberMixer'", TextView.class);
    target.tvVolumenAndDispatch = Utils.findRequiredViewAsType(source, R.id.tv_volumen_and_dispatch, "field 'tvVolumenAndDispatch'", TextView.class);
    target.skProgressTracking = Utils.findRequiredViewAsType(source, R.id.sk_progress_tracking, "field 'skProgressTracking'", SeekBar.class);
    target.chkSeeMixer = Utils.findRequiredViewAsType(source, R.id.chk_see_mixer, "field 'chkSeeMixer'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsTrackingAdapter.EventProgressViewHolder target = this.target;
    // A second unbind finds target already null and throws, so fields are never cleared twice
    // against a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine1 = null;
    target.vLine2 = null;
    target.clItemMixer = null;
    target.ivMarkerPin = null;
    target.tvNumberMixer = null;
    target.tvVolumenAndDispatch = null;
    target.skProgressTracking = null;
    target.chkSeeMixer = null;
  }
}
