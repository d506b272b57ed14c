/*
 * Connects an EventWorkViewHolder to its inflated row through ButterKnife. The constructor finds
 * the two connector lines, the marker pin, the mixer number and the volume text by id and stores
 * them in the holder. unbind releases the holder and nulls those five fields. A second unbind
 * throws.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class EventsTrackingAdapter$EventWorkViewHolder_ViewBinding implements Unbinder {
  private EventsTrackingAdapter.EventWorkViewHolder target;

  @UiThread
  public EventsTrackingAdapter$EventWorkViewHolder_ViewBinding(
      EventsTrackingAdapter.EventWorkViewHolder target, View source) {
    this.target = target;

    // The connectors are taken as plain Views because bind only toggles their visibility. The
    // remaining views are also checked against their widget class.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.ivMarkerPin = Utils.findRequiredViewAsType(source, R.id.iv_marker_pin, "field 'ivMarkerPin'", ImageView.class);
    target.tvNumberMixer = Utils.findRequiredViewAsType(source, R.id.tv_number_mixer, "field 'tvNumberMixer'", TextView.class);
    target.tvVolumenAndDispatch = Utils.findRequiredViewAsType(source, R.id.tv_volumen_and_dispatch, "field 'tvVolumenAndDispatch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsTrackingAdapter.EventWorkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine1 = null;
    target.vLine2 = null;
    target.ivMarkerPin = null;
    target.tvNumberMixer = null;
    target.tvVolumenAndDispatch = null;
  }
}
