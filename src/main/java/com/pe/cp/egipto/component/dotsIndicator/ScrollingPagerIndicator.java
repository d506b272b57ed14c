package com.pe.cp.egipto.component.dotsIndicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Dots under a horizontal list that follow the item shown (the scrolling pager indicator library's
 * view, under the name the layouts use).
 */
public class ScrollingPagerIndicator extends ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator {

    public ScrollingPagerIndicator(Context context) {
        super(context);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
