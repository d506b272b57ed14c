/*
 * Shows one sub-user's name, email, registration date and status badge, with a horizontal
 * permission list and a vertical work list. The sub-user comes from the fragment arguments and is
 * either painted as-is or fetched again through UserDetailPresenter, depending on a flag. The
 * presenter reports back through the GetSubUser, ChangeStatusSubUser and RemoveSubUser callbacks,
 * which repaint the views, show dialogs and write an update flag to preferences. The options menu
 * starts delete, status change or edit, and edit is handed to the host through
 * UserDetailFragmentListener. View state goes into the saved Bundle and is read back in
 * restoreState, which needs the adapters built in handleArguments.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.UserDetailWorkAdapter;
import com.pe.cp.egipto.adapter.UserPermissionShowAdaper;
import com.pe.cp.egipto.analytics.UserManagerAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.ui.home.manager.presenter.UserDetailPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.UserManagerView;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class UserManagerDetailFragment extends BaseFragment implements UserManagerView.RemoveSubUser,
        UserManagerView.ChangeStatusSubUser, UserManagerView.GetSubUser {

    /**
     * Compared with SubUser.getStatus(); only 2 counts as disabled, so any other value is painted
     * and toggled as enabled.
     */
    private final int TYPE_ENABLE = 1;
    private final int TYPE_DISABLE = 2;
    /**
     * Sent as the status argument of goToUserEditFromUserDetail when editing starts from this
     * screen.
     */
    private final int RESTORE_STATUS_EDIT = 0;

    /**
     * Filled by the view binding class and set back to null by its unbind.
     */
    @BindView(R.id.tv_user_manager_detail_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_manager_detail_email)
    TextView tvUserEmail;
    @BindView(R.id.tv_user_manager_detail_date)
    TextView tvDate;
    @BindView(R.id.tv_user_manager_detail_state)
    TextView tvState;
    @BindView(R.id.recycler_view_user_detail_permission)
    RecyclerView rvListPermission;
    @BindView(R.id.recycler_view_user_detail_work)
    RecyclerView rvDetailWork;

    /**
     * Both adapters are created in setupRecyclerView; restoreState, setStatusSubUser and
     * getSubUserError dereference them without checks.
     */
    private UserPermissionShowAdaper userPermissionShowAdaper;
    private UserDetailWorkAdapter userDetailWorkAdapter;

    /**
     * Stays null unless the hosting context implements the interface, and is cleared again in
     * onDetach.
     */
    private UserDetailFragmentListener listener;

    private UserDetailPresenter presenter;

    private PreferenceUtils preferenceUtils;

    /**
     * Boxed flag that says whether the sub-user must be reloaded; it is read from the arguments
     * and carried through the saved state.
     */
    private Boolean callGetSubUser;

    /**
     * Current sub-user; getSubUserSuccess replaces it and changeStatusSubUserSuccess changes its
     * status in place.
     */
    private SubUser subUser;

    private void setupRecyclerView() {
        // Permissions scroll horizontally; the work list below uses the default vertical layout.
        userPermissionShowAdaper = new UserPermissionShowAdaper(getActivity(), R.layout.item_user_manager_detail_permission);
        rvListPermission.setAdapter(userPermissionShowAdaper);
        rvListPermission.setHasFixedSize(true);
        rvListPermission.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        userDetailWorkAdapter = new UserDetailWorkAdapter(getActivity(), R.layout.item_user_manager_detail_state_work);
        rvDetailWork.setAdapter(userDetailWorkAdapter);
        rvDetailWork.setHasFixedSize(true);
        rvDetailWork.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void showMessageError(String message) {
        if (isViewExists()) {
            // Shown only while isViewExists() is true; the empty callback means closing the dialog
            // does nothing more.
            DialogUtil.showDialogError(getActivity(), null, message, () -> {
            });
        }
    }

    private void showMessageSuccess(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogSuccess(getActivity(), message, () -> {
            });
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_manager_detail;
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.screen_user_manager_detail_name);
    }

    @Override
    public final void handleArguments(Bundle args) {
        // Preferences and presenter are built before the adapters, and setupRecyclerView must run
        // before restoreState or initData touch the adapters.
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new UserDetailPresenter(this);
        setupRecyclerView();
    }

    @Override
    public final void restoreState(Bundle savedState) {
        // The keys match those written in onSaveInstanceState; a list saved as null reaches
        // loadItems as null.
        subUser = (SubUser) savedState.getSerializable("RESTORE_SUBUSER_OBJ");
        callGetSubUser = savedState.getBoolean("RESTORE_SUBUSER_SERVICE_GETSUBUSER");

        ArrayList arrayPermission = (ArrayList) savedState.getSerializable("RESTORE_SUBUSER_PERMISSION_SHOW");
        ArrayList arrayWork = (ArrayList) savedState.getSerializable("RESTORE_SUBUSER_STATE_WORK");

        userPermissionShowAdaper.loadItems(arrayPermission);
        userPermissionShowAdaper.notifyDataSetChanged();
        userDetailWorkAdapter.loadItems(arrayWork);
        userDetailWorkAdapter.notifyDataSetChanged();
        String userName = savedState.getString("RESTORE_SUBUSER_NAME");
        String userEmail = savedState.getString("RESTORE_SUBUSER_EMAIL");
        String date = savedState.getString("RESTORE_SUBUSER_DATE");

        tvUserName.setText(userName);
        tvUserEmail.setText(userEmail);
        tvDate.setText(date);
        // paintStatus dereferences the sub-user, so this restore path needs a non-null sub-user in
        // the saved state.
        paintStatus(subUser);
    }

    @Override
    public void changeStatusSubUserError(String message) {
        if (isViewExists()) {
            // Unlike showMessageError, closing this dialog sends the host back to the user list.
            DialogUtil.showDialogError(getActivity(), null, message, () -> listener.goToUserListFromUserDetail());
        }
    }

    @Override
    public void changeStatusSubUserSuccess(String message) {
        // The update flag is written before the local status flips, so it is set even when subUser
        // is null.
        preferenceUtils.writeUpdateScreenManagerPreference(true);
        showMessageSuccess(message);
        if (subUser != null) {
            // Toggle the local status between disabled and enabled
            if (subUser.getStatus() == TYPE_DISABLE) {
                subUser.setStatus(TYPE_ENABLE);
            } else {
                subUser.setStatus(TYPE_DISABLE);
            }
            // Example: status 2 becomes 1 and the badge switches to the enabled style; status 1 or
            // any other value becomes 2.
            paintStatus(subUser);
        }
    }

    @Override
    public final void initData(Bundle savedState) {
        Bundle bundle = getArguments();
        // The arguments come from newInstance; with no sub-user stored, nothing is painted or
        // fetched.
        subUser = (SubUser) bundle.getSerializable("OBJ_SUB_USER");
        callGetSubUser = bundle.getBoolean("USER_MANAGER_CALL_GETSUBUSER");

        if (subUser != null) {
            // getBoolean yields false when the key is absent, so the fetch runs only when the flag
            // was passed as true.
            if (callGetSubUser) {
                String userId = preferenceUtils.readIdPreference();
                String tokenService = preferenceUtils.readTokenServicePreference();
                // The result comes back through getSubUserSuccess or getSubUserError rather than
                // being returned here.
                presenter.getSubUser(userId, subUser.getSubUserId(), tokenService);
            } else {
                // Without a fetch, the views are painted straight from the object in the
                // arguments.
                setStatusSubUser(subUser);
            }
        }

    }

    @Override
    public void getSubUserError(String message) {
        // Both lists are emptied on error, but the name, email, date and badge keep whatever they
        // showed before.
        userPermissionShowAdaper.loadItems(new ArrayList<>());
        userPermissionShowAdaper.notifyDataSetChanged();
        userDetailWorkAdapter.loadItems(new ArrayList<>());
        userDetailWorkAdapter.notifyDataSetChanged();
        showMessageError(message);
    }

    @Override
    public void getSubUserSuccess(SubUser subUser) {
        // Replacing the field makes later menu actions and saved state use the fetched object
        // instead of the one from the arguments.
        this.subUser = subUser;
        preferenceUtils.writeUpdateScreenManagerPreference(true);
        setStatusSubUser(subUser);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the interface is stored; otherwise listener stays null.
        if (context instanceof UserDetailFragmentListener) {
            listener = (UserDetailFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to analytics on every resume, so it is logged again after returning
        // from another screen.
        UserManagerAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        // If an adapter does not exist yet, null is saved for its list, and restoreState later
        // passes that null to loadItems.
        ArrayList permissionShows = userPermissionShowAdaper != null ?
                userPermissionShowAdaper.getListPermission() : null;
        savedState.putSerializable("RESTORE_SUBUSER_PERMISSION_SHOW", permissionShows);

        ArrayList arrayWork = userDetailWorkAdapter != null ?
                userDetailWorkAdapter.getListStateWork() : null;
        savedState.putSerializable("RESTORE_SUBUSER_STATE_WORK", arrayWork);
        savedState.putSerializable("RESTORE_SUBUSER_OBJ", subUser);
        // Auto-unboxing the Boolean field relies on initData or restoreState having set it.
        savedState.putBoolean("RESTORE_SUBUSER_SERVICE_GETSUBUSER", callGetSubUser);
        // The displayed texts are saved as shown, so restoring needs no reformatting from the
        // sub-user.
        savedState.putString("RESTORE_SUBUSER_NAME", tvUserName.getText().toString());
        savedState.putString("RESTORE_SUBUSER_EMAIL", tvUserEmail.getText().toString());
        savedState.putString("RESTORE_SUBUSER_DATE", tvDate.getText().toString());
    }

    public void paintStatus(SubUser subUser) {
        // Only status 2 gets the disabled background and colour; every other value gets the
        // enabled ones.
        if (subUser.getStatus() == TYPE_DISABLE) {
            tvState.setText(getString(R.string.user_detail_txt_status_enable));
            tvState.setBackgroundResource(R.drawable.background_user_manager_detail_status_disable);
            tvState.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_user_manager_status_disable));
        } else {
            tvState.setText(getString(R.string.user_detail_txt_status_disable));
            tvState.setBackgroundResource(R.drawable.background_user_manager_detail_status_enable);
            tvState.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_user_manager_detail));
        }
    }

    @Override
    public void removeSubUserError(String message) {
        // Logs the failed deletion with the sub-user's id, name, email, status, the message and
        // the current date and time before showing the dialog.
        UserManagerAnalytics.getInstance(getActivity()).fbaManagerDeleteUserError(preferenceUtils.readUserPreference(), subUser.getSubUserId() + "",
                subUser.getName(), subUser.getEmail(), subUser.getStatus(), message, CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
        if (isViewExists()) {
            // Closing the dialog returns to the user list, the same as after a successful removal.
            DialogUtil.showDialogError(getActivity(), null, message, () -> listener.goToUserListFromUserDetail());
        }
    }

    @Override
    public void removeSubUserSuccess(String message) {
        // The success event carries the same fields as the error event, followed by a dialog that
        // also returns to the user list.
        UserManagerAnalytics.getInstance(getActivity()).fbaManagerDeleteUserOk(preferenceUtils.readUserPreference(), subUser.getSubUserId() + "",
                subUser.getName(), subUser.getEmail(), subUser.getStatus(), message, CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
        if (isViewExists()) {
            DialogUtil.showDialogSuccess(getActivity(), message, () -> listener.goToUserListFromUserDetail());
        }
    }

    /**
     * Called from initData and getSubUserSuccess; it fills every field and both lists from one
     * SubUser object.
     */
    public void setStatusSubUser(SubUser subUser) {
        tvUserName.setText(subUser.getName());
        tvUserEmail.setText(subUser.getEmail());
        tvDate.setText(subUser.getRegisterDateFormatted());
        paintStatus(subUser);
        userPermissionShowAdaper.loadItems(subUser.getPermissions());
        userPermissionShowAdaper.notifyDataSetChanged();
        userDetailWorkAdapter.loadItems(subUser.getWorks());
        userDetailWorkAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.imv_manager_detail_option)
    public void showMenuOptions() {
        // First dialog picks delete or edit; delete then opens a second dialog whose two options
        // are remove and change status.
        DialogUtil.showDialogChooseOptionMenu(context(), new DialogUtil.OnTwoActionClickListener() {
            @Override
            public void goToDelete() {
                if (subUser != null) {
                    DialogUtil.showDialogOptionUserSuccess(context(), getString(R.string.subuser_dialog_remove_qa), subUser.getName(), subUser.getEmail(), new DialogUtil.OnTwoOptionClickListener() {
                        @Override
                        public void goToFirstOption() {
                            // The delete analytics event is logged when the user confirms, before
                            // the presenter call, whatever the result turns out to be.
                            UserManagerAnalytics.getInstance(getActivity()).fbaManagerDeleteUser(preferenceUtils.readUserPreference(), subUser.getSubUserId() + "",
                                    subUser.getName(), subUser.getEmail(), subUser.getStatus(),
                                    CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
                            String userId = preferenceUtils.readIdPreference();
                            String tokenService = preferenceUtils.readTokenServicePreference();
                            presenter.removeSubUser(userId, subUser.getSubUserId(), tokenService);
                        }

                        @Override
                        public void goToSecondOption() {
                            String userId = preferenceUtils.readIdPreference();
                            String tokenService = preferenceUtils.readTokenServicePreference();
                            // The current status is sent as it is; after success,
                            // changeStatusSubUserSuccess flips the local copy to match.
                            int status = subUser.getStatus();
                            presenter.changeStatusSubUser(userId, subUser.getSubUserId(), status, tokenService);
                        }
                    });
                }
            }

            @Override
            public void goToEdit() {
                if (subUser != null) {
                    UserManagerAnalytics.getInstance(getActivity()).fbaManagerEditUserActive(preferenceUtils.readUserPreference(), subUser.getSubUserId() + "",
                            subUser.getName(), subUser.getEmail(), subUser.getStatus(),
                            CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());
                    // The sub-user object itself is passed to the host along with
                    // RESTORE_STATUS_EDIT, which is 0.
                    listener.goToUserEditFromUserDetail(subUser, RESTORE_STATUS_EDIT);
                }
            }
        });
    }

    /**
     * Stores the sub-user and the fetch flag under the keys that initData reads back.
     */
    public static Fragment newInstance(SubUser subUser, Boolean callGetSubUser) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OBJ_SUB_USER", subUser);
        bundle.putBoolean("USER_MANAGER_CALL_GETSUBUSER", callGetSubUser);
        Fragment fragment = new UserManagerDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Implemented by the hosting context and picked up in onAttach to handle navigation away from
     * this screen.
     */
    public interface UserDetailFragmentListener {
        void goToUserEditFromUserDetail(SubUser subUser, int status);

        void goToUserListFromUserDetail();
    }

    /**
     * Static entry points for the dialog callbacks. Closing the status or remove dialogs returns
     * to the user list; the plain message dialogs need no action.
     */
    public static void goToUserListAfterStatusError(UserManagerDetailFragment fragment) {
        fragment.listener.goToUserListFromUserDetail();
    }

    public static void goToUserListAfterRemoveError(UserManagerDetailFragment fragment) {
        fragment.listener.goToUserListFromUserDetail();
    }

    public static void goToUserListAfterRemoveSuccess(UserManagerDetailFragment fragment) {
        fragment.listener.goToUserListFromUserDetail();
    }

    public static void doNothingSuccess() {
    }

    public static void doNothingError() {
    }
}
