/*
 * Hosts one profile sub-screen chosen by the int extra "BUNDLE_PROFILE_SCREEN_POSITION": 2 shows
 * ProfileUpdatePersonalPasswordFragment, 3 shows ProfilePersonalEditFragment with the User extra,
 * 4 shows ProfileNewCompanyFragment with the origin string, and 5 shows
 * ProfileCompanyRemoveFragment with the Corporate extra. Each goTo method sets the toolbar first,
 * then replaces the container fragment without a back stack. The fragments report back through the
 * four listener methods, which finish the activity; edit, add and remove return RESULT_OK. Back
 * presses and the toolbar navigation icon finish with RESULT_CANCELED, and the position is saved
 * so restoreState can rebuild the toolbar.
 */
package com.pe.cp.egipto.ui.home.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileCompanyRemoveFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileNewCompanyFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfilePersonalEditFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileUpdatePersonalPasswordFragment;
import com.pe.cp.egipto.util.Navigator;

public class ProfileManagerActivity extends BaseActivity implements View.OnClickListener, ProfileCompanyRemoveFragment.ProfileRemoveCompanyListener, ProfilePersonalEditFragment.ProfileEditProfileListener, ProfileUpdatePersonalPasswordFragment.ProfileUpdatePersonalPasswordListener, ProfileNewCompanyFragment.ProfileNewCompanyListener {

    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigationView;
    @BindView(R.id.fabAddNewScheduling)
    public FloatingActionButton fabAddNewScheduling;
    @BindView(R.id.toolbarHome)
    public Toolbar toolbarHome;
    @BindView(R.id.tvTitleToolbar)
    public TextView tvTitleToolbar;
    @BindView(R.id.ivImageToolbar)
    public ImageView ivImageToolbar;
    /**
     * Screen code from the intent or the saved state. A value of 0, or any value other than 2 to
     * 5, shows no fragment and leaves the toolbar as it is.
     */
    private int origin;
    private Navigator navigator;
    /**
     * Extras kept only to hand to the fragment for their screen; each is null when its extra is
     * absent.
     */
    private User user;
    private Corporate corporate;
    private String addCompanyOrigin;

    @Override
    public String getDisplayName() {
        return getString(2131951679);
    }

    @Override
    public final int getLayoutId() {
        return 2131558445;
    }

    /**
     * Creates the navigator that showNotifications relies on, and hides the bottom navigation and
     * the floating button for every sub-screen.
     */
    @Override
    public final void handleExtras(Bundle extras) {
        navigator = new Navigator();
        bottomNavigationView.setVisibility(View.GONE);
        fabAddNewScheduling.setVisibility(View.GONE);
    }

    /**
     * Only the toolbar is rebuilt from the saved position. The fragment is not replaced here, and
     * the user, corporate and addCompanyOrigin fields are not restored.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        origin = savedInstanceState.getInt("BUNDLE_PROFILE_SCREEN_POSITION");
        switch (origin) {
            case 2: {
                //Actualizar password
                setupCloseNewToolbar(getString(2131952414));
            }
            break;
            case 3: {
                //Edit Profile
                setupCloseNewToolbar(getString(2131952413));
            }
            break;
            case 4: {
                //Add Company
                setupCloseNewToolbar(getString(2131952410));
            }
            break;
            // The remove screen gets the arrow toolbar with an empty title, the same as
            // goToRemoveCompany sets.
            case 5: {
                //Remove Company
                setupArrowNewToolbar("");
            }
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        // With no extras, nothing is shown and origin keeps its previous value.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getInt gives 0 when the key is missing, which matches no case below.
            origin = bundle.getInt("BUNDLE_PROFILE_SCREEN_POSITION");
            // All three extras are read whichever screen is chosen, though each screen uses at
            // most one of them.
            user = (User) bundle.getSerializable("OBJ_USER");
            corporate = (Corporate) bundle.getSerializable("OBJ_PROFILE_CORPORATE");
            addCompanyOrigin = bundle.getString("BUNDLE_ORIGIN_ADD_COMPANY");

            switch (origin) {
                case 2:
                    //Actualizar password
                    goToUpdatePassword();
                    break;
                case 3:
                    //Edit Profile
                    goToEditPersonalProfile(user);
                    break;
                case 4:
                    //Add Company
                    goToAddCompany(addCompanyOrigin);
                    break;
                case 5:
                    //Remove Company
                    goToRemoveCompany(corporate);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels with an empty Intent, so the caller sees RESULT_CANCELED whether the user
        // pressed back or the toolbar navigation icon.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Registered as the toolbar navigation listener by both setup methods and handled as a back
     * press.
     */
    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the screen code so restoreState can pick the matching toolbar.
        outState.putInt("BUNDLE_PROFILE_SCREEN_POSITION", origin);
    }

    /**
     * Bound to the notification icon through ShowNotificationsClickListener. The slide transition
     * is applied right after the navigator starts the next screen.
     */
    @OnClick(R.id.ivNotificationToolbar)
    public void showNotifications() {
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.slide_in_notifications, R.anim.slide_out_notifications);
    }


    @Override
    public void goToProfilePersonalFromProfileUpdatePersonalPassword() {
        finish();
    }

    @Override
    public void goToProfilePersonalFromProfilePersonalEdit() {
        goBack();
    }

    @Override
    public void goToProfileCompanyFromProfileNewCompany() {
        goBack();
    }

    @Override
    public void goToProfileCompanyFromProfileCompanyRemove() {
        goBack();
    }

    /**
     * Shared success exit for edit, add and remove: it reports RESULT_OK with an empty Intent and
     * closes the activity.
     */
    private void goBack() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public void goToUpdatePassword() {
        setupCloseNewToolbar(getString(2131952414));
        fragmentFactory = ProfileUpdatePersonalPasswordFragment.newInstance();
        replaceFragmentNoToBackStack(fragmentFactory, R.id.layout_container);
    }

    public void goToEditPersonalProfile(User user) {
        setupCloseNewToolbar(getString(2131952413));
        fragmentFactory = ProfilePersonalEditFragment.newInstance(user);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.layout_container);
    }

    public void goToAddCompany(String addCompanyOrigin) {
        setupCloseNewToolbar(getString(2131952410));
        fragmentFactory = ProfileNewCompanyFragment.newInstance(addCompanyOrigin);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.layout_container);
    }

    public void goToRemoveCompany(Corporate corporate) {
        setupArrowNewToolbar("");
        fragmentFactory = ProfileCompanyRemoveFragment.newInstance(corporate);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.layout_container);
    }

    /**
     * The two setup methods differ only in the navigation icon resource; each sets the title and
     * points navigation clicks at onClick.
     */
    public void setupCloseNewToolbar(String title) {
        tvTitleToolbar.setText(title);
        toolbarHome.setNavigationIcon(2131231068);
        toolbarHome.setNavigationOnClickListener(this);
    }

    public void setupArrowNewToolbar(String title) {
        tvTitleToolbar.setText(title);
        toolbarHome.setNavigationIcon(2131231030);
        toolbarHome.setNavigationOnClickListener(this);
    }
}
