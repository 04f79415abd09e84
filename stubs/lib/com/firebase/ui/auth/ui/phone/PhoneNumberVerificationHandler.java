// Stand-in for FirebaseUI Auth's phone-number verifier (com.firebaseui:firebase-ui-auth), whose firebase-auth
// base the registries reachable here do not serve. Phone sign-in is not rebuilt: a resend sends nothing.
package com.firebase.ui.auth.ui.phone;

import android.app.Activity;

public class PhoneNumberVerificationHandler {
    public void resend(Activity activity, String phoneNumber, boolean force) {
    }
}
