/*
 * Covers the finished-dispatch timeline. One test runs end to end: it logs in as a client, opens
 * the history list, taps an order and reads the trip rows of TrackingHistoryActivity. The other
 * tests build RecordDispatchTrackingAdapter or RecordDispatchAdapter directly, bind a holder and
 * then bind it again to another item, as a recycled row would be. The order and trip helpers build
 * that data. The Config qualifier fixes the screen size, so the test runs on the same device width
 * and height every time.
 */
package com.pe.cp.egipto.tracking;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RecordDispatchAdapter;
import com.pe.cp.egipto.adapter.RecordDispatchTrackingAdapter;
import com.pe.cp.egipto.dispatch.TestScreens;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.domain.model.dispatch.RecordDispatch;
import com.pe.cp.egipto.domain.model.dispatch.RecordEvents;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.dispatch.DispatchHistory2Fragment;
import com.pe.cp.egipto.ui.home.tracking.TrackingHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** F2: the timeline of a finished dispatch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TrackingHistoryTest {

    @Before
    public void setUp() {
        startBackend();
    }

    /**
     * None of these tests writes backend data, so there is no reset here, only closing screens.
     */
    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void timelineOfAFinishedDispatch() {
        DispatchActivity screen = TestScreens.openDispatches(logInToHome("cliente@example.com", "cliente123"));
        View history = TestScreens.fragment(screen, DispatchHistory2Fragment.class).getView();
        RecyclerView list = history.findViewById(R.id.rvDispatch);
        // cl_arrow exists only on a bound history row, so this waits until the list has loaded.
        idleUntil(() -> list.findViewById(R.id.cl_arrow) != null);
        // order 5004 of the first work, finished yesterday with two trips
        click(list.findViewById(R.id.cl_arrow));
        TrackingHistoryActivity record = next(screen, TrackingHistoryActivity.class);

        RecyclerView trips = record.findViewById(R.id.rvHistoryTracking);
        // The seeded order has two trips, and the adapter count reaches 2 once they have loaded.
        idleUntil(() -> trips.getAdapter().getItemCount() == 2);
        // The trip rows are laid out only after "see more" is tapped, hence the wait for children
        // that follows.
        click(record.findViewById(R.id.clSeeMore));
        idleUntil(() -> trips.getChildCount() > 0);
        assertEquals("Concreto f'c 280 kg/cm2", ((TextView) record.findViewById(R.id.tvMaterial)).getText().toString());
        // first trip: left the plant, reached the work, left the work
        View first = trips.getChildAt(0);
        // All three times come formatted with AM or PM, in the order plant departure, work
        // arrival, work departure.
        assertEquals(Arrays.asList("07:30 AM", "07:55 AM", "08:40 AM"), Arrays.asList(
                ((TextView) first.findViewById(R.id.tv_origin_time)).getText().toString(),
                ((TextView) first.findViewById(R.id.tv_destiny_time)).getText().toString(),
                ((TextView) first.findViewById(R.id.tv_retirement_time)).getText().toString()));
    }

    @Test
    public void aRowReusedForATripThatOnlyLeftThePlantShowsNoArrival() {
        Context context = RuntimeEnvironment.getApplication();
        // The adapter is built without any screen, using the Robolectric application as its
        // context.
        RecordDispatchTrackingAdapter adapter = new RecordDispatchTrackingAdapter(context);
        // Trip 1 has three events and trip 2 only D1. The last two strings are the destination and
        // the origin, as the assertions on tv_destiny and tv_origin show.
        adapter.loadItems(new ArrayList<>(Arrays.asList(trip(1, "D1", "D2", "G1"), trip(2, "D1"))),
                "CONCRETO", "m3", "2", "Residencial Los Álamos", "Planta Norte");
        // A bare FrameLayout is enough as the parent for inflating a row, and view type 0 is the
        // only one used.
        RecordDispatchTrackingAdapter.EventFinalizedViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        View item = ((RecyclerView.ViewHolder) row).itemView;
        // The first bind fills the destination, so the rebind below has stale text to clear.
        adapter.onBindViewHolder(row, 0);
        assertEquals("Residencial Los Álamos", ((TextView) item.findViewById(R.id.tv_destiny)).getText().toString());

        // the same row, recycled for the second trip, which has not reached the work yet
        adapter.onBindViewHolder(row, 1);
        assertEquals(Arrays.asList("Planta Norte", "", ""), Arrays.asList(
                ((TextView) item.findViewById(R.id.tv_origin)).getText().toString(),
                ((TextView) item.findViewById(R.id.tv_destiny)).getText().toString(),
                ((TextView) item.findViewById(R.id.tv_retirement)).getText().toString()));
        assertEquals("", ((TextView) item.findViewById(R.id.tv_destiny_time)).getText().toString());
    }

    @Test
    public void aTripOfAnotherMaterialWithNoQuantityShowsZero() {
        Context context = RuntimeEnvironment.getApplication();
        RecordDispatchTrackingAdapter adapter = new RecordDispatchTrackingAdapter(context);
        RecordDispatch trip = trip(1, "D1");
        // An empty quantity, with a type other than CONCRETO, exercises the fallback branch.
        trip.setQuantity("");
        adapter.loadItems(new ArrayList<>(Arrays.asList(trip)), "CEMENTO", "bls", "1", "Residencial Los Álamos", "Planta Norte");
        RecordDispatchTrackingAdapter.EventFinalizedViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // Worked case: the empty quantity shows as 0.0, the unit bls comes from loadItems, 1 is
        // the trip's order and "de 1" is the total passed to loadItems.
        assertEquals("0.0 bls | Despacho: 1 de 1", ((TextView) ((RecyclerView.ViewHolder) row).itemView.findViewById(R.id.tv_volumen_and_dispatch)).getText().toString());
    }

    @Test
    public void aRowReusedForAnOrderOfAnotherStatusDropsTheFinishedLook() {
        Context context = RuntimeEnvironment.getApplication();
        // The second constructor argument is null, so binding must not need it.
        RecordDispatchAdapter adapter = new RecordDispatchAdapter(context, null);
        adapter.loadItems(new ArrayList<>(Arrays.asList(order("D", "FINALIZADO"), order("E", "RECHAZADO"))));
        RecordDispatchAdapter.RecordDispatchAdapterViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        View item = ((RecyclerView.ViewHolder) row).itemView;
        // Binding the FINALIZADO order first styles the row, and the RECHAZADO rebind must undo
        // that styling.
        adapter.onBindViewHolder(row, 0);

        // the same row, recycled for an order whose status has no style of its own
        adapter.onBindViewHolder(row, 1);
        TextView state = item.findViewById(R.id.tv_state);
        assertEquals("RECHAZADO", state.getText().toString());
        // RECHAZADO must fall back to the primary text color and an empty progress bar, not keep
        // the finished look.
        assertEquals(ContextCompat.getColor(context, R.color.c_primary_text), state.getCurrentTextColor());
        assertEquals(0, ((ProgressBar) item.findViewById(R.id.pb_status)).getProgress());
    }

    @Test
    public void anOrderOfAnotherMaterialWithNoUnitIsListed() {
        Context context = RuntimeEnvironment.getApplication();
        RecordDispatchAdapter adapter = new RecordDispatchAdapter(context, null);
        NewDispatch cement = order("A", "PROGRAMADO");
        cement.setType("CEMENTO");
        // CEMENTO with a null unit must bind without throwing and still show its status.
        cement.setUnit(null);
        adapter.loadItems(new ArrayList<>(Arrays.asList(cement)));
        RecordDispatchAdapter.RecordDispatchAdapterViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("PROGRAMADO", ((TextView) ((RecyclerView.ViewHolder) row).itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    /** A concrete order of 8 m3, all dispatched. */
    private static NewDispatch order(String statusCode, String status) {
        // Quantity and dispatched quantity are both 8 m3, so the order is fully dispatched, and
        // only the status varies between callers.
        NewDispatch order = new NewDispatch();
        order.setType("CONCRETO");
        order.setMaterial("Concreto f'c 280 kg/cm2");
        order.setQuantity("8");
        order.setQuantityDispatch("8");
        order.setUnit("m3");
        order.setStatusCode(statusCode);
        order.setStatusDescription(status);
        order.setOrderDateTime("2024-05-10 07:30:00");
        return order;
    }

    /**
     * Every event of a trip shares the same time and datetime. A trip given only D1 stands for one
     * that has only left the plant, as the test name says.
     */
    private static RecordDispatch trip(int order, String... codes) {
        RecordDispatch trip = new RecordDispatch();
        trip.setOrder(order);
        trip.setQuantityDispatch("8.0");
        ArrayList<RecordEvents> events = new ArrayList<>();
        for (String code : codes) {
            RecordEvents event = new RecordEvents();
            event.setCode(code);
            event.setTime("07:30");
            event.setDatetime("2024-05-10 07:30:00");
            events.add(event);
        }
        trip.setEvents(events);
        return trip;
    }
}
