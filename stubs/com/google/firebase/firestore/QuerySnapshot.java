package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for Cloud Firestore (library not available): the documents of a query result, by id. */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {

    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
