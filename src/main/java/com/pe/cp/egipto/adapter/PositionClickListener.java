/*
 * Click listener for rows that pass only their index: it stores a position, a caseId and an
 * untyped target, then calls a static handler chosen by caseId with target, position and view.
 * Cases 0 to 3 go to the gallery, corporate profile, dealer map list and star rating adapters, and
 * any other value to the bottom-sheet spinner view holder.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import com.pe.cp.egipto.component.bottomsheet.spinner.SpinnerAdapter;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final int caseId;
    public final Object target;

    /**
     * Takes position first, caseId second and target last, an order unlike the other listeners
     * here, so swapping the two int arguments still compiles but picks the wrong branch.
     */
    public PositionClickListener(int position, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                GalleryRecyclerViewAdapter.onGalleryItemClick((GalleryRecyclerViewAdapter) this.target, this.position, view);
                break;
            case 1:
                ProfileCorporateAdapter.handleItemClick((ProfileCorporateAdapter) this.target, this.position, view);
                break;
            case 2:
                RvListBoardMapAdapter.onDealerItemClicked((RvListBoardMapAdapter) this.target, this.position, view);
                break;
            case 3:
                RvQualificationSelectAdapter.onStarClick((RvQualificationSelectAdapter) this.target, this.position, view);
                break;
            default:
                SpinnerAdapter.BottomSheetViewHolder.handleItemClick((SpinnerAdapter.BottomSheetViewHolder) this.target, this.position, view);
                break;
        }
    }
}
