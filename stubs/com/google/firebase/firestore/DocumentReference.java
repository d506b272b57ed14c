package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Cloud Firestore (library not available): one document of the in-memory store. set
 * replaces the whole document and delete removes it; both reach the snapshot listeners.
 */
public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String path) {
        String[] segments = DocumentStore.segments(path);
        if (segments.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even"
                    + " number of segments, but " + path + " has " + segments.length);
        }
        this.firestore = firestore;
        this.path = path;
        this.id = segments[segments.length - 1];
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /**
     * Writes reach the store before set or delete returns, and the task is already complete;
     * Firestore completes it only once the server acknowledges the write.
     */
    public Task<Void> set(Map<String, Object> data) {
        firestore.store.set(path, Objects.requireNonNull(data, "Provided data must not be null."));
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.store.delete(path);
        return Tasks.forResult(null);
    }

    /**
     * This reads from memory, and the task is already complete; Firestore reads from the server or
     * cache asynchronously.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(id, firestore.store.get(path)));
    }

    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        DocumentStore.Watch watch = new DocumentStore.Watch() {
            @Override
            Object state() {
                // A missing document is a state of its own, so its deletion reaches the listener.
                Map<String, Object> data = firestore.store.get(path);
                return data != null ? data : DocumentStore.MISSING;
            }

            @SuppressWarnings("unchecked")
            @Override
            void deliver(Object state) {
                Map<String, Object> data = state == DocumentStore.MISSING ? null : (Map<String, Object>) state;
                listener.onEvent(new DocumentSnapshot(id, data), null);
            }
        };
        firestore.store.watch(watch);
        return watch;
    }
}
