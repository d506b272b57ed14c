/*
 * Checks the two ways a session ends: the drawer's log out, confirmed in a dialog, and a 403
 * answer to the stored token. Both tests log in and let Home's first requests settle before they
 * end the session. Each then expects the splash to be the next screen and the stored token to be
 * an empty string. onboardingStatus calls the backend directly with a token, to see whether the
 * server still accepts it apart from the app.
 */
package com.pe.cp.egipto.ui.signin;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.dialogWith;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.nextScreen;
import static com.pe.cp.egipto.support.AppTestSupport.settle;
import static com.pe.cp.egipto.support.AppTestSupport.build;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.splash.SplashActivity;
import com.pe.cp.egipto.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import standin.backend.StandInBackend;

/** C6 and A6: the session ends by the drawer's log out, or when the server answers 403. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void logOutFromTheDrawerClearsTheSessionAndPostsIt() throws Exception {
        Activity home = logIn("gerente@example.com", "gerente123");
        settle(); // Home's own first requests answer before the session ends
        // The token is read before logging out so that it can be replayed afterwards; the 200
        // proves it was valid first.
        String token = new PreferenceUtils(home).readTokenServicePreference();
        assertEquals(200, onboardingStatus(token));

        click(home.findViewById(R.id.cl_log_out));
        Dialog confirm = dialogWith(R.id.btn_ok);
        click(confirm.findViewById(R.id.btn_ok));

        Intent splash = nextScreen(home);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // After log out the token is an empty string rather than null, and no user is stored.
        assertEquals("", new PreferenceUtils(home).readTokenServicePreference());
        assertNull(new PreferenceUtils(home).readUserPreference());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The same token now gets 403, so the log out reached the server and did not only clear
        // local state.
        assertEquals(403, onboardingStatus(token));
    }

    @Test
    public void forbiddenAnswerClearsTheSessionAndReturnsToTheSplash() {
        Activity home = logIn("gerente@example.com", "gerente123");
        settle(); // Home's own first requests answer
        // Resetting happens after settle, so Home's first requests were still answered with the
        // valid token.
        StandInBackend.reset(); // the server forgets the session: the stored token is now refused

        // A fresh splash still routes to Home because the token is still stored locally; the
        // refusal only shows once Home calls the server.
        Intent again = nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        // Starting Home from that intent makes its requests, which now answer 403 and send the app
        // back to the splash.
        Activity expired = build(again);

        Intent splash = nextScreen(expired);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("", new PreferenceUtils(home).readTokenServicePreference());
    }

    /** Status of a Bearer call made with the given token, straight to the stand-in backend. */
    private static int onboardingStatus(String token) throws Exception {
        // app.server is a system property holding the backend's base URL; the path is appended to
        // it as is.
        URL url = new URL(System.getProperty("app.server") + "/api.backend.example/api/v2/onboarding");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        try {
            // getResponseCode sends the request and returns 4xx codes such as 403 rather than
            // throwing them.
            return connection.getResponseCode();
        } finally {
            // The connection is disconnected in finally, so it is released even when reading the
            // code throws.
            connection.disconnect();
        }
    }
}
