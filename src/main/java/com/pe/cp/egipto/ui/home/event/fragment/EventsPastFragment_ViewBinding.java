/*
 * Connects the fragment's seven view fields to views found by id in the inflated layout, and sets
 * them back to null on unbind. findRequiredViewAsType fails if an id is missing or the view has
 * another type, so the layout must contain all seven. After unbind, the fragment's null checks
 * keep its delayed callbacks from touching the views.
 */
package com.pe.cp.egipto.ui.home.event.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class EventsPastFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so a second call to unbind throws IllegalStateException.
     */
    private EventsPastFragment target;

    @UiThread
    public EventsPastFragment_ViewBinding(EventsPastFragment target, View source) {
        this.target = target;
        // The string names the field in the error raised when the view cannot be found.
        target.recyclerViewEvents = Utils.findRequiredViewAsType(source, R.id.talbe_events, "field 'recyclerViewEvents'", RecyclerView.class);
        target.ivScrollLeft = Utils.findRequiredViewAsType(source, R.id.iv_scroll_left, "field 'ivScrollLeft'", LinearLayout.class);
        target.ivScrollRight = Utils.findRequiredViewAsType(source, R.id.iv_scroll_right, "field 'ivScrollRight'", LinearLayout.class);
        target.tvFechaAnio = Utils.findRequiredViewAsType(source, R.id.tv_fecha_anio, "field 'tvFechaAnio'", TextView.class);
        target.ivOrderEvent = Utils.findRequiredViewAsType(source, R.id.iv_order_by_event, "field 'ivOrderEvent'", LinearLayout.class);
        target.lyt_progress = Utils.findRequiredViewAsType(source, R.id.lyt_content_progress, "field 'lyt_progress'", LinearLayout.class);
        target.lyt_top_recycler = Utils.findRequiredViewAsType(source, R.id.lyt_content_scroll_events, "field 'lyt_top_recycler'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventsPastFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;
        target.recyclerViewEvents = null;
        target.ivScrollLeft = null;
        target.ivScrollRight = null;
        target.tvFechaAnio = null;
        target.ivOrderEvent = null;
        target.lyt_progress = null;
        target.lyt_top_recycler = null;
    }
}
