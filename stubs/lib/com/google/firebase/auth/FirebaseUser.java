// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registries reachable
// here do not serve: the signed-in user, as far as the app reads it.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    /** The user's phone number in E.164 form, or null if the account has none. */
    public abstract String getPhoneNumber();
}
