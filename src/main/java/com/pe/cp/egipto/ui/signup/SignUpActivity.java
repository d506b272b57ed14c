/*
 * Hosts a two-step sign-up flow in signup_container, swapping step fragments when they call back
 * through the listener methods. The current step is kept in screen, which drives back-button
 * handling and is saved and restored under RESTORE_STEP_SIGNUP. Starting the flow and leaving it
 * for log in both clear the stored user model.
 */
package com.pe.cp.egipto.ui.signup;

import android.content.Intent;
import android.os.Bundle;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.ui.signup.fragment.FormSignUpStepOneFragment;
import com.pe.cp.egipto.ui.signup.fragment.FormSignUpStepTwoFragment;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;

public class SignUpActivity extends BaseActivity implements
        FormSignUpStepOneFragment.FormSignUpStepOneListener,
        FormSignUpStepTwoFragment.FormSignUpStepOneListener {

    private PreferenceUtils preferenceUtils;
    private Navigator navigator;

    private final int SCREEN_SIGNUP_STEP_ONE = 0;
    private final int SCREEN_SIGNUP_STEP_TWO = 1;
    private int screen;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.last_action_tracking_signup);
    }

    /**
     * handleIntent and both log-in exits use preferenceUtils or navigator, so this must have run
     * before them.
     */
    @Override
    public final void handleExtras(Bundle bundle) {
        preferenceUtils = new PreferenceUtils(this);
        navigator = new Navigator();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // getInt gives 0 when the key is absent, which is step one.
        screen = bundle.getInt("RESTORE_STEP_SIGNUP");
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Clears any stored user model, so each new sign-up starts from an empty model.
        preferenceUtils.removeUserModelPreference();
        goToStepOne();
    }

    @Override
    public void onBackPressed() {
        // 1 is SCREEN_SIGNUP_STEP_TWO: back from step two returns to step one, and back from step
        // one leaves for log in.
        if(screen == 1){
          goToStepOne();
        } else {
            goToLogInFromStepTwo();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_STEP_SIGNUP", screen);
    }

    @Override
    public void goToLogInFromStepOne() {
        // Clears the partly entered user model, opens log in and finishes this activity so back
        // cannot return to the form.
        preferenceUtils.removeUserModelPreference();
        navigator.navigateToLogInActivity(this);
        finish();
    }

    @Override
    public void goToStepTwoFromStepOne() {
        // screen is set before the swap so back handling and saved state match the step on
        // display.
        screen = SCREEN_SIGNUP_STEP_TWO;
        replaceFragmentNoToBackStack(fragmentFactory = FormSignUpStepTwoFragment.newInstance(), R.id.signup_container);
    }

    @Override
    public void goToStepOneFromStepTwo() {
        screen = SCREEN_SIGNUP_STEP_ONE;
        replaceFragmentNoToBackStack(fragmentFactory = FormSignUpStepOneFragment.newInstance(), R.id.signup_container);
    }


    @Override
    public void goToLogInFromStepTwo() {
        preferenceUtils.removeUserModelPreference();
        navigator.navigateToLogInActivity(this);
        finish();
    }

    private void goToStepOne(){
        goToStepOneFromStepTwo();
    }
}
