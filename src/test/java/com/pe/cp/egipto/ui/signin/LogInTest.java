package com.pe.cp.egipto.ui.signin;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static com.pe.cp.egipto.support.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.other.OnboardingActivity;
import com.pe.cp.egipto.ui.splash.SplashActivity;
import com.pe.cp.egipto.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** C1: log in from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * With no stored session, the splash screen leads to the login screen, and next fails
     * otherwise.
     */
    private static AuthActivity openLogIn() {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), AuthActivity.class);
    }

    @Test
    public void storedUserLogsInAndOpensOnboarding() {
        Activity landing = logIn("cliente@example.com", "cliente123");

        // A new session lands on onboarding, not Home.
        assertTrue(landing instanceof OnboardingActivity);
        PreferenceUtils prefs = new PreferenceUtils(landing);
        // A good log in stores a service token, the user, a device token and both success flags.
        assertFalse(prefs.readTokenServicePreference().isEmpty());
        assertEquals("cliente@example.com", prefs.readUserPreference().getEmail());
        assertFalse(prefs.readTokenDeviceEgiptoPreference().isEmpty());
        assertTrue(prefs.readNotificationSuccessPreference());
        assertTrue(prefs.readFirebaseAuthSuccessPreference());
        // Firebase Auth is signed in as the user id the backend returned.
        assertEquals("101", FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndKeepsNoSession() {
        AuthActivity auth = openLogIn();
        type(auth, R.id.tf_email, "cliente@example.com");
        type(auth, R.id.tf_password, "otra-clave");
        click(auth.findViewById(R.id.btn_log_in));

        // The dialog appears after the server answers, so the test waits instead of reading it at
        // once.
        idleUntil(() -> errorDialog() != null);
        Dialog dialog = errorDialog();
        assertEquals("Datos incorrectos", text(dialog, R.id.tv_dialog_title));
        assertEquals("El correo o la contraseña no son correctos.", text(dialog, R.id.tv_dialog_description));
        // A failed log in leaves the token empty and no Firebase user.
        assertEquals("", new PreferenceUtils(auth).readTokenServicePreference());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void formRulesStopTheRequest() {
        AuthActivity auth = openLogIn();
        TextInputLayout email = auth.findViewById(R.id.tf_email);
        TextInputLayout password = auth.findViewById(R.id.tf_password);
        // The dialog count is taken first, so any loading or error dialog shown later would be
        // noticed.
        int dialogs = ShadowDialog.getShownDialogs().size();

        // Both fields empty: each must show its required-field error.
        type(auth, R.id.tf_email, "");
        type(auth, R.id.tf_password, "");
        click(auth.findViewById(R.id.btn_log_in));
        assertEquals(auth.getString(R.string.error_field_required), email.getError().toString());
        assertEquals(auth.getString(R.string.error_password_required), password.getError().toString());

        // An address with no dot in its domain and a five-character password must fail the format
        // and minimum-length rules.
        type(auth, R.id.tf_email, "cliente@example");
        type(auth, R.id.tf_password, "12345");
        click(auth.findViewById(R.id.btn_log_in));
        assertEquals(auth.getString(R.string.error_invalid_email_format), email.getError().toString());
        assertEquals(auth.getString(R.string.error_invalid_min_characters), password.getError().toString());

        // nothing was sent: no loading, no answer, no next screen
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // No activity was started, so the form never left the login screen.
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    private static void clickAgain(AuthActivity auth) {
        // Running the main looper first lets pending work finish before the second tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        click(auth.findViewById(R.id.btn_log_in));
    }

    private static Dialog errorDialog() {
        // The latest dialog counts only if it is showing and has btn_accept. Otherwise null is
        // returned, which keeps the wait above going.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_accept) != null ? dialog : null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
