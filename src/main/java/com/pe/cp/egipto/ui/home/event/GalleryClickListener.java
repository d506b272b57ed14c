/*
 * One listener class serves both the toolbar's navigation icon and the share icon, with the action
 * fixed by caseId.
 */
package com.pe.cp.egipto.ui.home.event;

import android.view.View;

// Routes clicks to the gallery's back (case 0) or share action.
public final class GalleryClickListener implements View.OnClickListener {
    public final int caseId;

    public final GalleryPagerActivity activity;

    public GalleryClickListener(GalleryPagerActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                activity.onBackClicked(view);
                break;
            // Every caseId except 0 shares, so the share icon's 1 is not matched exactly.
            default:
                activity.onShareClicked(view);
                break;
        }
    }
}
