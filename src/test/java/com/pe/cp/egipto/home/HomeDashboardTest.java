package com.pe.cp.egipto.home;

import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomePrimaryFragment;
import com.pe.cp.egipto.ui.home.dashboard.HomeSecondaryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.RemoteValues;

/** Home after logging in: the client dashboard (D3), the professional grid (D4), the notification permission (D5) and the update prompt (A5). */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @After
    public void tearDown() {
        RemoteValues.clear();
    }

    @Test
    public void clientDashboardShowsTheUsersData() {
        HomeActivity home = (HomeActivity) logIn("cliente@example.com", "cliente123");
        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.flContentDrawer);
        assertTrue(fragment instanceof HomePrimaryFragment);
        View view = fragment.requireView();

        RecyclerView banners = view.findViewById(R.id.rvBanner);
        Spinner works = view.findViewById(R.id.spinnerWork);
        RecyclerView dispatches = view.findViewById(R.id.rvDispatch);
        RecyclerView week = view.findViewById(R.id.rvWeek);
        TextView packageType = view.findViewById(R.id.tvPackageType);
        idleUntil(() -> banners.getAdapter().getItemCount() == 2
                && works.getAdapter() != null && dispatches.getAdapter().getItemCount() > 0
                && "Paquete Premium".contentEquals(packageType.getText()));
        assertEquals(3, works.getAdapter().getCount());
        assertEquals(7, week.getAdapter().getItemCount());

        // The first work's mixers on their way or at the site, drawn on the map by their plaque.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idleUntil(() -> map[0] != null && !plaques(map[0]).isEmpty());
        assertTrue(plaques(map[0]).toString(), plaques(map[0]).stream().allMatch(p -> p.startsWith("ABC-")));
    }

    @Test
    public void homeAsksForTheNotificationPermission() {
        Activity home = logIn("cliente@example.com", "cliente123");
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void professionalGetsTheGridOfAllowedEntriesFirst() {
        HomeActivity home = (HomeActivity) logIn("profesional@example.com", "profesional123");
        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.flContentDrawer);
        assertTrue(fragment instanceof HomeSecondaryFragment);
        RecyclerView grid = fragment.requireView().findViewById(R.id.rvHome);
        assertEquals(8, grid.getAdapter().getItemCount());

        // Dispatches, users and scheduling are closed to a professional and go last; the first
        // entry is the catalogue.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        assertEquals(ConstructionSolutionActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void newerVersionInRemoteConfigShowsTheUpdatePrompt() {
        RemoteValues.put("versionCode", 100000);
        RemoteValues.put("isShowedDialog", true);
        RemoteValues.put("messageText", "Hay una nueva versión disponible");
        logIn("cliente@example.com", "cliente123");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "Hay una nueva versión disponible"));
    }

    private static List<String> plaques(GoogleMap map) {
        List<String> plaques = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            if (marker.getTitle() != null) {
                plaques.add(marker.getTitle());
            }
        }
        return plaques;
    }

    private static boolean shows(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return !views.isEmpty();
    }
}
