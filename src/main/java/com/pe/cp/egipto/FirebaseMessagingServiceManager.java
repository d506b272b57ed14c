/*
 * Turns incoming push messages into system notifications: onMessageReceived hands each message to
 * receiveNotification, which cleans up the text, picks a target screen from the "type" field and
 * extra data, logs analytics and calls showNotification to post it. The preferences object created
 * in onCreate is shared by every callback, supplying the logged-in user and the tracking-view
 * choice, and storing the device token. Token refreshes are saved, with an empty token flagged in
 * Crashlytics, and deleted-message events are reported to analytics.
 */
package com.pe.cp.egipto;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pe.cp.egipto.analytics.NotificationAnalytics;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductMapActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.event.EventsActivity;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.tracking.Tracking2Activity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveAllActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveUserActivity;
import com.pe.cp.egipto.ui.signin.AuthActivity;
import com.pe.cp.egipto.ui.splash.SplashActivity;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.PreferenceUtils;

import com.google.firebase.messaging.Api26Helpers;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("all")
public class FirebaseMessagingServiceManager  extends FirebaseMessagingService {

    /**
     * Created in onCreate; every message and token callback reads or writes through it, so it must
     * exist before those run.
     */
    private PreferenceUtils preferenceUtils;

    /**
     * Builds the tap intent in two steps: it starts as SplashActivity and is replaced only when a
     * type and a logged-in user are both present and the type or screen is recognised, so any
     * unknown value still opens the splash screen.
     */
    private void receiveNotification(RemoteMessage remoteMessage) {

        // Title and body stay empty for data-only messages that carry no notification payload.
        String title = "";
        String body = "";

        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }

        User userLogin = preferenceUtils.readUserPreference();
        String type = remoteMessage.getData().get("type");
        String bodyHtml = remoteMessage.getData().get("body_html");
        // The text falls back from the body_html data field to the notification body and then to
        // an empty string, so the replace calls below never get null.
        bodyHtml = bodyHtml != null ? bodyHtml : (body != null ? body : "");
        // Unit superscripts are restored for display, e.g. "12 m3" becomes "12 m³", and "m2"
        // becomes "m²" the same way on the next line.
        String bodyHtmlM2 = bodyHtml.replace("m3", "m³");
        String bodyHtmlM3 = bodyHtmlM2.replace("m2", "m²");

        Intent intent = new Intent(this, SplashActivity.class);

        // The view event is logged only here, for a logged-in user with a typed message, whereas
        // reception is logged below for every message.
        if (type != null && userLogin != null) {
            NotificationAnalytics.getInstance(this).fbaNotificationView(userLogin, title, type);
            switch (type) {
                case "1":
                    intent = new Intent(this, SplashActivity.class);
                    break;

                // Type "2" routes by the "screen" field; a missing or unlisted screen leaves the
                // splash intent in place.
                case "2":
                    String receiver = remoteMessage.getData().get("screen");
                    if (receiver != null) {
                        switch (receiver) {
                            case "home":
                                intent = HomeActivity.getCallingIntentHomeActivity(this);
                                break;

                            case "login":
                                intent = AuthActivity.getCallingIntentUserSession(this);
                                break;

                            case "order":
                                intent = DispatchActivity.getCallingIntentDispatchActivity(this);
                                break;

                            // Tracking reads its extras from the data map and passes true as the
                            // last argument; the stored sonar preference decides between the
                            // per-user and the all-orders tracking screen.
                            case "tracking":
                                String orderStatusId = remoteMessage.getData().get("id");
                                String workCode = remoteMessage.getData().get("order_code");
                                String orderId = remoteMessage.getData().get("work_code");
                                String workName = remoteMessage.getData().get("work_name");
                                String awaitingTruck = remoteMessage.getData().get("volume_dispatched");
                                String volumeOrder = remoteMessage.getData().get("volume");
                                String materialUnit = remoteMessage.getData().get("volume_unit");
                                if (preferenceUtils.readIsShowedSonarPreference()) {
                                    intent = TrackingActiveUserActivity.getCallingIntentTrackingActiveActivity(this,
                                            orderStatusId, workCode, orderId, workName, awaitingTruck, volumeOrder, materialUnit, true);
                                } else {
                                    intent = TrackingActiveAllActivity.getCallingIntentTrackingActiveActivity(this,
                                            orderStatusId, workCode, orderId, workName, awaitingTruck, volumeOrder, materialUnit, true);
                                }
                                break;

                            case "Lista de distribuidores":
                                intent = ConstructionSolutionProductMapActivity.getCallingIntent(this,
                                        true, null,true);
                                break;

                            case "Lista de productos por tipo de obra":
                                String segmentId = remoteMessage.getData().get("id");
                                String segmentName = remoteMessage.getData().get("nombre");
                                intent = ConstructionSolutionActivity.getCallingIntent(this, true,
                                        segmentId, segmentName, "SEGMENTO");
                                break;

                            case "Lista de productos por categoria":
                                String categoryId = remoteMessage.getData().get("id");
                                String categoryName = remoteMessage.getData().get("nombre");
                                intent = ConstructionSolutionActivity.getCallingIntent(this, true,
                                        categoryId, categoryName, "CATEGORIA");
                                break;

                            // The id must be numeric: a missing or non-numeric id makes
                            // Integer.parseInt throw, and nothing here catches it, so no
                            // notification is shown; the dealer and event branches below parse
                            // their ids the same way.
                            case "Detalle de producto":
                                int productId = Integer.parseInt(remoteMessage.getData().get("id"));
                                intent = ConstructionSolutionProductDetailActivity.getCallingIntentConSolProductDetail(this, "", productId);
                                break;

                            case "Inicio Soluciones Constructivas":
                                intent = ConstructionSolutionActivity.getCallingIntent(this, false,
                                        null, null,null);
                                break;

                            // A Dealer is rebuilt from the flat data fields so the map screen
                            // receives it directly.
                            case "Detalle de distribuidores":
                                Dealer dealer = new Dealer();
                                dealer.setDealersId(Integer.parseInt(remoteMessage.getData().get("id")));
                                dealer.setName(remoteMessage.getData().get("nombre"));
                                dealer.setAddress( remoteMessage.getData().get("direccion"));
                                dealer.setOffice(remoteMessage.getData().get("oficina"));
                                dealer.setUrlImage(remoteMessage.getData().get("logo"));
                                dealer.setGpsLocation(remoteMessage.getData().get("ubicacion_gps"));

                                intent = ConstructionSolutionProductMapActivity.getCallingIntent(this,
                                        false, dealer, true);

                                break;

                            case "survey":
                                String idSurvey = remoteMessage.getData().get("id");
                                intent = QualificationActivity.getCallingIntentQualificationActivity(this, idSurvey,
                                        true);
                                break;

                            // Both eventId and eventType are parsed as integers, and this is the
                            // only branch that builds its intent from the application context
                            // rather than the service.
                            case "Detalle de eventos":
                                int eventId = Integer.parseInt(remoteMessage.getData().get("id"));
                                int eventType = Integer.parseInt(remoteMessage.getData().get("tipoEvent"));
                                String title_evet = remoteMessage.getData().get("tituloEvent");
                                String address = remoteMessage.getData().get("direccion");
                                String date = remoteMessage.getData().get("fecha");
                                String hour = remoteMessage.getData().get("hora");
                                String start_hour = remoteMessage.getData().get("hora_inicio");
                                String end_hour = remoteMessage.getData().get("hora_fin");

                                intent = EventDetailActivity.getCallingIntent(getApplicationContext(), eventId, eventType,
                                        title_evet, address, date, hour, start_hour, end_hour);
                                break;

                            case "Lista de eventos":
                                intent = EventsActivity.getCallingIntent(this, "Notificacion");
                                break;
                        }
                    }
                    break;

                // Type "3" opens the "recurso" value as a URI through ACTION_VIEW, leaving the
                // choice of app to the system; without it the splash screen is used.
                case "3":
                    String resource = remoteMessage.getData().get("recurso");
                    intent = new Intent(Intent.ACTION_VIEW);
                    if (resource != null) {
                        intent.setData(Uri.parse(resource));
                    } else {
                        intent = new Intent(this, SplashActivity.class);
                    }
                    break;

                // ORDER_POSITION picks the initial position in DispatchActivity: 0 for A1 and M1
                // here, 1 for G2 below.
                case "A1":
                case "M1":
                    intent = new Intent(this, DispatchActivity.class);
                    intent.putExtra("ORDER_POSITION", 0);
                    break;

                // D1 and D2 read order_id, work_code, date_order_format and document_transport
                // from a JSON string in additional_info; if it is absent, not valid JSON or lacks
                // any of these keys, the splash intent set before the switch is kept.
                case "D1":
                case "D2":
                    String additionalInfo = remoteMessage.getData().get("additional_info");
                    try {
                        if (additionalInfo != null) {
                            JSONObject object = new JSONObject(additionalInfo);
                            intent = Tracking2Activity.getCallingIntentTracking2Activity(this,
                                    object.getString("order_id"), object.getString("work_code"), object.getString("date_order_format"),
                                    object.getString("document_transport"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "G2":
                    intent = new Intent(this, DispatchActivity.class);
                    intent.putExtra("ORDER_POSITION", 1);
                    break;
            }
        }

        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK clears
        // the task the activity joins so the target opens alone; the ACTION_VIEW intent gets the
        // same flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Reception is logged for every message, even when the user or the type is null.
        NotificationAnalytics.getInstance(this).fbaNotificationReception(userLogin, title, type);
        // Display rule: untyped messages and type "1" are always shown, any other type only when a
        // user is logged in; e.g. an "A1" message after logout is logged but never posted.
        if (type != null) {
            if (type.equals("1")) {
                showNotification(intent, title, bodyHtmlM3);
            } else if (userLogin != null) {
                showNotification(intent, title, bodyHtmlM3);
            }
        } else {
            showNotification(intent, title, bodyHtmlM3);
        }
    }

    /**
     * Wraps the intent in a PendingIntent with request code 0, builds the notification on the
     * default channel and posts it under the fixed id 0.
     */
    private void showNotification(Intent intent, String title, String message) {
        PendingIntent pendingIntent;
        // Android 12 and later reject a PendingIntent that declares neither FLAG_IMMUTABLE nor
        // FLAG_MUTABLE, hence the split; UPDATE_CURRENT swaps in the newest extras because request
        // code 0 is shared, and ONE_SHOT lets each intent fire once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The message may hold HTML, so DeviceUtil.fromHtml turns it into styled text; the sound
        // is set twice to the same default tone, and the vibration pattern alternates 1000 ms
        // pauses with 1000 ms buzzes.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(DeviceUtil.fromHtml(message))
                .setSound(defaultSound)
                .setContentIntent(pendingIntent)
                .setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 })
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // On Android O and later the channel named by default_notification_channel_id is prepared
        // through Api26Helpers and registered before notifying, since a notification on an
        // unregistered channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Api26Helpers.prepareChannels();
            NotificationChannel channel = Api26Helpers.pushChannel(getString(R.string.default_notification_channel_id));
            Api26Helpers.setUpChannel(channel);
            manager.createNotificationChannel(channel);
            // Every message uses id 0, so a new notification replaces the one still in the tray
            // rather than adding another.
            int notificationId = 0;
            manager.notify(notificationId, notification.build());
        } else {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            int notificationId = 0;
            notificationManager.notify(notificationId, notification.build());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any message or token callback, all of which rely on this instance.
        preferenceUtils = new PreferenceUtils(this);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        // Called when the server dropped pending messages; the event is logged for the stored user
        // with an empty extras bundle.
        NotificationAnalytics.getInstance(this).fbaNotificationDelete(preferenceUtils.readUserPreference(), new Bundle());
    }

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        receiveNotification(remoteMessage);
    }

    @Override
    public void onNewToken(@NotNull String token) {
        super.onNewToken(token);
        // The token is stored even when empty; the empty case is also recorded in Crashlytics with
        // a marker value and the current formatted date so it can be found in crash reports.
        preferenceUtils.writeTokenDeviceEgiptoPreference(token);

        if (token.isEmpty()) {
            FirebaseCrashlytics.getInstance().log("FirebaseMessagingServiceManager");
            FirebaseCrashlytics.getInstance().setCustomKey("tokenDeviceEgipto", "EMPTY_TOKEN");
            FirebaseCrashlytics.getInstance().setCustomKey("MY_CURRENT_DATE", CalendarSupport.getFormatCurrentDate());
        }
    }
}
