package com.google.firebase.auth;

import android.app.Application;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import standin.CustomTokens;
import standin.Device;

/**
 * Stand-in for Firebase Authentication (a sign-in service, not available): signs in with the
 * custom tokens the stand-in backend issued (standin.CustomTokens) and refuses any other; the
 * signed-in user is kept for the install until signOut. Results arrive on the main thread.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final Application install;
    private FirebaseUser currentUser;

    private FirebaseAuth(Application install) {
        this.install = install;
    }

    public static synchronized FirebaseAuth getInstance() {
        Application current = Device.currentInstall();
        if (instance == null || instance.install != current) {
            instance = new FirebaseAuth(current);
        }
        return instance;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        final TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        final String uid = CustomTokens.uidFor(token);
        Device.post(() -> {
            if (uid == null) {
                source.setException(new Exception(
                        "The custom token format is incorrect. Please check the documentation."));
                return;
            }
            final FirebaseUser user = new FirebaseUser(uid);
            synchronized (FirebaseAuth.this) {
                currentUser = user;
            }
            source.setResult(() -> user);
        });
        return source.getTask();
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
