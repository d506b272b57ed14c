/*
 * Routes touch events on a dispatch row to the adapter that owns it and returns that handler's
 * result as onTouch's consumed flag.
 */
package com.pe.cp.egipto.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.domain.model.Dispatch;

public final class DispatchTouchListener implements View.OnTouchListener {

    public final int caseId;
    /**
     * Typed as the shared RecyclerView.Adapter so one class serves both adapters; caseId 0 needs a
     * DispatchActiveAdapter and any other value a DispatchHistoryAdapter, or the cast throws on
     * the first touch.
     */
    public final RecyclerView.Adapter adapter;
    public final Dispatch dispatch;

    public DispatchTouchListener(RecyclerView.Adapter adapter, Dispatch dispatch, int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
        this.dispatch = dispatch;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.caseId) {
            case 0:
                return ((DispatchActiveAdapter) this.adapter).showQualificationTouch(this.dispatch, view, event);
            default:
                return DispatchHistoryAdapter.onDispatchTouch((DispatchHistoryAdapter) this.adapter, this.dispatch, view, event);
        }
    }
}
