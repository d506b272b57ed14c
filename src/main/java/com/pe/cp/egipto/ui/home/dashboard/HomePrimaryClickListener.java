package com.pe.cp.egipto.ui.home.dashboard;

import android.view.View;

/* Click listener that forwards to the HomePrimaryFragment handler selected by kind. */
public final class HomePrimaryClickListener implements View.OnClickListener {
    public final int kind;
    public final HomePrimaryFragment fragment;

    /**
     * i selects one of the handlers for 0 to 7. Any other value, such as 8, shows the package
     * types.
     */
    public HomePrimaryClickListener(HomePrimaryFragment homePrimaryFragment, int i) {
        this.kind = i;
        this.fragment = homePrimaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Callers rely on each number mapping to a fixed handler. Renumbering these cases silently
        // changes which action every existing listener performs.
        switch (this.kind) {
            case 0:
                HomePrimaryFragment.onTomorrowClick(this.fragment, view);
                return;
            case 1:
                HomePrimaryFragment.onShowDispatchesClick(this.fragment, view);
                return;
            case 2:
                HomePrimaryFragment.onWeekClick(this.fragment, view);
                return;
            case 3:
                HomePrimaryFragment.onSchedulingClick(this.fragment, view);
                return;
            case 4:
                HomePrimaryFragment.onDispatchActiveClick(this.fragment, view);
                return;
            case 5:
                HomePrimaryFragment.onCloseFloatingBannerClick(this.fragment, view);
                return;
            case 6:
                HomePrimaryFragment.onHideBannerClick(this.fragment, view);
                return;
            case 7:
                HomePrimaryFragment.onShowPackageTypeCardClick(this.fragment, view);
                return;
            default:
                HomePrimaryFragment.onShowPackageTypesClick(this.fragment, view);
                return;
        }
    }
}
