/*
 * A RecyclerView whose touch handling is turned off. Children still receive their gestures, but
 * the list itself consumes nothing, so it cannot be scrolled by dragging and stays where code
 * positions it.
 */
package com.pe.cp.egipto.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DaysRecyclerViewBasic extends RecyclerView {

    public DaysRecyclerViewBasic(@NonNull Context context) {
        super(context);
    }

    public DaysRecyclerViewBasic(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DaysRecyclerViewBasic(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With false, touches are always dispatched on to the item views rather than claimed for
        // scrolling.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because ACTION_DOWN is not consumed, the rest of the gesture is not delivered to this
        // view.
        return false;
    }
}
