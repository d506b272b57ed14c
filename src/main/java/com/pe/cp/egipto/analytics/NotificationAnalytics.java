/*
 * Records notification events (received, viewed, deleted) through one lazily created instance
 * holding a FirebaseAnalytics handle. Reception and view build the same three parameters: a
 * timestamp string, the optional title and a type name that DeviceUtil.getTypeNameNotification
 * derives from the origin. Delete forwards a Bundle the caller has already filled. Each method
 * returns early when DeviceUtil.isFirebaseAnalytics() is false; otherwise it logs via the
 * inherited logUserEvent and then passes the user to setUserProperties.
 */
package com.pe.cp.egipto.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

import java.util.Date;

public class NotificationAnalytics extends BaseAnalytics {

    @SuppressLint("StaticFieldLeak")
    private volatile static NotificationAnalytics ourInstance;

    private static Context mContext;

    private final String FB_NOTIFICATION_DELETE = "notificacion_eliminacion";
    private final String FB_NOTIFICATION_RECEPTION = "notificacion_recepcion";
    private final String FB_NOTIFICATION_VIEW = "notificacion_vista";

    /**
     * Double-checked locking; the first caller's Context is the one used for FirebaseAnalytics,
     * and later calls only overwrite mContext.
     */
    public static NotificationAnalytics getInstance(final Context context) {

        mContext = context;

        if (ourInstance == null) {
            synchronized (NotificationAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new NotificationAnalytics(context);
                }
            }
        }

        return ourInstance;
    }

    private NotificationAnalytics(Context context) {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        } else {
            analytics = FirebaseAnalytics.getInstance(context);
        }
    }

    public void fbaNotificationReception(User user, String titulo, String origen) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        final Bundle bundle = new Bundle();

        final String type = DeviceUtil.getTypeNameNotification(origen);
        // Date.toString renders the device's current time in its default time zone using the fixed
        // "EEE MMM dd HH:mm:ss zzz yyyy" pattern, so the value is text, not a sortable number.
        bundle.putString("fecha", new Date().toString());
        // When titulo is null the key is left out entirely, so a missing title stays
        // distinguishable from an empty one.
        if (titulo != null) bundle.putString("titulo", titulo);
        bundle.putString("tipo", type);

        super.logUserEvent(FB_NOTIFICATION_RECEPTION, bundle);
        super.setUserProperties(user);
    }

    public void fbaNotificationView(User user, String titulo, String origen) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        final Bundle bundle = new Bundle();

        final String type = DeviceUtil.getTypeNameNotification(origen);
        bundle.putString("fecha", new Date().toString());
        if (titulo != null) bundle.putString("titulo", titulo);
        bundle.putString("tipo", type);

        super.logUserEvent(FB_NOTIFICATION_VIEW, bundle);
        super.setUserProperties(user);
    }

    /**
     * The caller's Bundle is logged as is, so its keys, and whether it is null, depend on the
     * caller; unlike the other two methods, nothing here adds a date or type.
     */
    public void fbaNotificationDelete(User user, Bundle bundle) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        super.logUserEvent(FB_NOTIFICATION_DELETE, bundle);
        super.setUserProperties(user);
    }
}
