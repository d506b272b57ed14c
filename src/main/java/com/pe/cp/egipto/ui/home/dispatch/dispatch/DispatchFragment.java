/*
 * Hosts the dispatch tabs: a ViewPager filled by ViewPagerDispatchAdapter and a TabLayout linked
 * to it. It opens on the tab index passed to newInstance or saved under "RESTORE_POSITION_TAB". On
 * a fresh start it first removes the stored group-type and new-group lists from preferences, and
 * on destroy it removes the new-group lists again. Tab labels switch between bold and semibold
 * fonts as tabs are selected and unselected.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ViewPagerDispatchAdapter;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.util.PreferenceUtils;

@SuppressLint("NonConstantResourceId")
public class DispatchFragment extends BaseFragment {
    private int positionTab;
    private PreferenceUtils preferenceUtils;
    @BindView(R.id.tl_dispatch)
    TabLayout tabLayout;
    @BindView(R.id.vp_dispatch)
    ViewPager viewPager;

    /**
     * Needs the bound views, so it does nothing once the view is gone. The adapter and start page
     * are set before setupWithViewPager, which builds the tabs from the adapter's pages.
     */
    private void initSettingFragment() {
        if (isViewExists()) {
            ViewPagerDispatchAdapter viewPagerDispatchAdapter = new ViewPagerDispatchAdapter(getChildFragmentManager());
            this.viewPager.setAdapter(viewPagerDispatchAdapter);
            viewPager.setCurrentItem(positionTab);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Walks TabLayout's own view tree: child 0 is the tab strip, its child at the
                    // tab position is the tab view, and that view's child 1 is cast to the label.
                    // Another internal layout would make these casts fail.
                    TextView textView = (TextView) ((LinearLayout) ((ViewGroup) DispatchFragment.this.tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);

                    textView.setTypeface(ResourcesCompat.getFont(context(), R.font.opensans_bold));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);

                    textView.setTypeface(ResourcesCompat.getFont(context(), R.font.opensans_semibold));
                }
            });
            // The first color is for unselected tabs, the second for the selected one.
            tabLayout.setTabTextColors(ContextCompat.getColor(context(), R.color.hint_color), ContextCompat.getColor(context(), R.color.font_tabs_selected));
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * The index travels as a fragment argument under the same key used for saved state, so
     * initData and restoreState read it the same way.
     */
    public static DispatchFragment newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESTORE_POSITION_TAB", i);
        DispatchFragment dispatchFragment = new DispatchFragment();
        dispatchFragment.setArguments(bundle);
        return dispatchFragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_dispatch;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        this.preferenceUtils = new PreferenceUtils(getActivity());
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Restoring keeps the stored preferences and only rebuilds the pager at the saved tab.
        positionTab = bundle.getInt("RESTORE_POSITION_TAB");
        initSettingFragment();
    }

    @Override
    public final void initData(Bundle bundle) {
        // A fresh start clears all six stored lists, so no earlier group lists carry into the new
        // tabs.
        positionTab = bundle.getInt("RESTORE_POSITION_TAB");
        preferenceUtils.removeListGroupTypeActivePreference();
        preferenceUtils.removeListGroupTypeHistoryPreference();
        preferenceUtils.removeListGroupTypeActiveCheckedPreference();
        preferenceUtils.removeListGroupTypeHistoryCheckedPreference();
        preferenceUtils.removeListNewGroupDispatchActivePreference();
        preferenceUtils.removeListNewGroupDispatchRecordPreference();
        initSettingFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the new-group lists are cleared here; the group-type lists stay until the next
        // fresh start.
        preferenceUtils.removeListNewGroupDispatchActivePreference();
        preferenceUtils.removeListNewGroupDispatchRecordPreference();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("RESTORE_POSITION_TAB", positionTab);
    }

    @Override
    public String getDisplayName() {
        // No screen name is reported for this container.
        return null;
    }
}
