/*
 * Loads the stored user's personal data through the presenter into four text inputs, and offers
 * two buttons that open ProfileManagerActivity, one carrying the shown values for editing and one
 * for the password. updateScreenProfilePersonalData and the click handlers rely on preferenceUtils
 * and presenter, which only handleArguments sets. initData, and a RESULT_OK return for request
 * code 100, both start the load, whose presenter callbacks fill the inputs or show an error
 * dialog. The isOpened flag blocks a second launch until onResume sets it again.
 * compositeDisposable collects delayed dialog closes so onDestroy can cancel them.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.ProfileAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.dispatch.DialogClickDispatcher;
import com.pe.cp.egipto.ui.home.profile.ProfileManagerActivity;
import com.pe.cp.egipto.ui.home.profile.presenter.ProfilePersonalPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProfileView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ProfilePersonalDataFragment extends BaseFragment implements ProfileView.ProfilePersonal,
        ProfileView.GetUserData {

    @BindView(R.id.edt_name)
    EditText edtName;

    @BindView(R.id.edt_last_name)
    EditText edtLastName;

    @BindView(R.id.edt_email)
    EditText edtEmail;

    @BindView(R.id.edt_number_phone)
    EditText edtNumberPhone;

    /**
     * Starts true. Either button clears it before launching, and onResume sets it back, so another
     * tap before this screen returns opens nothing.
     */
    private boolean isOpened = true;

    private PreferenceUtils preferenceUtils;
    private ProfilePersonalPresenter presenter;
    /**
     * Last dialog built by showLoading, which dismisses it before replacing it.
     */
    private Dialog mProgressDialog;
    /**
     * Created lazily by updateScreenProfilePersonalData or anew by restoreState. dismissLoading
     * adds to it and onDestroy disposes it.
     */
    private CompositeDisposable compositeDisposable;

    public ProfilePersonalDataFragment() {
    }

    public static ProfilePersonalDataFragment newInstance() {
        return new ProfilePersonalDataFragment();
    }

    @Override
    public void profilePersonalSuccess(String message) {

    }

    @Override
    public void profilePersonalError(String message) {
        showMessageError(message);
    }

    /**
     * Shows the message only while isViewExists is true, so a presenter callback that arrives
     * after the view is gone is dropped.
     */
    private void showMessageError(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null,
                    message, new DialogClickDispatcher(29));
        }
    }

    /**
     * Reads the stored id and token and asks the presenter for the user; the answer comes back
     * through getUserDataSuccess or getUserDataError. The container is created here if absent so a
     * later dismissLoading can register its timer.
     */
    private void updateScreenProfilePersonalData() {
        String idService = preferenceUtils.readIdPreference();
        String tokenService = preferenceUtils.readTokenServicePreference();
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        presenter.getUserData(idService, tokenService);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile_personal_data;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new ProfilePersonalPresenter(this);
    }

    /**
     * Reads the keys written by onSaveInstanceState and replaces compositeDisposable with a new
     * empty container.
     */
    @Override
    public final void restoreState(Bundle state) {

        String name = state.getString("RESTORE_PROFILE_NAME");
        edtName.setText(name);

        String lastName = state.getString("RESTORE_PROFILE_LASTNAME");
        edtLastName.setText(lastName);

        String email = state.getString("RESTORE_PROFILE_EMAIL");
        edtEmail.setText(email);

        String phone = state.getString("RESTORE_PROFILE_NUMBERPHONE");
        edtNumberPhone.setText(phone);

        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public final void initData(Bundle state) {
        updateScreenProfilePersonalData();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.fragment_title_adminuser_fba);
    }

    /**
     * Dismisses any earlier loading dialog first so only the newest stays visible.
     * DialogUtil.loading may return null, and then nothing is shown.
     */
    @Override
    public void showLoading() {
        controlDismissDialog();
        mProgressDialog = DialogUtil.loading(getActivity(), R.layout.alert_loading);
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mProgressDialog != null) {
            // The loading dialog is closed one second later
            Disposable disposable = Completable.complete().delay(1, TimeUnit.SECONDS)
                    .doOnComplete(() -> {
                        controlDismissDialog();
                    })
                    .subscribe();
            // Registering the timer lets onDestroy's dispose cancel a close that is still pending.
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Overwrites whatever the inputs held, including text typed or restored earlier.
     */
    @Override
    public void getUserDataSuccess(User user) {
        edtName.setText(user.getName());
        edtLastName.setText(user.getLastName());
        edtEmail.setText(user.getEmail());
        edtNumberPhone.setText(user.getNumberPhone());
    }

    @Override
    public void getUserDataError(String alert) {
        showMessageError(alert);
    }

    /**
     * Logs the edit event, packs the current input text into a User sent as OBJ_USER, and opens
     * ProfileManagerActivity under request code 100.
     */
    @OnClick(R.id.bt_update_profile_data)
    public void updatePersonalData() {
        if (isOpened) {
            isOpened = false;
            ProfileAnalytics.getInstance(getActivity())
                    .fbaProfileEditPersonal(
                            preferenceUtils.readUserPreference(),
                            edtName.getText().toString(),
                            edtLastName.getText().toString(),
                            edtEmail.getText().toString(),
                            CalendarSupport.stringToCalendarDate(),
                            CalendarSupport.stringToCalendarTime()
                    );

            User mUser = new User();
            mUser.setName(edtName.getText().toString());
            mUser.setLastName(edtLastName.getText().toString());
            mUser.setEmail(edtEmail.getText().toString());
            mUser.setNumberPhone(edtNumberPhone.getText().toString());

            Bundle bundle = new Bundle();
            // Position 3 here and 2 in updatePassword tell ProfileManagerActivity which screen to
            // open.
            bundle.putInt("BUNDLE_PROFILE_SCREEN_POSITION", 3);
            bundle.putSerializable("OBJ_USER", mUser);

            Intent intent = new Intent(getActivity(), ProfileManagerActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Same launch as updatePersonalData, but with position 2 and no user object.
     */
    @OnClick(R.id.bt_update_password)
    public void updatePassword() {
        if (isOpened) {
            isOpened = false;
            ProfileAnalytics.getInstance(getActivity())
                    .fbaProfileUpdatePassword(
                            preferenceUtils.readUserPreference(),
                            CalendarSupport.stringToCalendarDate(),
                            CalendarSupport.stringToCalendarTime()
                    );

            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_PROFILE_SCREEN_POSITION", 2);
            Intent intent = new Intent(getActivity(), ProfileManagerActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Only a RESULT_OK reply to request 100 reloads the user; any other return leaves the inputs
     * as they are. isOpened is reset by onResume, not here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            updateScreenProfilePersonalData();
        }
    }

    /**
     * Runs again when ProfileManagerActivity closes, which reopens both buttons, and reports this
     * screen to analytics.
     */
    @Override
    public void onResume() {
        super.onResume();
        isOpened = true;
        ProfileAnalytics
                .getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    /**
     * Saves the shown text under the keys that restoreState reads.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("RESTORE_PROFILE_NAME", edtName.getText().toString());
        outState.putString("RESTORE_PROFILE_LASTNAME", edtLastName.getText().toString());
        outState.putString("RESTORE_PROFILE_EMAIL", edtEmail.getText().toString());
        outState.putString("RESTORE_PROFILE_NUMBERPHONE", edtNumberPhone.getText().toString());
    }

    /**
     * Does nothing when showLoading never built a dialog. It is called by showLoading, by the
     * delayed timer, by runDismissLoading and by onDestroy.
     */
    public void controlDismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Static entry point that closes the loading dialog of the given fragment.
     */
    public static void runDismissLoading(ProfilePersonalDataFragment fragment) {
        fragment.controlDismissDialog();
    }

    /**
     * Reached from DialogClickDispatcher code 29. Closing the error dialog needs no action.
     */
    public static void noopMessageError() {
        // Nothing to do when the error dialog is closed
    }

    /**
     * compositeDisposable must already exist here, created by updateScreenProfilePersonalData or
     * restoreState; disposing it cancels any pending delayed close.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        controlDismissDialog();
        compositeDisposable.dispose();
    }
}
