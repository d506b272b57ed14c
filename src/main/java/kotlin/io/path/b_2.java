package kotlin.io.path;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's own notification-channel helpers for API 26 and later (they sit in the package their
 * caller imports).
 */
public final class b_2 {

    private b_2() {
    }

    /** Nothing to prepare: channels exist from API 26, which the caller has already checked. */
    public static void t() {
    }

    /** The push channel, shown to the user as "Notificaciones". */
    public static NotificationChannel d(String channelId) {
        return new NotificationChannel(channelId, "Notificaciones", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Lights and the same vibration pattern the notifications carry. */
    public static void u(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
    }
}
