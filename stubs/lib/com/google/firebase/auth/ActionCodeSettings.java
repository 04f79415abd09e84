// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registries reachable
// here do not serve. Only a type in FlowParameters' constructor; the app passes null.
package com.google.firebase.auth;

public final class ActionCodeSettings {
    private ActionCodeSettings() {
    }
}
