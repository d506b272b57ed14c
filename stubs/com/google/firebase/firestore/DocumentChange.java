package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore (library not available): how one document of a query's result
 * changed since the snapshot its listener was given before.
 */
public class DocumentChange {

    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    /** The document as it is now, or as it was last seen when it was removed. */
    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
