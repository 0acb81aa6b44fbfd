package com.google.firebase.auth;

/**
 * Stand-in for Firebase auth: a signed-in user.
 */
public class FirebaseUser {
    /**
     * Public field here; Firebase's FirebaseUser is abstract and gives the uid through getUid().
     */
    public final String uid;

    public FirebaseUser(String uid) {
        this.uid = uid;
    }
}
