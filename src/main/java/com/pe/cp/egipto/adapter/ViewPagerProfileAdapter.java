/*
 * Supplies a two-page profile pager in which position 0 creates the personal data fragment and
 * position 1 the company data fragment, with tab titles read once from the app context when the
 * adapter is built.
 */
package com.pe.cp.egipto.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileCompanyDataFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfilePersonalDataFragment;

public class ViewPagerProfileAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    /**
     * Public so callers can select a page by name; they must follow the title order set in the
     * constructor, because getPageTitle indexes titles directly with the position.
     */
    public final int POSITION_STEP_ONE = 0;
    public final int POSITION_STEP_TWO = 1;

    public ViewPagerProfileAdapter(FragmentManager fm) {
        super(fm);
        titles = new String[]{Pacasmayo.getContext().getString(R.string.navPersonalData),
                Pacasmayo.getContext().getString(R.string.common_business_data)};
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case POSITION_STEP_ONE:
                return ProfilePersonalDataFragment.newInstance();
            case POSITION_STEP_TWO:
                return ProfileCompanyDataFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 and 1 throws ArrayIndexOutOfBoundsException, since the array holds
        // exactly two titles.
        return titles[position];
    }
}
