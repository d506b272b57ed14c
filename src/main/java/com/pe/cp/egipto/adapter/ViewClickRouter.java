/*
 * Stands in for many small click handlers across adapters, view holders, activities, fragments and
 * dialog helpers. Each instance keeps an untyped target and an integer mode. On a click, the mode
 * picks the type the target is cast to and the method that receives the tapped view. Nothing
 * checks that mode and target agree, so a wrong pairing fails with ClassCastException when the
 * view is tapped, not when the router is created.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.DatePicker;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.dispatch.DispatchHistory2Fragment;
import com.pe.cp.egipto.ui.home.tracking.OldTrackingHistoryActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveAllActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveUserActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingHistoryActivity;
import com.pe.cp.egipto.ui.signin.recovery.FormLogInFragment;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.view.supportInterfaces.DialogMoreMessagesCallback;

public final class ViewClickRouter implements View.OnClickListener {

    // Selects which handler receives the click; any unlisted value goes to the last one.
    public final int mode;
    /**
     * Typed as Object because its real class depends on the mode. The cases below show the type
     * each mode expects.
     */
    public final Object target;

    /**
     * Both values are final, so one instance serves a single target and mode. A different pairing
     * needs a new router instance.
     */
    public ViewClickRouter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Cases 0 to 18 route to adapter or view holder classes. Some handlers are static and
            // take the cast target as their first argument, while others are instance methods
            // called on the cast target.
            case 0: GalleryRecyclerViewAdapter.onItemClick((GalleryRecyclerViewAdapter) this.target, view); break;
            case 1: ((GroupDataFilterAdapter.GroupDataFilterViewHolder) target).handleClick(view); break;
            case 2: ((GroupRecordDispatchAdapter.GroupRecordDispatchViewHolder) target).onClickExpand(view); break;
            case 3: ((GroupSecondaryFilterAdapter.GroupSecondaryFilterViewHolder) target).expandOnClick(view); break;
            case 4: ((NewGroupDispatchAdapter.NewGroupDispatchViewHolder) target).onExpandClick(view); break;
            case 5: ((OrderByFilterAdapter.OrderByFilterViewHolder) target).onCheckedClick(view); break;
            case 6: ((RvCardBigAdapter.RvCardBigAdapterViewHolder) target).onCardClick(view); break;
            case 7: ((RvCardSmallAdapter.RvCardSmallAdapterViewHolder) target).onCardClick(view); break;
            case 8: ((RvCardTextAdapter.RvCardTextAdapterViewHolder) target).onCardClick(view); break;
            case 9: ((RvGroupDispatchAdapter.RvGroupDispatchViewHolder) target).onExpandClicked(view); break;
            case 10: ((RvProductButtonAdapter.RvProductAdapterViewHolder) target).onItemClick(view); break;
            case 11: ((RvProductOptionAdapter.CardBigViewHolder) target).onItemClick(view); break;
            case 12: ((RvProductOptionAdapter.CardSmallViewHolder) target).onItemClick(view); break;
            case 13: ((RvProductOptionAdapter.CardTextViewHolder) target).onItemClick(view); break;
            case 14: ((RvProductOptionAdapter.InfoViewHolder) target).onItemClick(view); break;
            case 15: ((RvProductOptionAdapter.VideoViewHolder) target).onItemClick(view); break;
            case 16: SchedulingDatesAdapter.SchedulingDateViewHolder.onItemClick((SchedulingDatesAdapter.SchedulingDateViewHolder) target, view); break;
            case 17: SchedulingListAdapter.SchedulingListAdapterViewHolder.onItemClick((SchedulingListAdapter.SchedulingListAdapterViewHolder) target, view); break;
            case 18: ((TrackingDispatchAdapter.TrackingDispatchViewHolder) target).onExpandClick(view); break;
            // Mode 19 expects an AlertDialog as target rather than an adapter or screen.
            case 19: DatePicker.onDialogButtonClick((AlertDialog) target, view); break;
            case 20: ConstructionSolutionProductDetailActivity.onViewClick((ConstructionSolutionProductDetailActivity) target, view); break;
            case 21: DispatchHistory2Fragment.onSearchClick((DispatchHistory2Fragment) target, view); break;
            // Modes 22 to 25 call an onClick(View) method on the activity itself, forwarding the
            // tapped view unchanged.
            case 22: ((OldTrackingHistoryActivity) target).onClick(view); break;

            case 23: ((TrackingActiveAllActivity) target).onClick(view); break;
            case 24: ((TrackingActiveUserActivity) target).onClick(view); break;
            case 25: ((TrackingHistoryActivity) target).onClick(view); break;
            case 26: FormLogInFragment.onViewClick((FormLogInFragment) target, view); break;
            // Mode 27 casts to a listener interface rather than a class, so any implementation of
            // OnSuccessClickListener is accepted.
            case 27: DialogUtil.onSuccessCloseTimerClick((DialogUtil.OnSuccessClickListener) target, view); break;
            // Mode 28, and every unlisted value including negatives, lands here. A new case must
            // be added above this default, or its clicks reach the rate-refuse handler with a
            // target cast to DialogMoreMessagesCallback.
            default: DialogUtil.onRateRefuseClick((DialogMoreMessagesCallback) target, view); break;
        }
    }
}
