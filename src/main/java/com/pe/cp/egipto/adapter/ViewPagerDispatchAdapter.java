/*
 * Backs a two-page pager of dispatch fragments, with page 0 for active and page 1 for history,
 * each made by its newInstance with no arguments. The titles come from string resources through
 * Pacasmayo.getContext() at construction, and their count sets getCount.
 */
package com.pe.cp.egipto.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActive2Fragment;
import com.pe.cp.egipto.ui.home.dispatch.DispatchHistory2Fragment;

import org.jetbrains.annotations.NotNull;

public class ViewPagerDispatchAdapter extends FragmentStatePagerAdapter {

    private final int POSITION_ACTIVE = 0;
    private final int POSITION_HISTORY = 1;

    private String[] titles = {
            Pacasmayo.getContext().getString(R.string.dispatch_action_active),
            Pacasmayo.getContext().getString(R.string.dispatch_action_history)
    };

    public ViewPagerDispatchAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 follow the order of titles. A new fragment is returned on each call,
        // and FragmentStatePagerAdapter decides when to call again.
        switch (position) {
            case POSITION_ACTIVE:
                return DispatchActive2Fragment.newInstance();
            case POSITION_HISTORY:
                return DispatchHistory2Fragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same index as getItem; any position past 1 throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
