/*
 * Drives the profile screens end to end under Robolectric. Each test logs in, opens
 * ProfileActivity through the drawer header picture, and uses idleUntil to wait for backend data
 * before acting. Screens started for a result are not launched automatically. The test takes the
 * started intent with nextStarted and builds ProfileManagerActivity from it. Once that screen
 * finishes, receiveResult passes its result code and intent back to the profile, which then
 * reloads. Small helpers read text from views, list rows and dialogs.
 */
package com.pe.cp.egipto.profile;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.dialogWith;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.home.profile.ProfileActivity;
import com.pe.cp.egipto.ui.home.profile.ProfileManagerActivity;
import com.pe.cp.egipto.support.AppTestSupport;
import com.pe.cp.egipto.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * M1-M6: the profile screens, opened from the drawer header after logging in as the manager of
 * company 20100000011 (no onboarding pending), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any logIn, which needs the backend.
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Closes the screens each test opened, so the next one starts without them.
        closeScreens();
    }

    @Test
    public void m1_myProfileShowsThePersonalData() {
        ProfileActivity profile = openProfile(logIn("gerente@example.com", "gerente123"));

        // The name field filling in marks that the profile data arrived; the other fields are then
        // read without waiting.
        idleUntil(() -> "Gustavo".equals(text(profile, R.id.edt_name)));
        assertEquals("Mendoza", text(profile, R.id.edt_last_name));
        assertEquals("gerente@example.com", text(profile, R.id.edt_email));
        assertEquals("912345678", text(profile, R.id.edt_number_phone));
    }

    @Test
    public void m2_personalDataEditedSavedAndShownAgain() {
        ProfileActivity profile = openProfile(logIn("gerente@example.com", "gerente123"));
        idleUntil(() -> "Gustavo".equals(text(profile, R.id.edt_name)));

        click(profile.findViewById(R.id.bt_update_profile_data));
        // The same intent is later given to receiveResult, so the result matches this request.
        Intent request = nextStarted(profile);
        ProfileManagerActivity edit = Robolectric.buildActivity(ProfileManagerActivity.class, request).setup().get();
        assertEquals("Gustavo", text(edit, R.id.edt_name));

        ((EditText) edit.findViewById(R.id.edt_name)).setText("Gustavo Adolfo");
        ((EditText) edit.findViewById(R.id.edt_number_phone)).setText("911222333");
        click(edit.findViewById(R.id.bt_update_profile_personal_edit));
        Dialog success = dialogWith(R.id.btn_ok);
        // The success dialog has to be confirmed before the edit screen finishes with RESULT_OK.
        assertEquals("Tus datos se actualizaron correctamente.", dialogText(success));
        click(success.findViewById(R.id.btn_ok));

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not deliver the result on its own. Handing it over makes the profile
        // reload and show the edited values.
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        idleUntil(() -> "Gustavo Adolfo".equals(text(profile, R.id.edt_name)));
        assertEquals("911222333", text(profile, R.id.edt_number_phone));
    }

    @Test
    public void m3_passwordChangedAndAWrongCurrentOneShowsTheServerMessage() {
        ProfileActivity profile = openProfile(logIn("gerente@example.com", "gerente123"));
        click(profile.findViewById(R.id.bt_update_password));
        ProfileManagerActivity change = next(profile, ProfileManagerActivity.class);

        // Wrong current password first: the server's message appears in a dialog with an accept
        // button, and the screen stays open for a second try.
        fillPasswords(change, "otraclave1", "nueva123", "nueva123");
        click(change.findViewById(R.id.btn_update));
        Dialog error = dialogWith(R.id.btn_accept);
        assertEquals("La contraseña actual no es correcta.", dialogText(error));
        click(error.findViewById(R.id.btn_accept));

        fillPasswords(change, "gerente123", "nueva123", "nueva123");
        click(change.findViewById(R.id.btn_update));
        // A successful change finishes the screen.
        idleUntil(change::isFinishing);

        // Clears the stored session, so the next logIn goes through the login screen again.
        new PreferenceUtils(change).exitSessionPreference();
        // The screens started so far are left behind; the app starts again from the launcher.
        while (shadowOf(change).getNextStartedActivity() != null) {
        }
        // Reaching HomeActivity with the new password shows that the backend took the change.
        assertTrue(logIn("gerente@example.com", "nueva123") instanceof HomeActivity);
    }

    @Test
    public void m4_companyAddedThroughTheRucLookup() {
        ProfileActivity profile = openProfile(logIn("gerente@example.com", "gerente123"));
        RecyclerView companies = profile.findViewById(R.id.rv_list_corporate);
        // One company is listed before the new one is added.
        idleUntil(() -> companies.getAdapter().getItemCount() == 1);

        click(profile.findViewById(R.id.btn_add_company));
        Intent request = nextStarted(profile);
        ProfileManagerActivity add = Robolectric.buildActivity(ProfileManagerActivity.class, request).setup().get();
        Spinner region = add.findViewById(R.id.sp_region);
        // Waits for the region spinner to hold more than its first entry before the RUC lookup
        // runs.
        idleUntil(() -> region.getCount() > 1);

        ((EditText) add.findViewById(R.id.edt_ruc_new_company)).setText("20100000022");
        // Typing the RUC alone triggers the lookup, and the corporate name is filled from its
        // response.
        idleUntil(() -> "Inmobiliaria Muestra S.A.".equals(text(add, R.id.edt_corporate_name)));
        // After a successful lookup the region spinner is disabled.
        assertTrue(!region.isEnabled());
        click(add.findViewById(R.id.btn_update_company));
        idleUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // After the result the list reloads with two companies, the new one at position 1.
        idleUntil(() -> companies.getAdapter().getItemCount() == 2);
        assertEquals("20100000022", rowText(companies, 1, R.id.tvRuc));
    }

    @Test
    public void m5_companiesListed() {
        ProfileActivity profile = openProfile(logIn("gerente@example.com", "gerente123"));
        RecyclerView companies = profile.findViewById(R.id.rv_list_corporate);
        idleUntil(() -> companies.getAdapter().getItemCount() == 1);

        // The single company row shows its name and RUC.
        assertEquals("Constructora Ejemplo Norte S.A.C.", rowText(companies, 0, R.id.tvCorporateName));
        assertEquals("20100000011", rowText(companies, 0, R.id.tvRuc));
    }

    @Test
    public void m6_companyRemoved() {
        ProfileActivity profile = openProfile(logIn("gerente@example.com", "gerente123"));
        RecyclerView companies = profile.findViewById(R.id.rv_list_corporate);
        idleUntil(() -> companies.getAdapter().getItemCount() == 1);

        // Tapping the company card opens the removal screen for that company, which shows its RUC.
        click(row(companies, 0).findViewById(R.id.cvCorporateHolder));
        Intent request = nextStarted(profile);
        ProfileManagerActivity remove = Robolectric.buildActivity(ProfileManagerActivity.class, request).setup().get();
        assertEquals("20100000011", text(remove, R.id.tv_corporate_ruc));

        click(remove.findViewById(R.id.btn_remove_company));
        // The confirmation dialog is recognised by its "not now" option and confirmed through its
        // OK button.
        click(dialogWith(R.id.tv_not_now).findViewById(R.id.btn_ok));
        idleUntil(remove::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(remove).getResultCode());

        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, shadowOf(remove).getResultIntent());
        // The list empties once the removal result is handed back.
        idleUntil(() -> companies.getAdapter().getItemCount() == 0);
    }

    /** The drawer header's picture opens the profile. */
    private static ProfileActivity openProfile(Activity home) {
        // The drawer header is header view 0 of the navigation view.
        NavigationView drawer = home.findViewById(R.id.leftNavigationView);
        click(drawer.getHeaderView(0).findViewById(R.id.iv_header));
        return next(home, ProfileActivity.class);
    }

    /**
     * The repeat field's id is edit_repeat_new_password, unlike the other two edt_ ids.
     */
    private static void fillPasswords(Activity screen, String current, String next, String repeat) {
        ((EditText) screen.findViewById(R.id.edt_current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.edt_new_password)).setText(next);
        ((EditText) screen.findViewById(R.id.edit_repeat_new_password)).setText(repeat);
    }

    private static String text(Activity screen, int id) {
        // The TextView cast also covers the EditText fields read here.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first gets the row bound. findViewHolderForAdapterPosition returns null for
        // rows not laid out, so the helper waits until it is not.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static String dialogText(Dialog dialog) {
        // Dialogs here show their message in tv_dialog_description.
        return ((TextView) dialog.findViewById(R.id.tv_dialog_description)).getText().toString();
    }
}
