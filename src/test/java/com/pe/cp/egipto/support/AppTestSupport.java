package com.pe.cp.egipto.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/**
 * Shared test support: the stand-in backend, idling the main looper while the app's background
 * calls run, and following the app from one screen to the next.
 */
public final class AppTestSupport {

    private static final long TIMEOUT_MS = 10_000;

    private AppTestSupport() {
    }

    /** Starts the stand-in backend (or resets it to its seed data) and points app.server at it. */
    public static void startBackend() {
        // Retrofit then takes its Android platform and hands responses to the main thread, as on a
        // device (on a plain JVM it calls back on OkHttp's threads).
        System.setProperty("java.vm.name", "Dalvik");
        StandInBackend.start();
    }

    /**
     * Runs the main looper, with its clock moving as fast as the real one, until the condition
     * holds; fails after 10 s. Network calls and Rx work run on their own threads meanwhile.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        long last = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within " + TIMEOUT_MS + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /**
     * Waits until {@code from} (or anything else in the app) starts an Activity, checks that it is
     * {@code cls}, and builds it from that Intent up to resumed.
     */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next Intent passed to startActivity, waiting for it up to 10 s. */
    public static Intent nextStarted(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
