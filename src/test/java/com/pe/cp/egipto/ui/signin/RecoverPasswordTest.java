/*
 * Drives the password-recovery form of the login screen against the test backend. setUp goes from
 * the splash to AuthActivity and taps the recover-password link. send types an email, taps send
 * and waits for a dialog that carries the expected button. Known emails get a confirmation with
 * btn_ok; unknown or malformed emails get an error with btn_accept, and the tests compare the
 * dialog's description.
 */
package com.pe.cp.egipto.ui.signin;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** C2: recover the password from the login form. */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest {

    private AuthActivity auth;

    @Before
    public void setUp() {
        startBackend();
        // The splash is set up fully so that its own routing reaches AuthActivity, which every
        // test then acts on.
        auth = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), AuthActivity.class);
        click(auth.findViewById(R.id.tv_request_password));
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * Waiting for a dialog with this particular button is what tells a confirmation (btn_ok) from
     * an error (btn_accept).
     */
    private Dialog send(String email, int dialogButton) {
        ((EditText) auth.findViewById(R.id.edtRecoverEmail)).setText(email);
        click(auth.findViewById(R.id.btnEnviar));
        // The backend may answer after the click returns, so the wait goes on until the expected
        // dialog is up.
        idleUntil(() -> shown(dialogButton) != null);
        return shown(dialogButton);
    }

    @Test
    public void knownEmailGetsTheConfirmationAndReturnsToLogIn() {
        Dialog confirmation = send("cliente@example.com", R.id.btn_ok);

        assertEquals("Te enviamos un correo a cliente@example.com con los pasos para recuperar tu contraseña.",
                text(confirmation, R.id.tv_dialog_description));
        click(confirmation.findViewById(R.id.btn_ok));
        // The login button is found again after OK, which shows the form returned to log in.
        assertNotNull(auth.findViewById(R.id.btn_log_in));
    }

    @Test
    public void unknownEmailShowsTheServersMessage() {
        Dialog error = send("nadie@example.com", R.id.btn_accept);

        assertEquals("No encontramos una cuenta con el correo nadie@example.com.", text(error, R.id.tv_dialog_description));
    }

    @Test
    public void malformedEmailIsRefusedBeforeSending() {
        Dialog error = send("cliente@", R.id.btn_accept);

        // The format check fails before any request, so the expected text is the app's own string
        // resource, not a server message.
        assertEquals(auth.getString(R.string.validation_form_email_format_invalid), text(error, R.id.tv_dialog_description));
    }

    /**
     * Returns null unless the most recent dialog is still showing and contains the given button,
     * so an older or dismissed dialog does not count.
     */
    private static Dialog shown(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(button) != null ? dialog : null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
