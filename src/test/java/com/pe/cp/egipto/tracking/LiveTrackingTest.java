package com.pe.cp.egipto.tracking;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.dispatch.TestScreens;
import com.pe.cp.egipto.domain.model.tracking.MixerEvent;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchActiveFragment;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveAllActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveUserActivity;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingActiveAllPresenter;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingActiveUserPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.StandInBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** F3, F4: live tracking of an order on the old screens. */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingTest {

    @Before
    public void setUp() {
        startBackend();
    }

    /** The Firestore documents the test moved go back to the seed's. */
    @After
    public void tearDown() {
        // Screens close before the data is reset, so no activity is still open when the moved
        // document goes back to its seeded value.
        closeScreens();
        StandInBackend.reset();
    }

    @Test
    public void allTrucksOfTheOrderFollowFirestore() {
        // Without the sonar flag, the tap below opens the all-trucks screen.
        DispatchActivity screen = TestScreens.openDispatches(logInToHome("gerente@example.com", "gerente123"));
        View active = TestScreens.fragment(screen, DispatchActiveFragment.class).getView();
        RecyclerView list = active.findViewById(R.id.rv_dispatch_active);
        // findViewById on the RecyclerView returns the first bound row, so waiting for it means
        // the active list has loaded at least one order.
        idleUntil(() -> list.findViewById(R.id.layout_root) != null);
        // order 5001, being dispatched
        click(list.findViewById(R.id.layout_root));
        // next fails unless the click started this activity, which proves the all-trucks screen
        // was chosen.
        TrackingActiveAllActivity tracking = next(screen, TrackingActiveAllActivity.class);

        // getMapAsync hands the map over later in a callback, and the lambda can only write to an
        // effectively final holder, hence the AtomicReference.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) tracking.getSupportFragmentManager().findFragmentById(R.id.map_all_tracking)).getMapAsync(map::set);
        // truck ABC-103 of order 5001 is half way to the work, as its Firestore document says
        idleUntil(() -> map.get() != null && TrackingMapTest.positions(map.get()).contains("-8.1025,-79.0255"));

        // The written string has trailing zeros, but positions builds its text from doubles, so
        // -8.10500 is expected back as -8.105.
        moveTruck("-8.10500,-79.02700");
        idleUntil(() -> TrackingMapTest.positions(map.get()).contains("-8.105,-79.027"));
        // The old position must be gone, so the marker moved instead of a second one being added.
        assertFalse(TrackingMapTest.positions(map.get()).contains("-8.1025,-79.0255"));
    }

    @Test
    public void trucksFollowFirestoreOnTheUserTrackingScreen() {
        Activity home = logInToHome("gerente@example.com", "gerente123");
        // the per-user screen opens when the user's sonar flag is on
        home.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("USER_IS_SHOWED_SONAR", true).commit();
        // commit writes the flag synchronously, so it is stored before the dispatches screen opens
        // and the tap lands on the per-user screen.
        DispatchActivity screen = TestScreens.openDispatches(home);
        View active = TestScreens.fragment(screen, DispatchActiveFragment.class).getView();
        RecyclerView list = active.findViewById(R.id.rv_dispatch_active);
        idleUntil(() -> list.findViewById(R.id.layout_root) != null);
        click(list.findViewById(R.id.layout_root));
        TrackingActiveUserActivity tracking = next(screen, TrackingActiveUserActivity.class);

        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) tracking.getSupportFragmentManager().findFragmentById(R.id.maps_tracking)).getMapAsync(map::set);
        // The per-user screen starts from the same seeded position as the all-trucks screen.
        idleUntil(() -> map.get() != null && TrackingMapTest.positions(map.get()).contains("-8.1025,-79.0255"));

        moveTruck("-8.10500,-79.02700");
        idleUntil(() -> TrackingMapTest.positions(map.get()).contains("-8.105,-79.027"));
        // As on the all-trucks screen, the marker must move and not be duplicated.
        assertFalse(TrackingMapTest.positions(map.get()).contains("-8.1025,-79.0255"));
    }

    @Test
    public void anEventResentWithoutItsTimeKeepsTheTrucksOneEventOfThatCode() {
        // The list must be mutable, because updateTracking may change the trucks it holds.
        ArrayList<Tracking> all = new ArrayList<>(Arrays.asList(truck("07:30")));
        // The presenter gets null, so updateTracking must work here without it. The incoming truck
        // has the same transport code and a D1 event with an empty time.
        new TrackingActiveAllPresenter(null).updateTracking(all, truck(""), 0);
        ArrayList<Tracking> user = new ArrayList<>(Arrays.asList(truck("07:30")));
        // The per-user presenter gets the same case, but the resent time is null instead of empty.
        new TrackingActiveUserPresenter(null).updateTracking(user, truck(null), 0);

        // Worked case: a stored D1 at 07:30 plus a resent D1 with no time must still be one D1
        // event at 07:30 on both screens.
        for (Tracking truck : Arrays.asList(all.get(0), user.get(0))) {
            assertEquals(1, truck.getMixerEvents().size());
            assertEquals("07:30", truck.getMixerEvents().get(0).getTime());
        }
    }

    /** Truck ABC-103 of order 5001, having left the plant at the given time. */
    private static Tracking truck(String leftAt) {
        // The only event is D1, and leftAt may be empty or null to act as a resend without its
        // time.
        MixerEvent left = new MixerEvent();
        left.setCode("D1");
        left.setTime(leftAt);
        Tracking truck = new Tracking();
        // This transport code matches the document id that moveTruck writes, so it is the same
        // truck ABC-103.
        truck.setTransportCode("0001-5001-3");
        // The events go into a fresh ArrayList so the presenter can change them.
        truck.setMixerEvents(new ArrayList<>(Arrays.asList(left)));
        return truck;
    }

    /** Firestore gets a new position for truck ABC-103 of order 5001. */
    private static void moveTruck(String gps) {
        // The document lives under order 5001 in orders_tracking. Unlike the newer screen's test,
        // it stores the numeric-looking fields as strings.
        Map<String, Object> truck = new HashMap<>();
        truck.put("transport_code", "0001-5001-3");
        truck.put("placa", "ABC-103");
        truck.put("nro_mixer", "13");
        truck.put("direccion", "135");
        truck.put("ignicion", "1");
        truck.put("dispatching_status", true);
        truck.put("gps", gps);
        // set replaces the whole document. It is not awaited: callers use idleUntil until the map
        // shows its effect.
        FirebaseFirestore.getInstance().collection("orders_tracking").document("5001")
                .collection("transport_documents").document("0001-5001-3").set(truck);
    }
}
