/*
 * A single Robolectric test that takes a client from Home to the notification inbox, taps one
 * entry, and then rebuilds NotificationActivity twice to check that viewed flags are kept by the
 * backend. NOTIFICATION log lines serve as the signal that a mark request has finished before each
 * rebuild. loadAllPages scrolls the inbox to its bottom over and over until a scroll adds no more
 * items, and returns the full list.
 */
package com.pe.cp.egipto.home;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static com.pe.cp.egipto.support.AppTestSupport.settle;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.NotificationAdapter;
import com.pe.cp.egipto.domain.model.Notification;
import com.pe.cp.egipto.ui.home.tracking.Tracking2Activity;
import com.pe.cp.egipto.ui.other.NotificationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

/**
 * O1: the bell opens the user's notifications; a tapped one is marked viewed and opens its screen;
 * scrolling pages through them, and the mark-all button marks them all viewed.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxTest {

    @After
    public void tearDown() {
        closeScreens();
    }

    @Test
    public void inboxListsTheUsersNotificationsAndMarksTheTappedOneViewed() {
        // There is no @Before here, so the backend is started inside the test.
        startBackend();
        Activity home = logInToHome("cliente@example.com", "cliente123");
        click(home.findViewById(R.id.cl_notifications));
        NotificationActivity inbox = next(home, NotificationActivity.class);
        RecyclerView list = inbox.findViewById(R.id.rvNotifications);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);

        // The first page (five) of the user's twelve, newest first.
        List<Notification> items = ((NotificationAdapter) list.getAdapter()).getListNotifications();
        assertEquals(5, items.size());
        // The newest notification comes first and starts unviewed.
        assertEquals("N001", items.get(0).getId());
        assertFalse(items.get(0).getViewed());

        list.measure(0, 0);
        // Layout at a fixed size creates the row holders that the click below needs.
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clItemNotification));
        assertEquals(Tracking2Activity.class.getName(), nextStarted(inbox).getComponent().getClassName());
        // A NOTIFICATION log entry is taken as the sign that marking the tapped entry has been
        // answered.
        idleUntil(() -> !ShadowLog.getLogsForTag("NOTIFICATION").isEmpty());

        // A freshly built inbox reloads from the backend, so only the tapped first entry shows as
        // viewed.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView reloaded = again.findViewById(R.id.rvNotifications);
        idleUntil(() -> reloaded.getAdapter().getItemCount() > 0);
        List<Notification> after = ((NotificationAdapter) reloaded.getAdapter()).getListNotifications();
        assertTrue(after.get(0).getViewed());
        assertFalse(after.get(1).getViewed());

        // Scrolling to the bottom loads the next pages; the mark-all button then marks every
        // notification viewed, on every page.
        assertEquals(12, loadAllPages(again).size());
        click(again.findViewById(R.id.btnAllSeen));
        // At least two log lines are needed because the first one came from the earlier tap.
        idleUntil(() -> ShadowLog.getLogsForTag("NOTIFICATION").size() >= 2);
        // A third inbox is built so the flags are read back from the backend after mark-all.
        NotificationActivity third = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView allSeen = third.findViewById(R.id.rvNotifications);
        idleUntil(() -> allSeen.getAdapter().getItemCount() > 0);
        List<Notification> seen = loadAllPages(third);
        assertEquals(12, seen.size());
        for (Notification notification : seen) {
            assertTrue(notification.getId(), notification.getViewed());
        }
    }

    /** Scrolls the inbox to its bottom until no further page comes; returns the listed items. */
    private static List<Notification> loadAllPages(NotificationActivity inbox) {
        NestedScrollView scroll = inbox.findViewById(R.id.nestedSV);
        RecyclerView list = inbox.findViewById(R.id.rvNotifications);
        int count;
        do {
            count = list.getAdapter().getItemCount();
            // The scroll offset is the content height minus the viewport height, which is the
            // bottom edge where the next page is requested.
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            settle();
            // Idling the main looper for 100 ms lets the page load post its results before the
            // count is compared.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (list.getAdapter().getItemCount() > count);
        return ((NotificationAdapter) list.getAdapter()).getListNotifications();
    }
}
