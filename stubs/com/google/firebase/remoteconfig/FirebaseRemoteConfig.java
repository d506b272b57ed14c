package com.google.firebase.remoteconfig;

import android.app.Application;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import standin.Device;
import standin.RemoteValues;

/**
 * Stand-in for Firebase Remote Config (not available). fetchAndActivate fetches the values the
 * server holds (standin.RemoteValues) and activates them over the in-app defaults; within the
 * minimum fetch interval it reuses the last fetch instead. Its task gives true when the active
 * values changed. The getters answer from the active values, then the defaults, then the static
 * default (0, false, ""), skipping a value that does not convert (a boolean is
 * "true"/"1" or "false"/"0"). Kept per install.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Application install;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long fetchedAt;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Application install) {
        this.install = install;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        Application current = Device.currentInstall();
        if (instance == null || instance.install != current) {
            instance = new FirebaseRemoteConfig(current);
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Device.post(() -> {
            boolean changed;
            synchronized (FirebaseRemoteConfig.this) {
                long now = SystemClock.elapsedRealtime();
                if (fetched == null || now - fetchedAt >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
                    fetched = RemoteValues.fetch();
                    fetchedAt = now;
                }
                changed = !fetched.equals(active);
                active = new HashMap<>(fetched);
            }
            source.setResult(changed);
        });
        return source.getTask();
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        if (defaults.containsKey(key)) {
            return defaults.get(key);
        }
        return "";
    }

    public synchronized long getLong(String key) {
        for (Map<String, String> source : new Map[]{active, defaults}) {
            String value = source.get(key);
            if (value != null) {
                try {
                    return Long.parseLong(value.trim());
                } catch (NumberFormatException ignored) {
                    // Not a number: the next source answers.
                }
            }
        }
        return 0L;
    }

    public synchronized boolean getBoolean(String key) {
        for (Map<String, String> source : new Map[]{active, defaults}) {
            String value = source.get(key);
            if (value != null) {
                String v = value.trim();
                if (v.equalsIgnoreCase("true") || v.equals("1")) {
                    return true;
                }
                if (v.equalsIgnoreCase("false") || v.equals("0")) {
                    return false;
                }
            }
        }
        return false;
    }
}
