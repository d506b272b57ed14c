/*
 * Tests the rules below the dispatch lists without opening any screen. Presenters run against
 * small fake views that hold a list and record the calls made on them. Adapters are built and
 * bound by hand against a themed context and a bare parent layout. In the ActiveList fake, the
 * move and remove calls change the same list the presenter reads back through getItems. Its firstA
 * field holds the boundary between dispatching and programmed rows, which the presenter reads and
 * moves.
 */
package com.pe.cp.egipto.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.DispatchAdapter;
import com.pe.cp.egipto.adapter.GroupDataFilterAdapter;
import com.pe.cp.egipto.adapter.GroupSecondaryFilterAdapter;
import com.pe.cp.egipto.adapter.NewDispatchAdapter;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.RangeValidator;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.ui.home.dispatch.DispatchPresenter;
import com.pe.cp.egipto.ui.home.dispatch.DispatchPresenterCallback;
import com.pe.cp.egipto.ui.home.qualification.presenter.DispatchActivePresenter;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DispatchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the lists rest on: live states of the old active list, the filter's date range, load
 * errors and odd row values.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchRulesTest {

    /**
     * The old active list keeps dispatching orders ("B") above programmed ones ("A"): an order
     * that starts dispatching moves to the top of the programmed block, a finished one ("C")
     * leaves the list, a programmed one with a new hour is updated where it is.
     */
    @Test
    public void firestoreStatesReorderTheOldActiveList() {
        // Starting list: one dispatching row at index 0, then two programmed rows.
        ActiveList view = new ActiveList(dispatch("5002", "B", "08:00"), dispatch("5003", "A", "10:00"),
                dispatch("5004", "A", "11:00"));
        // firstA must be set by hand to match the list, because the presenter reads it through
        // getPositionFirstItemA; here the first "A" row is at index 1.
        view.firstA = 1;
        DispatchActivePresenter presenter = new DispatchActivePresenter(view);

        // 5004 turns "B": it moves from index 2 to the boundary at index 1, and the boundary
        // shifts to 2.
        presenter.controlDispatchFromFirebase(dispatch("5004", "B", "11:00"));
        assertEquals(Arrays.asList("5002 B", "5004 B", "5003 A"), view.lines());
        assertEquals(2, view.firstA);

        // 5002 turns "C": it is removed from index 0, so the boundary drops back from 2 to 1.
        presenter.controlDispatchFromFirebase(dispatch("5002", "C", "08:00"));
        assertEquals(Arrays.asList("5004 B", "5003 A"), view.lines());
        assertEquals(1, view.firstA);

        // The fake's updateItemFromView records nothing, so the assertion reads the hour straight
        // from the item held in the list.
        presenter.controlDispatchFromFirebase(dispatch("5003", "A", "12:30"));
        assertEquals("12:30", view.items.get(1).getHourDispatch());

        // an order the list doesn't show changes nothing
        presenter.controlDispatchFromFirebase(dispatch("5999", "C", "09:00"));
        assertEquals(Arrays.asList("5004 B", "5003 A"), view.lines());
    }

    /** The filter's dates: both bounds can be picked, nothing outside them; rotation keeps them. */
    @Test
    public void filterDatesStayWithinTheirBounds() {
        // Both bounds are inclusive, so 1000 and 2000 are valid while one unit outside either
        // bound is not.
        RangeValidator range = new RangeValidator(1000, 2000);
        assertTrue(range.isValid(1000));
        assertTrue(range.isValid(2000));
        assertFalse(range.isValid(999));
        assertFalse(range.isValid(2001));

        // A write and read through a Parcel, as happens when the state is saved on rotation.
        Parcel parcel = Parcel.obtain();
        range.writeToParcel(parcel, 0);
        // Rewinds the parcel; without this, createFromParcel would start reading after the written
        // data.
        parcel.setDataPosition(0);
        RangeValidator restored = RangeValidator.CREATOR.createFromParcel(parcel);
        assertTrue(restored.isValid(2000));
        assertFalse(restored.isValid(2001));
        // Returns the parcel to Android's pool once the test is done with it.
        parcel.recycle();
    }

    /** A failed reload of the new active list's groups reaches the list like a failed load. */
    @Test
    public void aFailedGroupReloadReachesTheNewActiveList() {
        GroupList view = new GroupList();
        // The callback's onError must pass the exception's message unchanged to the view's
        // dataDispatchError.
        new DispatchPresenterCallback(new DispatchPresenter(view), 1).onError(new Exception("Sin conexión"));
        assertEquals(Arrays.asList("Sin conexión"), view.errors);
    }

    /**
     * Rows bind what the lists hold: an order with no state text, a state with spaces around it
     * (styled as without them), filter groups with no items, an order with no unit.
     */
    @Test
    public void rowsBindMissingAndPaddedValues() {
        // Wrapped in AppTheme so that inflated rows can resolve the theme attributes and colors
        // they reference.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Used only as the parent for inflating rows; it is never attached to a window.
        FrameLayout parent = new FrameLayout(context);
        Dispatch noState = dispatch("5001", "A", "08:00");
        // A null state text is the case under test; binding it must not throw.
        noState.setState(null);
        noState.setProductId("000001");
        Dispatch padded = dispatch("5002", "B", "10:00");
        padded.setState(" PROGRAMADO ");
        padded.setProductId("000001");
        // Both adapters are built with a null second argument, so the binding is tested without
        // any listener set.
        DispatchAdapter dispatches = new DispatchAdapter(context, null);
        dispatches.loadItems(new ArrayList<>(Arrays.asList(noState, padded)));
        // One view holder is bound twice, as a recycled row would be, so the second bind must
        // overwrite what the first one set.
        RecyclerView.ViewHolder row = dispatches.onCreateViewHolder(parent, dispatches.getItemViewType(0));
        dispatches.onBindViewHolder(row, 0);
        dispatches.onBindViewHolder(row, 1);
        // The padded " PROGRAMADO " gets the programmed text color, so the spaces around it play
        // no part in choosing the style.
        assertEquals(ContextCompat.getColor(context, R.color.status_programmed_text),
                ((TextView) row.itemView.findViewById(R.id.tvState)).getCurrentTextColor());

        // A GroupFilter with no items set, used to check that binding a group tolerates an empty
        // item list.
        GroupFilter noItems = new GroupFilter();
        GroupDataFilterAdapter groups = new GroupDataFilterAdapter(context, null);
        groups.loadItems(new ArrayList<>(Arrays.asList(noItems)));
        GroupDataFilterAdapter.GroupDataFilterViewHolder group = groups.onCreateViewHolder(parent, 0);
        groups.onBindViewHolder(group, 0);
        // The group's inner list binds with zero items instead of failing.
        assertEquals(0, ((RecyclerView) ((RecyclerView.ViewHolder) group).itemView.findViewById(R.id.rv_items_filter_dispatch)).getAdapter().getItemCount());
        GroupSecondaryFilterAdapter orderBy = new GroupSecondaryFilterAdapter(context, null);
        orderBy.loadItems(new ArrayList<>(Arrays.asList(noItems)));
        // The secondary adapter gets the same empty group; the test needs only this bind to
        // complete without throwing.
        orderBy.onBindViewHolder(orderBy.onCreateViewHolder(parent, 0), 0);

        // a finished cement order with no unit, on a row that showed a programmed one
        NewDispatch programmed = newDispatch("CONCRETO", "m3", "PROGRAMADO");
        NewDispatch cement = newDispatch("CEMENTO", null, "FINALIZADO");
        new PreferenceUtils(context).writeOnlyUserDataPreference(new User());
        // The empty User written to preferences just above is in place before this adapter is
        // built.
        NewDispatchAdapter orders = new NewDispatchAdapter(context, null, "");
        orders.loadItems(new ArrayList<>(Arrays.asList(programmed, cement)));
        NewDispatchAdapter.DispatchAdapterViewHolder order = orders.onCreateViewHolder(parent, 0);
        orders.onBindViewHolder(order, 1); // the list is sorted: the programmed order comes second
        // Binds the finished cement order, which has a null unit, onto the row that showed the
        // programmed order.
        orders.onBindViewHolder(order, 0);
        // Both quantities are 4, and the reused row shows a full bar of 100.
        assertEquals(100, ((ProgressBar) ((RecyclerView.ViewHolder) order).itemView.findViewById(R.id.pb_status)).getProgress());
    }

    /**
     * Uses the status both as the shown description and as the field the adapter sorts on, so
     * FINALIZADO sorts ahead of PROGRAMADO.
     */
    private static NewDispatch newDispatch(String type, String unit, String status) {
        NewDispatch dispatch = new NewDispatch();
        dispatch.setType(type);
        dispatch.setUnit(unit);
        dispatch.setStatusDescription(status);
        dispatch.setOrderField(status);
        dispatch.setQuantity("4");
        dispatch.setQuantityDispatch("4");
        return dispatch;
    }

    /**
     * Fills the date and volume fields so that binding and the presenter find text in every field
     * they read; only the id, state code and hour vary.
     */
    private static Dispatch dispatch(String id, String stateCode, String hour) {
        Dispatch dispatch = new Dispatch();
        dispatch.setDispatchId(id);
        dispatch.setStateCode(stateCode);
        dispatch.setHourDispatch(hour);
        dispatch.setDateDispatchWithoutYear("15/06");
        dispatch.setVolume("8.0");
        dispatch.setDispatchedVolume("0.0");
        return dispatch;
    }

    /** The new active list screen as its presenter sees it. */
    private static final class GroupList implements DispatchView.GetNewDataDispatch, DispatchView.GetGroupDispatchNoLoading {
        final List<String> errors = new ArrayList<>();

        @Override public void dataDispatchError(String message) { errors.add(message); }
        @Override public void dataDispatchSuccess(NewDataDispatch newDataDispatch) { }
        @Override public void groupDispatchSuccessEnable() { }
        @Override public void groupDispatchSuccessFromFirebase(ArrayList<GroupDispatch> groupDispatches) { }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void forceCloseSession() { }
        /**
         * Reports the view as present so that the presenter goes on to call it.
         */
        @Override public Boolean isViewExists() { return true; }
        @Override public Context context() { return RuntimeEnvironment.getApplication(); }
    }

    /** The old active list screen as the presenter sees it. */
    private static final class ActiveList implements BaseView, DispatchView.DispatchActiveFB {
        final ArrayList<Dispatch> items;
        /**
         * Index of the first "A" row, which is also the number of "B" rows above it.
         */
        int firstA;

        ActiveList(Dispatch... dispatches) {
            items = new ArrayList<>(Arrays.asList(dispatches));
        }

        List<String> lines() {
            List<String> out = new ArrayList<>();
            for (Dispatch d : items) {
                out.add(d.getDispatchId() + " " + d.getStateCode());
            }
            return out;
        }

        @Override public ArrayList<Dispatch> getItems() { return items; }
        /**
         * The row is removed before it is inserted, so newID is an index into the shortened list.
         */
        @Override public void moveItemFromView(Dispatch dispatch, int id, int newID) { items.add(newID, items.remove(id)); }
        @Override public void removeItemFromView(int id) { items.remove(id); }
        @Override public void updateItemFromView(Dispatch dispatch, int id) { }
        /**
         * Stores the boundary the presenter computes, which the test then checks.
         */
        @Override public void setPositionFirstItemA(int position) { firstA = position; }
        @Override public int getPositionFirstItemA() { return firstA; }
        @Override public void firebaseCallError(String message) { }
        @Override public void saveItems() { }
        @Override public void stopListenerDispatchActiveFirebase() { }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void forceCloseSession() { }
        @Override public Boolean isViewExists() { return true; }
        @Override public Context context() { return RuntimeEnvironment.getApplication(); }
    }
}
