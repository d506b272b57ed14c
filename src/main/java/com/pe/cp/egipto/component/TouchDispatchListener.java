/*
 * Forwards a view's touch events to a handler chosen by an integer kind fixed at construction. The
 * target is held as KeyEvent.Callback, which views and activities both implement. onTouch casts
 * the target back to the class its kind expects and returns that handler's result as the consumed
 * flag.
 */
package com.pe.cp.egipto.component;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.pe.cp.egipto.ui.home.tracking.OldTrackingHistoryActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveAllActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveUserActivity;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public TouchDispatchListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kinds 0 to 5 each map to one class; any other value reaches the
        // TrackingActiveUserActivity call below. A target of the wrong class for its kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((CustomAutoCompleteTextView1)this.target).onTouch(view, event);
            
            case 1:
                return ((CustomEditText1)this.target).onTouch(view, event);
            
            case 2:
                return ((CustomEditText2)this.target).onTouch(view, event);
            
            case 3:
                return ((RCSEditTextDoubleActions)this.target).onTouch(view, event);
            
            case 4:
                return OldTrackingHistoryActivity.handleTouch((OldTrackingHistoryActivity)this.target, view, event);
            
            case 5:
                return TrackingActiveAllActivity.handleTouch((TrackingActiveAllActivity)this.target, view, event);
            
        }
        return TrackingActiveUserActivity.handleTouch((TrackingActiveUserActivity)this.target, view, event);
    }
}
