/*
 * Draws a row of page dots centred under a horizontal list, inside the strip that getItemOffsets
 * reserves below each item. onDrawOver works out the positions from the adapter's item count and
 * the parent's size on every draw, and fills the dot of the first visible position.
 */
package com.pe.cp.egipto.component.circlepagerindicator;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot per item under a horizontal list. Every dot is outlined in borderColor and the dot
 * of the first visible item is filled with indicatorColor.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Density from the system display metrics, read once for the class, turns the dp sizes below
     * into pixels.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    // Space kept under the items for the dots
    private final int indicatorHeight = (int) (DP * 16);
    private final float radius = DP * 4;
    private final float padding = DP * 8;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePagerIndicatorDecoration(int borderColor, int indicatorColor) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DP);
        borderPaint.setColor(borderColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(indicatorColor);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // Example at density 2: radius 8 and padding 16 with 3 items give 16 × 3 + 16 × 2 = 80 px;
        // in a list 400 px wide, startX = (400 - 80) / 2 + 8 = 168, so the dots sit at 168, 200
        // and 232.
        float totalWidth = radius * 2 * itemCount + padding * Math.max(0, itemCount - 1);
        float startX = (parent.getWidth() - totalWidth) / 2f + radius;
        // Vertical centre of the strip that getItemOffsets keeps free at the bottom of the parent.
        float y = parent.getHeight() - indicatorHeight / 2f;

        // Layout managers other than LinearLayoutManager leave this at NO_POSITION, so no dot gets
        // filled.
        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        }

        for (int i = 0; i < itemCount; i++) {
            float x = startX + i * (radius * 2 + padding);
            if (i == active) {
                // The fill is drawn before the outline so the border stays on top.
                c.drawCircle(x, y, radius, fillPaint);
            }
            c.drawCircle(x, y, radius, borderPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }
}
