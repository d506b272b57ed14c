/*
 * Hosts the sign-in flow in one container (authContainer), swapping between the login form and the
 * password recovery form without putting either on the back stack. When a form reports sign-up or
 * a successful login, it moves the user on through Navigator and finishes itself. The forms call
 * back through the two listener interfaces this class implements. The screen field records which
 * form is showing, so the back button can take recovery back to login or close the activity from
 * login; screen is also saved and restored under one bundle key.
 */
package com.pe.cp.egipto.ui.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.ui.signin.recovery.FormLogInFragment;
import com.pe.cp.egipto.ui.signin.recovery.FormRecoverPasswordFragment;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;

public class AuthActivity extends BaseActivity implements FormLogInFragment.FormLoginListener, FormRecoverPasswordFragment.FormRecoverPasswordListener{

    private final int SCREEN_LOGIN = 0;
    private final int SCREEN_RECOVERY = 1;
    private Navigator navigator;
    private PreferenceUtils preferenceUtils;
    private boolean isOnboarding;
    /**
     * Holds SCREEN_LOGIN or SCREEN_RECOVERY and is set each time a form is swapped in.
     */
    private int screen;

    public static Intent getCallingIntentUserSession(Context context){
        return new Intent(context, AuthActivity.class);
    }
    @Override
    public String getDisplayName() {
        return getString(R.string.title_auth_activity);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        navigator = new Navigator();
        preferenceUtils = new PreferenceUtils(this);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // The key must match the one written in onSaveInstanceState, or getInt falls back to 0,
        // which equals SCREEN_LOGIN.
        screen = savedInstanceState.getInt("RESTORE_SCREEN_LOGIN");
    }

    @Override
    public final void handleIntent(Intent intent) {
        goToLogIn();
    }

    @Override
    public void onBackPressed() {
        // The forms never go on the back stack, so back navigation is decided here from screen
        // alone: from recovery it swaps the login form back in instead of leaving.
        if(screen == SCREEN_LOGIN){
            finish();
        }else{
            goToLogInFormRecoverPassword();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_SCREEN_LOGIN",screen);
    }

    private void goToLogIn() {
        screen = SCREEN_LOGIN;
        fragmentFactory = FormLogInFragment.newInstance();
        replaceFragmentNoToBackStack(fragmentFactory,R.id.authContainer);
    }


    @Override
    public void goToOptionSinUpFromFormLogIn() {
        // Clears the stored user model before opening sign-up. finish() then removes this
        // activity, so backing out of sign-up does not return to this form.
        preferenceUtils.removeUserModelPreference();
        navigator.navigateToSignUpActivity(this);
        finish();
    }

    @Override
    public void goToOptionRecoverPasswordFromFormLogin() {
        screen = SCREEN_RECOVERY;
        fragmentFactory = FormRecoverPasswordFragment.newInstance();
        replaceFragmentNoToBackStack(fragmentFactory,R.id.authContainer);
    }

    @Override
    public void goToLogInFormRecoverPassword() {
        goToLogIn();
    }

    @Override
    public void successLogIn() {
        // The stored onboarding flag picks the destination: true opens onboarding and false opens
        // home. In both cases this activity is finished afterwards.
        isOnboarding = preferenceUtils.readShowOnboardingPreference();
        if(isOnboarding){
            navigator.navigateToOnboardingActivity(this);
        }else{
            navigator.navigateToHomeActivity(this);
        }
        finish();
    }
}
