/*
 * Edits the user's name, last name, email and phone, starting from a User passed in the fragment
 * arguments. The button validates the inputs, then sends them to the presenter with the stored id
 * and token. handleArguments creates the preference reader and presenter that the button and the
 * callbacks use, and initData needs the OBJ_USER argument that newInstance supplies. On success
 * the stored user is updated and a success dialog is shown. goToProfilePersonal asks the host,
 * held in listener between onAttach and onDetach, to return to the personal data screen. Errors
 * are logged to analytics and shown in an error dialog.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.routing.CallbackRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.ProfileAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.profile.presenter.ProfilePersonalPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProfileView;

public class ProfilePersonalEditFragment extends BaseFragment implements ProfileView.ProfilePersonal {

    @BindView(R.id.edt_name)
    EditText edtName;

    @BindView(R.id.edt_last_name)
    EditText edtLastName;

    @BindView(R.id.edt_email)
    EditText edtEmail;

    @BindView(R.id.edt_number_phone)
    EditText edtNumberPhone;

    private PreferenceUtils preferenceUtils;
    private ProfilePersonalPresenter presenter;
    /**
     * Read from the arguments in initData and used only there to fill the inputs.
     */
    private User mUser;
    /**
     * Null when the host does not implement the interface, and after onDetach.
     */
    private ProfileEditProfileListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile_personal_edit;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new ProfilePersonalPresenter(this);
    }

    /**
     * Uses the same keys as onSaveInstanceState.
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
    }

    /**
     * Requires the arguments from newInstance holding a non-null User. A fragment built with the
     * plain constructor has no arguments here.
     */
    @Override
    public final void initData(Bundle state) {
        mUser = (User) getArguments().getSerializable("OBJ_USER");
        edtName.setText(mUser.getName());
        edtLastName.setText(mUser.getLastName());
        edtEmail.setText(mUser.getEmail());
        edtNumberPhone.setText(mUser.getNumberPhone());
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.fragment_title_adminuser_fba);
    }

    /**
     * Logs the submitted values with the server message. It then reads the stored user from
     * preferences, copies in the new name, last name and phone, and writes it back.
     */
    @Override
    public void profilePersonalSuccess(String message) {
        ProfileAnalytics.getInstance(getActivity())
                .fbaProfileEditPersonalOk(
                        preferenceUtils.readUserPreference(),
                        edtName.getText().toString(),
                        edtLastName.getText().toString(),
                        edtEmail.getText().toString(),
                        message,
                        CalendarSupport.stringToCalendarDate(),
                        CalendarSupport.stringToCalendarTime()
                );

        User nUser = preferenceUtils.readUserPreference();
        nUser.setName(edtName.getText().toString());
        nUser.setLastName(edtLastName.getText().toString());
        nUser.setNumberPhone(edtNumberPhone.getText().toString());

        preferenceUtils.writeOnlyUserDataPreference(nUser);
        // Only the dialog depends on the view existing; the preferences are written either way.
        if (isViewExists()) {
            DialogUtil.showDialogSuccess(getActivity(), message, new CallbackRouter(this, 22));
        }
    }

    /**
     * Logs the failure with the server message before showing it.
     */
    @Override
    public void profilePersonalError(String message) {
        ProfileAnalytics.getInstance(getActivity())
                .fbaProfileEditPersonalError(
                        preferenceUtils.readUserPreference(),
                        message,
                        CalendarSupport.stringToCalendarDate(),
                        CalendarSupport.stringToCalendarTime()
                );
        showMessageError(message);
    }

    /**
     * Shows the error only while isViewExists is true, so a late callback after the view is gone
     * shows nothing.
     */
    private void showMessageError(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null,
                    message, new ProfileDialogActionListener(0));
        }
    }

    /**
     * Each input gets the error or the normal background on its own, so every invalid input is
     * marked even though only one message is shown. Example: name "A" and an empty phone mark
     * both; the phone check sets its message first, then the name check replaces it with
     * campo_nombre_corto.
     */
    @OnClick(R.id.bt_update_profile_personal_edit)
    public void updatePersonalData() {
        String name = edtName.getText().toString();
        String last = edtLastName.getText().toString();
        String email = edtEmail.getText().toString();
        String phone = edtNumberPhone.getText().toString();

        // Fields are checked bottom-up, so the message of the topmost invalid field wins
        boolean isValidate = false;
        String message = "";

        if (phone.isEmpty()) {
            edtNumberPhone.setBackgroundResource(R.drawable.edittext_background_error);
            message = getString(R.string.campo_telefono_vacio);
            isValidate = true;
        } else if (phone.length() < 9 || phone.length() > 9) {
            edtNumberPhone.setBackgroundResource(R.drawable.edittext_background_error);
            message = getString(R.string.campo_telefono_incompleto);
            isValidate = true;
        } else {
            edtNumberPhone.setBackgroundResource(R.drawable.edittext_background);
        }

        if (last.isEmpty()) {
            edtLastName.setBackgroundResource(R.drawable.edittext_background_error);
            message = getString(R.string.campo_apellido_vacio);
            isValidate = true;
        } else if (last.length() < 2) {
            edtLastName.setBackgroundResource(R.drawable.edittext_background_error);
            message = getString(R.string.campo_apellido_corto);
            isValidate = true;
        } else {
            edtLastName.setBackgroundResource(R.drawable.edittext_background);
        }

        if (name.isEmpty()) {
            edtName.setBackgroundResource(R.drawable.edittext_background_error);
            message = getString(R.string.campo_nombre_vacio);
            isValidate = true;
        } else if (name.length() < 2) {
            edtName.setBackgroundResource(R.drawable.edittext_background_error);
            message = getString(R.string.campo_nombre_corto);
            isValidate = true;
        } else {
            edtName.setBackgroundResource(R.drawable.edittext_background);
        }

        // isValidate ends true when any check failed. In that case the message is shown and the
        // presenter is not called.
        if (isValidate) {
            showMessageError(message);
        } else {
            String mIdService = preferenceUtils.readIdPreference();
            String mTokenService = preferenceUtils.readTokenServicePreference();
            // The result arrives through profilePersonalSuccess or profilePersonalError.
            presenter.updateProfilePersonal(mIdService, name, last, email, phone, mTokenService);
        }
    }

    /**
     * Stores the user under OBJ_USER, the key initData reads.
     */
    public static Fragment newInstance(User user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OBJ_USER", user);
        Fragment fragment = new ProfilePersonalEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps the host as listener only when it implements ProfileEditProfileListener; otherwise
     * listener stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProfileEditProfileListener) {
            listener = (ProfileEditProfileListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Needs an attached host that implements the interface, since listener is null otherwise.
     */
    private void goToProfilePersonal() {
        listener.goToProfilePersonalFromProfilePersonalEdit();
    }

    /**
     * Static entry point so the success dialog's callback can reach the private navigation method.
     */
    public static void runGoToProfilePersonal(ProfilePersonalEditFragment fragment) {
        fragment.goToProfilePersonal();
    }

    /**
     * Reached from ProfileDialogActionListener code 0. Closing the error dialog leaves the form as
     * it is.
     */
    public static void noopMessageError() {
        // Nothing to do when the error dialog is closed
    }

    /**
     * Reports this screen to analytics each time it returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ProfileAnalytics
                .getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    /**
     * Saves the shown text under the keys restoreState reads.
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
     * Implemented by the host activity to move from the edit screen to the personal data screen.
     */
    public interface ProfileEditProfileListener {
        void goToProfilePersonalFromProfilePersonalEdit();
    }
}
