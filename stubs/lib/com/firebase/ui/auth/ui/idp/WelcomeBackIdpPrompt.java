// Stand-in for FirebaseUI Auth's welcome-back sign-in screen (com.firebaseui:firebase-ui-auth), whose firebase-auth
// base the registries reachable here do not serve. Sign-in is not rebuilt: starting a provider's sign-in closes the
// screen as cancelled, so callers see "no user signed in".
package com.firebase.ui.auth.ui.idp;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

public class WelcomeBackIdpPrompt extends Activity {
    /** The sign-in of the provider the user picks. */
    public final ProviderSignIn provider = new ProviderSignIn();

    public FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }

    public static final class ProviderSignIn {
        public void startSignIn(FirebaseAuth auth, Activity activity, String providerId) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
