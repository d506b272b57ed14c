/*
 * Shows a tab strip bound to a view pager whose pages come from ViewPagerOldDispatchAdapter,
 * opening on a tab index stored under "RESTORE_POSITION_TAB". newInstance puts that index in the
 * arguments. Both initData and restoreState read it from the bundle they receive and then build
 * the pager, so that bundle must carry the key.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ViewPagerOldDispatchAdapter;
import com.pe.cp.egipto.base.BaseFragment;

@SuppressWarnings("ConstantConditions")
public class OldDispatchFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private int positionTab;

    /**
     * The type argument is the zero-based tab index the pager opens on; for example, 1 selects the
     * second tab.
     */
    public static OldDispatchFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("RESTORE_POSITION_TAB", type);
        OldDispatchFragment fragment = new OldDispatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_old_dispatch;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        positionTab = savedInstanceState.getInt("RESTORE_POSITION_TAB");
        initSettingFragment();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        positionTab = savedInstanceState.getInt("RESTORE_POSITION_TAB");
        initSettingFragment();
    }

    /**
     * Does nothing when the view is not present, because the bound tab layout and pager are used
     * directly. The adapter uses the child fragment manager, so the pages are children of this
     * fragment. The current item is set before setupWithViewPager links the tabs to the pager.
     */
    private void initSettingFragment() {
        if (isViewExists()) {
            ViewPagerOldDispatchAdapter adapter = new ViewPagerOldDispatchAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(positionTab);
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public String getDisplayName() {
        return null;
    }
}
