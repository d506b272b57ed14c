package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;

/**
 * Stand-in for Firebase Cloud Messaging (not available): the service that receives pushes. It is
 * started with the intent a push arrives in (action com.google.firebase.MESSAGING_EVENT, the
 * message in the extras): a "deleted_messages" message_type calls onDeletedMessages, any other
 * message onMessageReceived; action com.google.firebase.messaging.NEW_TOKEN with extra "token"
 * calls onNewToken. The call runs on the thread that starts the service.
 */
public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(extras.getString("token", ""));
            } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                if ("deleted_messages".equals(extras.getString("message_type"))) {
                    onDeletedMessages();
                } else {
                    onMessageReceived(new RemoteMessage(extras));
                }
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(@NonNull String token) {
    }
}
