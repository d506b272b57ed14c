/*
 * Lets HomePrimaryFragment attach one listener class to many views: each instance holds the
 * fragment and a code, and a click runs the fragment method paired with that code, passing the
 * clicked view along.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.view.View;

/* Click listener that forwards to the HomePrimaryFragment handler selected by kind. */
public final class HomePrimaryClickListener implements View.OnClickListener {
    public final int kind;
    public final HomePrimaryFragment fragment;

    public HomePrimaryClickListener(HomePrimaryFragment homePrimaryFragment, int i) {
        this.kind = i;
        this.fragment = homePrimaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 1 and 4 both open the active dispatch. Codes 0 to 7 each name a handler, and any
        // other value, such as 8, opens the package type dialog.
        switch (this.kind) {
            case 0:
                this.fragment.onTomorrowClick(view);
                return;
            case 1:
                this.fragment.openDispatchActive(view);
                return;
            case 2:
                this.fragment.onWeekClick(view);
                return;
            case 3:
                this.fragment.openScheduling(view);
                return;
            case 4:
                this.fragment.openDispatchActive(view);
                return;
            case 5:
                this.fragment.closeFloatingBanner(view);
                return;
            case 6:
                this.fragment.hideBanner(view);
                return;
            case 7:
                this.fragment.showPackageTypeCard(view);
                return;
            default:
                this.fragment.showPackageTypeDialog(view);
                return;
        }
    }
}
