package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging (not available): a push message as delivered in the
 * service's intent extras. The data payload is every extra that is not a transport key
 * ("google.*", "gcm.*", "from", "message_type", "collapse_key"); the notification part comes from
 * the "gcm.notification.*" (or "gcm.n.*") keys and is null when the message has none.
 */
public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        Map<String, String> payload = new HashMap<>();
        boolean hasNotification = false;
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.notification.") || key.startsWith("gcm.n.")) {
                hasNotification = true;
            } else if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    payload.put(key, (String) value);
                }
            }
        }
        data = Collections.unmodifiableMap(payload);
        notification = hasNotification ? new Notification(text(bundle, "title"), text(bundle, "body")) : null;
    }

    private static String text(Bundle bundle, String name) {
        String value = bundle.getString("gcm.notification." + name);
        return value != null ? value : bundle.getString("gcm.n." + name);
    }

    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
