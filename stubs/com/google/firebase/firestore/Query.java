/*
 * Filters one collection by field equality in this stub; get returns a task that is already
 * complete, where Firestore's task finishes later, and a snapshot listener is never called with an
 * error.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Cloud Firestore (library not available): the documents of one collection that pass
 * every whereEqualTo filter, ordered by document id.
 */
public class Query {

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, DocumentStore.normalize(value)});
        return new Query(firestore, collectionPath, Collections.unmodifiableList(more));
    }

    public Task<QuerySnapshot> get() {
        synchronized (firestore.store) {
            return Tasks.forResult(snapshot(new LinkedHashMap<>(), matching()));
        }
    }

    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        DocumentStore.Watch watch = new DocumentStore.Watch() {
            // The result last handed to the listener (deliveries run one at a time on the main thread).
            private LinkedHashMap<String, Map<String, Object>> delivered = new LinkedHashMap<>();

            @Override
            Object state() {
                return matching();
            }

            @SuppressWarnings("unchecked")
            @Override
            void deliver(Object state) {
                LinkedHashMap<String, Map<String, Object>> now = (LinkedHashMap<String, Map<String, Object>>) state;
                QuerySnapshot snapshot = snapshot(delivered, now);
                delivered = now;
                listener.onEvent(snapshot, null);
            }
        };
        firestore.store.watch(watch);
        return watch;
    }

    private LinkedHashMap<String, Map<String, Object>> matching() {
        LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.store.children(collectionPath).entrySet()) {
            boolean passes = true;
            for (Object[] filter : filters) {
                Object actual = DocumentStore.field(e.getValue(), (String) filter[0]);
                if (actual == DocumentStore.MISSING || !DocumentStore.valuesEqual(actual, filter[1])) {
                    passes = false;
                    break;
                }
            }
            if (passes) {
                result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }

    private static QuerySnapshot snapshot(Map<String, Map<String, Object>> before,
                                          LinkedHashMap<String, Map<String, Object>> documents) {
        List<QueryDocumentSnapshot> list = new ArrayList<>();
        List<DocumentChange> changes = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : before.entrySet()) {
            if (!documents.containsKey(e.getKey())) {
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED,
                        new QueryDocumentSnapshot(e.getKey(), e.getValue())));
            }
        }
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            QueryDocumentSnapshot document = new QueryDocumentSnapshot(e.getKey(), e.getValue());
            list.add(document);
            if (!before.containsKey(e.getKey())) {
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, document));
            } else if (!e.getValue().equals(before.get(e.getKey()))) {
                changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document));
            }
        }
        return new QuerySnapshot(list, changes);
    }
}
