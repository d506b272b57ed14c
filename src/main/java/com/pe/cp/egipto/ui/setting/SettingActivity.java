/*
 * Hosts the settings screen inside the shared navigation shell: it highlights the profile tab and
 * the settings drawer entry, shows a back arrow in the toolbar, and puts a new SettingFragment
 * into the content frame.
 */
package com.pe.cp.egipto.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.util.Navigator;

public class SettingActivity extends BaseNavigation {

    private Navigator navigator;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        super.handleExtras(extras);
        setBottomItemChecked(R.id.idProfile);
        setMenuDrawerSelected(R.id.cl_setting);
        navigator = new Navigator();
        ivImageToolbar.setImageResource(R.drawable.ic_arrow_back);
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        fragmentFactory = SettingFragment.newInstance();
        replaceFragment(fragmentFactory, R.id.flContent);
    }

    /**
     * Overrides back without calling super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.setting);
    }

}
