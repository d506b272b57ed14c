/*
 * Supplies a three-page tracking pager in which position 0 creates the progress fragment, 1 the
 * in-construction fragment and 2 the finalized fragment. Each tab is titled from a string resolved
 * once in the constructor. getCount returns the length of titles, so a new page needs both a new
 * title and a new getItem case at the same index.
 */
package com.pe.cp.egipto.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.tracking.fragment.TrackingFinalizedFragment;
import com.pe.cp.egipto.ui.home.tracking.fragment.TrackingInConstructionFragment;
import com.pe.cp.egipto.ui.home.tracking.fragment.TrackingProgressFragment;

import org.jetbrains.annotations.NotNull;

public class ViewPagerTrackingInfoAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private final int POSITION_PROGRESS = 0;
    private final int POSITION_WORK = 1;
    private final int POSITION_FINALIZED = 2;

    public ViewPagerTrackingInfoAdapter(@NonNull @NotNull FragmentManager fm) {
        super(fm);
        // Array order fixes tab order: titles[0] labels POSITION_PROGRESS, titles[1] POSITION_WORK
        // and titles[2] POSITION_FINALIZED.
        titles = new String[]{Pacasmayo.getContext().getString(R.string.tracking_progress),
                Pacasmayo.getContext().getString(R.string.tracking_in_construction),
                Pacasmayo.getContext().getString(R.string.tracking_finalized)
        };
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @NotNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, here 0 to 2, so each position constant
        // maps to exactly one fragment class.
        switch (position) {
            case POSITION_PROGRESS:
                return TrackingProgressFragment.newInstance();
            case POSITION_WORK:
                return TrackingInConstructionFragment.newInstance();
            case POSITION_FINALIZED:
                return TrackingFinalizedFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
