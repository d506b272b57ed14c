package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics for Firebase (an analytics service, not available): keeps the
 * events logged and the user properties set, and echoes them to logcat; nothing is sent. Only the
 * latest events are kept.
 */
public class FirebaseAnalytics {

    private static final String TAG = "Analytics";
    private static final int KEPT = 500;
    private static FirebaseAnalytics instance;

    private final List<Object[]> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Object[]{name, params == null ? null : new Bundle(params)});
        if (events.size() > KEPT) {
            events.remove(0);
        }
        Log.d(TAG, "logEvent " + name + " " + params);
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }
}
