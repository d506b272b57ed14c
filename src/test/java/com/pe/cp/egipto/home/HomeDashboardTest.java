/*
 * Robolectric tests that log in through the shared support helpers and then check Home's fragment,
 * lists, map, permission request and update dialog. Each test reaches Home with logIn or
 * logInToHome and waits with idleUntil until asynchronous loads appear in adapters or views. It
 * then asserts on those views or on the intent the screen starts next. setUp starts the backend
 * before every test, and tearDown closes screens and clears RemoteValues so nothing carries into
 * the next test. One test narrows the shared OkHttp dispatcher to a single concurrent request and
 * restores it in a finally block.
 */
package com.pe.cp.egipto.home;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static com.pe.cp.egipto.support.AppTestSupport.settle;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.BannerAdapter;
import com.pe.cp.egipto.adapter.DispatchHomeAdapter;
import com.pe.cp.egipto.data.net.ConnectionRestApi;
import com.pe.cp.egipto.domain.model.banner.Banner;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomePrimaryFragment;
import com.pe.cp.egipto.ui.home.dashboard.HomeSecondaryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import standin.RemoteValues;

/** Home after logging in: the client dashboard (D3), the professional grid (D4), the notification permission (D5) and the update prompt (A5). */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Before
    public void setUp() {
        // Every test here logs in first, so the backend is started before each one.
        startBackend();
    }

    @After
    public void tearDown() {
        closeScreens();
        // RemoteValues is cleared because newerVersionInRemoteConfigShowsTheUpdatePrompt puts
        // version and dialog values there that would otherwise reach later tests.
        RemoteValues.clear();
    }

    @Test
    public void clientDashboardShowsTheUsersData() throws ReflectiveOperationException {
        // One request at a time, in the order made: the dispatches answer before the package.
        Dispatcher requests = requests();
        // With maxRequests at 1 the OkHttp dispatcher runs queued calls one at a time in the order
        // they were enqueued, which the wait on the package label below relies on.
        requests.setMaxRequests(1);
        try {
            clientDashboard();
        } finally {
            // 64 is OkHttp's default maxRequests, and restoring it in finally leaves the shared
            // client at full concurrency for later tests even when an assertion fails.
            requests.setMaxRequests(64);
        }
    }

    private void clientDashboard() {
        HomeActivity home = (HomeActivity) logIn("gerente@example.com", "gerente123");
        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.flContentDrawer);
        assertTrue(fragment instanceof HomePrimaryFragment);
        View view = fragment.requireView();

        RecyclerView banners = view.findViewById(R.id.rv_banner);
        Spinner works = view.findViewById(R.id.spinner_work);
        RecyclerView dispatches = view.findViewById(R.id.rv_dispatch);
        RecyclerView week = view.findViewById(R.id.rv_week);
        TextView packageType = view.findViewById(R.id.tv_package_type);
        // The wait ends only when every list has data and the package label reads "Paquete
        // Premium", so the counts asserted next are read from loaded adapters rather than empty
        // ones.
        idleUntil(() -> banners.getAdapter().getItemCount() == 2
                && works.getAdapter() != null && dispatches.getAdapter().getItemCount() > 0
                && week.getAdapter() != null && week.getAdapter().getItemCount() > 0
                && "Paquete Premium".contentEquals(packageType.getText()));
        assertEquals(3, works.getAdapter().getCount());
        assertEquals(7, week.getAdapter().getItemCount());

        // The factory and the work, and the first work's mixers on their way or at the site.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // getMapAsync hands over the map later, so a one-element array carries it out of the
        // lambda; more than two markers means the factory, the work and at least one mixer are
        // pinned.
        idleUntil(() -> map[0] != null && map[0].getMarkers().size() > 2);

        // Tracking data without the factory and the work places no pin and leaves the camera.
        CameraPosition camera = map[0].getCameraPosition();
        ((HomePrimaryFragment) fragment).setupInitCoordinates(new DataTracking());
        // Passing an empty DataTracking must clear the earlier markers without placing new ones.
        assertTrue(map[0].getMarkers().isEmpty());
        // assertSame checks that the camera position object was not replaced, meaning the camera
        // was not moved.
        assertSame(camera, map[0].getCameraPosition());
    }

    @Test
    public void trackingIconOpensTheFirstDispatchAndSumsRepeatedOnes() {
        HomeActivity home = (HomeActivity) logIn("gerente@example.com", "gerente123");
        HomePrimaryFragment fragment = (HomePrimaryFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContentDrawer);
        RecyclerView dispatches = fragment.requireView().findViewById(R.id.rv_dispatch);
        idleUntil(() -> dispatches.getAdapter().getItemCount() > 0);
        // settle lets the backend's own dispatch answer finish first, so it cannot overwrite the
        // list set by dataDispatchSuccess below.
        settle();

        // Two trucks of the same concrete on their way to one work.
        NewGroupDispatch group = new NewGroupDispatch();
        // Two dispatches in one group with quantities 8 and 4; the second one's total volume is
        // expected to become 8 + 4 = 12.0.
        group.setDispatchArrayList(new ArrayList<>(Arrays.asList(dispatching("1", "8"), dispatching("2", "4"))));
        NewDataDispatch data = new NewDataDispatch();
        data.setGroupDispatchArrayList(new ArrayList<>(Collections.singletonList(group)));
        fragment.dataDispatchSuccess(data);
        click(fragment.requireView().findViewById(R.id.iv_go_otracking));

        // The tracking screen receives the first dispatch of the group, id "1", as a serializable
        // extra under OBJ_TRACKING_DATA.
        NewDispatch opened = (NewDispatch) nextStarted(home).getSerializableExtra("OBJ_TRACKING_DATA");
        assertEquals("1", opened.getId());
        // Both dispatches stay listed as two separate rows even though their volumes are summed.
        assertEquals(2, dispatches.getAdapter().getItemCount());
        assertEquals("12.0", group.getDispatchArrayList().get(1).getTotalVolume());
    }

    /**
     * Builds a concrete dispatch in the DESPACHANDO state, using the id as its order field as
     * well, with everything else fixed so only quantity differs between calls.
     */
    private static NewDispatch dispatching(String id, String quantity) {
        NewDispatch dispatch = new NewDispatch();
        dispatch.setId(id);
        dispatch.setOrderField(id);
        dispatch.setStatusDescription("DESPACHANDO");
        dispatch.setType("CONCRETO");
        dispatch.setMaterial("Concreto f'c 210 kg/cm2");
        dispatch.setUnit("m3");
        dispatch.setQuantity(quantity);
        dispatch.setFrequency("15");
        dispatch.setModalityName("DIRECTO");
        dispatch.setOrderDateTime("2025-01-01 10:00:00");
        return dispatch;
    }

    @Test
    public void bannerStepsTouchTheListOnTheMainThreadOnly() {
        HomeActivity home = (HomeActivity) logIn("gerente@example.com", "gerente123");
        RecyclerView banners = home.getSupportFragmentManager().findFragmentById(R.id.flContentDrawer).requireView().findViewById(R.id.rv_banner);
        idleUntil(() -> banners.getAdapter().getItemCount() == 2);
        // A concurrent set is used because size() may be called from any thread that touches the
        // list, not only the test thread.
        Set<Thread> readers = ConcurrentHashMap.newKeySet();
        ((BannerAdapter) banners.getAdapter()).loadItems(new ArrayList<Banner>() {
            @Override
            public int size() {
                // Each call to size() records the thread that made it.
                readers.add(Thread.currentThread());
                return super.size();
            }
        });
        // The banners step every 3 s.
        long stepped = System.currentTimeMillis() + 3500;
        // Waiting 3.5 s of wall-clock time lets at least one 3-second banner step run against the
        // new list.
        idleUntil(() -> System.currentTimeMillis() > stepped);
        // Only the main looper's thread may have read the list size during the steps.
        assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), readers);
    }

    private static Dispatcher requests() throws ReflectiveOperationException {
        // getInstance runs before the private static field okHttpClient is read.
        ConnectionRestApi.getInstance();
        Field client = ConnectionRestApi.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        // The field is static, so it is read with a null target, and the client's Dispatcher is
        // returned.
        return ((OkHttpClient) client.get(null)).dispatcher();
    }

    @Test
    public void concreteDispatchWithoutAStructureIsListed() {
        HomeActivity home = (HomeActivity) logIn("gerente@example.com", "gerente123");
        View view = home.getSupportFragmentManager().findFragmentById(R.id.flContentDrawer).requireView();
        RecyclerView dispatches = view.findViewById(R.id.rv_dispatch);
        idleUntil(() -> dispatches.getAdapter().getItemCount() > 0);

        // No material or structure is set on this dispatch, so the frequency line is built without
        // them.
        NewDispatch dispatch = new NewDispatch();
        dispatch.setOrderField("1");
        dispatch.setType("CONCRETO");
        dispatch.setStatusDescription("PROGRAMADO");
        dispatch.setUnit("m3");
        dispatch.setQuantity("8");
        dispatch.setFrequency("15");
        dispatch.setModalityName("DIRECTO");
        dispatch.setOrderDateTime("2025-01-01 10:00:00");
        ((DispatchHomeAdapter) dispatches.getAdapter()).loadItems(new ArrayList<>(Collections.singletonList(dispatch)));
        idleUntil(() -> dispatches.findViewHolderForAdapterPosition(0) != null);
        TextView line = dispatches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_frequency_modality);
        // The modality "DIRECTO" is shown as "Directo", and the line keeps its trailing separator
        // with an empty structure after it.
        assertEquals("15 min | Directo | ", line.getText().toString());
    }

    @Test
    public void homeAsksForTheNotificationPermission() {
        Activity home = logIn("gerente@example.com", "gerente123");
        // Home requests POST_NOTIFICATIONS as the only permission on its first start.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // The request code and permissions are fed back with a denial, as the system would after
        // the user refuses.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permiso denegado", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void professionalGetsTheGridOfAllowedEntriesFirst() {
        HomeActivity home = (HomeActivity) logInToHome("profesional@example.com", "profesional123");
        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.flContentDrawer);
        assertTrue(fragment instanceof HomeSecondaryFragment);
        RecyclerView grid = fragment.requireView().findViewById(R.id.rvHome);
        // The professional's grid holds eight entries.
        assertEquals(8, grid.getAdapter().getItemCount());

        // Dispatches, users and scheduling are closed to a professional and go last; the first
        // entry is the catalogue.
        grid.measure(0, 0);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create holders for
        // visible positions; without this, findViewHolderForAdapterPosition returns null.
        grid.layout(0, 0, 1080, 1920);
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item));
        assertEquals(ConstructionSolutionActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void newerVersionInRemoteConfigShowsTheUpdatePrompt() {
        // A remote versionCode of 100000, with isShowedDialog true and a message, is expected to
        // make Home show the update prompt carrying that message.
        RemoteValues.put("versionCode", 100000);
        RemoteValues.put("isShowedDialog", true);
        RemoteValues.put("messageText", "Hay una nueva versión disponible");
        logIn("gerente@example.com", "gerente123");
        // Any dialog that is still showing and contains the message text satisfies the wait.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && shows(d, "Hay una nueva versión disponible")));
    }

    private static boolean shows(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText walks the dialog's whole view tree and collects views whose text
        // contains the string, ignoring case.
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return !views.isEmpty();
    }
}
