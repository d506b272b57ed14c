/*
 * Drives the email-and-password login screen and the chain of server calls that follows a
 * successful login. A login click validates the fields and hands them to LogInPresenter. Its
 * callbacks then run in order: logInSuccess stores the user and sends device tokens, first
 * recovering the device token if none is stored. sendTokensSuccess then refreshes the auth token,
 * and refreshTokenAuthSuccess asks NavigationPresenter for onboarding data, whose result tells the
 * host through FormLoginListener.successLogIn. Each step reads what the previous one wrote through
 * PreferenceUtils rather than receiving it as arguments, and failures before onboarding show a
 * dialog and clear the stored session.
 */
package com.pe.cp.egipto.ui.signin.recovery;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.AuthAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.emailvalidator.EmailValidator;
import com.pe.cp.egipto.domain.model.Onboarding;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.NavigationPresenter;
import com.pe.cp.egipto.ui.signin.presenter.LogInPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.AuthView;
import com.pe.cp.egipto.view.OnboardingView;

import org.jetbrains.annotations.NotNull;

/**
 * Implements one callback interface per presenter call in the chain, so each result comes back
 * into this fragment as a method call.
 */
@SuppressLint("NonConstantResourceId")
public class FormLogInFragment extends BaseFragment implements AuthView.LogIn, AuthView.SendTokens,
        AuthView.RecoveryTokenDevice, AuthView.RefreshTokenAuth, OnboardingView.GetOnboarding {

    /**
     * Created in handleArguments; starts the login, token sending, token recovery and auth refresh
     * calls whose results arrive through the AuthView callbacks below.
     */
    private LogInPresenter presenter;
    private NavigationPresenter navigationPresenter;
    /**
     * State shared between the chained callbacks: user, tokens, remembered email and flags are
     * written by one step and read by a later one.
     */
    private PreferenceUtils preferenceUtils;
    /**
     * Set in onAttach only when the host implements FormLoginListener and cleared in onDetach; the
     * onboarding callbacks check it for null before use.
     */
    private FormLoginListener listener;

    @BindView(R.id.tv_type_flavor)
    TextView tvTypeFlavor;
    @BindView(R.id.iv_header_profesional)
    ImageView ivHeaderProfesional;
    @BindView(R.id.tf_email)
    TextInputLayout tfEmail;
    @BindView(R.id.tf_password)
    TextInputLayout tfPassword;
    @BindView(R.id.chk_email_user)
    CheckBox chkEmailUser;
    @BindView(R.id.tv_privacy_policies)
    TextView tvPrivacyPolicies;
    @BindView(R.id.tv_terms_and_conditions)
    TextView tvTermsAndConditions;

    /**
     * Navigation the hosting activity provides; onAttach picks it up from the context.
     */
    public interface FormLoginListener{

        void goToOptionRecoverPasswordFromFormLogin();

        void goToOptionSinUpFromFormLogIn();

        void successLogIn();

    }

    public static Fragment newInstance() {
        return new FormLogInFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_form_log_in;
    }

    /**
     * initSettingFragment reads preferenceUtils, so it must be created here before initData runs.
     * Also labels the build flavour: 0 hides the label, 1 to 3 show a name, and any other value
     * leaves the label as the layout defines it.
     */
    @Override
    public final void handleArguments(Bundle arguments) {
        presenter = new LogInPresenter(this);
        navigationPresenter = new NavigationPresenter(this);

        preferenceUtils = new PreferenceUtils(getActivity());

        switch(DeviceUtil.getTypeFlavor()){
            case 0:
                tvTypeFlavor.setVisibility(View.GONE);
                break;
            case 1:
                tvTypeFlavor.setVisibility(View.VISIBLE);
                // Label text is the string resource with every space removed, then capitalized.
                tvTypeFlavor.setText(DeviceUtil.capitalize(DeviceUtil.removeAllSpaces(getString(R.string.text_version_development))));
                break;
            case 2:
                tvTypeFlavor.setVisibility(View.VISIBLE);
                tvTypeFlavor.setText(DeviceUtil.capitalize(DeviceUtil.removeAllSpaces(getString(R.string.text_version_staging))));
                break;
            case 3:
                tvTypeFlavor.setVisibility(View.VISIBLE);
                tvTypeFlavor.setText(DeviceUtil.capitalize(DeviceUtil.removeAllSpaces(getString(R.string.text_version_uat))));
                break;
        }

    }

    /**
     * Reads back the two keys written by onSaveInstanceState; a missing key gives null text and an
     * unchecked box.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        String restoreEmail = savedInstanceState.getString("RESTORE_LOGIN_EMAIL");
        tfEmail.getEditText().setText(restoreEmail);

        boolean restoreCheck = savedInstanceState.getBoolean("RESTORE_CHECK_EMAIL");
        chkEmailUser.setChecked(restoreCheck);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        initSettingFragment();
    }

    /**
     * Prefills the email and ticks the remember box only when a remembered email is stored; an
     * empty stored value leaves both as they are.
     */
    private void initSettingFragment(){
        String emailPreference = preferenceUtils.readEmailPreference();
        if(!emailPreference.isEmpty()){
            tfEmail.getEditText().setText(emailPreference);
            chkEmailUser.setChecked(true);
        }
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.display_name_screen_sig_in_fragment);
    }

    /**
     * Logs the failure with the typed email, then clears the stored session and remembered email
     * before showing the error dialog.
     */
    @Override
    public void logInError(String error) {
        AuthAnalytics.getInstance(getActivity()).fbaAuthLoginError(getString(R.string.emi_login), tfEmail.getEditText().getText().toString(), error);
        removeDataAfterFailedConnection();
        Log.d("logInError: ->", error);
        showMessageError(error);
    }

    /**
     * Saves the user with its service token, the remember-email choice and the new-flow flag, then
     * starts the token step. With a stored device token it sends tokens at once; otherwise it logs
     * the missing token and asks the presenter to recover one, continuing in
     * recoveryTokenDeviceEgiptoSuccess.
     */
    @Override
    public void logInSuccess(User user, String tokenService, String tokenFirebase, boolean canAccessToNewFlow) {
        preferenceUtils.writeUserPreference(user, tokenService);
        preferenceUtils.writeEmailPreference(chkEmailUser.isChecked());
        preferenceUtils.writeCanAccessToNewFlowPreference(canAccessToNewFlow);

        String email = tfEmail.getEditText().getText().toString();

        String tokenDeviceFromLogin = preferenceUtils.readTokenDeviceEgiptoPreference();
        String tokenServiceFromLogin = preferenceUtils.readTokenServicePreference();

        final String tokenDeviceEgipto = preferenceUtils.readTokenDeviceEgiptoPreference();

        AuthAnalytics.getInstance(getActivity()).fbaAuthLoginOk(user);
        // An exception while starting the token step is only logged, so the chain stops here with
        // no dialog and no session cleanup.
        try {

            if(!tokenDeviceFromLogin.isEmpty()) {
                String tokenProfesional = preferenceUtils.readTokenProfesionalPreference();
                presenter.sendTokens(email, tokenDeviceFromLogin, tokenDeviceEgipto, tokenServiceFromLogin, tokenProfesional);
            }else{
                AuthAnalytics.getInstance(getActivity()).fbaAuthTokenDeviceEgiptoError(user, user.getEmail(), CalendarSupport.getFormatCurrentDate());
                presenter.recoveryTokenDeviceEgipto();
            }

        }catch (Exception e){
            Log.d("logInSuccess: ->", "se mostro por aqui");
            e.printStackTrace();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof FormLoginListener){
            listener = (FormLoginListener)context;
        }
    }

    /**
     * Clears old errors first so a corrected field stops showing one. The field whose check fails
     * last gets focus, and only when every check passes is the presenter called with the app
     * version code and name.
     */
    @OnClick(R.id.btn_log_in)
    public void onClickLogIn(){
        boolean cancel = false;
        View focusView = null;


        tfEmail.setError(null);
        tfPassword.setError(null);

        String email = tfEmail.getEditText().getText().toString();
        String password = tfPassword.getEditText().getText().toString();

        AuthAnalytics.getInstance(getActivity()).fbaAuthDoLogin(email);

        // An empty email reports the required error and skips the format check; a non-empty one
        // must pass EmailValidator.
        if(email.isEmpty()){
            tfEmail.setError(getString(R.string.error_field_required));
            focusView = tfEmail;
            cancel = true;
        }else {
            if(!EmailValidator.isValidEmail(email)){
                tfEmail.setError(getString(R.string.error_invalid_email_format));
                focusView = tfEmail;
                cancel = true;
            }
        }

        // The empty check runs after the length check so an empty password, which also fails
        // length, ends with the required message: for "" both run and the second setError replaces
        // the first, while "abc" (length 3) gets only the minimum-length error.
        if(password.length() < 6){
            tfPassword.setError(getString(R.string.error_invalid_min_characters));
            focusView = tfPassword;
            cancel = true;
        }

        if(password.isEmpty()){
            tfPassword.setError(getString(R.string.error_password_required));
            focusView = tfPassword;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, since every branch that sets cancel also
        // sets it; when both fields fail, the password field takes focus.
        if(cancel){
            focusView.requestFocus();
        }else{
            int versionCode = DeviceUtil.getVersionCode();
            String versionName = DeviceUtil.getVersionName();
            presenter.logIn(email, password, versionCode, versionName);
        }
    }

    @OnClick(R.id.tv_request_password)
    public void onClickRequestPassword(){
        listener.goToOptionRecoverPasswordFromFormLogin();
    }

    @OnClick(R.id.btn_sign_up)
    public void onClickSignUp(){
        AuthAnalytics.getInstance(getActivity()).fbaAuthDoSignUp();
        trySignUp();
    }

    private void trySignUp() {
        listener.goToOptionSinUpFromFormLogIn();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Clears the stored session and the remembered email; each failure callback from login through
     * the auth refresh calls it so a half-finished login leaves no session stored.
     */
    public void removeDataAfterFailedConnection(){
        preferenceUtils.exitSessionPreference();
        preferenceUtils.removeEmailPreference();
    }

    /**
     * Null or empty messages show nothing. A message with ¬ is split at its first ¬ into title and
     * detail, so "Error¬Bad password" gives title "Error" and detail "Bad password", and "A¬B¬C"
     * gives "A" and "B¬C". Any other text is shown whole as the detail with no title, and a dialog
     * appears only while the fragment's view exists.
     */
    private void showMessageError(String messages){

        if(messages != null && !messages.isEmpty()){

            if(messages.contains("¬")){
                // Title and detail are separated by the first "¬"
                String[] parts = messages.split("¬", 2);
                String messageError = parts[0];
                String messageDetail = parts.length > 1 ? parts[1] : "";

                if(isViewExists()){
                    DialogUtil.showDialogError(getActivity(), messageError, messageDetail, () -> { });
                }
            }else{
                if(isViewExists()) {
                    DialogUtil.showDialogError(getActivity(), null, messages, () -> { });
                }
            }
        }
    }

    /**
     * Marks notification registration done, then refreshes the auth token with the stored Firebase
     * token; the result returns in refreshTokenAuthSuccess or refreshTokenAuthError.
     */
    @Override
    public void sendTokensSuccess(String message) {
        preferenceUtils.writeNotificationSuccessPreference();

        String codeFromFirebase = preferenceUtils.readTokenFirebasePreference();
        presenter.refreshTokenAuth(codeFromFirebase);
    }

    /**
     * A failed token send ends the chain, clearing the session before the dialog.
     */
    @Override
    public void sendTokensError(String error) {
        removeDataAfterFailedConnection();
        showMessageError(error);
    }

    @Override
    public void onResume() {
        super.onResume();
        AuthAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    /**
     * Saves what the user typed and the box state so restoreState can put them back after
     * recreation.
     */
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("RESTORE_LOGIN_EMAIL", tfEmail.getEditText().getText().toString());
        outState.putBoolean("RESTORE_CHECK_EMAIL", chkEmailUser.isChecked());
    }

    /**
     * Stores the recovered device token from the message, then makes the sendTokens call
     * logInSuccess would have made, reading that stored token back for both device-token
     * arguments.
     */
    @Override
    public void recoveryTokenDeviceEgiptoSuccess(String message) {
        preferenceUtils.writeTokenDeviceEgiptoPreference(message);
        String email = tfEmail.getEditText().getText().toString();

        final String tokenServiceEgipto = preferenceUtils.readTokenServicePreference();
        final String tokenDeviceEgipto = preferenceUtils.readTokenDeviceEgiptoPreference();
        final String tokenDeviceAgain = preferenceUtils.readTokenDeviceEgiptoPreference();
        final String tokenProfesional = preferenceUtils.readTokenProfesionalPreference();
        presenter.sendTokens(email, tokenDeviceEgipto, tokenDeviceAgain, tokenServiceEgipto, tokenProfesional);
    }

    @Override
    public void recoveryTokenDeviceEgiptoError(String error) {
        showMessageError(error);
        removeDataAfterFailedConnection();
    }

    /**
     * Last token step: marks the auth refresh done and fetches onboarding state with the stored
     * service token.
     */
    @Override
    public void refreshTokenAuthSuccess() {
        preferenceUtils.writeFirebaseAuthSuccessPreference();
        String tokenService = preferenceUtils.readTokenServicePreference();
        navigationPresenter.getOnboarding(tokenService);
    }

    /**
     * Reads the saved user for the analytics event first, so the lookup happens before the session
     * data is cleared at the end.
     */
    @Override
    public void refreshTokenAuthError(String errorRefreshTokenAuth) {
        User user = preferenceUtils.readUserPreference();

        AuthAnalytics.getInstance(getActivity()).fbaAuthTokenFirebaseAuthError(user, user.getEmail(), CalendarSupport.getFormatCurrentDate());

        showMessageError(errorRefreshTokenAuth);
        removeDataAfterFailedConnection();
    }

    /**
     * Only records an analytics event with the typed email; the login chain goes on unaffected.
     */
    @Override
    public void sendEventTokenProfesional(User user) {
        String email = tfEmail.getEditText().getText().toString();
        AuthAnalytics.getInstance(getActivity()).fbaAuthTokenProfesionalError(user, email, CalendarSupport.getFormatCurrentDate());
    }

    /**
     * Saves whether onboarding should show and its current step, then completes the login.
     */
    @Override
    public void onboardingSuccess(Onboarding onboarding) {
        preferenceUtils.writeShowOnboardingPreference(onboarding.isShow());
        preferenceUtils.writeCurrentStepPreference(onboarding.getStep());

        if (listener != null) {
            listener.successLogIn();
        }
    }

    /**
     * Onboarding failure still completes the login, without saving onboarding state or clearing
     * the session.
     */
    @Override
    public void onboardingError(String error) {
        if (listener != null) {
            listener.successLogIn();
        }
    }

    /**
     * Both the privacy and terms views open the same dialog with the policy HTML in a scrollable
     * text view; its action text opens the terms page and the close icon cancels the dialog.
     */
    @OnClick({R.id.tv_privacy_policies, R.id.tv_terms_and_conditions})
    @SuppressLint("SetJavaScriptEnabled")
    public void onClickNavigatePrivacyPolicies(View v){
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(context());

        ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);

        // The content view is passed only for layout parameters; attachToRoot is false because the
        // dialog takes ownership of the inflated view.
        View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog, viewGroup, false);

        //Text View Settings
        TextView contentDialog = dialogView.findViewById(R.id.tv_privacy_policies);
        contentDialog.setText(Html.fromHtml(getResources().getString(R.string.text_body_policies)));
        contentDialog.setMovementMethod(new ScrollingMovementMethod());

        TextView tvActionDialog = dialogView.findViewById(R.id.tv_action_dialog);
        tvActionDialog.setMovementMethod(LinkMovementMethod.getInstance());
        tvActionDialog.setLinkTextColor(ContextCompat.getColor(context(), R.color.colorPrimary));
        tvActionDialog.setOnClickListener(view -> openTermsAndConditionsPage(view));

        ImageView ivCloseDialog = dialogView.findViewById(R.id.iv_close_dialog);

        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();

        // Set after create() because the listener needs the AlertDialog instance.
        ivCloseDialog.setOnClickListener(view -> alertDialog.cancel());

        alertDialog.show();
    }

    // Entry point used by the click listener object of the terms link
    public static void onViewClick(FormLogInFragment fragment, View v) {
        fragment.openTermsAndConditionsPage(v);
    }

    /**
     * Hands the fixed terms address to whichever activity handles ACTION_VIEW for it.
     */
    private void openTermsAndConditionsPage(View v){
        Uri uri = Uri.parse("https://www.construction-app.example/terms-conditions");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
