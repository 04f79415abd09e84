// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), whose firebase-auth base the
// registries reachable here do not serve. Only a type in FlowParameters' constructor; the app passes null.
package com.firebase.ui.auth;

public final class AuthMethodPickerLayout {
    private AuthMethodPickerLayout() {
    }
}
