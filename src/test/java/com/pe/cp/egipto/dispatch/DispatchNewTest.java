/*
 * Drives the new dispatch screens under Robolectric for a company user, against a backend started
 * before each test. Helpers in TestScreens and AppTestSupport log in, open screens, click, and
 * idle the main looper until a condition holds. Each test waits for the asynchronous lists to fill
 * before it reads them. The filter test keeps an ActivityController so it can pause the dispatch
 * screen while the filter screen is open, then hand back the filter's result and resume it. This
 * mimics the start-for-result round trip that a real device performs.
 */
package com.pe.cp.egipto.dispatch;

import static com.pe.cp.egipto.dispatch.TestScreens.dispatches;
import static com.pe.cp.egipto.dispatch.TestScreens.fragment;
import static com.pe.cp.egipto.dispatch.TestScreens.groups;
import static com.pe.cp.egipto.dispatch.TestScreens.openDispatches;
import static com.pe.cp.egipto.dispatch.TestScreens.texts;
import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.GroupDataFilterAdapter;
import com.pe.cp.egipto.adapter.GroupRecordDispatchAdapter;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.adapter.NewGroupDispatchAdapter;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActive2Fragment;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.dispatch.DispatchHistory2Fragment;
import com.pe.cp.egipto.ui.home.dispatch.FilterDispatchActivity;
import com.pe.cp.egipto.ui.home.document.DocumentActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** E1-E3: the new dispatch screens of a company user with the new order flow. */
@RunWith(RobolectricTestRunner.class)
public class DispatchNewTest {

    @Before
    public void setUp() {
        // Started before each test because the login and every list below load their data from
        // this backend.
        startBackend();
    }

    @After
    public void tearDown() {
        // Closes the screens opened by the test so that none of them remain when the next test
        // starts.
        closeScreens();
    }

    @Test
    public void activeDispatchesOfBothWorks() {
        // The company account is the one that sees the new, grouped dispatch screens.
        DispatchActivity screen = openDispatches(logInToHome("cliente@example.com", "cliente123"));
        View active = fragment(screen, DispatchActive2Fragment.class).getView();
        RecyclerView list = active.findViewById(R.id.rv_dispatch);
        // The list loads asynchronously, so reading the adapter before this wait would find it
        // empty.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);

        // Each expected string is one work group followed by its dispatches and their states, in
        // adapter order.
        assertEquals(Arrays.asList("W001: 5001 DESPACHANDO 5002 PROGRAMADO 5007 PROGRAMADO", "W002: 5003 DESPACHANDO"),
                groups(((NewGroupDispatchAdapter) list.getAdapter()).getItems()));
        // Reads the work name shown on the first bound row, which belongs to group W001.
        assertEquals("Residencial Los Álamos", texts(list, R.id.tvWorkName).get(0));
    }

    @Test
    public void historyListsTheFinishedDispatchesByWork() {
        DispatchActivity screen = openDispatches(logInToHome("cliente@example.com", "cliente123"));
        View history = fragment(screen, DispatchHistory2Fragment.class).getView();
        // The history fragment names its list rvDispatch, not rv_dispatch as in the active
        // fragment.
        RecyclerView list = history.findViewById(R.id.rvDispatch);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);

        // The history holds only finished dispatches, and W002 groups two of them.
        assertEquals(Arrays.asList("W001: 5004 FINALIZADO", "W002: 5005 FINALIZADO 5009 FINALIZADO", "W003: 5006 FINALIZADO"), groups(((GroupRecordDispatchAdapter) list.getAdapter()).getItems()));

        // the documents of a dispatch open on its work
        click(list.findViewById(R.id.cv_documents));
        // findViewById returns the first matching view, so the click lands on the documents card
        // of the first row, which belongs to W001.
        Intent documents = nextStarted(screen);
        assertEquals(DocumentActivity.class.getName(), documents.getComponent().getClassName());
        // The document screen is told which work it is for through this extra, filled from the
        // clicked row's group.
        assertEquals("W001", documents.getStringExtra("BUNDLE_DOCUMENT_WORK_CODE"));
    }

    @Test
    public void filterByStateProductAndDatesNarrowsTheListAndClearingRestoresIt() {
        // dispatches returns the controller rather than the activity, so openFilter and
        // returnResult can pause and resume the screen.
        ActivityController<DispatchActivity> controller = dispatches(logInToHome("cliente@example.com", "cliente123"));
        DispatchActivity screen = controller.get();
        View active = fragment(screen, DispatchActive2Fragment.class).getView();
        RecyclerView list = active.findViewById(R.id.rv_dispatch);
        NewGroupDispatchAdapter adapter = (NewGroupDispatchAdapter) list.getAdapter();
        // Waits for the unfiltered count of two groups, so the drop to one after filtering is a
        // real change.
        idleUntil(() -> adapter.getItemCount() == 2);

        FilterDispatchActivity filter = openFilter(controller, active);
        // Group titles must match exactly, because check compares them with equals; item names are
        // compared ignoring case.
        check(filter, "Todos los estados", "Programado");
        check(filter, "Todos las productos", "Concreto f'c 175 kg/cm2");
        // Using the same value for both ends picks a single-day range covering today.
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        // Calls the screen's static range callback directly instead of driving the
        // MaterialDatePicker dialog.
        FilterDispatchActivity.onDateRangePicked(filter, new Pair<>(today, today));
        click(filter.findViewById(R.id.btnAccept));
        returnResult(controller, filter);
        idleUntil(() -> adapter.getItemCount() == 1);
        // Of W001's three active orders, only 5002 meets the state, product and date conditions
        // together, and W002 drops out entirely.
        assertEquals(Arrays.asList("W001: 5002 PROGRAMADO"), groups(adapter.getItems()));

        filter = openFilter(controller, active);
        // Clearing resets the selections; accepting then returns an empty filter to the list.
        click(filter.findViewById(R.id.tvClear));
        click(filter.findViewById(R.id.btnAccept));
        returnResult(controller, filter);
        idleUntil(() -> adapter.getItemCount() == 2);
        // After clearing, the list shows the same two groups as before filtering.
        assertEquals(Arrays.asList("W001: 5001 DESPACHANDO 5002 PROGRAMADO 5007 PROGRAMADO", "W002: 5003 DESPACHANDO"),
                groups(adapter.getItems()));
    }

    /**
     * Opens the filter from the search icon on the active fragment and returns the filter screen
     * once its groups are loaded.
     */
    private static FilterDispatchActivity openFilter(ActivityController<DispatchActivity> screen, View active) {
        click(active.findViewById(R.id.iv_search));
        // Pauses the dispatch screen, as Android would when the filter screen covers it;
        // returnResult later resumes it.
        screen.pause();
        // next takes the activity started from the dispatch screen and brings it up as a
        // FilterDispatchActivity.
        FilterDispatchActivity filter = next(screen.get(), FilterDispatchActivity.class);
        RecyclerView groups = filter.findViewById(R.id.rvFilterObligatory);
        // works, then products, then states
        idleUntil(() -> groups.getAdapter().getItemCount() == 3);
        return filter;
    }

    /** Opens the group with that title and ticks the item with that name. */
    private static void check(FilterDispatchActivity filter, String group, String item) {
        RecyclerView groups = filter.findViewById(R.id.rvFilterObligatory);
        List<GroupFilter> all = ((GroupDataFilterAdapter) groups.getAdapter()).getItems();
        // A linear search by title; a title absent from the list ends in IndexOutOfBoundsException
        // from all.get, not in a clear failure message.
        int position = 0;
        while (!group.equals(all.get(position).getGroupFilterName())) {
            position++;
        }
        // Copied into an effectively final variable so the waiting lambdas below can use it.
        int at = position;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view first.
        groups.scrollToPosition(at);
        idleUntil(() -> groups.findViewHolderForAdapterPosition(at) != null);
        View row = groups.findViewHolderForAdapterPosition(at).itemView;
        RecyclerView items = row.findViewById(R.id.rv_items_filter_dispatch);
        // A collapsed group hides its item list, so the header is clicked to expand it. Expanding
        // can rebind the row, so the row and its inner list are looked up again after the wait.
        if (!items.isShown()) {
            click(row.findViewById(R.id.cl_group_filter));
            idleUntil(() -> groups.findViewHolderForAdapterPosition(at) != null
                    && groups.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.rv_items_filter_dispatch).isShown());
            row = groups.findViewHolderForAdapterPosition(at).itemView;
            items = row.findViewById(R.id.rv_items_filter_dispatch);
        }
        RecyclerView shown = items;
        // The inner list fills after layout; without this wait the loop would find no children.
        idleUntil(() -> shown.getChildCount() > 0);
        for (int i = 0; i < shown.getChildCount(); i++) {
            View child = shown.getChildAt(i);
            // Only the children currently laid out are searched, so an item that needs scrolling
            // inside the group is not found.
            if (item.equalsIgnoreCase(((TextView) child.findViewById(R.id.tv_title_type)).getText().toString())) {
                click(child.findViewById(R.id.chk_item));
                return;
            }
        }
        // Reached when no visible item in the opened group has the given name.
        throw new AssertionError("no " + item + " in " + group);
    }

    /** Hands the filter screen's result back to the dispatch screen that asked for it. */
    private static void returnResult(ActivityController<DispatchActivity> screen, FilterDispatchActivity filter) {
        // Pressing accept must finish the filter screen; a filter screen that has not finished has
        // no final result to hand back.
        assertTrue(filter.isFinishing());
        // The intent that the dispatch screen started for a result is the request that
        // receiveResult matches the result against.
        Intent request = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        // Delivers the filter's result code and intent to the dispatch screen as if the filter
        // activity had returned them.
        shadowOf(screen.get()).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Undoes the pause made in openFilter, so the dispatch screen resumes with the new result,
        // as it would on a device.
        screen.resume();
    }
}
