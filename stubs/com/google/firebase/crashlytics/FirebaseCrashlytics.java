package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (a crash-report service, not available): keeps what it is told
 * (log lines, recorded exceptions, custom keys, user id) and echoes it to logcat; nothing is sent.
 * Only the latest entries are kept.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final int KEPT = 500;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        keep(logs, message);
        Log.d(TAG, message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        keep(exceptions, throwable);
        Log.d(TAG, "recordException", throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, Integer.toString(value));
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    private static <T> void keep(List<T> list, T item) {
        list.add(item);
        if (list.size() > KEPT) {
            list.remove(0);
        }
    }
}
