package com.google.firebase.firestore;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import standin.Device;

/**
 * Stand-in for Cloud Firestore (library not available): the in-memory document store behind
 * FirebaseFirestore. Documents are kept by full path ("orders_tracking/123/transport_documents/M1")
 * with their values normalised as Firestore stores them (whole numbers as Long, decimals as Double).
 * Every write re-evaluates the snapshot listeners and posts to the main thread those whose result
 * changed. Listeners belong to the install (Application) that made them; a new install drops them.
 */
final class DocumentStore {

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new ArrayList<>();

    /** A snapshot listener: what it watches, the last state it was given and how to deliver one. */
    abstract static class Watch implements ListenerRegistration {
        final Application install = Device.currentInstall();
        volatile boolean removed;
        Object lastState;
        DocumentStore store;

        /** The watched state now (called with the store locked). */
        abstract Object state();

        /** Hands a state to the app's listener (on the main thread). */
        abstract void deliver(Object state);

        @Override
        public void remove() {
            removed = true;
            if (store != null) {
                store.unwatch(this);
            }
        }
    }

    synchronized Map<String, Object> get(String path) {
        return documents.get(path);
    }

    /** The documents directly inside a collection, ordered by id. */
    synchronized LinkedHashMap<String, Map<String, Object>> children(String collectionPath) {
        LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) {
                break;
            }
            String id = e.getKey().substring(prefix.length());
            if (id.indexOf('/') < 0) {
                result.put(id, e.getValue());
            }
        }
        return result;
    }

    void set(String path, Map<String, Object> data) {
        Map<String, Object> stored = normalizeMap(data);
        synchronized (this) {
            documents.put(path, stored);
        }
        changed();
    }

    void delete(String path) {
        synchronized (this) {
            documents.remove(path);
        }
        changed();
    }

    void watch(Watch watch) {
        Object state;
        synchronized (this) {
            watch.store = this;
            watches.add(watch);
            state = watch.state();
            watch.lastState = state;
        }
        post(watch, state);
    }

    synchronized void unwatch(Watch watch) {
        watches.remove(watch);
    }

    private void changed() {
        Application install = Device.currentInstall();
        List<Object[]> due = new ArrayList<>();
        synchronized (this) {
            for (Watch watch : new ArrayList<>(watches)) {
                if (watch.install != null && install != null && watch.install != install) {
                    watches.remove(watch);
                    continue;
                }
                Object state = watch.state();
                if (!Objects.equals(state, watch.lastState)) {
                    watch.lastState = state;
                    due.add(new Object[]{watch, state});
                }
            }
        }
        for (Object[] d : due) {
            post((Watch) d[0], d[1]);
        }
    }

    private static void post(Watch watch, Object state) {
        Device.post(() -> {
            if (!watch.removed) {
                watch.deliver(state);
            }
        });
    }

    // Values as Firestore keeps them.

    static Map<String, Object> normalizeMap(Map<?, ?> map) {
        LinkedHashMap<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            if (!(e.getKey() instanceof String)) {
                throw new IllegalArgumentException("Invalid data. Map keys must be strings, found " + e.getKey());
            }
            copy.put((String) e.getKey(), normalize(e.getValue()));
        }
        return Collections.unmodifiableMap(copy);
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Date) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            return normalizeMap((Map<?, ?>) value);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) {
                copy.add(normalize(item));
            }
            return Collections.unmodifiableList(copy);
        }
        throw new IllegalArgumentException("Invalid data. Unsupported type: " + value.getClass().getName());
    }

    /** Equality as a Firestore query sees it: numbers by value, whatever their type. */
    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return a.equals(b);
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    /** The value at a dotted field path, or MISSING. */
    static Object field(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    static final Object MISSING = new Object();

    /** Splits a slash path into segments, refusing empty ones. */
    static String[] segments(String path) {
        String[] parts = path.split("/", -1);
        for (String part : parts) {
            if (part.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        return parts;
    }
}
