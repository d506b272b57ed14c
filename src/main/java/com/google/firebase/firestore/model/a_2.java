package com.google.firebase.firestore.model;

/**
 * The app's own comparator body (it sits in the package its caller imports): documents in the
 * order of their keys.
 */
public final class a_2 {

    private a_2() {
    }

    public static int a(Document first, Document second) {
        return first.getKey().compareTo(second.getKey());
    }
}
