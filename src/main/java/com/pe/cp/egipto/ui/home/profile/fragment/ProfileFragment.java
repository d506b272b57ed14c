/*
 * Shows the profile screen as tabs by linking a ViewPager, filled from ViewPagerProfileAdapter, to
 * a TabLayout. The fresh-start path (initData) and the restore path (restoreState) both run the
 * same setup, so the pager is rebuilt whichever way the fragment comes up.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ViewPagerProfileAdapter;
import com.pe.cp.egipto.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class ProfileFragment extends BaseFragment {

    //region Butter Knife Bind Views
    @BindView(R.id.viewPager_profile)
    ViewPager viewPager;
    @BindView(R.id.tab_layout_profile)
    TabLayout tabLayout;
    //endregion

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public final void handleArguments(Bundle arguments) {}

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        initSettingFragment();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        initSettingFragment();
    }

    //region Overrides
    @Override
    public String getDisplayName() {
        return getString(R.string.account_tab_profile);
    }
    //endregion

    //region Listener Save State
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    //endregion

    public void initSettingFragment() {
        // Setup runs only while the view exists, because viewPager and tabLayout are bound to it.
        // The child fragment manager keeps the tab pages owned by this fragment, and
        // setupWithViewPager builds one tab per adapter page from its titles.
        if (isViewExists()) {
            viewPager.setAdapter(new ViewPagerProfileAdapter(getChildFragmentManager()));
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * The arguments are an empty Bundle, and handleArguments does not read them.
     */
    public static ProfileFragment newInstance(){
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
