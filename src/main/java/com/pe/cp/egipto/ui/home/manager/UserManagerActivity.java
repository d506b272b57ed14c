/*
 * Shows the users module inside the shared navigation layout. handleExtras marks the home bottom
 * item and the manager drawer entry, creates the Navigator and sets the toolbar. handleIntent puts
 * the user list fragment into the base container. Back always goes to the home activity and then
 * finishes this one, so onBackPressed depends on handleExtras having already created the
 * navigator.
 */
package com.pe.cp.egipto.ui.home.manager;

import android.content.Intent;
import android.os.Bundle;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerListFragment;
import com.pe.cp.egipto.util.Navigator;

public class UserManagerActivity extends BaseNavigation {

    private Navigator navigator;

    @Override
    public String getDisplayName() {
        return getString(R.string.module_name_users);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_base_navigation;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        super.handleExtras(extras);
        // The bottom bar highlights home, while the drawer highlights the manager entry.
        setBottomItemChecked(R.id.homeMenu);
        setMenuDrawerSelected(R.id.cl_manager);
        navigator = new Navigator();
        initConfigurationToolbar();
    }

    private void initConfigurationToolbar() {
        tvTitleToolbar.setText(getString(R.string.title_users_activity));
        ivImageToolbar.setImageResource(R.drawable.ic_image_user_manager);
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        showUserListFragment();
    }

    private void showUserListFragment(){
        fragmentFactory = UserManagerListFragment.newInstance();
        replaceFragment(fragmentFactory, R.id.baseNavigationContainer);
    }

    @Override
    public void onBackPressed() {
        navigator.navigateToHomeActivity(this);
        // Finishing after navigating keeps this screen off the back stack, so returning from home
        // does not reopen it.
        finish();
    }
}
