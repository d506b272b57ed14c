package com.google.firebase.messaging;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

import standin.Device;

/**
 * Stand-in for Firebase Cloud Messaging (not available): getToken gives the registration token of
 * the install, made once per install (a random id) and the same on every later call. The result
 * arrives on the main thread.
 */
public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Application install;
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging(Application install) {
        this.install = install;
    }

    public static synchronized FirebaseMessaging getInstance() {
        Application current = Device.currentInstall();
        if (instance == null || instance.install != current) {
            instance = new FirebaseMessaging(current);
        }
        return instance;
    }

    public Task<String> getToken() {
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();
        Device.post(() -> source.setResult(token));
        return source.getTask();
    }
}
