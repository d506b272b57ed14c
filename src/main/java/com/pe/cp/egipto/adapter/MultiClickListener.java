/*
 * Sends clicks from many adapters, view holders, an activity and an error dialog through one
 * listener class: the caller supplies a caseId, a target that owns the handler and a payload
 * holding the clicked item. onClick casts target and payload to the types the chosen case expects,
 * then calls either an instance method on the target or a static entry point that takes the target
 * as its first argument. Cases 0 to 16 are fixed and every other caseId falls to the error dialog
 * branch. A target or payload that does not match its caseId fails with ClassCastException only
 * when clicked.
 */
package com.pe.cp.egipto.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.domain.model.ItemHome;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.construction.VideoOption;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailVideosActivity;
import com.pe.cp.egipto.util.DialogUtil;

/*
    Click listener that forwards the click to the handler selected by caseId
*/

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; for example VpImageProductAdapter passes 15 with itself as
     * target and the page's ImageView as payload, which reaches
     * VpImageProductAdapter.onImageClick.
     */
    public final int caseId;
    /**
     * Owner of the handler: an adapter, view holder or activity, or in the default branch a
     * DialogUtil.OnErrorClickListener.
     */
    public final Object target;
    /**
     * Data the handler acts on, such as a URL string, Dispatch, ScheduledOrder or ImageView, or in
     * the default branch the Dialog passed to the error handler.
     */
    public final Object payload;

    public MultiClickListener(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((BannerAdapter.BannerViewHolder) this.target).launchUrl((String) this.payload, view);
                break;
            case 1:
                ((BombAdapter) this.target).handleTrackingClick((Tracking) this.payload, view);
                break;
            case 2:
                ((DashHomeAdapter) this.target).onItemClick((ItemHome) this.payload, view);
                break;
            // Cases 3 to 5, 7 and 12 to 16 call static entry points that receive the target as
            // their first argument, while the remaining numbered cases call methods on the target
            // directly.
            case 3:
                DispatchAdapter.DispatchAdapterViewHolderA.onSeeMapClick((DispatchAdapter.DispatchAdapterViewHolderA) this.target, (Dispatch) this.payload, view);
                break;
            case 4:
                DispatchAdapter.DispatchAdapterViewHolderB.onCardClick((DispatchAdapter.DispatchAdapterViewHolderB) this.target, (Dispatch) this.payload, view);
                break;
            case 5:
                EventsFutureAdapter.dispatchItemClick((EventsFutureAdapter) this.target, (EventGroup) this.payload, view);
                break;
            case 6:
                ((EventsTrackingAdapter.EventProgressViewHolder) this.target).onTrackingDispatchClick((TrackingDispatch) this.payload, view);
                break;
            case 7:
                OtherVideosRecyclerViewAdapter.dispatchItemClick((OtherVideosRecyclerViewAdapter) this.target, (VideoOption) this.payload, view);
                break;
            // Cases 8 to 11 call the same method name on four different view holder classes, so
            // each caseId must be paired with exactly its holder type.
            case 8:
                ((RvDispatchAdapter.RvDispatchBViewHolder) this.target).handleDispatchClick((Dispatch) this.payload, view);
                break;
            case 9:
                ((RvDispatchAdapter.RvDispatchCViewHolder) this.target).handleDispatchClick((Dispatch) this.payload, view);
                break;
            case 10:
                ((RvDispatchAdapter.RvDispatchDViewHolder) this.target).handleDispatchClick((Dispatch) this.payload, view);
                break;
            case 11:
                ((RvDispatchAdapter.RvDispatchEViewHolder) this.target).handleDispatchClick((Dispatch) this.payload, view);
                break;
            case 12:
                RvListProductConSolAdapter.handleProductClick((RvListProductConSolAdapter) this.target, (Product) this.payload, view);
                break;
            case 13:
                SchedulingListAdapter.SchedulingListAdapterViewHolder.onEditClicked((SchedulingListAdapter.SchedulingListAdapterViewHolder) this.target, (ScheduledOrder) this.payload, view);
                break;
            case 14:
                SchedulingListCalendarAdapter.dispatchItemEdit((SchedulingListCalendarAdapter) this.target, (ScheduledOrder) this.payload, view);
                break;
            case 15:
                VpImageProductAdapter.onImageClick((VpImageProductAdapter) this.target, (ImageView) this.payload, view);
                break;
            case 16:
                ConstructionSolutionProductDetailVideosActivity.onMainVideoClick((ConstructionSolutionProductDetailVideosActivity) this.target, (VideoOption) this.payload, view);
                break;
            default:
                // Reached for every caseId below 0 or above 16; the payload must be a Dialog and
                // the target an OnErrorClickListener.
                Dialog modal = (Dialog) this.payload;
                DialogUtil.onErrorDialogClick((DialogUtil.OnErrorClickListener) this.target, modal, view);
                break;
        }
    }
}
