package kotlin.io.path;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Channel helpers of the push service: the channel for a given id, with the vibration the
 * notifications use.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * Marks the start of the channel set-up (API 26 and later); it needs no work of its own.
     */
    public static void t() {
    }

    public static NotificationChannel d(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void u(NotificationChannel channel) {
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
    }
}
