package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

/** Stand-in for Cloud Firestore (library not available): a document of a query result (it exists). */
public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }

    @NonNull
    @Override
    public <T> T toObject(Class<T> valueType) {
        return ObjectMapper.convert(data, valueType);
    }
}
