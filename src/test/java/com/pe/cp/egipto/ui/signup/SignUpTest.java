/*
 * Drives sign-up from the login screen through SignUpActivity to a later log-in. setUp reaches
 * SignUpActivity through the splash and AuthActivity. fillStepOne fills the first step, which both
 * kinds of account share. With the condition checkbox unticked, the first step submits a person
 * account. When it is ticked, a company step follows, which loads regions and fills the company
 * from a RUC lookup. acceptSuccess waits for the success dialog and checks the return to
 * AuthActivity; logIn then lets the tests read the stored user's type. The last test checks the
 * validation dialogs.
 */
package com.pe.cp.egipto.ui.signup;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Ubigeo;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.signin.AuthActivity;
import com.pe.cp.egipto.ui.splash.SplashActivity;
import com.pe.cp.egipto.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** C3 and C4: sign up from the login form, as a person or with a company, then log in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private SignUpActivity signUp;

    @Before
    public void setUp() {
        startBackend();
        AuthActivity auth = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), AuthActivity.class);
        click(auth.findViewById(R.id.btn_sign_up));
        signUp = next(auth, SignUpActivity.class);
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * Both passwords are the same, so only the email and phone vary between tests.
     */
    private void fillStepOne(String email, String phone) {
        type(R.id.edtName, "Rosa");
        type(R.id.edtLastName, "Quispe");
        type(R.id.edtEmail, email);
        type(R.id.edtPassword, "clave123");
        type(R.id.edtRepeatNewPassword, "clave123");
        type(R.id.edtNumberPhone, phone);
    }

    /** Accepts the success dialog; the app goes back to the login screen. */
    private void acceptSuccess(String message) {
        // Account creation answers asynchronously, so the wait lasts until the dialog with btn_ok
        // shows.
        idleUntil(() -> shown(R.id.btn_ok) != null);
        Dialog success = shown(R.id.btn_ok);
        assertEquals(message, text(success, R.id.tv_dialog_description));
        click(success.findViewById(R.id.btn_ok));
        next(signUp, AuthActivity.class);
    }

    @Test
    public void personSignsUpAndCanLogIn() {
        fillStepOne("rosa@example.com", "987654321");
        // With chkCondition left unticked, this button submits a person account directly from step
        // one.
        click(signUp.findViewById(R.id.btnNextSignupStepOne));

        acceptSuccess("Tu cuenta fue creada. Ya puedes iniciar sesión con rosa@example.com.");
        Activity landing = logIn("rosa@example.com", "clave123");
        User user = new PreferenceUtils(landing).readUserPreference();
        assertEquals("Rosa", user.getName());
        // A person account comes back with user type 3; the company test expects 2.
        assertEquals(3, user.getUserType());
    }

    @Test
    public void companySignsUpWithTheRucLookupAndOwnsTheCompany() {
        fillStepOne("obras@example.com", "912345678");
        // Ticking the condition makes the first step lead to the company form instead of
        // submitting.
        click(signUp.findViewById(R.id.chkCondition));
        click(signUp.findViewById(R.id.btnNextSignupStepOne));

        Spinner region = signUp.findViewById(R.id.spRegion);
        // Regions load from the backend, and more than one entry means the list has arrived.
        idleUntil(() -> region.getCount() > 1);
        // The lookup for this RUC fills the company name and the region, so the test waits until
        // the name is not empty.
        type(R.id.edtRuc, "20100000022");
        EditText company = signUp.findViewById(R.id.edtCorporateName);
        idleUntil(() -> company.getText().length() > 0);
        assertEquals("Inmobiliaria Muestra S.A.", company.getText().toString());
        assertEquals("02", ((Ubigeo) region.getSelectedItem()).getCode());
        // The region comes from the lookup, and the spinner is locked so that it cannot be
        // changed.
        assertFalse(region.isEnabled());
        click(signUp.findViewById(R.id.btnSignUp));

        acceptSuccess("Tu cuenta fue creada. Ya puedes iniciar sesión con obras@example.com.");
        Activity landing = logIn("obras@example.com", "clave123");
        User user = new PreferenceUtils(landing).readUserPreference();
        assertEquals(2, user.getUserType());
        // The new user owns the looked-up company as its first corporate.
        assertEquals("20100000022", user.getCorporates().get(0).getRuc());
    }

    @Test
    public void formRulesShowTheLastFailingFieldsMessage() {
        // Both the email and the 5-digit phone are invalid, yet the dialog shows only the email
        // message.
        fillStepOne("rosa@", "98765");
        click(signUp.findViewById(R.id.btnNextSignupStepOne));
        // The dialog is read without waiting, since validation runs on the click itself before any
        // request.
        assertEquals(signUp.getString(R.string.error_email_invalid), text(shown(R.id.btn_accept), R.id.tv_dialog_description));
        click(shown(R.id.btn_accept).findViewById(R.id.btn_accept));

        fillStepOne("rosa@example.com", "987654321");
        click(signUp.findViewById(R.id.chkCondition));
        click(signUp.findViewById(R.id.btnNextSignupStepOne));
        Spinner region = signUp.findViewById(R.id.spRegion);
        idleUntil(() -> region.getCount() > 1);
        // This RUC has 10 digits, one fewer than the 11 used above, so submitting shows the RUC
        // length message.
        type(R.id.edtRuc, "2010000002");
        click(signUp.findViewById(R.id.btnSignUp));
        assertEquals(signUp.getString(R.string.lbl_signup_ruc_character), text(shown(R.id.btn_accept), R.id.tv_dialog_description));
    }

    private void type(int id, String text) {
        ((EditText) signUp.findViewById(id)).setText(text);
    }

    /**
     * Returns null unless the latest dialog is showing and has the given button, so the error
     * dialog of a previous step does not count.
     */
    private static Dialog shown(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(button) != null ? dialog : null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
