package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Stand-in for Cloud Firestore (library not available): a document as read at one moment; a
 * missing document has no data and exists() is false.
 */
public class DocumentSnapshot {

    private final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document mapped onto valueType as Firestore maps it, or null when it does not exist. */
    @Nullable
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ObjectMapper.convert(data, valueType);
    }
}
