/*
 * Receives a broadcast and, only when its action equals ACTION, posts a fixed Spanish-language
 * event reminder whose tap opens SplashActivity; broadcasts with any other action are ignored.
 */
package com.pe.cp.egipto;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pe.cp.egipto.ui.splash.SplashActivity;

@SuppressLint("all")
public class EventNotifierHandlerReceiver extends BroadcastReceiver {
    public static final String ACTION = "me.pepyakin.defferednotify.action.NOTIFY";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION.equals(intent.getAction())) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is launched from outside an
            // activity context.
            Notification.Builder builder = new Notification.Builder(context)
                    .setTicker("Notificación de evento")
                    .setSmallIcon(android.R.drawable.stat_notify_more)
                    .setContentTitle("Recordatorio de evento")
                    .setContentText("Tienes un evento de Obras Ejemplo")
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_MUTABLE));

            // From Android O on, a notification needs a registered channel; creating
            // "event_reminders" again on each broadcast keeps the existing channel's user
            // settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel("event_reminders",
                        "Recordatorios de eventos", NotificationManager.IMPORTANCE_DEFAULT));
                builder.setChannelId("event_reminders");
            }

            // The tag "interstitial_tag" and id 1 are fixed, so a later reminder replaces one
            // still showing instead of stacking.
            notificationManager.notify("interstitial_tag", 1, builder.build());
        }
    }
}
