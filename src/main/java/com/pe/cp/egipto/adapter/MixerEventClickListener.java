/*
 * Forwards a tap to the mixer adapter, handing over the tracking item captured at construction and
 * the tapped view. The mode chooses between the adapter's two handlers.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.domain.model.tracking.Tracking;

public final class MixerEventClickListener implements View.OnClickListener {

    public final MixerEventAdapter adapter;
    // Selects which handler receives the click.
    public final int mode;
    public final Tracking tracking;

    public MixerEventClickListener(MixerEventAdapter adapter, Tracking tracking, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.tracking = tracking;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: this.adapter.onClickMixerD1(this.tracking, view); break;
            // Any mode other than 0 reaches onClickMixerD2.
            default: this.adapter.onClickMixerD2(this.tracking, view); break;
        }
    }
}
