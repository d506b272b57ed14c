/*
 * Checks the newer tracking screen, Tracking2Activity, under Robolectric. The first test moves a
 * truck by rewriting its document in new_orders_tracking, waits for the map marker to follow, then
 * clears dispatching_status and waits for the marker to leave. The second test drives the activity
 * through an ActivityController so it can pause and resume it, then checks that the en-route list
 * is still shown. The positions helper turns markers into comparable strings, and LiveTrackingTest
 * uses it too. tearDown restores the seeded documents.
 */
package com.pe.cp.egipto.tracking;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.dispatch.TestScreens;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActive2Fragment;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.tracking.Tracking2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.StandInBackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** F1: the trucks of an order on the map, where Firestore says they are. */
@RunWith(RobolectricTestRunner.class)
public class TrackingMapTest {

    @Before
    public void setUp() {
        startBackend();
    }

    /** The Firestore documents the test moved go back to the seed's. */
    @After
    public void tearDown() {
        // Screens close first, then the moved truck's document goes back to its seeded value.
        closeScreens();
        StandInBackend.reset();
    }

    @Test
    public void trucksOfTheOrderFollowFirestore() {
        // The client account sees order 5001 first on the newer active-dispatches fragment.
        DispatchActivity screen = TestScreens.openDispatches(logInToHome("cliente@example.com", "cliente123"));
        View active = TestScreens.fragment(screen, DispatchActive2Fragment.class).getView();
        RecyclerView list = active.findViewById(R.id.rv_dispatch);
        idleUntil(() -> list.findViewById(R.id.ImageViewArrow) != null);
        // the first order of the list, 5001, is being dispatched
        click(list.findViewById(R.id.ImageViewArrow));
        // next fails unless the tap started Tracking2Activity.
        Tracking2Activity tracking = next(screen, Tracking2Activity.class);

        // The map arrives later through a callback, so it is held in an AtomicReference the
        // waiting lambda can read.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) tracking.getSupportFragmentManager().findFragmentById(R.id.map_view)).getMapAsync(map::set);
        // truck ABC-103 of order 5001 is half way to the work, as its Firestore document says
        idleUntil(() -> map.get() != null && positions(map.get()).contains("-8.1025,-79.0255"));

        // This collection stores the numeric fields as Long values, unlike the string values in
        // LiveTrackingTest's older collection.
        Map<String, Object> truck = new HashMap<>();
        truck.put("transport_code", "0001-5001-3");
        truck.put("placa", "ABC-103");
        truck.put("nro_mixer", 13L);
        truck.put("direccion", 135L);
        truck.put("ignicion", 1L);
        truck.put("dispatching_status", true);
        truck.put("gps", "-8.10500,-79.02700");
        FirebaseFirestore.getInstance().collection("new_orders_tracking").document("5001")
                .collection("transport_documents").document("0001-5001-3").set(truck);

        // positions prints doubles, so the written -8.10500,-79.02700 is compared as
        // -8.105,-79.027.
        idleUntil(() -> positions(map.get()).contains("-8.105,-79.027"));
        // The old marker must be gone, so the truck moved instead of being drawn twice.
        assertFalse(positions(map.get()).contains("-8.1025,-79.0255"));

        // once its document stops dispatching, the truck leaves the map
        truck.put("dispatching_status", false);
        // The same map is reused with dispatching_status set to false. set replaces the document,
        // so every other field stays the same.
        FirebaseFirestore.getInstance().collection("new_orders_tracking").document("5001")
                .collection("transport_documents").document("0001-5001-3").set(truck);
        // Waiting for the position to disappear shows that a non-dispatching truck is removed from
        // the map.
        idleUntil(() -> !positions(map.get()).contains("-8.105,-79.027"));
    }

    @Test
    public void trucksOfTheOrderStayListedAfterLeavingAndComingBack() {
        DispatchActivity screen = TestScreens.openDispatches(logInToHome("cliente@example.com", "cliente123"));
        View active = TestScreens.fragment(screen, DispatchActive2Fragment.class).getView();
        RecyclerView list = active.findViewById(R.id.rv_dispatch);
        idleUntil(() -> list.findViewById(R.id.ImageViewArrow) != null);
        click(list.findViewById(R.id.ImageViewArrow));
        // The activity is rebuilt from the intent the tap started, so the test owns its
        // controller. setup takes it through create, start and resume.
        ActivityController<Tracking2Activity> trackingScreen =
                Robolectric.buildActivity(Tracking2Activity.class, nextStarted(screen)).setup();
        try {
            Tracking2Activity tracking = trackingScreen.get();
            // The en-route list is read after setup, once its adapter may have been attached.
            RecyclerView enRoute = tracking.findViewById(R.id.rv_tracking_progress_primary);
            // order 5001 has a truck on its way to the work
            idleUntil(() -> enRoute.getAdapter() != null && enRoute.getAdapter().getItemCount() > 0);

            // the user leaves the app and comes back, then opens the en-route tab again
            trackingScreen.pause().resume();
            // After pause and resume, the en-route tab is tapped again so the list is shown anew.
            click(tracking.findViewById(R.id.tv_tab_progress));

            // The list must still be visible, and its empty message hidden, after coming back.
            assertEquals(View.VISIBLE, enRoute.getVisibility());
            assertEquals(View.GONE, tracking.findViewById(R.id.tv_empty_progress_primary_message).getVisibility());
        } finally {
            // The controller's activity is torn down even if an assertion fails, so it does not
            // outlive the test.
            trackingScreen.pause().stop().destroy();
        }
    }

    /**
     * Each marker becomes "latitude,longitude" through Java's double-to-string conversion, so
     * trailing zeros are dropped. The method is package-private so other tracking tests can reuse
     * it.
     */
    static List<String> positions(GoogleMap map) {
        List<String> out = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            out.add(marker.getPosition().latitude + "," + marker.getPosition().longitude);
        }
        return out;
    }
}
