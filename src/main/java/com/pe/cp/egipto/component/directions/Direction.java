/*
 * Links a pair of previous/next text buttons inside a RelativeLayout to a ViewPager: each tap
 * moves the pager one page, and a button is dimmed to 0.2 alpha when it can go no further. The
 * nested Builder gathers the pager, the layout and a page count. build() checks that both views
 * are set, takes the page count from the pager's adapter, then constructs the Direction. The
 * Direction registers itself as a page-change listener and finds both buttons by id. Taps and
 * scrolling each recompute the two alphas from the pager position.
 */
package com.pe.cp.egipto.component.directions;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pe.cp.egipto.R;

public class Direction implements View.OnClickListener, ViewPager.OnPageChangeListener{
    private TextView tvNext, tvPreview;
    private Builder builder;


    /**
     * The builder must already hold its pager and layout, because both are read here at once;
     * build() ensures this through setupComponents().
     */
    public Direction(Builder builder) {
        this.builder = builder;
        Builder.getViewPager(builder).addOnPageChangeListener(this);
        setupPagerButtonItems();
    }

    private void changeColorNext() {
        if (Builder.getViewPager(builder).getCurrentItem() == Builder.getIndicatorSize(builder) - 1) {
            tvNext.setAlpha((float) 0.2);
            tvPreview.setAlpha((float) 1);
        } else {
            tvNext.setAlpha((float) 1);
            tvPreview.setAlpha((float) 1);
        }
    }

    private void changeColorPreview() {
        if (Builder.getViewPager(builder).getCurrentItem() == 0) {
            tvPreview.setAlpha((float) 0.2);
            tvNext.setAlpha((float) 1);
        } else {
            tvPreview.setAlpha((float) 1);
            tvNext.setAlpha((float) 1);
        }
    }

    private void setupPagerButtonItems() {
        tvNext = Builder.getRelativeLayout(builder).findViewById(R.id.tvNext);
        tvPreview = Builder.getRelativeLayout(builder).findViewById(R.id.tvPreview);
        // With a single page both buttons stay dimmed and get no click listener, so taps on them
        // do nothing.
        if (Builder.getIndicatorSize(builder) == 1) {
            tvNext.setAlpha((float) 0.2);
            tvPreview.setAlpha((float) 0.2);
            return;
        }
        tvPreview.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvNext) {
            // Forward taps on the last page are ignored; with 4 pages, item 3 is the last, so a
            // tap there neither moves the pager nor changes the alphas.
            if (Builder.getViewPager(builder).getCurrentItem() < Builder.getIndicatorSize(builder) - 1) {
                Builder.getViewPager(builder).setCurrentItem(Builder.getViewPager(builder).getCurrentItem() + 1);
                changeColorNext();
            }
        } else if (id == R.id.tvPreview) {
            // On the first page the pager is set to 0 again instead of going to -1, and the
            // preview button is then dimmed by changeColorPreview().
            if (Builder.getViewPager(builder).getCurrentItem() == 0) {
                Builder.getViewPager(builder).setCurrentItem(0);
            } else {
                Builder.getViewPager(builder).setCurrentItem(Builder.getViewPager(builder).getCurrentItem() - 1);
            }
            changeColorPreview();
        }
    }

    /**
     * i is the index of the leftmost visible page. Both alphas reset to 1, then the edge button is
     * dimmed; with 3 pages, i = 2 dims next and i = 0 dims preview.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        tvNext.setAlpha((float) 1);
        tvPreview.setAlpha((float) 1);
        if (Builder.getIndicatorSize(builder) == 1) {
            tvNext.setAlpha((float) 0.2);
            tvPreview.setAlpha((float) 0.2);
            return;
        }
        if (i + 1 == Builder.getIndicatorSize(builder)) {
            tvNext.setAlpha((float) 0.2);
        } else if (i == 0) {
            tvPreview.setAlpha((float) 0.2);
        }
    }


    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    public static class Builder {
        private ViewPager mViewPager;
        private RelativeLayout mRelativeLayout;
        /**
         * The count starts at 0 and is replaced by the adapter's count when the builder builds.
         */
        private int indicatorSize = 0;
        private IndicatorListener mListener;
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * These static accessors are how Direction reads the builder's private state.
         */
        public static int getIndicatorSize(Builder builder) {
            return builder.indicatorSize;
        }

        public static RelativeLayout getRelativeLayout(Builder builder) {
            return builder.mRelativeLayout;
        }

        public static ViewPager getViewPager(Builder builder) {
            return builder.mViewPager;
        }

        private void setupComponents() {
            if (mViewPager == null)
                throw new RuntimeException("viewPager is null");
            if (mRelativeLayout == null)
                throw new RuntimeException("RelativeLayout is null");

            // The adapter's count overrides any value given through setIndicatorSize(), so that
            // setter has no lasting effect once the builder builds.
            if (indicatorSize != mViewPager.getAdapter().getCount()) {
                this.indicatorSize = mViewPager.getAdapter().getCount();
            }
        }

        public Builder withListener(IndicatorListener val) {
            this.mListener = val;
            return this;
        }

        public Builder withViewPager(ViewPager val) {
            if (val == null)
                throw new RuntimeException("viewPager is null");
            this.mViewPager = val;
            return this;
        }

        public Builder withViewRelativeLayout(RelativeLayout val) {
            if (val == null)
                throw new RuntimeException("RelativeLayout is null");
            this.mRelativeLayout = val;
            return this;
        }

        public Builder setIndicatorSize(int indicatorSize) {
            this.indicatorSize = indicatorSize;
            return this;
        }


        /**
         * A null argument keeps the pager already given through withViewPager(); a non-null one
         * replaces it before validation.
         */
        public Direction build(ViewPager viewPager) {
            if (viewPager != null)
                this.mViewPager = viewPager;
            setupComponents();
            Direction slideDots = new Direction(this);
            return slideDots;
        }

        public Direction build() {
            setupComponents();
            return new Direction(this);
        }

    }

    public interface IndicatorListener {
        void onPageSelected(int position);
    }
}
