package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore (library not available): one in-memory database for the process,
 * playing the server side. The stand-in backend writes the tracking documents into it through
 * collection(..).document(..).set(..) and delete(); the app reads them with snapshot listeners.
 */
public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final DocumentStore store = new DocumentStore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        return new CollectionReference(this, collectionPath);
    }
}
