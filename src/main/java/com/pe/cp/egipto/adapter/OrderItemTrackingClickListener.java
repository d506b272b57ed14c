/*
 * Routes a tap to the order item tracking view holder, either to its expand handler or to its
 * material handler, depending on the mode fixed at construction.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

public final class OrderItemTrackingClickListener implements View.OnClickListener {

    public final OrderItemTrackingAdapter.OrderItemTrackingViewHolder holder;
    // Selects which handler receives the click.
    public final int mode;

    public OrderItemTrackingClickListener(OrderItemTrackingAdapter.OrderItemTrackingViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: this.holder.onExpandClick(view); break;
            // No item or position is stored here, so the holder receives only the view. Any
            // nonzero mode lands on this handler.
            default: this.holder.onMaterialClick(view); break;
        }
    }
}
