package com.pe.cp.egipto.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.data.net.ConnectionRestApi;
import com.pe.cp.egipto.ui.other.OnboardingActivity;
import com.pe.cp.egipto.ui.signin.AuthActivity;
import com.pe.cp.egipto.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/**
 * Shared test support: the stand-in backend, idling the main looper while the app's background
 * calls run, and following the app from one screen to the next.
 */
public final class AppTestSupport {

    private static final long TIMEOUT_MS = 10_000;

    /** The screens built here during the running test, in the order they opened. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in backend (or resets it to its seed data) and points app.server at it.
     * Also makes Retrofit deliver answers on the main thread, as it does on a device.
     */
    public static void startBackend() {
        // Retrofit then takes its Android platform and hands responses to the main thread, as on a
        // device (on a plain JVM it calls back on OkHttp's threads).
        System.setProperty("java.vm.name", "Dalvik");
        StandInBackend.start();
        awaitEarlierCalls();
        StandInBackend.reset();
        enableClicks();
    }

    /**
     * Lets the app's calls still running from an earlier test answer before the seed is reloaded:
     * answered after the reset, they would come back 403 and end this test's session.
     */
    private static void awaitEarlierCalls() {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (runningCalls() > 0 && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until the app has had no call to the backend running for 300 ms, so the
     * requests a screen makes on opening (and those their answers start) have all answered.
     */
    public static void settle() {
        long[] quietSince = {System.currentTimeMillis()};
        idleUntil(() -> {
            if (runningCalls() > 0) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 300;
        });
    }

    private static int runningCalls() {
        try {
            Field field = ConnectionRestApi.class.getDeclaredField("okHttpClient");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            return client == null ? 0 : client.dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * ButterKnife's click listeners share one static flag, switched off on each click and back on
     * by a runnable posted to the main looper. A test that stops between the two (a failed click)
     * leaves clicks off for every later test in the JVM, so each test starts with them on.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
     * Waits until {@code from} (or anything else in the app) starts one of the app's Activities,
     * checks that it is {@code cls}, and builds it from that Intent up to resumed.
     */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = nextScreen(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /**
     * The next Intent that names one of the app's Activities, waiting for it up to 10 s; Intents
     * for outside the app (a permission request, a web page) are passed over.
     */
    public static Intent nextScreen(Activity from) {
        Intent intent = nextStarted(from);
        while (intent.getComponent() == null) {
            intent = nextStarted(from);
        }
        return intent;
    }

    /** The next Intent passed to startActivity, waiting for it up to 10 s. */
    public static Intent nextStarted(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Launches the app (SplashActivity), logs in through the login form and returns the screen the
     * app opens afterwards (OnboardingActivity or HomeActivity), built and resumed.
     */
    public static Activity logIn(String email, String password) {
        SplashActivity splash = open(SplashActivity.class, null);
        AuthActivity auth = next(splash, AuthActivity.class);
        type(auth, R.id.tf_email, email);
        type(auth, R.id.tf_password, password);
        click(auth.findViewById(R.id.btn_log_in));
        return build(nextScreen(auth));
    }

    /**
     * Logs in as {@link #logIn} does and, where the app opens the onboarding tour, skips it
     * ("Omitir") and returns the Home screen the app opens then.
     */
    public static Activity logInToHome(String email, String password) {
        Activity landing = logIn(email, password);
        if (!(landing instanceof OnboardingActivity)) {
            return landing;
        }
        click(landing.findViewById(R.id.ivClose));
        click(landing.findViewById(R.id.btnLeft));
        return build(nextStarted(landing));
    }

    /**
     * Clicks a view and runs what the click posted. ButterKnife's click listeners ignore clicks
     * until a runnable they post has run; a click left without it blocks every later click in
     * the test JVM.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The latest dialog on screen that holds the given view, waiting for it up to 10 s. Other
     * dialogs may open meanwhile (Home's marketing popup answers whenever its request does), so it
     * is not always the latest dialog.
     */
    public static Dialog dialogWith(int id) {
        idleUntil(() -> showingWith(id) != null);
        return showingWith(id);
    }

    private static Dialog showingWith(int id) {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(id) != null).reduce((a, b) -> b).orElse(null);
    }

    /** Types into the EditText of a TextInputLayout. */
    public static void type(Activity activity, int textInputLayoutId, String text) {
        EditText editText = ((TextInputLayout) activity.findViewById(textInputLayoutId)).getEditText();
        editText.setText(text);
    }

    /** Builds, up to resumed, the Activity an Intent names. */
    public static Activity build(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return open(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Takes every screen built here in this test down to destroyed, newest first, as leaving the
     * app does; each test class calls it after each test. Home's banner scrolls from a Timer
     * thread until Home is destroyed: left alive, it asks for frames while Robolectric resets the
     * main looper between tests, and a frame request lost there stops every later layout pass,
     * and with it the answers of the next test's calls.
     */
    public static void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
        opened.clear();
    }
}
