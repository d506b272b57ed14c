/*
 * Robolectric tests of the events screens run as the professional user on a tall 360 by 1600 dp
 * screen. Helpers open the events list from home, read row titles once a list holds an expected
 * count, open a detail from the upcoming or past tab, and find option groups on a detail by their
 * title. The tests cover the list split by date and year, registration with its reminders and
 * calendar entry, questions, share, stream and download intents, a detail that never loads, and
 * gallery zoom read back by reflection. Seed dates are relative to today, so year expectations are
 * computed from LocalDate.now() when the test runs.
 */
package com.pe.cp.egipto.events;

import static com.pe.cp.egipto.support.AppTestSupport.build;
import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.dialogWith;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pe.cp.egipto.EventNotifierHandlerReceiver;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.photodrawer.PhotoDraweeView;
import com.pe.cp.egipto.support.AppTestSupport;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.event.EventsActivity;
import com.pe.cp.egipto.ui.home.event.GalleryPagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Events (J1-J6) as the professional of the stand-in backend sees them. The seed has two events
 * ahead (today's live webinar and one in 10 days) and two behind (yesterday and 400 days ago); the
 * professional is registered to today's and asked its one question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class EventsTest {

    /**
     * Event titles exactly as the screens show them; rows are matched against these strings.
     */
    private static final String LIVE = "Webinar: programación eficiente de despachos";
    private static final String WORKSHOP = "Taller de concreto en obra";
    private static final String MEETING = "Encuentro de maestros de obra";
    private static final String FAIR = "Feria de la construcción";

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    private static EventsActivity openEvents() {
        Activity home = logInToHome("profesional@example.com", "profesional123");
        // The events entry on the home screen starts EventsActivity.
        click(home.findViewById(R.id.cl_events));
        EventsActivity events = next(home, EventsActivity.class);
        idleUntil(() -> events.findViewById(R.id.rvEventGroups) != null); // the pager's pages are in place
        return events;
    }

    /** Titles of the rows of a list, once it holds count of them. */
    private static List<String> titles(RecyclerView list, int count) {
        // Waits until the adapter holds exactly count rows; any other count keeps the wait going.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tvEventTitle)).getText().toString());
        }
        return titles;
    }

    /** The row at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only laid-out rows, so the row is scrolled in and its view holder
        // waited for before reading it.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void openRow(RecyclerView list, int count, String title) {
        // The position comes from the titles on screen, so it does not depend on the order the
        // server returns.
        int position = titles(list, count).indexOf(title);
        click(row(list, position).findViewById(R.id.cardView));
    }

    /** The detail screen of an event, opened from the list after logging in. */
    private static EventDetailActivity openUpcoming(String title) {
        return openUpcoming(openEvents(), title);
    }

    private static EventDetailActivity openUpcoming(EventsActivity events, String title) {
        // The upcoming list must hold its two events before a row is opened.
        openRow(events.findViewById(R.id.rvEventGroups), 2, title);
        return loaded(next(events, EventDetailActivity.class));
    }

    private static EventDetailActivity openPast(String title, int daysAgo) {
        return openPast(openEvents(), title, daysAgo);
    }

    private static EventDetailActivity openPast(EventsActivity events, String title, int daysAgo) {
        ViewPager pager = events.findViewById(R.id.viewPagerEvents);
        idleUntil(() -> pager.getAdapter() != null);
        // Page 1 of the pager is the tab of past events.
        pager.setCurrentItem(1);
        // When the event falls in last year, for example yesterday seen on January 1st, the left
        // arrow moves the year list back one year first.
        if (LocalDate.now().minusDays(daysAgo).getYear() < LocalDate.now().getYear()) {
            click(events.findViewById(R.id.iv_scroll_left));
        }
        // The past list must then hold exactly one row.
        openRow(events.findViewById(R.id.talbe_events), 1, title);
        return loaded(next(events, EventDetailActivity.class));
    }

    private static EventDetailActivity loaded(EventDetailActivity detail) {
        RecyclerView options = detail.findViewById(R.id.rvEventOptions);
        // An adapter on the options list means the detail has loaded.
        idleUntil(() -> options.getAdapter() != null);
        return detail;
    }

    /** Group titles of the detail, in order, and the row of the one asked for. */
    private static View group(EventDetailActivity detail, String title) {
        RecyclerView options = detail.findViewById(R.id.rvEventOptions);
        // Only rows currently attached as children are searched, so a group scrolled off screen is
        // reported as missing.
        idleUntil(() -> options.getChildCount() > 0);
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView groupTitle = options.getChildAt(i).findViewById(R.id.tvGroupTitle);
            // contentEquals compares the string with the displayed CharSequence, whatever spans it
            // carries.
            if (groupTitle != null && title.contentEquals(groupTitle.getText())) {
                return options.getChildAt(i);
            }
        }
        throw new AssertionError("no group " + title);
    }

    private static String dialogText() {
        Dialog dialog = dialogWith(R.id.tv_dialog_description);
        return ((TextView) dialog.findViewById(R.id.tv_dialog_description)).getText().toString();
    }

    @Test
    public void listsUpcomingAndPastEventsByYear() {
        // The app asks with today's date: today's event is upcoming, yesterday's is past.
        EventsActivity events = openEvents();
        // Today's live webinar comes first, then the workshop in 10 days.
        List<String> upcoming = titles(events.findViewById(R.id.rvEventGroups), 2);
        assertEquals(List.of(LIVE, WORKSHOP), upcoming);

        ViewPager pager = events.findViewById(R.id.viewPagerEvents);
        pager.setCurrentItem(1);
        TextView year = events.findViewById(R.id.tv_fecha_anio);
        int thisYear = LocalDate.now().getYear();
        int meetingYear = LocalDate.now().minusDays(1).getYear();
        int fairYear = LocalDate.now().minusDays(400).getYear();
        RecyclerView past = events.findViewById(R.id.talbe_events);
        assertEquals(String.valueOf(thisYear), year.getText().toString());
        // On January 1st yesterday's meeting lies in last year, so this year's past list is empty
        // and the expected count is 0.
        assertEquals(meetingYear == thisYear ? List.of(MEETING) : List.of(), titles(past, meetingYear == thisYear ? 1 : 0));

        // The arrow does not go past this year; the year picker goes to any earlier one.
        click(events.findViewById(R.id.iv_scroll_right));
        assertEquals(String.valueOf(thisYear), year.getText().toString());
        click(year);
        DialogFragment picker = findPicker(events);
        NumberPicker years = picker.getDialog().findViewById(R.id.yearPicker);
        // The year picker's maximum is this year, so no later year can be chosen.
        assertEquals(thisYear, years.getMaxValue());
        years.setValue(fairYear);
        click(picker.getDialog().findViewById(R.id.btn_ok));
        assertEquals(String.valueOf(fairYear), year.getText().toString());
        // The meeting shows next to the fair only when both fall in the same year.
        assertEquals(fairYear == meetingYear ? List.of(FAIR, MEETING) : List.of(FAIR), titles(past, fairYear == meetingYear ? 2 : 1));
    }

    private static DialogFragment findPicker(EventsActivity events) {
        // Waits until the dialog with the year picker is shown.
        dialogWith(R.id.yearPicker);
        for (androidx.fragment.app.Fragment f : events.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                // The child's parent manager is the top-level fragment's child manager, which is
                // where the picker is found by its tag.
                androidx.fragment.app.Fragment dialog = child.getParentFragmentManager().findFragmentByTag("YearPickerDialog");
                if (dialog != null) return (DialogFragment) dialog;
            }
        }
        throw new AssertionError("no year picker");
    }

    @Test
    public void detailShowsTheEventAndTheUsersRegistration() {
        EventDetailActivity detail = openUpcoming(LIVE);
        assertEquals(LIVE, ((TextView) detail.findViewById(R.id.tvEventTitle)).getText().toString());
        assertNotNull(group(detail, "En vivo"));
        assertNotNull(group(detail, "Preguntas"));
        // The seed registers this user to the live event, so the button offers to cancel.
        assertEquals(detail.getString(R.string.boton_cancelar_inscripcion_evento),
                ((Button) detail.findViewById(R.id.bEventSubscribe)).getText().toString());
    }

    @Test
    public void subscribeSetsTheRemindersAndCancelRemovesTheCalendarEntry() {
        EventDetailActivity detail = openUpcoming(WORKSHOP);
        Button subscribe = detail.findViewById(R.id.bEventSubscribe);
        // The user is not registered to the workshop, so the button offers to subscribe.
        assertEquals(detail.getString(R.string.boton_inscribirse_evento), subscribe.getText().toString());
        click(subscribe);
        // Waits for the confirmation AlertDialog; its positive button confirms the registration.
        idleUntil(() -> AlertDialog.class.isInstance(latestAlert()) && latestAlert().isShowing());
        click(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));

        // The calendar editor is started last, after the screen restarts itself.
        Intent calendar = nextStarted(detail);
        assertEquals(Intent.ACTION_EDIT, calendar.getAction());
        assertEquals(WORKSHOP, calendar.getStringExtra(CalendarContract.Events.TITLE));
        Intent restart = nextStarted(detail);
        assertEquals(EventDetailActivity.class.getName(), restart.getComponent().getClassName());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) detail.getSystemService(Context.ALARM_SERVICE));
        // Three reminders are scheduled, each aimed at the notifier receiver's action with a
        // trigger still ahead of the current clock.
        assertEquals(3, alarms.getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            assertEquals(EventNotifierHandlerReceiver.ACTION, shadowOf(alarm.operation).getSavedIntent().getAction());
            assertTrue(alarm.getTriggerAtMs() > SystemClock.elapsedRealtime());
        }

        // Building the restart intent gives a new detail that now reflects the registration.
        EventDetailActivity again = loaded(org.robolectric.Robolectric.buildActivity(EventDetailActivity.class, restart).setup().get());
        Button cancel = again.findViewById(R.id.bEventSubscribe);
        assertEquals(again.getString(R.string.boton_cancelar_inscripcion_evento), cancel.getText().toString());
        click(cancel);
        // Waiting for the "Eliminar evento" button tells the cancel confirmation apart from
        // earlier dialogs.
        idleUntil(() -> latestAlert() != null && latestAlert().isShowing() && latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().equals("Eliminar evento"));
        click(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        // The screen restarts before the calendar entry goes, so no dialog follows.
        idleUntil(() -> !shadowOf(again.getContentResolver()).getDeletedUris().isEmpty());
        assertEquals(List.of(CalendarContract.Events.CONTENT_URI), shadowOf(again.getContentResolver()).getDeletedUris());
        // The row goes by the title and start the editor was given, not by the server's event id.
        ShadowContentResolver.DeleteStatement deleted = shadowOf(again.getContentResolver()).getDeleteStatements().get(0);
        // The selection arguments are the title and the begin time, in that order, taken from the
        // editor intent started at subscribe time.
        assertEquals(List.of(WORKSHOP, String.valueOf(calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))),
                List.of(deleted.getSelectionArgs()));
    }

    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Anything other than an AlertDialog gives null, so the waits above keep polling.
        return dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
    }

    @Test
    public void asksAQuestionAndRefusesAnEmptyOne() {
        EventDetailActivity detail = openUpcoming(LIVE);
        // Opening the questions group shows the question field and the questions already asked.
        click(group(detail, "Preguntas"));
        RecyclerView options = detail.findViewById(R.id.rvEventOptions);
        idleUntil(() -> detail.findViewById(R.id.etQuestion) != null);
        EditText question = detail.findViewById(R.id.etQuestion);
        // The one question of the seed was asked by this user.
        assertEquals("¿Se compartirá la grabación?", ((TextView) options.findViewById(R.id.tvAsk)).getText().toString());

        // A question of only spaces counts as empty.
        question.setText("   ");
        click(detail.findViewById(R.id.btnSendQuestion));
        assertNotNull(question.getError());
        // Null both when no dialog has opened and when the latest dialog lacks the description
        // view, so an empty question must not open the confirmation.
        assertNull(ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_description));

        question.setText("¿Habrá certificado?");
        click(detail.findViewById(R.id.btnSendQuestion));
        assertEquals("Tu pregunta fue enviada.", dialogText());
        // After a sent question the field is cleared.
        assertEquals("", question.getText().toString());
    }

    @Test
    public void sharesStreamsAndDownloadsThePresentation() {
        EventsActivity events = openEvents();
        EventDetailActivity live = openUpcoming(events, LIVE);
        Toolbar toolbar = live.findViewById(R.id.toolbar);
        // performIdentifierAction runs the share item as if it were tapped in the toolbar.
        toolbar.getMenu().performIdentifierAction(R.id.action_share_event, 0);
        Intent share = nextStarted(live);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(LIVE, share.getStringExtra(Intent.EXTRA_SUBJECT));

        click(group(live, "En vivo"));
        // The live group opens the stream address as the data of the started intent.
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", nextStarted(live).getDataString());

        // The same events screen is reused to reach yesterday's meeting from the past tab.
        EventDetailActivity past = openPast(events, MEETING, 1);
        click(past.findViewById(R.id.btnDescargarPresentacion));
        Intent presentation = nextStarted(past);
        assertEquals(Intent.ACTION_VIEW, presentation.getAction());
        assertTrue(presentation.getDataString().endsWith("presentacion-7003.pdf"));
    }

    @Test
    public void shareBeforeTheEventHasLoadedDoesNothing() {
        // An event that is gone by the time its notification is opened: the detail never loads.
        Activity home = logInToHome("profesional@example.com", "profesional123");
        // The detail is built for an event id the backend does not serve, as when a notification
        // outlives its event.
        EventDetailActivity detail = (EventDetailActivity) build(EventDetailActivity.getCallingIntent(home,
                9999, 2, FAIR, "", LocalDate.now().toString(), "09:00", "09:00", "18:00"));
        assertEquals("El evento ya no está disponible.", dialogText());
        // Drains every activity started so far, so the check below sees only what share starts.
        while (shadowOf(detail).getNextStartedActivity() != null) {
            // screens started before the tap are not what this case looks at
        }
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_share_event, 0);
        // With no loaded event, share starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void galleryPagesAndZooms() throws Exception {
        EventDetailActivity detail = openPast(MEETING, 1);
        click(group(detail, "Galería de fotos"));
        // Waits until the gallery group has laid out its three thumbnails.
        idleUntil(() -> detail.findViewById(R.id.rvGallery) != null && ((RecyclerView) detail.findViewById(R.id.rvGallery)).getChildCount() == 3);
        RecyclerView thumbnails = detail.findViewById(R.id.rvGallery);
        // The second thumbnail opens the gallery pager.
        click(thumbnails.getChildAt(1));

        GalleryPagerActivity gallery = next(detail, GalleryPagerActivity.class);
        ViewPager pager = gallery.findViewById(R.id.pager_gallery_content);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idleUntil(() -> pager.getCurrentItem() == 2);

        PhotoDraweeView photo = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // After paging to item 2, the page whose left edge equals the pager's scroll position
            // is the one on screen.
            if (pager.getChildAt(i) instanceof PhotoDraweeView && pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                photo = (PhotoDraweeView) pager.getChildAt(i);
            }
        }
        assertNotNull(photo);
        // One double tap zooms the photo to twice its size and a second returns it to 1.
        doubleTap(photo);
        assertEquals(2f, scale(photo), 0.01f);
        doubleTap(photo);
        assertEquals(1f, scale(photo), 0.01f);
    }

    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Down at t, up at t+50, down at t+150 and up at t+200 leave 100 ms between the taps, well
        // inside Android's default double-tap timeout.
        long[] times = {t, t + 50, t + 150, t + 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // The first tap's two events share down time t and the second tap's share t+150, as a
            // real gesture reports them.
            long down = i < 2 ? t : t + 150;
            view.dispatchTouchEvent(MotionEvent.obtain(down, times[i], actions[i], x, y, 0));
        }
    }

    private static float scale(PhotoDraweeView view) throws Exception {
        // zoomMatrix is read by reflection, because the scale is checked on the matrix itself.
        Field field = PhotoDraweeView.class.getDeclaredField("zoomMatrix");
        field.setAccessible(true);
        float[] values = new float[9];
        ((Matrix) field.get(view)).getValues(values);
        // MSCALE_X holds the horizontal scale, 2 after the first double tap and 1 after the
        // second.
        return values[Matrix.MSCALE_X];
    }
}
