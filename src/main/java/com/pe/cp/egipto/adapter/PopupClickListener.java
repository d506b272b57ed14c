/*
 * Shows a stored PopupWindow next to the clicked view. Cases 0 and 1 leave placement to static
 * tooltip helpers on a dispatch view holder, and every other caseId anchors the popup as a
 * drop-down under the view with fixed pixel offsets.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener implements View.OnClickListener {

    public final int caseId;
    public final PopupWindow window;

    public PopupClickListener(PopupWindow window, int caseId) {
        this.caseId = caseId;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                DispatchAdapter.DispatchAdapterViewHolderB.showTooltipNearState(this.window, view);
                break;
            case 1:
                DispatchAdapter.DispatchAdapterViewHolderB.showTooltipNearImage(this.window, view);
                break;
            case 2:
                // Even cases from 2 to 10 shift the popup 6 pixels left and 3 up from the anchor's
                // bottom-left corner; the odd cases and the default, which also takes any caseId
                // below 0 or above 10, shift it 110 pixels left and 3 up.
                this.window.showAsDropDown(view, -6, -3);
                break;
            case 3:
                this.window.showAsDropDown(view, -110, -3);
                break;
            case 4:
                this.window.showAsDropDown(view, -6, -3);
                break;
            case 5:
                this.window.showAsDropDown(view, -110, -3);
                break;
            case 6:
                this.window.showAsDropDown(view, -6, -3);
                break;
            case 7:
                this.window.showAsDropDown(view, -110, -3);
                break;
            case 8:
                this.window.showAsDropDown(view, -6, -3);
                break;
            case 9:
                this.window.showAsDropDown(view, -110, -3);
                break;
            case 10:
                this.window.showAsDropDown(view, -6, -3);
                break;
            default:
                this.window.showAsDropDown(view, -110, -3);
                break;
        }
    }
}
