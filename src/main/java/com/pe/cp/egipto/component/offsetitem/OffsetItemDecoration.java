/*
 * Adds side space to the first and last items of a horizontal RecyclerView, so that each can stop
 * centred. The space is half the gap between the list's width and the item's width. The item's
 * width is taken from a fixed layout width when there is one; otherwise the item is measured
 * against the list.
 */
package com.pe.cp.egipto.component.offsetitem;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads the first and last cards of a horizontal list so that each of them can stop in the middle
 * of the list.
 */
public class OffsetItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;

    public OffsetItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears the rect, so items other than the first and last get no extra
        // space.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // A view without an adapter position, such as one being removed, gets no extra space.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int childWidth = view.getLayoutParams() != null && view.getLayoutParams().width > 0
                ? view.getLayoutParams().width : measureChildWidth(view, parent);
        // For example, a list 1080 wide with an item 800 wide gives 140. An item wider than the
        // list gives 0, not a negative offset.
        int offset = Math.max(0, (parent.getWidth() - childWidth) / 2);
        if (position == 0) {
            outRect.left = offset;
        }
        // A list with a single item gives it both sides.
        if (position == itemCount - 1) {
            outRect.right = offset;
        }
    }

    private static int measureChildWidth(View view, RecyclerView parent) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int lpWidth = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int lpHeight = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        // The item is measured against the list's width less its side padding, exactly as the list
        // would lay it out.
        int widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(parent.getWidth(),
                View.MeasureSpec.EXACTLY, parent.getPaddingLeft() + parent.getPaddingRight(), lpWidth, true);
        int heightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(parent.getHeight(),
                View.MeasureSpec.EXACTLY, parent.getPaddingTop() + parent.getPaddingBottom(), lpHeight, false);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredWidth();
    }
}
