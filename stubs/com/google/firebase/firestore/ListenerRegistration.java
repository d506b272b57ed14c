package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore (library not available): stops a snapshot listener. */
public interface ListenerRegistration {
    void remove();
}
