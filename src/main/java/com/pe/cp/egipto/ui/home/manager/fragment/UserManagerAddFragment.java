/*
 * Runs the screen that creates a sub-user. Opening it fresh asks the presenter for the permission
 * list, and only after that succeeds, for the work-state list; the two lists are shown in
 * RecyclerViews. Pressing the add button validates the email and both selections, then sends them
 * to the presenter. The presenter answers through this fragment's view callbacks: success logs an
 * analytics event and shows a success dialog that navigates back through the host listener. The
 * email and both lists are kept across recreation through the saved-state bundle. A shared
 * CompositeDisposable holds the delayed loading-dismiss timers until onDestroy.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.UserPermissionCheckAdaper;
import com.pe.cp.egipto.adapter.UserStateWorkAdapter;
import com.pe.cp.egipto.analytics.UserManagerAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.emailvalidator.EmailValidator;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.ui.home.manager.presenter.UserAddPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.UserManagerView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class UserManagerAddFragment extends BaseFragment
        implements UserManagerView.CreateSubUser, UserManagerView.GetListPermission, UserManagerView.GetListWorks {

    @BindView(R.id.rv_list_state_work)
    RecyclerView rvListStateWork;

    @BindView(R.id.rv_list_permission)
    RecyclerView rvListPermission;

    @BindView(R.id.edt_email)
    EditText edtEmail;

    /**
     * Created in both restoreState and initData, so one of them must run before dismissLoading
     * adds to it; onDestroy disposes it, cancelling any pending dismiss timer.
     */
    private CompositeDisposable compositeDisposable;

    private UserPermissionCheckAdaper permissionAdaper;

    private UserStateWorkAdapter userStateWorkAdapter;

    /**
     * Replaced on each showLoading and never reset to null, so later dismiss calls can reach a
     * dialog that is already closed.
     */
    private Dialog mProgressDialog;

    //Implemented by the host to navigate back to the user list
    public interface UserAddFragmentListener {

        void goToUserListFromUserAdd();
    }

    /**
     * Set in onAttach only when the host implements UserAddFragmentListener, and cleared in
     * onDetach; notifyGoToUserList needs the fragment attached to such a host.
     */
    private UserAddFragmentListener listener;

    private PreferenceUtils preferenceUtils;

    private UserAddPresenter presenter;

    public static Fragment newInstance() {
        return new UserManagerAddFragment();
    }

    private void notifyGoToUserList() {
        listener.goToUserListFromUserAdd();
    }

    /**
     * Must run before any adapter is touched, because the load, restore and validation paths all
     * use both adapters; only the work-state list has nested scrolling turned off.
     */
    private void setupRecyclerView() {
        permissionAdaper = new UserPermissionCheckAdaper(getActivity(), R.layout.permission_view_holder);
        rvListPermission.setAdapter(permissionAdaper);
        rvListPermission.setHasFixedSize(true);
        rvListPermission.setLayoutManager(new LinearLayoutManager(getActivity()));

        userStateWorkAdapter = new UserStateWorkAdapter(getActivity(), R.layout.work_state_view_holder);
        rvListStateWork.setAdapter(userStateWorkAdapter);
        rvListStateWork.setHasFixedSize(true);
        rvListStateWork.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListStateWork.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.btn_add_user)
    public void addNewUser() {
        // The checks run in a fixed order and each failure overwrites strMessage, so only the last
        // failing check is reported. For example, with no work selected and an empty email, only
        // the empty-email message appears. hasSelection is true when any check failed.
        String strEmail = edtEmail.getText().toString();
        boolean hasSelection = false;
        String strMessage = "";

        if (!userStateWorkAdapter.findAtLeastStateCheckWork()) {
            strMessage = getString(R.string.dialog_user_error_list_works);
            hasSelection = true;
        }
        if (!permissionAdaper.findAtLeastStateCheckPermission()) {
            strMessage = getString(R.string.dialog_user_error_list_permissions);
            hasSelection = true;
        }
        if (strEmail.isEmpty()) {
            // The bordered background flags the field as invalid; it is switched back to the
            // normal style only when the email passes validation.
            edtEmail.setBackgroundResource(R.drawable.bg_bordered_text_input_dialog);
            strMessage = getString(R.string.dialog_user_error_add_email_empty);
            hasSelection = true;
        } else {
            if (!EmailValidator.isValidEmail(strEmail)) {
                edtEmail.setBackgroundResource(R.drawable.bg_bordered_text_input_dialog);
                strMessage = getString(R.string.dialog_user_error_add_email_incorrect);
                hasSelection = true;
            } else {
                edtEmail.setBackgroundResource(R.drawable.bg_edit_text_style);
            }
        }

        if (hasSelection) {
            showMessageError(strMessage);
            return;
        }

        // The user id and service token come from the stored preferences that were created in
        // handleArguments.
        String userId = preferenceUtils.readIdPreference();
        String tokenService = preferenceUtils.readTokenServicePreference();

        String recipientEmail = edtEmail.getText().toString();
        ArrayList<UserPermission> listPermission = permissionAdaper.getListPermission();
        ArrayList<StateWork> listStateWork = userStateWorkAdapter.getListStateWork();

        presenter.createNewSubUser(userId, recipientEmail, listPermission, listStateWork, null, tokenService);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.user_management_add;
    }

    @Override
    public final void handleArguments(Bundle args) {
        // The presenter and preferences are used by every later request, so they must exist before
        // initData or a button click reaches them.
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new UserAddPresenter(this);
    }

    @Override
    public final void restoreState(Bundle state) {
        // Rebuilds the screen from the bundle written by onSaveInstanceState, using the same keys;
        // nothing is requested again from the presenter.
        compositeDisposable = new CompositeDisposable();
        String email = state.getString("RESTORE_SUBUSER_EMAIL");
        edtEmail.setText(email);
        setupRecyclerView();
        ArrayList listPermission = (ArrayList) state.getSerializable("RESTORE_SUBUSER_PERMISSION_CHECK");
        ArrayList listWorks = (ArrayList) state.getSerializable("RESTORE_SUBUSER_STATE_WORK");

        permissionAdaper.loadItems(listPermission);
        permissionAdaper.notifyDataSetChanged();
        userStateWorkAdapter.loadItems(listWorks);
        userStateWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public final void initData(Bundle data) {
        // A fresh start begins the load chain: permissions first, then work states from
        // getListPermissionSuccess.
        compositeDisposable = new CompositeDisposable();
        setupRecyclerView();
        getListPermission();
    }

    @Override
    public void showLoading() {
        // Closes any earlier progress dialog first, so a second showLoading does not leave the
        // first one on screen; DialogUtil.loading may return null, hence the check.
        controlDismissDialog();
        mProgressDialog = DialogUtil.loading(getActivity(), R.layout.custom_progress_dialog);
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    public void controlDismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissLoading() {
        // The dismiss is delayed by two seconds through an RxJava timer; keeping it in
        // compositeDisposable lets onDestroy cancel it if the fragment goes away first.
        if (mProgressDialog != null) {
            Disposable disposable = Completable.complete()
                    .delay(2L, TimeUnit.SECONDS)
                    .doOnComplete(() -> {
                        dismissLoadingDialog();
                    })
                    .subscribe();

            compositeDisposable.add(disposable);
        }
    }

    private void showMessageError(String message) {
        // Skips the dialog when the view is gone, for example when a presenter callback arrives
        // after the view was destroyed.
        if (isViewExists()) {
            // Closing the error dialog needs no further action
            DialogUtil.showDialogError(getActivity(), null, message, () -> {
            });
        }
    }

    private void dismissLoadingDialog() {
        controlDismissDialog();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.user_management_disp_add);
    }

    public void getListPermission() {
        String tknSrv = preferenceUtils.readTokenServicePreference();
        presenter.getListPermission(tknSrv);
    }

    @Override
    public void getListPermissionError(String message) {
        // Clears the permission list; the work-state list is then never requested, since only the
        // success path calls getListStateWork.
        ArrayList emptyList = new ArrayList<UserPermission>();
        permissionAdaper.loadItems(emptyList);
        permissionAdaper.notifyDataSetChanged();
        showMessageError(message);
    }

    @Override
    public void getListPermissionSuccess(ArrayList<UserPermission> permissions) {
        permissionAdaper.loadItems(permissions);
        permissionAdaper.notifyDataSetChanged();
        // Chains the second request, so work states load only after permissions have arrived.
        getListStateWork();
    }

    public void getListStateWork() {
        String userId = preferenceUtils.readIdPreference();
        String tknSrv = preferenceUtils.readTokenServicePreference();
        presenter.getListStateWork(userId, tknSrv);
    }

    @Override
    public void listStateWorkError(String message) {
        // Empties the work list, so the at-least-one-work check in addNewUser fails until the list
        // is reloaded.
        ArrayList emptyList = new ArrayList<StateWork>();
        userStateWorkAdapter.loadItems(emptyList);
        userStateWorkAdapter.notifyDataSetChanged();
        showMessageError(message);
    }

    @Override
    public void listStateWorkSuccess(ArrayList<StateWork> works) {
        userStateWorkAdapter.loadItems(works);
        userStateWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void createSubUserSuccess(String message) {
        // Reads the email field and both adapter lists as they are at success time, with the
        // current date and time from CalendarSupport.
        UserManagerAnalytics.getInstance(getActivity()).fbaManagerAddUserOk(
                preferenceUtils.readUserPreference(),
                edtEmail.getText().toString(),
                presenter.getConcatPermissions(permissionAdaper.getListPermission()),
                presenter.getConcatWorks(userStateWorkAdapter.getListStateWork()),
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime());
        // When the success dialog closes, it runs notifyGoToUserList, which returns the host to
        // the user list.
        DialogUtil.showDialogSuccessCloseTimer(context(), R.layout.custom_error_dialog, message,
                this::notifyGoToUserList);
    }

    @Override
    public void createSubUserError(String message) {
        UserManagerAnalytics.getInstance(getActivity()).fbaManagerAddUserError(
                preferenceUtils.readUserPreference(),
                message,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime());
        showMessageError(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UserAddFragmentListener) {
            listener = (UserAddFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those read in restoreState; null is stored for a list whose adapter
        // has not been created yet.
        outState.putString("RESTORE_SUBUSER_EMAIL", edtEmail.getText().toString());
        if (permissionAdaper != null) {
            outState.putSerializable("RESTORE_SUBUSER_PERMISSION_CHECK",
                    permissionAdaper.getListPermission());
        } else {
            outState.putSerializable("RESTORE_SUBUSER_PERMISSION_CHECK", null);
        }

        if (userStateWorkAdapter != null) {
            outState.putSerializable("RESTORE_SUBUSER_STATE_WORK",
                    userStateWorkAdapter.getListStateWork());
        } else {
            outState.putSerializable("RESTORE_SUBUSER_STATE_WORK", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UserManagerAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(),
                getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes DialogUtil's pending dialog disposable, closes the progress dialog, and cancels
        // delayed dismiss timers, so none of them fire after destruction.
        DialogUtil.removeDialogDisposable();
        controlDismissDialog();
        compositeDisposable.dispose();
    }

    /**
     * Static entry points for the dialog and loading callbacks, taking the fragment explicitly.
     */
    public static void goToUserListCallback(UserManagerAddFragment fragment) {
        fragment.notifyGoToUserList();
    }

    public static void dismissLoadingCallback(UserManagerAddFragment fragment) {
        fragment.dismissLoadingDialog();
    }

    public static void doNothing() {
        // Nothing to do when the error dialog is closed
    }
}
