package com.google.firebase.firestore;

import java.util.Collections;

/** Stand-in for Cloud Firestore (library not available): a collection path in the in-memory store. */
public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList());
        if (DocumentStore.segments(path).length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd"
                    + " number of segments, but " + path + " has " + DocumentStore.segments(path).length);
        }
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }
}
