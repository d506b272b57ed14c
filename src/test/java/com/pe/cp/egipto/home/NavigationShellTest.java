/*
 * Robolectric tests of the navigation shell that Home and the scheduling screen share, reached as
 * BaseNavigation after logIn. They use the drawer rows, bottom bar and floating button directly
 * through its fields. They then check which activity starts next and with what extras, or whether
 * an event reaches NewSchedulingBus. The backend starts before each test and all screens are
 * closed after it.
 */
package com.pe.cp.egipto.home;

import static com.pe.cp.egipto.support.AppTestSupport.build;
import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.dialogWith;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextScreen;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.domain.model.bus.NewSchedulingBus;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.event.EventsActivity;
import com.pe.cp.egipto.ui.home.scheduling.ProgrammingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The navigation shell around Home: entries by permission (D1) and the floating button (D2). */
@RunWith(RobolectricTestRunner.class)
public class NavigationShellTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    /**
     * A sub-user allowed only to schedule loses dispatches, guides and users in the drawer; with
     * three bottom entries left, dispatches and guides come back there as "no permission" screens.
     */
    @Test
    public void entriesFollowTheUsersPermissions() {
        BaseNavigation home = (BaseNavigation) logIn("subusuario@example.com", "subusuario123");
        // Dispatches, guides and users are disabled in the drawer for this sub-user, while
        // scheduling and events stay enabled.
        assertFalse(home.clDispatch.isEnabled());
        assertFalse(home.clGuides.isEnabled());
        assertFalse(home.clManager.isEnabled());
        assertTrue(home.clScheduling.isEnabled());
        assertTrue(home.clEvents.isEnabled());

        Menu bottom = home.bottomNavigationView.getMenu();
        assertTrue(bottom.findItem(R.id.menu_scheduling).isVisible());
        assertTrue(bottom.findItem(R.id.menu_dispatch).isVisible());
        // setSelectedItemId runs the bar's item listener the same way a tap would.
        home.bottomNavigationView.setSelectedItemId(R.id.menu_dispatch);
        Intent intent = nextStarted(home);
        assertEquals(DispatchActivity.class.getName(), intent.getComponent().getClassName());
        // The dispatch screen opens with BUNDLE_HAS_NOT_PERMISSION true, so it shows as a
        // no-permission screen.
        assertTrue(intent.getBooleanExtra("BUNDLE_HAS_NOT_PERMISSION", false));
    }

    @Test
    public void drawerAndBottomBarOpenTheirScreens() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        click(home.clEvents);
        assertEquals(EventsActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // A new Home is built so the bottom bar is tried on a screen that has not already started
        // another activity.
        home = (BaseNavigation) build(new Intent(home, HomeActivity.class));
        BottomNavigationView bar = home.bottomNavigationView;
        bar.setSelectedItemId(R.id.menu_product);
        assertEquals(ConstructionSolutionActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** The bottom bar's scheduling entry opens the scheduling screen and closes the current one. */
    @Test
    public void bottomBarSchedulingOpensTheSchedulingScreen() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        home.bottomNavigationView.setSelectedItemId(R.id.menu_scheduling);
        assertEquals(SchedulingActivity.class.getName(), nextScreen(home).getComponent().getClassName());
        // The scheduling entry also finishes the current Home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void floatingButtonStartsTheNewProgrammingFlow() {
        BaseNavigation home = (BaseNavigation) logIn("subusuario@example.com", "subusuario123");
        // For this sub-user the button goes straight to the new programming flow without the draft
        // dialog.
        click(home.fabAddNewScheduling);
        assertEquals(ProgrammingCreateActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** On the scheduling screen itself the button only tells that screen to add one. */
    @Test
    public void floatingButtonOnTheSchedulingScreenTellsIt() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        click(home.clScheduling);
        SchedulingActivity scheduling = next(home, SchedulingActivity.class);
        List<Boolean> told = new ArrayList<>();
        // Subscribing before the click lets the emitted true be collected.
        NewSchedulingBus.getInstance().getEvents().subscribe(told::add);
        // Activities started while opening the scheduling screen are cleared, so the null check
        // below sees only what the button started.
        shadowOf(scheduling).clearNextStartedActivities();
        click(scheduling.fabAddNewScheduling);
        assertEquals(Collections.singletonList(true), told);
        // The button starts no activity here, it only emits on the bus.
        assertNull(shadowOf(scheduling).peekNextStartedActivity());
    }

    /** Old flow with a saved draft: the button asks whether to resume it, and yes resumes it ("3"). */
    @Test
    public void floatingButtonResumesTheSavedDraft() {
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        click(home.fabAddNewScheduling);
        // dialogWith returns the shown dialog holding the btn_go_back button, the choice that
        // resumes the draft.
        Dialog dialog = dialogWith(R.id.btn_go_back);
        click(dialog.findViewById(R.id.btn_go_back));
        Intent intent = nextStarted(home);
        assertEquals(SchedulingCreateActivity.class.getName(), intent.getComponent().getClassName());
        // The resumed flow is opened with "3" under BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD.
        assertEquals("3", intent.getStringExtra("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD"));
    }
}
