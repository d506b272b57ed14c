/*
 * Profile tab screen: it marks the profile item in the bottom navigation, sets the toolbar text
 * and image, and shows ProfileFragment in the container without a back-stack entry. The toolbar
 * title is kept across recreation under the "RESTORE_PROFILE_TOOLBAR" key, which
 * onSaveInstanceState writes and restoreState reads.
 */
package com.pe.cp.egipto.ui.home.profile;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileFragment;
import com.pe.cp.egipto.util.Navigator;

public class ProfileActivity extends BaseNavigation {

    private Navigator navigator;

    @Override
    public final int getLayoutId() {
        return 2131558438;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        super.handleExtras(extras);
        setBottomItemChecked(R.id.action_item_profile);
        navigator = new Navigator();
        initConfigurationToolbar();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Reads the title saved in onSaveInstanceState; a missing key gives null here.
        String titleToolbarText = savedInstanceState.getString("RESTORE_PROFILE_TOOLBAR");
        tvTitleToolbar.setText(titleToolbarText);
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        fragmentFactory = ProfileFragment.newInstance();
        replaceFragmentNoToBackStack(fragmentFactory, R.id.layout_container);
    }

    @Override
    public void onBackPressed() {
        // handleExtras runs again here, recreating the navigator and resetting the toolbar and
        // bottom selection, before the activity leaves for home and finishes.
        handleExtras(getIntent().getExtras());
        navigator.navigateToHomeActivity(this);
        finish();
    }

    @Override
    public String getDisplayName() {
        return getString(2131951679);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppHelpers.saveText(tvTitleToolbar, outState, "RESTORE_PROFILE_TOOLBAR");
    }

    public void initConfigurationToolbar() {
        tvTitleToolbar.setText(getString(2131952412));
        ivImageToolbar.setImageResource(2131231129);
    }
}
