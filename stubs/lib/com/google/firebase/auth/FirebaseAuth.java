// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registries reachable
// here do not serve. Sign-in is a remote service that is not rebuilt: nobody is signed in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null when nobody is signed in (always, in this stand-in). */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
