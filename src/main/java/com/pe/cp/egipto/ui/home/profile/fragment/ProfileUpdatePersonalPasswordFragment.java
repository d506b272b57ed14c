/*
 * Change-password screen that checks three password fields locally, sends a valid request through
 * ProfilePersonalPresenter, and receives the result through the ProfileView.ProfilePersonal
 * callbacks. On success it logs an analytics event and shows a timed success dialog. When that
 * dialog closes, it asks the hosting activity, captured as the listener in onAttach, to return to
 * the personal profile. Local and remote errors both open an error dialog wired to
 * ProfileDialogActionListener code 1, whose handler here does nothing. handleArguments touches the
 * bound edit texts, so it relies on the views already being bound.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.ProfileAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomEditText1;
import com.pe.cp.egipto.ui.home.profile.presenter.ProfilePersonalPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProfileView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProfileUpdatePersonalPasswordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProfileUpdatePersonalPasswordFragment extends BaseFragment implements ProfileView.ProfilePersonal {

    /**
     * Package-private so ProfileUpdatePersonalPasswordFragment_ViewBinding can assign these fields
     * in its constructor and set them to null in unbind.
     */
    @BindView(R.id.edt_current_password)
    CustomEditText1 edtCurrentPassword;
    @BindView(R.id.edt_new_password)
    CustomEditText1 edtNewPassword;
    @BindView(R.id.edit_repeat_new_password)
    CustomEditText1 edtRepeatNewPassword;

    private PreferenceUtils preferenceUtils;
    private ProfilePersonalPresenter presenter;

    private ProfileUpdatePersonalPasswordListener listener;

    public ProfileUpdatePersonalPasswordFragment() { }

    public static Fragment newInstance() {
        return new ProfileUpdatePersonalPasswordFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile_update_personal_password;
    }

    /**
     * Creates the preferences reader and the presenter, both of which updatePassword needs, before
     * any click can reach it.
     */
    @Override
    public final void handleArguments(Bundle bundle) {
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new ProfilePersonalPresenter(this);
        listenerHideAndShowPassword();
    }

    @Override
    public final void restoreState(Bundle bundle) { }

    @Override
    public final void initData(Bundle bundle) { }

    @Override
    public String getDisplayName() {
        return getString(R.string.analytics_profile_personal_screen_monitor_personal_profile_update_password_label);
    }

    /**
     * The success path calls through this listener, so the hosting activity is expected to
     * implement the interface; with any other host the field stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProfileUpdatePersonalPasswordListener) {
            listener = (ProfileUpdatePersonalPasswordListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ProfileAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(
                getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogUtil.removeDialogDisposable();
    }

    /**
     * Cleared so the fragment keeps no reference to the activity it has left.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Fields are checked in reverse screen order (repeat, new, current), and each failure
     * overwrites messageError, so the dialog shows the message for the topmost failing field. For
     * example, an empty current field plus a 3-character repeat gives the required-field message.
     * Every field still gets its own red or green background.
     */
    @OnClick(R.id.btn_update)
    public void updatePassword() {
        boolean flagError = false;
        String messageError = null;

        String currentPassword = edtCurrentPassword.getText().toString();
        String newPassword = edtNewPassword.getText().toString();
        String repeatNewPassword = edtRepeatNewPassword.getText().toString();

        // The minimum length is 6 characters: 5 fails with the short-length message and 6 passes.
        // Only this passing branch resets messageError to an empty string; the other two passing
        // branches leave it as it is.
        if(repeatNewPassword.isEmpty()){
            edtRepeatNewPassword.setBackgroundResource(R.drawable.background_edittext_error);
            messageError = getString(R.string.error_field_required);
            flagError = true;
        }
        else if(repeatNewPassword.length() >= 6){
            edtRepeatNewPassword.setBackgroundResource(R.drawable.background_edittext_ok);
            messageError = "";
        }else{
            edtRepeatNewPassword.setBackgroundResource(R.drawable.background_edittext_error);
            messageError = getString(R.string.error_field_length_short);
            flagError = true;
        }

        if(newPassword.isEmpty()){
            edtNewPassword.setBackgroundResource(R.drawable.background_edittext_error);
            messageError = getString(R.string.error_field_required);
            flagError = true;
        }
        else if(newPassword.length() >= 6){
            edtNewPassword.setBackgroundResource(R.drawable.background_edittext_ok);
        }
        else{
            edtNewPassword.setBackgroundResource(R.drawable.background_edittext_error);
            messageError = getString(R.string.error_field_length_short);
            flagError = true;
        }

        if(currentPassword.isEmpty()){
            edtCurrentPassword.setBackgroundResource(R.drawable.background_edittext_error);
            messageError = getString(R.string.error_field_required);
            flagError = true;
        }
        else if(currentPassword.length() >= 6){
            edtCurrentPassword.setBackgroundResource(R.drawable.background_edittext_ok);
        }
        else{
            edtCurrentPassword.setBackgroundResource(R.drawable.background_edittext_error);
            messageError = getString(R.string.error_field_length_short);
            flagError = true;
        }

        // The match check runs only when all three fields pass their own checks, so a mismatch
        // message never hides an empty or short field. A mismatch turns both new-password fields
        // red even though their lengths passed.
        if(!flagError){
            if(!newPassword.equals(repeatNewPassword)){
                messageError = getString(R.string.error_new_password);
                edtNewPassword.setBackgroundResource(R.drawable.background_edittext_error);
                edtRepeatNewPassword.setBackgroundResource(R.drawable.background_edittext_error);
                flagError = true;

            } else {
                edtNewPassword.setBackgroundResource(R.drawable.background_edittext_ok);
                edtRepeatNewPassword.setBackgroundResource(R.drawable.background_edittext_ok);
            }
        }

        if (flagError) {
            showMessageError(messageError);
        } else {
            // The user id and service token come from stored preferences; the presenter also
            // receives the repeat value alongside the current and new passwords.
            String userId = preferenceUtils.readIdPreference();
            String token = preferenceUtils.readTokenServicePreference();

            presenter.updatePersonalPassword(userId, currentPassword, newPassword,
                    repeatNewPassword, token);
        }

    }

    /**
     * Remote failure path: records an analytics event with the stored user, the message and the
     * current date and time, then shows the same error dialog used for local validation.
     */
    @Override
    public void profilePersonalError(String messageError) {
        ProfileAnalytics.getInstance(getActivity()).fbaProfileUpdatePasswordError(
                preferenceUtils.readUserPreference(), messageError,
                CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime()
        );

        //Show dialog message error
        showMessageError(messageError);
    }

    @Override
    public void profilePersonalSuccess(String messageSuccess) {
        ProfileAnalytics.getInstance(getActivity()).fbaProfileUpdatePasswordOk(
                preferenceUtils.readUserPreference(), messageSuccess,
                CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime()
        );

        // Navigation runs from the dialog's close callback, so the success message appears before
        // the screen changes.
        DialogUtil.showDialogSuccessCloseTimer(context(),
                R.layout.dialog_success, messageSuccess,
                () -> notifyPasswordUpdated(this));
    }

    /**
     * Static entry point used by the success dialog's callback to trigger the return to the
     * personal profile.
     */
    public static void notifyPasswordUpdated(ProfileUpdatePersonalPasswordFragment fragment) {
        fragment.goToProfilePersonal();
    }

    private void goToProfilePersonal() {
        listener.goToProfilePersonalFromProfileUpdatePersonalPassword();
    }

    /**
     * Shows the dialog only when isViewExists returns true; otherwise the message is dropped
     * without being shown.
     */
    private void showMessageError(String error) {
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, error,
                    new ProfileDialogActionListener(ProfileDialogActionListener.ProfileUpdatePersonalPassword_ERROR));
        }
    }

    /**
     * Registers the no_visibility and visibility drawables as the first and second right-side
     * icons of each of the three password fields.
     */
    private void listenerHideAndShowPassword(){
        edtCurrentPassword.setDrawableRigthOneResourceInit(R.drawable.no_visibility);
        edtCurrentPassword.setDrawableRigthTwoResourceInit(R.drawable.visibility);
        edtNewPassword.setDrawableRigthOneResourceInit(R.drawable.no_visibility);
        edtNewPassword.setDrawableRigthTwoResourceInit(R.drawable.visibility);
        edtRepeatNewPassword.setDrawableRigthOneResourceInit(R.drawable.no_visibility);
        edtRepeatNewPassword.setDrawableRigthTwoResourceInit(R.drawable.visibility);
    }

    /**
     * Implemented by the host to receive the request to return to the personal profile after a
     * successful update.
     */
    public interface ProfileUpdatePersonalPasswordListener {
        public void goToProfilePersonalFromProfileUpdatePersonalPassword();
    }

    /**
     * Target of ProfileDialogActionListener code 1; closing the error dialog leaves the user on
     * this screen with the fields as entered.
     */
    public static void onErrorConfirmed() {
        noopErrorConfirmed();
    }

    private static void noopErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }
}
