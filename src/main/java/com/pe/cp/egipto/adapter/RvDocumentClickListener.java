/*
 * Maps a mode from 0 to 5 onto one of six action handlers of a document row's view holder, each of
 * which receives only the tapped view.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

public final class RvDocumentClickListener implements View.OnClickListener {

    public final RvDocumentAdapter.TravelAdapterViewHolder holder;
    // Selects which handler receives the click.
    public final int mode;

    public RvDocumentClickListener(RvDocumentAdapter.TravelAdapterViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 4 each have their own case, while 5 and any value outside that range go to
        // lambdaSelectTravel. A new action therefore needs its own case placed before the default.
        switch (this.mode) {
            case 0: this.holder.lambdaDownloadAll(view); break;
            case 1: this.holder.lambdaVerifyTwentyEightDays(view); break;
            case 2: this.holder.lambdaVerifySevenDays(view); break;
            case 3: this.holder.lambdaShowGuide(view); break;
            case 4: this.holder.lambdaDownloadGuide(view); break;
            default: this.holder.lambdaSelectTravel(view); break;
        }
    }
}
