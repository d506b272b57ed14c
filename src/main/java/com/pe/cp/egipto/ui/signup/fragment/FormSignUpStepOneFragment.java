/*
 * Drives the first sign-up step: six text fields and a checkbox collect personal data, per-field
 * callbacks keep one validity flag per field, and those flags decide the tint of the next button.
 * Pressing that button re-validates every field from scratch, marks bad fields with an error
 * border and shows one message. On success it stores the data as a UserModel in preferences, logs
 * an analytics event, and then either hands off to step two or asks the presenter to create the
 * user. The same fields, flags and checkbox are carried across recreation by a Bundle and across
 * sessions by preferences.
 */
package com.pe.cp.egipto.ui.signup.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.AuthAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomEditText1;
import com.pe.cp.egipto.component.emailvalidator.EmailValidator;
import com.pe.cp.egipto.domain.model.viewModel.UserModel;
import com.pe.cp.egipto.ui.signup.presenter.SignUpStepOnePresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SignUpView;

public class FormSignUpStepOneFragment extends BaseFragment implements SignUpView.SignUpStepOne, View.OnClickListener {
    /**
     * Code passed to addValidation on the email field in startListeners; its meaning lives in
     * CustomEditText1.
     */
    private final int VALIDATION_EMAIL = 1;
    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;
    @BindView(R.id.edt_name)
    CustomEditText1 edtName;
    @BindView(R.id.edt_last_name)
    CustomEditText1 edtLastName;
    @BindView(R.id.edt_email)
    CustomEditText1 edtEmail;
    @BindView(R.id.edt_password)
    CustomEditText1 edtPassword;
    @BindView(R.id.edt_repeat_new_password)
    CustomEditText1 edtRepeatNewPassword;
    @BindView(R.id.edt_number_phone)
    CustomEditText1 edtNumberPhone;
    @BindView(R.id.chk_condition)
    CheckBox chkCondition;
    @BindView(R.id.btn_next_sign_up_step_one)
    MaterialButton btnNextSignupStepOne;
    @BindView(R.id.iv_image_toolbar)
    ImageView ivImageToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    /**
     * Validity flags, one per text field, written by the after-text-change callbacks and by
     * restore paths; the next button turns green only while all six are true.
     */
    public Boolean stateName = false;
    public Boolean stateLastName = false;
    public Boolean stateEmail = false;
    public Boolean statePassword = false;
    public Boolean stateRepeatPassword = false;
    public Boolean stateNumberPhone = false;
    /**
     * Host callbacks for navigation, set in onAttach and cleared in onDetach.
     */
    private FormSignUpStepOneListener listener;
    private SignUpStepOnePresenter presenter;
    private PreferenceUtils preferenceUtils;
    /**
     * Draft of the form; loaded from preferences in initData or from the Bundle in restoreState,
     * then filled and persisted on a successful next step.
     */
    private UserModel userModel;

    // Entry points used by the listener objects handed to the fields and dialogs
    public static void onSignUpSuccessClick(FormSignUpStepOneFragment fragment) {
        // Each static entry point forwards to the matching private update method on the given
        // fragment, so the flag change and button refresh happen exactly as they do for the
        // fragment's own callbacks.
        fragment.listener.goToLogInFromStepOne();
    }

    public static void onNameFillOut(FormSignUpStepOneFragment fragment, Boolean bl) {
        fragment.updateNameState(bl);
    }

    public static void onLastNameFillOut(FormSignUpStepOneFragment fragment, Boolean bl) {
        fragment.updateLastNameState(bl);
    }

    public static void onEmailFillOut(FormSignUpStepOneFragment fragment, Boolean bl) {
        fragment.updateEmailState(bl);
    }

    public static void onPasswordFillOut(FormSignUpStepOneFragment fragment, Boolean bl) {
        fragment.updatePasswordState(bl);
    }

    public static void onRepeatPasswordFillOut(FormSignUpStepOneFragment fragment, Boolean bl) {
        fragment.updateRepeatPasswordState(bl);
    }

    public static void onNumberPhoneFillOut(FormSignUpStepOneFragment fragment, Boolean bl) {
        fragment.updateNumberPhoneState(bl);
    }

    public static void onConditionCheckedChanged(FormSignUpStepOneFragment fragment, CompoundButton button, boolean b) {
        fragment.updateConditionState(button, b);
    }

    public static Fragment newInstance() {
        return new FormSignUpStepOneFragment();
    }

    private void showMessageError(String message) {
        // The dialog is shown only while the view exists, so a late error after the view is gone
        // is silently dropped.
        if (isViewExists()) {
            // nothing to do when the error dialog is closed
            DialogUtil.showDialogError(getActivity(), null, message, () -> {
            });
        }
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        // Both helpers are created here, and initData reads preferenceUtils, so this must run
        // before initData.
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new SignUpStepOnePresenter(this);
        tvTitleToolbar.setText(getString(R.string.signup_button_myprofile));
        ivImageToolbar.setImageResource(R.drawable.ic_logo_toolbar);
        toolbarHome.setNavigationIcon(R.drawable.ic_arrow_back);
        // The fragment is the toolbar's navigation listener, so onClick below is what the back
        // arrow triggers.
        toolbarHome.setNavigationOnClickListener(this);
        startListeners();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

        // Keys must match those written in onSaveInstanceState; a missing string key yields null
        // and a missing boolean key yields false.
        String name = savedInstanceState.getString("RESTORE_SIGNUP_NAME");
        edtName.setText(name);

        String lastName = savedInstanceState.getString("RESTORE_SIGNUP_LASTNAME");
        edtLastName.setText(lastName);

        String email = savedInstanceState.getString("RESTORE_SIGNUP_EMAIL");
        edtEmail.setText(email);

        String password = savedInstanceState.getString("RESTORE_SIGNUP_PASSWORD");
        edtPassword.setText(password);

        String repeatPassword = savedInstanceState.getString("RESTORE_SIGNUP_REPEAT_PASSWORD");
        edtRepeatNewPassword.setText(repeatPassword);

        String numberPhone = savedInstanceState.getString("RESTORE_SIGNUP_NUMBERPHONE");
        edtNumberPhone.setText(numberPhone);

        // Replaces whatever initData loaded from preferences with the model saved in the Bundle.
        userModel = (UserModel) savedInstanceState.getSerializable("OBJ_SIGNUP");

        stateName = savedInstanceState.getBoolean("RESTORE_SIGNUP_STATE_NAME");
        stateLastName = savedInstanceState.getBoolean("RESTORE_SIGNUP_STATE_LASTNAME");
        stateEmail = savedInstanceState.getBoolean("RESTORE_SIGNUP_STATE_EMAIL");
        statePassword = savedInstanceState.getBoolean("RESTORE_SIGNUP_STATE_PASSWORD");
        stateRepeatPassword = savedInstanceState.getBoolean("RESTORE_SIGNUP_STATE_REPEAT_PASSWORD");
        stateNumberPhone = savedInstanceState.getBoolean("RESTORE_SIGNUP_STATE_NUMBER_PHONE");

        boolean condition = savedInstanceState.getBoolean("RESTORE_SIGNUP_CONDITION_ONE");
        // Setting the checkbox fires updateConditionState, which also refreshes the button with
        // the flags restored just above.
        chkCondition.setChecked(condition);
    }

    private void startListeners() {

        /*CONTRASEÑAS*/
        edtPassword.setLenghtMin(6);
        edtPassword.setDrawableRigthOneResourceInit(R.drawable.ic_oculto);
        edtPassword.setDrawableRigthTwoResourceInit(R.drawable.ic_visible);
        edtPassword.setOnItemEditAfterTextChange(state -> updatePasswordState(state));

        edtRepeatNewPassword.setLenghtMin(6);
        edtRepeatNewPassword.setDrawableRigthOneResourceInit(R.drawable.ic_oculto);
        edtRepeatNewPassword.setDrawableRigthTwoResourceInit(R.drawable.ic_visible);
        edtRepeatNewPassword.setOnItemEditAfterTextChange(state -> updateRepeatPasswordState(state));

        /*DATOS PERSONALES*/
        edtName.setLenghtMin(2);
        edtName.setOnItemEditAfterTextChange(state -> updateNameState(state));
        edtLastName.setLenghtMin(2);
        edtLastName.setOnItemEditAfterTextChange(state -> updateLastNameState(state));

        edtNumberPhone.setLenghtMin(6);
        edtNumberPhone.setOnItemEditAfterTextChange(state -> updateNumberPhoneState(state));
        edtEmail.addValidation(VALIDATION_EMAIL);
        edtEmail.setOnItemEditAfterTextChange(state -> updateEmailState(state));
        // The checkbox goes through updateConditionState, which changes both the button text and
        // its tint.
        chkCondition.setOnCheckedChangeListener((buttonView, isChecked) -> updateConditionState(buttonView, isChecked));
    }

    /**
     * Each update method stores one flag and immediately recomputes the button tint, so the tint
     * always reflects the latest set of six flags.
     */
    private void updatePasswordState(Boolean state) {
        this.statePassword = state;
        changeStateButton();
    }

    private void updateRepeatPasswordState(Boolean state) {
        this.stateRepeatPassword = state;
        changeStateButton();
    }

    private void updateNameState(Boolean state) {
        this.stateName = state;
        changeStateButton();
    }

    private void updateLastNameState(Boolean state) {
        this.stateLastName = state;
        changeStateButton();
    }

    private void updateNumberPhoneState(Boolean state) {
        this.stateNumberPhone = state;
        changeStateButton();
    }

    private void updateEmailState(Boolean state) {
        this.stateEmail = state;
        changeStateButton();
    }

    /**
     * When checked, the text switches to the save label regardless of the flags; the trailing
     * changeStateButton call then sets the final tint. Example: checked while stateName is false
     * gives the save label but an inactive tint, because changeStateButton overwrites the green
     * set here.
     */
    private void updateConditionState(CompoundButton compoundButton, boolean b) {
        if (b) {
            btnNextSignupStepOne.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorGreen));
            btnNextSignupStepOne.setText(getString(R.string.terms_and_conditions_save));
        } else if (stateName && stateLastName && stateEmail && statePassword
                && stateRepeatPassword && stateNumberPhone) {
            btnNextSignupStepOne.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorGreen));
            btnNextSignupStepOne.setText(R.string.signup_next_step);
        } else {
            btnNextSignupStepOne.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorButtonInactive));
            btnNextSignupStepOne.setText(R.string.signup_next_step);
        }
        changeStateButton();
    }

    @OnClick(R.id.information)
    public void information() {
        if (isViewExists()) {
            // Shows an informational dialog with no timer; guarded so nothing is shown once the
            // view is gone.
            DialogUtil.showDialogSuccessCloseWithOutTimer(context(), getString(R.string.msg_information_cod_seg_signup));
        }
    }

    @OnClick(R.id.btn_next_sign_up_step_one)
    public void nextStepSignUp() {
        String name, lastName, email, password, repeatPassword, numberPhone;

        name = edtName.getText().toString();
        lastName = edtLastName.getText().toString();
        email = edtEmail.getText().toString();
        password = edtPassword.getText().toString();
        repeatPassword = edtRepeatNewPassword.getText().toString();
        numberPhone = edtNumberPhone.getText().toString();

        Boolean errorSignUp = false;
        String errorMessage = "";

        // Phone must be exactly 9 characters; an 8- or 10-character number gets the size message,
        // an empty one the generic phone message.
        if (numberPhone.isEmpty()) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_number_phone);
            edtNumberPhone.setBackgroundResource(R.drawable.background_border_input_error);
        } else if (numberPhone.length() != 9) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_number_phone_size);
            edtNumberPhone.setBackgroundResource(R.drawable.background_border_input_error);
        } else {
            edtNumberPhone.setBackgroundResource(R.drawable.background_border_input);
        }

        // Checks run from the phone up to the name, and each failure overwrites errorMessage, so
        // only the last failing check's text is shown. Example: a bad phone plus an empty name
        // shows only the name message, though both fields get red borders.
        if (repeatPassword.isEmpty()) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_repeat_password);
            edtRepeatNewPassword.setBackgroundResource(R.drawable.background_border_input_error);
        } else if (repeatPassword.length() < 6) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_password_six);
            edtRepeatNewPassword.setBackgroundResource(R.drawable.background_border_input_error);
        } else {
            edtRepeatNewPassword.setBackgroundResource(R.drawable.background_border_input);
        }

        // Empty password reuses the repeat-password message.
        if (password.isEmpty()) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_repeat_password);
            edtPassword.setBackgroundResource(R.drawable.background_border_input_error);
        } else if (password.length() < 6) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_password_six);
            edtPassword.setBackgroundResource(R.drawable.background_border_input_error);
        } else {
            edtPassword.setBackgroundResource(R.drawable.background_border_input);
        }
        // This pair check runs after the single-field checks and overwrites their borders.
        // Example: "abc123" and "abc124" both pass length, then get red borders and the mismatch
        // message here.
        if (!password.equals(repeatPassword)) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_password_different);
            edtPassword.setBackgroundResource(R.drawable.background_border_input_error);
            edtRepeatNewPassword.setBackgroundResource(R.drawable.background_border_input_error);
        } else if (password.length() < 6 && repeatPassword.length() < 6) {
            errorSignUp = true;
            edtPassword.setBackgroundResource(R.drawable.background_border_input_error);
            edtRepeatNewPassword.setBackgroundResource(R.drawable.background_border_input_error);
        } else {
            edtPassword.setBackgroundResource(R.drawable.background_border_input);
            edtRepeatNewPassword.setBackgroundResource(R.drawable.background_border_input);
        }

        // Format is checked by EmailValidator only when the field is not empty.
        if (email.isEmpty()) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_email);
            edtEmail.setBackgroundResource(R.drawable.background_border_input_error);
        } else if (!EmailValidator.isValidEmail(email)) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_email_invalid);
            edtEmail.setBackgroundResource(R.drawable.background_border_input_error);
        } else {
            edtEmail.setBackgroundResource(R.drawable.background_border_input);
        }

        if (lastName.isEmpty()) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_last_name);
            edtLastName.setBackgroundResource(R.drawable.background_border_input_error);
        } else if (lastName.length() < 2) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_last_name_two);
            edtLastName.setBackgroundResource(R.drawable.background_border_input_error);
        } else {
            edtLastName.setBackgroundResource(R.drawable.background_border_input);
        }

        if (name.isEmpty()) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_name);
            edtName.setBackgroundResource(R.drawable.background_border_input_error);
        } else if (name.length() < 2) {
            errorSignUp = true;
            errorMessage = getString(R.string.error_name_two);
            edtName.setBackgroundResource(R.drawable.background_border_input_error);
        } else {
            edtName.setBackgroundResource(R.drawable.background_border_input);
        }

        // Any single failure prevents saving; the user sees one dialog and the red borders on
        // every failing field.
        if (errorSignUp) {
            // mostramos error parcialmente
            showMessageError(errorMessage);
        } else {
            // Agregamos a la entidad o modelo para persistencia
            userModel.setName(name);
            // The current flags and checkbox are stored with the text so initData can restore the
            // whole form on a later visit.
            userModel.setLastName(lastName);
            userModel.setEmail(email);
            userModel.setPassword(password);
            userModel.setRepeatPassword(repeatPassword);
            userModel.setNumberPhone(numberPhone);
            userModel.setStateName(stateName);
            userModel.setStateLastName(stateLastName);
            userModel.setStateEmail(stateEmail);
            userModel.setStatePassword(statePassword);
            userModel.setStateRepeatPassword(stateRepeatPassword);
            userModel.setStateNumberPhone(stateNumberPhone);
            userModel.setStateBussinessCheck(chkCondition.isChecked());
            // Persisting happens before branching, so the draft survives whichever path follows.
            preferenceUtils.writeUserModelPreference(userModel);
            // FBA
            AuthAnalytics.getInstance(getActivity()).fbaAuthSignUpPersonalOk(userModel);
            // Creamos el usuario o pasamos al paso 2
            if (chkCondition.isChecked()) {
                // With the checkbox ticked, no account is created here; the next step continues
                // from the stored model.
                listener.goToStepTwoFromStepOne();
            } else {
                // The company-user argument is false on this path because it is only reached when
                // the checkbox is unticked.
                createNewUser(email, password, repeatPassword, name, lastName, numberPhone, false);
            }
        }
    }

    /**
     * Only the tint changes; the button stays clickable in both states.
     */
    public void changeStateButton() {
        if (stateName && stateLastName && stateEmail && statePassword && stateRepeatPassword && stateNumberPhone) {
            btnNextSignupStepOne.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorGreen));
        } else {
            btnNextSignupStepOne.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorButtonInactive));
        }
    }

    public void createNewUser(String email, String password, String confirmationPassword, String name, String lastName, String cellPhone, Boolean companyUser) {
        // Arguments are passed straight through; the repeat field goes in as the confirmation
        // password.
        presenter.confirmSignUpStepOne(email, password, confirmationPassword, name, lastName, cellPhone, companyUser);
    }

    @Override
    public final int getLayoutId() {
        // Layout inflated by the base class for this screen.
        return R.layout.fragment_form_sign_up_step_one;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null unless the host context implements FormSignUpStepOneListener.
        if (context instanceof FormSignUpStepOneListener) {
            listener = (FormSignUpStepOneListener) context;
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        // A stored model from an earlier visit refills every field, flag and the checkbox; without
        // one a fresh UserModel is created so nextStepSignUp always has a model to fill.
        userModel = preferenceUtils.readUserModelPreference();

        if (preferenceUtils.readUserModelPreference() != null) {
            edtName.setText(userModel.getName());
            edtLastName.setText(userModel.getLastName());
            edtEmail.setText(userModel.getEmail());
            edtPassword.setText(userModel.getPassword());
            edtRepeatNewPassword.setText(userModel.getRepeatPassword());
            edtNumberPhone.setText(userModel.getNumberPhone());
            stateName = userModel.getStateName();
            stateLastName = userModel.getStateLastName();
            stateEmail = userModel.getStateEmail();
            statePassword = userModel.getStatePassword();
            stateRepeatPassword = userModel.getStateRepeatPassword();
            stateNumberPhone = userModel.getStateNumberPhone();
            // The checkbox state is applied only when stored, leaving it unchanged for models
            // saved without it.
            if (userModel.getStateBussinessCheck() != null) {
                chkCondition.setChecked(userModel.getStateBussinessCheck());
            }
        } else {
            userModel = new UserModel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding a detached host.
        listener = null;
    }

    @Override
    public void signUpSuccess(String message) {
        // FBA
        AuthAnalytics.getInstance(getActivity()).fbaAuthSignUpOk(userModel);
        if (isViewExists()) {
            // Closing the success dialog sends the user back to login through the host.
            DialogUtil.showDialogSuccess(context(), message, () -> listener.goToLogInFromStepOne());
        }
    }

    @Override
    public void signUpError(String message) {
        // FBA
        AuthAnalytics.getInstance(getActivity()).fbaAuthSignUpError(userModel, getString(R.string.signup_step1_error_screen), message);
        showMessageError(message);
    }

    @OnClick(R.id.tv_condition)
    public void showConditions() {
        // The terms page address comes from a string resource and opens in whatever app handles
        // ACTION_VIEW for that URI.
        String url = getString(R.string.url_show_terms_and_conditions_signup);
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Implemented by the host context to move between the sign-up steps and login.
     */
    public interface FormSignUpStepOneListener {
        void goToLogInFromStepOne();

        void goToStepTwoFromStepOne();
    }

    @Override
    public void onClick(View view) {
        // Registered only on the toolbar navigation icon, so the back arrow leads to login.
        listener.goToLogInFromStepOne();
    }

    @Override
    public String getDisplayName() {
        // Screen name reported to analytics in onResume.
        return getString(R.string.signup_step1_screen);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen each time it becomes visible, using the display name and the class
        // name.
        AuthAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Every field's text, the model, all six flags and the checkbox are written under the keys
        // that restoreState reads back.
        super.onSaveInstanceState(outState);
        outState.putString("RESTORE_SIGNUP_NAME", edtName.getText().toString());
        outState.putString("RESTORE_SIGNUP_LASTNAME", edtLastName.getText().toString());
        outState.putString("RESTORE_SIGNUP_EMAIL", edtEmail.getText().toString());
        outState.putString("RESTORE_SIGNUP_PASSWORD", edtPassword.getText().toString());
        outState.putString("RESTORE_SIGNUP_REPEAT_PASSWORD", edtRepeatNewPassword.getText().toString());
        outState.putString("RESTORE_SIGNUP_NUMBERPHONE", edtNumberPhone.getText().toString());
        // Stored as a Serializable, so UserModel must stay serializable for this to work.
        outState.putSerializable("OBJ_SIGNUP", userModel);
        outState.putBoolean("RESTORE_SIGNUP_STATE_NAME", stateName);
        outState.putBoolean("RESTORE_SIGNUP_STATE_LASTNAME", stateLastName);
        outState.putBoolean("RESTORE_SIGNUP_STATE_EMAIL", stateEmail);
        outState.putBoolean("RESTORE_SIGNUP_STATE_PASSWORD", statePassword);
        outState.putBoolean("RESTORE_SIGNUP_STATE_REPEAT_PASSWORD", stateRepeatPassword);
        outState.putBoolean("RESTORE_SIGNUP_STATE_NUMBER_PHONE", stateNumberPhone);
        outState.putBoolean("RESTORE_SIGNUP_CONDITION_ONE", chkCondition.isChecked());
    }
}
