package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Cloud Firestore (library not available): the documents of a query result, by id,
 * and how they changed since the previous result.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {

    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = Collections.unmodifiableList(documents);
        this.changes = Collections.unmodifiableList(changes);
    }

    /** What changed since the listener's previous snapshot (every document is added in the first). */
    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
