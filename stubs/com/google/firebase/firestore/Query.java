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
            return Tasks.forResult(snapshot(matching()));
        }
    }

    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        DocumentStore.Watch watch = new DocumentStore.Watch() {
            @Override
            Object state() {
                return matching();
            }

            @SuppressWarnings("unchecked")
            @Override
            void deliver(Object state) {
                listener.onEvent(snapshot((LinkedHashMap<String, Map<String, Object>>) state), null);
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

    private static QuerySnapshot snapshot(LinkedHashMap<String, Map<String, Object>> documents) {
        List<QueryDocumentSnapshot> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            list.add(new QueryDocumentSnapshot(e.getKey(), e.getValue()));
        }
        return new QuerySnapshot(list);
    }
}
