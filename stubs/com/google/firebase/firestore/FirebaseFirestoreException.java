package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore (library not available): the error a snapshot listener receives.
 * The in-memory store never fails a listen, so nothing here raises it; the app's listeners only
 * name it.
 */
public class FirebaseFirestoreException extends Exception {

    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
