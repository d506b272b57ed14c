/*
 * Runs the sub-user add, detail and edit screens as fragments in a single container.
 * screenPosition records which one is shown: 1 is add, 2 is detail, 3 is edit opened from detail,
 * and 4 is edit of a pending user opened from the list. handleIntent chooses the first screen from
 * the intent extras, and the fragments call the listener methods to switch screens or to return to
 * the list with RESULT_OK. Back presses cancel with RESULT_CANCELED, except in edit-from-detail,
 * which goes back to detail. onSaveInstanceState stores the position, toolbar title and sub-user,
 * and restoreState reads them back.
 */
package com.pe.cp.egipto.ui.home.manager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerAddFragment;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerDetailFragment;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerEditFragment;
import com.pe.cp.egipto.util.Navigator;

@SuppressLint("NonConstantResourceId")
public class UserManagerCrudActivity extends BaseActivity
        implements UserManagerDetailFragment.UserDetailFragmentListener, UserManagerAddFragment.UserAddFragmentListener,
        UserManagerEditFragment.UserEditFragmentListener, View.OnClickListener {

    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.fabAddNewScheduling)
    FloatingActionButton fabAddNewScheduling;
    @BindView(R.id.toolbarHome)
    Toolbar toolbarHome;
    @BindView(R.id.tvTitleToolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.ivImageToolbar)
    ImageView ivImageToolbar;

    /**
     * Position definitions on screen flow
     */
    private int screenPosition;
    /**
     * The sub-user last shown in detail. Back from edit (position 3) reopens detail with this
     * object.
     */
    private SubUser subUser;

    private Navigator navigator;
    private final int RESTORE_STATUS_EDIT = 1;

    @Override
    public String getDisplayName() {
        return getString(R.string.module_name_users);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_manager_crud;
    }

    public void goToUserAddFromUsersList(){
        screenPosition = 1;
        setupArrowNewToolbar(getString(R.string.title_add_user_toolbar));
        fragmentFactory = UserManagerAddFragment.newInstance();
        replaceFragment(fragmentFactory, R.id.baseNavigationContainer);
    }

    @Override
    public void goToUserDetailFromUserEdit(SubUser subUser, Boolean pending) {
        screenPosition = 2;
        this.subUser = subUser;
        // The detail screen shows an empty toolbar title.
        setupArrowNewToolbar("");
        fragmentFactory = UserManagerDetailFragment.newInstance(subUser,pending);
        replaceFragment(fragmentFactory, R.id.baseNavigationContainer);
    }

    public void goToUserDetailFromUserList(SubUser subUser){
        screenPosition = 2;
        this.subUser = subUser;
        setupArrowNewToolbar("");
        fragmentFactory = UserManagerDetailFragment.newInstance(subUser,false);
        replaceFragment(fragmentFactory, R.id.baseNavigationContainer);
    }

    @Override
    public void goToUserEditFromUserDetail(SubUser subUser, int subUserPosition) {
        // Does not update the subUser field, so back returns to the detail of the sub-user stored
        // when detail was opened.
        screenPosition = 3;
        setupArrowNewToolbar(getString(R.string.title_edit_user_toolbar));
        fragmentFactory = UserManagerEditFragment.newInstance(subUser, subUserPosition);
        replaceFragment(fragmentFactory, R.id.baseNavigationContainer);
    }

    public void goToUserEditPendingFromUserList(SubUser pendingSubUser, int subUserPosition) {
        screenPosition = 4;
        setupArrowNewToolbar(getString(R.string.title_edit_user_toolbar));
        fragmentFactory = UserManagerEditFragment.newInstance(pendingSubUser, subUserPosition);
        replaceFragment(fragmentFactory, R.id.baseNavigationContainer);
    }

    @Override
    public void goToUserListFromUserAdd() {
        // Re-applies the toolbar and hidden-bar setup before finishing with RESULT_OK so the list
        // can react.
        handleExtras(getIntent().getExtras());
        goBack();
    }

    @Override
    public void goToUserListFromUserDetail() {
        handleExtras(getIntent().getExtras());
        goBack();
    }

    @Override
    public void goToUserListFromUserEdit() {
        handleExtras(getIntent().getExtras());
        goBack();
    }

    private void goBack(){
        // An empty Intent is returned; only the result code tells the caller what happened.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void handleExtras(Bundle extras) {
        navigator = new Navigator();
        // The bottom bar and the floating button are hidden on every CRUD screen. The toolbar
        // arrow sends clicks to onClick, which acts as back.
        bottomNavigationView.setVisibility(View.GONE);
        fabAddNewScheduling.setVisibility(View.GONE);
        ivImageToolbar.setImageResource(R.drawable.ic_image_user_manager);
        toolbarHome.setNavigationIcon(R.drawable.ic_arrow_back_toolbar);
        toolbarHome.setNavigationOnClickListener(this);
    }

    @Override
    public final void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if(extras != null) {
            // getInt returns 0 when the key is missing. Neither 0 nor 3 matches a case, so no
            // fragment is placed.
            screenPosition = extras.getInt("BUNDLE_PROFILE_SCREEN_POSITION");
            // May be null when absent. Case 1 does not use it.
            subUser = (SubUser) extras.getSerializable("OBJ_SUB_USER");
            switch (screenPosition) {
                case 2:
                    goToUserDetailFromUserList(subUser);
                    break;
                case 4:
                    // Pending users always open with subUserPosition 1. For example, extras
                    // holding position 4 lead to the edit screen, whose back press cancels.
                    goToUserEditPendingFromUserList(subUser, 1);
                    break;
                case 1:
                    goToUserAddFromUsersList();
                    break;
            }
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Restores only the fields and the title; no fragment is replaced here.
        screenPosition = savedInstanceState.getInt("RESTORE_SUBUSER_SCREEN_POSITION");
        String formattedTitle = savedInstanceState.getString("RESTORE_SUBUSER_TOOLBAR");
        subUser = (SubUser) savedInstanceState.getSerializable("RESTORE_SUBUSER_OBJ");

        if(screenPosition == 1
                || screenPosition == 2
                || screenPosition == 3) {
            // Positions 1 to 3 go through setupArrowNewToolbar. Any other position writes the same
            // text directly, so both paths show the saved title.
            setupArrowNewToolbar(formattedTitle);
        }else{
            tvTitleToolbar.setText(formattedTitle);
        }
    }

    @OnClick(R.id.notifications)
    public void showNotifications() {
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.in_slide_left_to_right,R.anim.out_slide_left_to_right);
    }

    /**
     * Asigna el titulo del toolbar.
     *
     * @param title titulo a mostrar.
     */
    public void setupArrowNewToolbar(String title) {
        tvTitleToolbar.setText(title);
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // Also replaces the navigator with a new instance.
        handleExtras(getIntent().getExtras());
        // From add, detail or pending edit, the screen finishes with RESULT_CANCELED. From
        // edit-from-detail it returns to detail, and a position of 0 leaves the screen as it is.
        if(screenPosition == 1
                || screenPosition == 2
                || screenPosition == 4) {
            subUser = null;
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }else if (screenPosition == 3){
            goToUserDetailFromUserList(subUser);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_SUBUSER_SCREEN_POSITION", screenPosition);
        // Saves the title under the key that restoreState reads it back from.
        AppHelpers.saveText(tvTitleToolbar, outState, "RESTORE_SUBUSER_TOOLBAR");
        outState.putSerializable("RESTORE_SUBUSER_OBJ", subUser);
    }
}
