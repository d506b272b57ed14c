/*
 * Supplies a two-page pager in which position 0 builds a new active dispatch fragment and position
 * 1 a new history fragment. Tab titles come from two strings read through the app context at
 * construction, and getCount returns the length of that array, so titles and the getItem cases
 * must stay in the same order.
 */
package com.pe.cp.egipto.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchActiveFragment;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchHistoryFragment;

public class ViewPagerOldDispatchAdapter extends FragmentStatePagerAdapter {

    private final int POSITION_ACTIVE = 0;
    private final int POSITION_HISTORY = 1;
    private String[] titles;

    public ViewPagerOldDispatchAdapter(FragmentManager fm) {
        super(fm);
        // Resolved once here, so the titles keep the text of the resources in effect when the
        // adapter was created.
        titles = new String[]{Pacasmayo.getContext().getString(R.string.latest),
                Pacasmayo.getContext().getString(R.string.history)};
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case POSITION_ACTIVE:
                // FragmentStatePagerAdapter calls getItem only when it needs a new fragment for a
                // page, so each call returns a fresh instance.
                return DispatchActiveFragment.newInstance();
            case POSITION_HISTORY:
                return DispatchHistoryFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
