/*
 * Draws a row of page indicator images inside a LinearLayout and keeps them in step with a
 * ViewPager. The Builder collects the activity, pager, layout, indicator type, drawables and
 * listener. Its build methods check the pager and layout, replace the item count with the pager
 * adapter's count, and pass the Builder to the Indicator constructor. The constructor registers
 * itself as the pager's page change listener and then creates one ImageView per page. Each later
 * page selection repaints every item and forwards the position to the optional IndicatorListener.
 * The drawable ids stay in the Builder, which the indicator reads and may overwrite with the
 * defaults of the type.
 */
package com.pe.cp.egipto.component.indicators;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.pe.cp.egipto.R;

public class Indicator implements View.OnClickListener, ViewPager.OnPageChangeListener {

    // Builder
    private Builder builder;

    // ViewPager Items Pager
    private ImageView[] arrayItemsPager;

    // Indicate the position that will be initially selected
    private int DEFAULT_POSITION_SELECTED = 0;

    /**
     * Margin in pixels set on both sides of every item, assigned during setup: 10, 5 or 2 by item
     * count when adjustSize is on, otherwise 5.
     */
    public int INDICATOR_PADDING_HORIZONTAL;
    /**
     * Used only when adjustSize is on: twice this value is taken off the screen width before it is
     * shared among the items.
     */
    public int INDICATOR_LAYOUT_PADDING_HORIZONTAL = 30;

    /**
     * The Builder must already hold a pager and a layout, since neither is checked here; build()
     * guarantees both.
     */
    public Indicator(Builder builder) {
        this.builder = builder;
        // set Listener
        Builder.getViewPager(this.builder).addOnPageChangeListener(this);

        // Setup components
        setupPagerIndicatorItems();
    }

    /*
     * Creates one indicator item per page with the unselected drawable
     * and marks the default position as selected
     * */
    private void setupPagerIndicatorItems() {
        // The length comes from indicatorSize, which build() has set to the adapter count; a count
        // of zero leaves an empty row.
        arrayItemsPager = new ImageView[Builder.getIndicatorSize(builder)];

        int indicatorType = Builder.getIndicatorType(builder);

        // The indicator type indexes the default arrays, so it must be ICON_CIRCLE or
        // ICON_RECTANGLE or this throws. Drawables given through setPageSelected and
        // setPageUnSelected are kept; the others take the defaults of the type.
        if (!builder.customSelected) {
            Builder.setRestDrawableSelected(builder, Builder.getDefaultViewSelected(builder)[indicatorType]);
        }
        if (!builder.customUnSelected) {
            Builder.setRestDrawableUnSelected(builder, Builder.getDefaultViewUnselected(builder)[indicatorType]);
        }

        // Layout dimensions
        int layout_dimensions_w = LinearLayout.LayoutParams.WRAP_CONTENT;
        int layout_dimensions_h = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The length check avoids a division by zero. Example: on a 1080 px wide display with 4
        // pages, the padding is 10, and each item is (1080 - 60) / 4 - 20 = 235 px wide and 20 px
        // high.
        if (Builder.isAdjustSize(builder) && arrayItemsPager.length > 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Reads the default display's metrics, so the items are sized against the whole
            // display width, not the layout's width.
            Builder.getActivity(builder).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            if (arrayItemsPager.length < 6) {
                INDICATOR_PADDING_HORIZONTAL = 10;
            } else if (arrayItemsPager.length < 11) {
                INDICATOR_PADDING_HORIZONTAL = 5;
            } else {
                INDICATOR_PADDING_HORIZONTAL = 2;
            }
            // Integer division drops the remainder, so the items may leave a few pixels of the row
            // unused.
            layout_dimensions_w = ((displayMetrics.widthPixels - (INDICATOR_LAYOUT_PADDING_HORIZONTAL * 2)) / arrayItemsPager.length) - (INDICATOR_PADDING_HORIZONTAL * 2);
            layout_dimensions_h = 20;
        } else {
            INDICATOR_PADDING_HORIZONTAL = 5;
        }

        for (int i = 0; i < arrayItemsPager.length; i++) {
            arrayItemsPager[i] = new ImageView(Builder.getActivity(builder));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layout_dimensions_w, layout_dimensions_h);
            layoutParams.setMargins(INDICATOR_PADDING_HORIZONTAL, 0, INDICATOR_PADDING_HORIZONTAL, 0);
            this.arrayItemsPager[i].setLayoutParams(layoutParams);

            this.arrayItemsPager[i].setImageResource(Builder.getRestDrawableUnSelected(builder));
            this.arrayItemsPager[i].setOnClickListener(this);
            // Items are appended after any children the layout already has.
            Builder.getLinearLayout(builder).addView(this.arrayItemsPager[i]);
            // Raises the layout above its siblings in its parent; this runs once per item.
            Builder.getLinearLayout(builder).bringToFront();
        }

        // The guard keeps an empty indicator from indexing element 0.
        if (Builder.getIndicatorSize(builder) > 0) {
            this.arrayItemsPager[DEFAULT_POSITION_SELECTED].setImageResource(Builder.getRestDrawableSelected(builder));
        }

    }

    @Override
    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
    }

    /*
     * Sets the selected drawable on the selected item,
     * this occurs each time you change the PageView item
     * */
    @Override
    public void onPageSelected(int position) {
        // Reset all items to the unselected drawable, then mark the selected position
        for (int i = 0; i < arrayItemsPager.length; i++) {
            // Every item is reset first, so only one item shows the selected drawable, whichever
            // page was selected before.
            arrayItemsPager[i].setImageResource(Builder.getRestDrawableUnSelected(builder));
        }
        // The position must be below the item count fixed at build time, because the array is
        // never rebuilt when the adapter changes.
        arrayItemsPager[position].setImageResource(Builder.getRestDrawableSelected(builder));

        // Listener
        if (Builder.getListener(builder) != null) {
            // The listener is called after the items are repainted.
            Builder.getListener(builder).onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onClick(View view) {
        // A click only sets the item's alpha to 1. It does not change the pager's page.
        view.setAlpha((float) 1);
    }

    /**
     * Receives each newly selected page position after the indicator has updated its items.
     */
    public interface IndicatorListener {
        void onPageSelected(int position);
    }

    public static class Builder {
        public static final int ICON_CIRCLE = 0;
        public static final int ICON_RECTANGLE = 1;
        private Activity activity;
        private boolean adjustSize = false;
        /**
         * Indexed by indicator type: element 0 belongs to ICON_CIRCLE and element 1 to
         * ICON_RECTANGLE, in both default arrays.
         */
        private int[] DEFAULT_VIEW_SELECTED = new int[]{R.drawable.bg_circle_gray_15, R.drawable.bg_rectangle_gray_15};
        private int[] DEFAULT_VIEW_UNSELECTED = new int[]{R.drawable.bg_circle_gray_1, R.drawable.bg_rectangle_gray_1};

        /* Initial drawables, replaced by the ones of the indicator type when the indicator is built unless set through setPageSelected or setPageUnSelected */
        private int restDrawableSelected = DEFAULT_VIEW_SELECTED[0];
        /**
         * Set by setPageSelected and setPageUnSelected so that setup keeps the caller's drawables
         * instead of the type defaults.
         */
        private boolean customSelected = false;
        private boolean customUnSelected = false;
        private int restDrawableUnSelected = DEFAULT_VIEW_UNSELECTED[0];
        /**
         * Stays 0 until it is set, and build() overwrites it with the adapter count in any case.
         */
        private int indicatorSize = 0;
        private int indicatorType = ICON_CIRCLE;
        private IndicatorListener mListener;
        private ViewPager mViewPager;
        private LinearLayout mLinearLayout;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public static int[] getDefaultViewSelected(Builder builder) {
            return builder.DEFAULT_VIEW_SELECTED;
        }

        public static int[] getDefaultViewUnselected(Builder builder) {
            return builder.DEFAULT_VIEW_UNSELECTED;
        }

        public static Activity getActivity(Builder builder) {
            return builder.activity;
        }

        public static boolean isAdjustSize(Builder builder) {
            return builder.adjustSize;
        }

        public static int getIndicatorSize(Builder builder) {
            return builder.indicatorSize;
        }

        public static int getIndicatorType(Builder builder) {
            return builder.indicatorType;
        }

        public static LinearLayout getLinearLayout(Builder builder) {
            return builder.mLinearLayout;
        }

        public static IndicatorListener getListener(Builder builder) {
            return builder.mListener;
        }

        public static ViewPager getViewPager(Builder builder) {
            return builder.mViewPager;
        }

        public static int getRestDrawableSelected(Builder builder) {
            return builder.restDrawableSelected;
        }

        public static int getRestDrawableUnSelected(Builder builder) {
            return builder.restDrawableUnSelected;
        }

        public static void setRestDrawableSelected(Builder builder, int restDrawableSelected) {
            builder.restDrawableSelected = restDrawableSelected;
        }

        public static void setRestDrawableUnSelected(Builder builder, int restDrawableUnSelected) {
            builder.restDrawableUnSelected = restDrawableUnSelected;
        }


        /**
         * Throws a RuntimeException when the pager or the layout is missing. The pager must
         * already have an adapter, because its count is read without a check. After this step
         * indicatorSize always equals that count, so a value from setIndicatorSize never reaches
         * the indicator.
         */
        private void setupComponents() {
            if (mViewPager == null) {
                throw new RuntimeException("viewPager is null");
            }
            if (mLinearLayout == null) {
                throw new RuntimeException("LinearLayout is null");
            }
            if (indicatorSize != mViewPager.getAdapter().getCount()) {
                indicatorSize = mViewPager.getAdapter().getCount();
            }
        }

        public Indicator build() {
            setupComponents();
            return new Indicator(this);
        }

        /**
         * A null argument keeps the pager given to withViewPager; a non-null one replaces it.
         */
        public Indicator build(ViewPager viewPager) {
            if (viewPager != null) {
                this.mViewPager = viewPager;
            }
            setupComponents();
            return new Indicator(this);
        }

        /**
         * When true, items are stretched to share the display width and given a fixed height of 20
         * px.
         */
        public Builder setAdjustSize(boolean adjustSize) {
            this.adjustSize = adjustSize;
            return this;
        }

        /* Number of items that comprise to PageView */
        public Builder setIndicatorSize(int indicatorSize) {
            this.indicatorSize = indicatorSize;
            return this;
        }

        /**
         * Not range-checked: any value other than ICON_CIRCLE or ICON_RECTANGLE causes an
         * ArrayIndexOutOfBoundsException when the indicator is built.
         */
        public Builder setIndicatorType(int indicatorType) {
            this.indicatorType = indicatorType;
            return this;
        }

        /* Drawable for the item of the indicator in the selected position */
        public Builder setPageSelected(int restDrawableSelected) {
            // The drawable kept when the indicator is built, whatever type is chosen.
            this.restDrawableSelected = restDrawableSelected;
            this.customSelected = true;
            return this;
        }

        /* Drawable for items of indicator in the unselected position */
        public Builder setPageUnSelected(int restDrawableUnSelected) {
            // The drawable kept when the indicator is built, whatever type is chosen.
            this.restDrawableUnSelected = restDrawableUnSelected;
            this.customUnSelected = true;
            return this;
        }

        /**
         * Optional: when it is null, page selections only repaint the items.
         */
        public Builder withListener(IndicatorListener listener) {
            this.mListener = listener;
            return this;
        }

        public Builder withViewLinearLayout(LinearLayout viewLinearLayout) {
            // Fails at once on null rather than waiting until build.
            if (viewLinearLayout == null) {
                throw new RuntimeException("LinearLayout is null");
            }
            this.mLinearLayout = viewLinearLayout;
            return this;
        }

        public Builder withViewPager(ViewPager viewPager) {
            // Fails at once on null; build(ViewPager) can still replace this pager later.
            if (viewPager == null) {
                throw new RuntimeException("viewPager is null");
            }
            this.mViewPager = viewPager;
            return this;
        }
    }
}
