package standin;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in helper (not a library class): what the Firebase stand-ins need from the device. The
 * current install is the running Application; state that a real SDK keeps on the device (signed-in
 * user, messaging token, activated remote config, snapshot listeners) belongs to one install, so a
 * new Application (a new test) starts from nothing. Callbacks go to the main thread, as the SDKs do.
 */
public final class Device {

    private Device() {
    }

    /** The running Application, or null when there is none yet. */
    public static Application currentInstall() {
        return ActivityThread.currentApplication();
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
