package com.pe.cp.egipto.component.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip over a ViewPager (the smart tab layout library's view, under the name the layouts
 * use). The tabs are the pager adapter's page titles.
 */
public class SmartTabLayout extends com.ogaclejapan.smarttablayout.SmartTabLayout {

    /**
     * Told of a tap on a tab, with its position.
     */
    public interface OnTabClickListener extends com.ogaclejapan.smarttablayout.SmartTabLayout.OnTabClickListener {
    }

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the tabs from the pager. screenName names the screen the tabs belong to; the strip
     * keeps it as its tag.
     */
    public void setViewPager(ViewPager viewPager, String screenName) {
        setTag(screenName);
        setViewPager(viewPager);
    }
}
