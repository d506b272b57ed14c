package com.google.firebase.auth;

/** Stand-in for Firebase Authentication (not available): the result of a sign-in. */
public interface AuthResult {
    FirebaseUser getUser();
}
