/*
 * Shows the past events for one selected year, starting from a full list that comes from the
 * fragment arguments or from saved state. initData or restoreState sets up the RecyclerView and
 * then calls reloadListEventPast. That method filters listEvent into listEventsFind by yearEvent
 * and swaps in a new adapter while a progress layout covers the list. The year arrows, the
 * calendar dialog and onDateSet each change yearEvent and reload. The order control sorts
 * listEventsFind by month and day, switching direction on each tap through order_asc, and tapping
 * an event logs it to analytics and opens EventDetailActivity.
 */
package com.pe.cp.egipto.ui.home.event.fragment;

import app.dispatchers.EventsPastClickListener;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.EventsPastAdapter;
import com.pe.cp.egipto.analytics.EventsAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.event.dialog.CalendarEventsFragment;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.util.ViewAnimation;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickEvent;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class EventsPastFragment extends BaseFragment implements OnItemClickEvent, DatePickerDialog.OnDateSetListener {

    /**
     * Milliseconds the progress layout stays fully opaque before it fades; the list is shown 200
     * ms later, at 1700 ms.
     */
    private static final int LOADING_DURATION = 1500;
    @BindView(R.id.talbe_events)
    RecyclerView recyclerViewEvents;
    @BindView(R.id.iv_scroll_left)
    LinearLayout ivScrollLeft;
    @BindView(R.id.iv_scroll_right)
    LinearLayout ivScrollRight;
    @BindView(R.id.tv_fecha_anio)
    TextView tvFechaAnio;
    @BindView(R.id.iv_order_by_event)
    LinearLayout ivOrderEvent;
    @BindView(R.id.lyt_content_progress)
    LinearLayout lyt_progress;
    @BindView(R.id.lyt_content_scroll_events)
    LinearLayout lyt_top_recycler;

    /**
     * Every past event as passed in; it is never filtered itself, so each year change filters it
     * again from the start.
     */
    private List<EventGroup> listEvent;
    /**
     * Parsed dates of listEvent in the same order, saved with instance state and passed to
     * initDialogCalendar.
     */
    private List<Date> dateCollection;
    /**
     * Events of the selected year only; rebuilt on each reload and reordered in place by the two
     * sort methods.
     */
    private List<EventGroup> listEventsFind;

    private EventsPastAdapter rvEventsAdapter;
    /**
     * Kept so onResume can dismiss a calendar dialog that was opened earlier.
     */
    private CalendarEventsFragment pd;

    /**
     * Highest year the next-year arrow can reach, fixed when the fragment object is created.
     */
    private int MAX_YEAR = Calendar.getInstance().get(Calendar.YEAR);
    private int yearEvent = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * When true, the next order tap sorts latest first. It is not saved with state, so it starts
     * as true again after a restore.
     */
    private boolean order_asc = true;

    private PreferenceUtils preferenceUtils;

    /**
     * Stores the list under "eventsInPast", the key that initData and onSaveInstanceState also
     * use. The cast needs a Serializable list such as ArrayList, or it throws ClassCastException.
     */
    public static EventsPastFragment newInstance(List<EventGroup> listEventsPost) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("eventsInPast", (Serializable) listEventsPost);
        EventsPastFragment fragment = new EventsPastFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_items_events_past;
    }

    @Override
    public final void handleArguments(@Nullable Bundle bundle) {
        // Only onClickEvent reads this, to pass the user preference to analytics.
        preferenceUtils = new PreferenceUtils(getActivity());
    }

    @Override
    public final void initData(@Nullable Bundle bundle) {
        this.listEvent = (List<EventGroup>) getArguments().getSerializable("eventsInPast");
        dateCollection = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // A date that fails to parse ends the whole loop, so dateCollection then holds only
            // the dates before it.
            for (int i = 0; i < listEvent.size(); i++) {
                dateCollection.add(dateFormat.parse(listEvent.get(i).getEventos().getFecha()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("EventsPastFragment");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Runs first so the RecyclerView has its layout manager before reloadListEventPast swaps
        // in the adapter for the year.
        initSettingFragment();
        reloadListEventPast();
        tvFechaAnio.setText(yearEvent + "");
    }

    @Override
    public final void restoreState(@Nullable Bundle bundle) {
        // Reads the keys written by onSaveInstanceState, so the bundle must not be null on this
        // path.
        this.listEvent = (List<EventGroup>) bundle.getSerializable("eventsInPast");
        this.dateCollection = (ArrayList) bundle.getSerializable("listDateEvents");
        this.yearEvent = bundle.getInt("anioEventPast");
        tvFechaAnio.setText(String.valueOf(yearEvent));
        initSettingFragment();
        reloadListEventPast();
    }

    /**
     * The adapter made here first gets all of listEvent; reloadListEventPast replaces it right
     * after with one that holds only the selected year.
     */
    private void initSettingFragment() {
        rvEventsAdapter = new EventsPastAdapter(R.layout.item_list_event, this, 2);

        recyclerViewEvents.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewEvents.setLayoutManager(mLayoutManager);

        rvEventsAdapter.loadItems(listEvent);
        rvEventsAdapter.notifyDataSetChanged();
        recyclerViewEvents.setAdapter(rvEventsAdapter);

        listEventsFind = findEventForYear(listEvent, yearEvent);

        // Each control gets its own listener instance, told apart by the integer argument.
        ivScrollLeft.setOnClickListener(new EventsPastClickListener(this, 0));
        ivScrollRight.setOnClickListener(new EventsPastClickListener(this, 1));

        tvFechaAnio.setOnClickListener(new EventsPastClickListener(this, 2));
        ivOrderEvent.setOnClickListener(new EventsPastClickListener(this, 3));
    }

    /**
     * Static, so the fragment is passed in; steps back one year, clears the old year's list and
     * reloads.
     */
    public static void onClickPreviousYearTab(EventsPastFragment fragment, View view) {
        fragment.yearEvent = fragment.yearEvent - 1;
        fragment.tvFechaAnio.setText(fragment.yearEvent + "");
        fragment.listEventsFind = null;
        fragment.reloadListEventPast();
    }

    public static void onClickNextYearTab(EventsPastFragment fragment, View view) {
        // When yearEvent already equals MAX_YEAR the tap does nothing, so this arrow never moves
        // past the year the fragment was created in.
        if (fragment.yearEvent < fragment.MAX_YEAR) {
            fragment.yearEvent = fragment.yearEvent + 1;
            fragment.tvFechaAnio.setText(fragment.yearEvent + "");
            fragment.listEventsFind = null;
            fragment.reloadListEventPast();
        }
    }

    public static void flipCalendarLayout(EventsPastFragment fragment, View view) {
        fragment.initDialogCalendar(fragment.dateCollection);
    }

    public static void onClickedChangeOrder(EventsPastFragment fragment, View view) {
        fragment.reloadListEventPastOrder();
    }

    private void initDialogCalendar(List<Date> dateCollection) {
        pd = new CalendarEventsFragment();
        pd.setListener(this);
        // Shown with the tag "YearPickerDialog"; the picked date comes back through onDateSet
        // because of setListener.
        pd.show(getFragmentManager(), "YearPickerDialog");
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.txt_events);
    }

    /**
     * Parses each date as "yyyy-MM-dd" and keeps the events whose year equals yearEvent,
     * preserving input order. An unparsable date skips only that event, and an empty input gives
     * an empty list.
     */
    private List<EventGroup> findEventForYear(List<EventGroup> listEvent, int yearEvent) {
        List<EventGroup> list = new ArrayList<>();
        Calendar calendar_1 = new GregorianCalendar();
        for (EventGroup event : listEvent) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                calendar_1.setTime(format.parse(event.getEventos().getFecha()));
                if (yearEvent == calendar_1.get(Calendar.YEAR)) {
                    list.add(event);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("EventsPastFragment");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return list;
    }

    @Override
    public void onClickEvent(EventGroup event) {
        // Logs the selection first, then passes the event's fields one by one to the detail
        // screen's intent.
        EventsAnalytics mFirebaseAnalytics = EventsAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.fbaEventShowEventSelected(preferenceUtils.readUserPreference(),
                getDisplayName(),
                event.getTitulo(),
                event.getTipo(),
                event.getEventos().getFecha()
        );

        startActivity(EventDetailActivity.getCallingIntent(
                getContext(),
                event.getEventos().getId(),
                event.getTipo(),
                event.getEventos().getTitulo(),
                event.getEventos().getDireccion(),
                event.getEventos().getFecha(),
                event.getEventos().getHora(),
                event.getEventos().getHoraInicio(),
                event.getEventos().getHoraFinal())
        );
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only the year of the picked date is used; month and day are ignored.
        listEventsFind = null;
        yearEvent = year;
        tvFechaAnio.setText(String.valueOf(year));
        reloadListEventPast();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreState.
        outState.putSerializable("eventsInPast", (Serializable) listEvent);
        outState.putSerializable("listDateEvents", (Serializable) dateCollection);
        outState.putInt("anioEventPast", yearEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventsAnalytics.getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
        // Each time the fragment resumes, this dismisses the calendar dialog if one was ever
        // opened.
        if (pd != null) {
            pd.dismiss();
            pd.onDestroy();
        }
    }

    // Bubble sort by month and day, latest date first.
    private List<EventGroup> orderEvents(List<EventGroup> events) {
        // The sort reads listEventsFind rather than the argument; the caller passes that same
        // list, so both refer to the same data.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar_1 = new GregorianCalendar();
        Calendar calendar_2 = new GregorianCalendar();
        int n = listEventsFind.size();
        EventGroup temp = null;
        EventGroup[] array = new EventGroup[listEventsFind.size()];
        array = listEventsFind.toArray(array);

        // The year is not compared, because listEventsFind holds a single year. For example,
        // month/day pairs (3,5), (7,1), (3,20) end up as (7,1), (3,20), (3,5).
        for (int i = 0; i < n; i++) {
            for (int j = n - 1; j > i; j--) {
                try {
                    calendar_1.setTime(dateFormat.parse(array[j].getEventos().getFecha()));
                    calendar_2.setTime(dateFormat.parse(array[j - 1].getEventos().getFecha()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("EventsPastFragment");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // One test needs a greater month and the other an equal month, so at most one of
                // the two swaps can happen for a given pair.
                if (calendar_1.get(Calendar.MONTH) > calendar_2.get(Calendar.MONTH)) {
                    temp = array[j];
                    array[j] = array[j - 1];
                    array[j - 1] = temp;
                }
                if (calendar_1.get(Calendar.MONTH) == calendar_2.get(Calendar.MONTH) && calendar_1.get(Calendar.DAY_OF_MONTH) > calendar_2.get(Calendar.DAY_OF_MONTH)) {
                    temp = array[j];
                    array[j] = array[j - 1];
                    array[j - 1] = temp;
                }
            }
        }
        // Arrays.asList gives a fixed-size list backed by the array; it stays in listEventsFind
        // until the next reload rebuilds it.
        listEventsFind = Arrays.asList(array);
        return listEventsFind;
    }

    // Bubble sort by month and day, earliest date first.
    private List<EventGroup> orderEventsRev(List<EventGroup> events) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar_1 = new GregorianCalendar();
        Calendar calendar_2 = new GregorianCalendar();
        // Same passes as orderEvents with the comparisons reversed. For example, (3,5), (7,1),
        // (3,20) end up as (3,5), (3,20), (7,1).
        int n = listEventsFind.size();
        EventGroup temp = null;
        EventGroup[] array = new EventGroup[listEventsFind.size()];
        array = listEventsFind.toArray(array);

        for (int i = 0; i < n; i++) {
            for (int j = n - 1; j > i; j--) {
                try {
                    calendar_1.setTime(dateFormat.parse(array[j].getEventos().getFecha()));
                    calendar_2.setTime(dateFormat.parse(array[j - 1].getEventos().getFecha()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("EventsPastFragment");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                if (calendar_1.get(Calendar.MONTH) < calendar_2.get(Calendar.MONTH)) {
                    temp = array[j];
                    array[j] = array[j - 1];
                    array[j - 1] = temp;
                }
                if (calendar_1.get(Calendar.MONTH) == calendar_2.get(Calendar.MONTH) && calendar_1.get(Calendar.DAY_OF_MONTH) < calendar_2.get(Calendar.DAY_OF_MONTH)) {
                    temp = array[j];
                    array[j] = array[j - 1];
                    array[j - 1] = temp;
                }

            }
        }
        listEventsFind = Arrays.asList(array);
        return listEventsFind;
    }

    /**
     * Hides the list and shows the progress layout at full opacity. The layout fades out after
     * 1500 ms, and at 1700 ms the list reappears, by then holding the new adapter.
     */
    private void reloadListEventPast() {
        recyclerViewEvents.setVisibility(View.GONE);
        lyt_progress.setVisibility(View.VISIBLE);
        lyt_progress.setAlpha(1.0f);
        new Handler().postDelayed(this::hideProgressAfterReload, LOADING_DURATION);
        recyclerViewEvents.setVisibility(View.GONE);
        // A fresh adapter is made on each reload, so any sort order applied before is lost.
        rvEventsAdapter = new EventsPastAdapter(R.layout.item_list_event, this, 2);
        listEventsFind = findEventForYear(listEvent, yearEvent);
        rvEventsAdapter.loadItems(listEventsFind);
        recyclerViewEvents.setAdapter(rvEventsAdapter);
        new Handler().postDelayed(this::showEventsAfterReload, LOADING_DURATION + 200);
    }

    private void reloadListEventPastOrder() {
        // The true branch sorts latest first and then sets the flag to false, so the next tap
        // sorts earliest first. Both branches use the same progress timing as reloadListEventPast.
        if (order_asc) {
            recyclerViewEvents.setVisibility(View.GONE);
            lyt_progress.setVisibility(View.VISIBLE);
            lyt_progress.setAlpha(1.0f);
            new Handler().postDelayed(this::hideProgressAfterOrder, LOADING_DURATION);
            recyclerViewEvents.setVisibility(View.GONE);
            rvEventsAdapter = new EventsPastAdapter(R.layout.item_list_event, this, 2);
            rvEventsAdapter.loadItems(orderEvents(listEventsFind));
            recyclerViewEvents.setAdapter(rvEventsAdapter);
            new Handler().postDelayed(this::showEventsAfterOrder, LOADING_DURATION + 200);
            order_asc = false;
        } else {
            recyclerViewEvents.setVisibility(View.GONE);
            lyt_progress.setVisibility(View.VISIBLE);
            lyt_progress.setAlpha(1.0f);
            new Handler().postDelayed(this::hideProgressAfterSortToggle, LOADING_DURATION);
            recyclerViewEvents.setVisibility(View.GONE);
            rvEventsAdapter = new EventsPastAdapter(R.layout.item_list_event, this, 2);
            rvEventsAdapter.loadItems(orderEventsRev(listEventsFind));
            recyclerViewEvents.setAdapter(rvEventsAdapter);
            new Handler().postDelayed(this::showEventsAfterSortToggle, LOADING_DURATION + 200);
            order_asc = true;
        }
    }

    /**
     * The guards are there because these posted callbacks can run after the view is gone, when
     * unbind has set the view fields to null.
     */
    private void hideProgressAfterReload() {
        if (lyt_progress == null || !isViewExists())
            return;
        ViewAnimation.fadeOut(lyt_progress);
    }

    /**
     * Makes the list visible and removes the progress layout once the new adapter is in place.
     */
    private void showEventsAfterReload() {
        if (recyclerViewEvents == null || lyt_progress == null || !isViewExists())
            return;
        recyclerViewEvents.setVisibility(View.VISIBLE);
        lyt_progress.setVisibility(View.GONE);
    }

    /**
     * Same steps as hideProgressAfterReload, posted when order_asc was true.
     */
    private void hideProgressAfterOrder() {
        if (lyt_progress == null || !isViewExists())
            return;
        ViewAnimation.fadeOut(lyt_progress);
    }

    private void showEventsAfterOrder() {
        if (recyclerViewEvents == null || lyt_progress == null || !isViewExists())
            return;
        recyclerViewEvents.setVisibility(View.VISIBLE);
        lyt_progress.setVisibility(View.GONE);
    }

    /**
     * Same steps again, posted when order_asc was false.
     */
    private void hideProgressAfterSortToggle() {
        if (lyt_progress == null || !isViewExists())
            return;
        ViewAnimation.fadeOut(lyt_progress);
    }

    private void showEventsAfterSortToggle() {
        if (recyclerViewEvents == null || lyt_progress == null || !isViewExists())
            return;
        recyclerViewEvents.setVisibility(View.VISIBLE);
        lyt_progress.setVisibility(View.GONE);
    }

    /**
     * These static entry points each run the matching private callback for the given fragment,
     * keeping the same view guards.
     */
    public static void runTriggerReload(EventsPastFragment fragment) {
        fragment.hideProgressAfterReload();
    }

    public static void completeTriggerReload(EventsPastFragment fragment) {
        fragment.showEventsAfterReload();
    }

    public static void runSortChange(EventsPastFragment fragment) {
        fragment.hideProgressAfterOrder();
    }

    public static void completeSortChange(EventsPastFragment fragment) {
        fragment.showEventsAfterOrder();
    }

    public static void hideProgressAfterSortToggle(EventsPastFragment fragment) {
        fragment.hideProgressAfterSortToggle();
    }

    public static void showEventsAfterSortToggle(EventsPastFragment fragment) {
        fragment.showEventsAfterSortToggle();
    }

}
