/*
 * Walks a fresh session through the onboarding tour and then checks that it is not shown again.
 * The test logs in, starts the tour and, for each of the eleven steps, lets the main looper run
 * for twenty seconds so timed animations finish, then checks the step number and taps next. It
 * confirms the finish button, expects Home and the onboarding preference to be set, then logs out
 * and logs in again from the splash screen, this time expecting Home directly.
 */
package com.pe.cp.egipto.ui.other;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextScreen;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static com.pe.cp.egipto.support.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.signin.AuthActivity;
import com.pe.cp.egipto.ui.splash.SplashActivity;
import com.pe.cp.egipto.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** B4: a new session's onboarding tour walks its steps, ends at Home and is not shown again. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void tourAdvancesToTheEndAndOpensHome() {
        // logIn returns the screen reached after logging in, and for a new session that is the
        // onboarding tour.
        OnboardingActivity tour = (OnboardingActivity) logIn("cliente@example.com", "cliente123");
        TextView number = tour.findViewById(R.id.tvNumber);
        TextView title = tour.findViewById(R.id.tvTitleModal);

        // btnStart moves from the intro to step 1 of the tour.
        click(tour.findViewById(R.id.btnStart));
        for (int step = 1; step <= 11; step++) {
            // the steps that play an animation first (7 and the finale) run on the app's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            // Each pass expects the counter to match the loop step, so a skipped or repeated step
            // fails here.
            assertEquals(String.valueOf(step), number.getText().toString());
            // Only the eleventh step checks the closing title.
            if (step == 11) {
                assertEquals("¡Listo! Ya conoces la app", title.getText().toString());
            }
            click(tour.findViewById(R.id.btnNext));
        }
        // The last tap plays the finale, so the looper runs again before the finish button is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        TextView finish = tour.findViewById(R.id.btnRight);
        // The finish button must carry the end-of-tour confirm text before it is tapped.
        assertEquals(tour.getString(R.string.onb_confirm_end_btn2), finish.getText().toString());
        click(finish);

        // nextScreen returns the intent the tour started, and it must target Home.
        Intent home = nextScreen(tour);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Finishing the tour sets the flag that says Home was reached from onboarding.
        assertTrue(new PreferenceUtils(tour).readIsFromOnboardingPreference());
        // the server keeps the tour as seen: a later log in opens Home directly
        new PreferenceUtils(tour).exitSessionPreference();
        // With the session cleared, the splash screen forwards to login.
        AuthActivity auth = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), AuthActivity.class);
        type(auth, R.id.tf_email, "cliente@example.com");
        type(auth, R.id.tf_password, "cliente123");
        click(auth.findViewById(R.id.btn_log_in));
        // The second log in skips the tour and goes straight to Home.
        assertEquals(HomeActivity.class.getName(), nextScreen(auth).getComponent().getClassName());
    }
}
