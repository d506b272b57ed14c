package com.google.firebase.firestore;

import androidx.annotation.Nullable;

/** Stand-in for Cloud Firestore (library not available): receives snapshots or a listen error. */
public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
