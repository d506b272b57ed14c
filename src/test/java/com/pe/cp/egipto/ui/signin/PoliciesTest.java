/*
 * Checks that the privacy policy and the terms open a web page from the login form and from
 * sign-up. The test opens the login screen from the splash screen, taps the terms link, checks the
 * dialog's body and taps its action to get an ACTION_VIEW intent for the terms page. It then opens
 * sign-up and checks that its conditions row starts a view intent for the address held in a string
 * resource.
 */
package com.pe.cp.egipto.ui.signin;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.signup.SignUpActivity;
import com.pe.cp.egipto.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** C5: the privacy policy and the terms open their page, from the login form and from sign-up. */
@RunWith(RobolectricTestRunner.class)
public class PoliciesTest {

    @Before
    public void setUp() {
        // The splash screen needs the backend to reach the login form.
        startBackend();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void privacyAndTermsOpenTheirPage() {
        AuthActivity auth = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), AuthActivity.class);

        // Tapping the terms link shows an AlertDialog whose body starts with the privacy policy.
        click(auth.findViewById(R.id.tv_terms_and_conditions));
        AlertDialog policies = ShadowAlertDialog.getLatestAlertDialog();
        TextView body = policies.findViewById(R.id.tv_privacy_policies);
        assertTrue(body.getText().toString().startsWith("Política de privacidad"));
        // The dialog's action must start a view intent and not open another screen of the app.
        click(policies.findViewById(R.id.tv_action_dialog));
        Intent page = nextStarted(auth);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.construction-app.example/terms-conditions", page.getDataString());

        click(auth.findViewById(R.id.btn_sign_up));
        SignUpActivity signUp = next(auth, SignUpActivity.class);
        // On sign-up, the conditions row opens its page straight away, with no dialog.
        click(signUp.findViewById(R.id.llConditions));
        Intent terms = nextStarted(signUp);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // The expected address comes from a string resource, so the test follows any change to
        // that resource.
        assertEquals(signUp.getString(R.string.url_show_terms_and_conditions_signup), terms.getDataString());
    }
}
