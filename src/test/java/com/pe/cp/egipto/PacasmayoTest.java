/*
 * Checks under Robolectric how the application's onCreate treats the stored session. A stored
 * service token survives a start-up while the saved version code matches. Once the saved code is
 * older than BuildConfig's, start-up clears the token and stores the current code.
 */
package com.pe.cp.egipto;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A1: application start-up keeps the session unless the app's version code changed. */
@RunWith(RobolectricTestRunner.class)
public class PacasmayoTest {

    @Test
    public void startUpClearsTheSessionOnlyWhenTheVersionCodeChanged() {
        Pacasmayo app = (Pacasmayo) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        // commit writes synchronously, so the following onCreate reads the token at once.
        prefs.edit().putString("tokenService", "token-1").commit();

        // No version change has been set up yet, so this start-up is expected to keep the token.
        app.onCreate();
        assertEquals("token-1", app.preferenceUtils.readTokenServicePreference());

        // Saving a code one below the build's makes the next start-up look like an upgrade.
        prefs.edit().putInt("APP_VERSION", BuildConfig.VERSION_CODE - 1).commit();
        app.onCreate();
        assertEquals("", app.preferenceUtils.readTokenServicePreference());
        assertEquals(BuildConfig.VERSION_CODE, app.preferenceUtils.readVersionCode());
    }
}
