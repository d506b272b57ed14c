/*
 * Exercises the old dispatch screens for a manager account and the no-permission view for a
 * sub-user, under Robolectric. The active-list test writes a changed order into the Firestore
 * orders_active collection through the client. It then waits for the list to follow that change,
 * which is why tearDown resets the backend data afterwards. The history test types part of a work
 * name, takes the first suggestion and checks that the list narrows to that work's dispatches.
 * Each test waits for asynchronous loads before it asserts.
 */
package com.pe.cp.egipto.dispatch;

import static com.pe.cp.egipto.dispatch.TestScreens.dispatches;
import static com.pe.cp.egipto.dispatch.TestScreens.fragment;
import static com.pe.cp.egipto.dispatch.TestScreens.openDispatches;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.AutoSuggestWorkAdapter;
import com.pe.cp.egipto.adapter.DispatchActiveAdapter;
import com.pe.cp.egipto.adapter.DispatchHistoryAdapter;
import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchActiveFragment;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchHistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.StandInBackend;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** E4-E6: the old dispatch screens (a manager on the old order flow) and the no-permission view. */
@RunWith(RobolectricTestRunner.class)
public class DispatchOldTest {

    @Before
    public void setUp() {
        // Started before each test because the login and both lists read from it.
        startBackend();
    }

    /** The Firestore documents the test moved go back to the seed's. */
    @After
    public void tearDown() {
        closeScreens();
        StandInBackend.reset();
    }

    @Test
    public void activeDispatchesFollowTheirStateInFirestore() {
        // The manager account is served the old active and history fragments.
        DispatchActivity screen = openDispatches(logInToHome("gerente@example.com", "gerente123"));
        View active = fragment(screen, DispatchActiveFragment.class).getView();
        RecyclerView list = active.findViewById(R.id.rv_dispatch_active);
        DispatchActiveAdapter adapter = (DispatchActiveAdapter) list.getAdapter();
        idleUntil(() -> adapter.getItemCount() > 0);
        // Dispatching orders come first and programmed ones after them, each block in its own
        // order.
        assertEquals(Arrays.asList("5001 DESPACHANDO", "5003 DESPACHANDO", "5002 PROGRAMADO", "5007 PROGRAMADO"),
                dispatches(adapter.getItems()));

        // the plant sends out the first mixer of order 5002
        Map<String, Object> order = new HashMap<>();
        // The map is the whole content of the order document, since set below replaces the
        // document rather than merging into it.
        order.put("id", "5002");
        order.put("date_order", "");
        order.put("time_order", "15:00");
        order.put("volume", "16");
        order.put("volume_dispatched", "8");
        order.put("volume_dispatched_unit", "m3");
        order.put("status", "DESPACHANDO");
        // In the old list, "B" is the code for a dispatching order and "A" for a programmed one.
        order.put("status_code", "B");
        // The write is not awaited; the list learns of it only through its Firestore listener.
        FirebaseFirestore.getInstance().collection("orders_active").document("5002").set(order);
        // The listener runs asynchronously, so the test waits for the new state before it checks
        // the order.
        idleUntil(() -> dispatches(adapter.getItems()).contains("5002 DESPACHANDO"));
        // 5002 was the first programmed row, at index 2. It moves to the top of the programmed
        // block, which is the same index 2, so only its state changes.
        assertEquals(Arrays.asList("5001 DESPACHANDO", "5003 DESPACHANDO", "5002 DESPACHANDO", "5007 PROGRAMADO"),
                dispatches(adapter.getItems()));
    }

    @Test
    public void historySearchesAWork() {
        DispatchActivity screen = openDispatches(logInToHome("gerente@example.com", "gerente123"));
        View history = fragment(screen, DispatchHistoryFragment.class).getView();
        RecyclerView list = history.findViewById(R.id.rv_dispatch_history);
        DispatchHistoryAdapter adapter = (DispatchHistoryAdapter) list.getAdapter();
        idleUntil(() -> adapter.getItemCount() > 0);
        // The unfiltered history holds the four finished dispatches of all works, in this order.
        assertEquals(Arrays.asList("5006 FINALIZADO", "5009 FINALIZADO", "5005 FINALIZADO", "5004 FINALIZADO"),
                dispatches(adapter.getItems()));

        CustomAutoCompleteTextView1 work = history.findViewById(R.id.ac_work);
        // Setting the text starts the suggestion lookup, whose results arrive asynchronously.
        work.setText("Palmeras");
        AutoSuggestWorkAdapter suggestions = (AutoSuggestWorkAdapter) work.getAdapter();
        idleUntil(() -> suggestions.getCount() > 0);
        assertEquals("Centro Comercial Las Palmeras", suggestions.getObject(0).getWorkName());
        // Picks the first suggestion by calling the item listener directly with position 0,
        // passing null for the parent and the view.
        work.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Waits until the count moves away from the unfiltered four.
        idleUntil(() -> adapter.getItemCount() != 4);
        // Only the two dispatches of the chosen work remain, in the same relative order as before.
        assertEquals(Arrays.asList("5009 FINALIZADO", "5005 FINALIZADO"), dispatches(adapter.getItems()));
    }

    @Test
    public void aUserWithoutTheDispatchPermissionSeesTheNoPermissionView() {
        // The sub-user account lacks the dispatch permission, so the screen opens on its
        // no-permission view.
        DispatchActivity screen = TestScreens.openDispatches(logInToHome("subusuario@example.com", "subusuario123"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.componentHasNotPermission).getVisibility());
        // The content frame is hidden rather than shown empty beside the message.
        assertEquals(View.GONE, screen.findViewById(R.id.flHome).getVisibility());
        assertEquals("No tienes permiso para ver despachos", ((TextView) screen.findViewById(R.id.tvEmptyTitle)).getText().toString());
    }
}
