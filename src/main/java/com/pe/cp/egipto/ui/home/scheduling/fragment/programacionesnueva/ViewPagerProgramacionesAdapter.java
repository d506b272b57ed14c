/*
 * Holds two parallel lists of fragments and titles that addFragment fills together, so index i
 * gives both the page and its tab title. The pager reads the page count, pages and titles from
 * them.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pe.cp.egipto.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One page per state fragment, in the order they are added, titled with the given text.
 */
public class ViewPagerProgramacionesAdapter extends FragmentStatePagerAdapter {

    /**
     * Entries at the same index in the two lists belong together; addFragment is the only place
     * that adds to them.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerProgramacionesAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A fragment added twice is not rejected; it is counted as two pages.
     */
    public void addFragment(BaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself rather than creating a new fragment; an index outside
        // 0 to getCount minus one throws.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same index as getItem.
        return titles.get(position);
    }
}
