/*
 * Drives the app's Firebase messaging service and the event reminder alarm under Robolectric, then
 * inspects what reaches the shadowed NotificationManager and the preferences. Each push test
 * builds FirebaseMessagingServiceManager with a messaging intent and calls startCommand to deliver
 * it. It then reads the posted notification's title, text and saved content intent back through
 * shadows. The reminder test schedules an alarm from EventDetailActivity, fires its PendingIntent
 * and idles the main looper before looking up the tagged notification. Screens left open are
 * closed after every test.
 */
package com.pe.cp.egipto.home;

import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pe.cp.egipto.FirebaseMessagingServiceManager;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.tracking.Tracking2Activity;
import com.pe.cp.egipto.ui.splash.SplashActivity;
import com.pe.cp.egipto.util.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages (A2), push tokens (A3) and event reminders (A4). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Application context shared by the service, the preference reads and the system service
     * lookups below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow of this manager records posted notifications, so tests can read them
     * back by id, or by tag and id.
     */
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void tearDown() {
        // logIn starts activities, so they are closed here before the next test starts.
        closeScreens();
    }

    @Test
    public void foregroundPushOpensTheScreenItsDataNames() {
        // Backend and session come first, so the service can build the tracking target for an
        // order push.
        startBackend();
        logIn("gerente@example.com", "gerente123");
        // The title travels under the gcm.notification.title key, while type, body_html and
        // additional_info are data fields. additional_info is a JSON string whose
        // document_transport value must reach the opened screen.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Tu pedido salió de planta")
                .putExtra("type", "D1")
                .putExtra("body_html", "Tu mixer lleva 8 m3")
                .putExtra("additional_info", "{\"order_id\":\"5001\",\"work_code\":\"W001\","
                        + "\"date_order_format\":\"20250101\",\"document_transport\":\"0001-5001-3\"}");
        // startCommand(0, 1) hands the intent to the service with no flags and start id 1, as a
        // delivered message would be.
        Robolectric.buildService(FirebaseMessagingServiceManager.class, push).create().startCommand(0, 1);

        // The push notification is expected under id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Tu pedido salió de planta", shadowOf(notification).getContentTitle().toString());
        // The body "8 m3" is expected as "8 m³", so the text is transformed on its way to the
        // notification, not copied.
        assertEquals("Tu mixer lleva 8 m³", shadowOf(notification).getContentText().toString());
        // getSavedIntent returns the intent stored in the PendingIntent, so the target is checked
        // without launching it.
        Intent target = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Tracking2Activity.class.getName(), target.getComponent().getClassName());
        assertEquals("0001-5001-3", target.getExtras().getString("document_transport"));
    }

    @Test
    public void pushWithATitleButNoBodyIsStillShown() {
        // No backend and no session here: a push with only a title still posts a notification,
        // with empty text rather than none.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Novedades de tu obra");
        Robolectric.buildService(FirebaseMessagingServiceManager.class, push).create().startCommand(0, 1);

        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Novedades de tu obra", shadowOf(notification).getContentTitle().toString());
        assertEquals("", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void newPushTokenIsKeptForTheSession() {
        // The new token arrives under the "token" extra of the NEW_TOKEN action.
        Intent refresh = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-2");
        Robolectric.buildService(FirebaseMessagingServiceManager.class, refresh).create().startCommand(0, 1);
        // A fresh PreferenceUtils on the same context reads back what the service saved.
        assertEquals("fcm-token-2", new PreferenceUtils(context).readTokenDeviceEgiptoPreference());
    }

    /** The alarm an event subscription schedules (EventDetailActivity.scheduleNotifier), once due. */
    @Test
    public void reminderAlarmShowsItsNotification() throws PendingIntent.CanceledException {
        // get() returns the activity without running its lifecycle, and scheduleNotifier(0) is
        // called on it directly.
        Robolectric.buildActivity(EventDetailActivity.class).get().scheduleNotifier(0);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Sending the operation of the earliest scheduled alarm does what the alarm would do when
        // due, without waiting for its trigger time.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        // The broadcast is handled on the main looper, so the looper must be idled before the
        // notification exists.
        shadowOf(Looper.getMainLooper()).idle();

        // The reminder is posted with tag "interstitial_tag" and id 1, so it is looked up by both.
        Notification reminder = shadowOf(manager).getNotification("interstitial_tag", 1);
        assertEquals("Recordatorio de evento", shadowOf(reminder).getContentTitle().toString());
        // Tapping the reminder leads to SplashActivity, not to the event screen.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
