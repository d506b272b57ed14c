package com.pe.cp.egipto.adapter;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Ids come in pairs per holder, even for primary and odd for secondary: 0-1 DispatchAdapter B, 2-3
 * RvDispatch A, 4-5 B, 6-7 C, 8-9 D, then 10 for E primary. Any other id is E secondary. Only the
 * popup window is passed on.
 */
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
                DispatchAdapter.DispatchAdapterViewHolderB.onPopupPrimaryClick(this.window, view);
                break;
            case 1:
                DispatchAdapter.DispatchAdapterViewHolderB.onPopupSecondaryClick(this.window, view);
                break;
            case 2:
                RvDispatchAdapter.RvDispatchAViewHolder.onPopupPrimaryClick(this.window, view);
                break;
            case 3:
                RvDispatchAdapter.RvDispatchAViewHolder.onPopupSecondaryClick(this.window, view);
                break;
            case 4:
                RvDispatchAdapter.RvDispatchBViewHolder.onPopupPrimaryClick(this.window, view);
                break;
            case 5:
                RvDispatchAdapter.RvDispatchBViewHolder.onPopupSecondaryClick(this.window, view);
                break;
            case 6:
                RvDispatchAdapter.RvDispatchCViewHolder.onPopupPrimaryClick(this.window, view);
                break;
            case 7:
                RvDispatchAdapter.RvDispatchCViewHolder.onPopupSecondaryClick(this.window, view);
                break;
            case 8:
                RvDispatchAdapter.RvDispatchDViewHolder.onPopupPrimaryClick(this.window, view);
                break;
            case 9:
                RvDispatchAdapter.RvDispatchDViewHolder.onPopupSecondaryClick(this.window, view);
                break;
            case 10:
                RvDispatchAdapter.RvDispatchEViewHolder.onPopupPrimaryClick(this.window, view);
                break;
            default:
                RvDispatchAdapter.RvDispatchEViewHolder.onPopupSecondaryClick(this.window, view);
                break;
        }
    }
}
