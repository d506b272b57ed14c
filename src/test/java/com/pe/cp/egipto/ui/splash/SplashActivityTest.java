/*
 * Launches SplashActivity with a given intent and checks the screen it starts next. The route
 * depends on the backend's maintenance flag, on whether a log-in is stored and on notification
 * extras. launch sets the activity up fully, so its routing runs inside setup and the started
 * intent can be read right after.
 */
package com.pe.cp.egipto.ui.splash;

import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextScreen;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.maintenance.MaintenanceActivity;
import com.pe.cp.egipto.ui.signin.AuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.StandInBackend;

/** B1, B2, B3: the launcher checks maintenance, then routes by the stored session and the extras. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    private static SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void routesByTheStoredSession() {
        // With no stored session the splash opens AuthActivity; logIn then stores one, so the
        // second launch goes to Home.
        next(launch(null), AuthActivity.class);

        logIn("cliente@example.com", "cliente123");
        Intent home = nextScreen(launch(null));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void notificationExtrasOpenTheScreenTheyName() {
        logIn("cliente@example.com", "cliente123");
        // The extras are those a tapped notification carries; type G2 routes to dispatches.
        Intent tapped = new Intent().putExtra("type", "G2").putExtra("title", "Pedido en camino");

        Intent opened = nextScreen(launch(tapped));

        assertEquals(DispatchActivity.class.getName(), opened.getComponent().getClassName());
        // G2 opens the dispatch history tab at position 1, and CLEAR_TASK keeps the splash out of
        // the back stack.
        assertEquals(1, opened.getIntExtra("ORDER_POSITION", -1));
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void maintenanceOpensTheMaintenanceNotice() {
        // Maintenance is switched on before launch, since the splash checks it before it routes by
        // session.
        StandInBackend.setMaintenance(true);

        MaintenanceActivity notice = next(launch(null), MaintenanceActivity.class);

        assertEquals("Estamos en mantenimiento", text(notice, R.id.textTitle));
        assertEquals("Mejoramos la aplicación para ti", text(notice, R.id.textSubTitle));
        assertEquals("Durante el mantenimiento no podrás ver tus despachos ni programar pedidos. Volvemos pronto.",
                text(notice, R.id.textDynamicDate));
    }

    private static String text(MaintenanceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
