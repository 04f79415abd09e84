// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), whose firebase-auth base the
// registries reachable here do not serve: the settings of one sign-in flow. The sign-in service is
// not rebuilt, so nothing reads them.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthMethodPickerLayout;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.ActionCodeSettings;

import java.util.List;

public class FlowParameters {
    public FlowParameters(String appName, List<AuthUI.IdpConfig> providers, AuthUI.IdpConfig defaultProvider,
            int themeId, int logoId, String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials,
            boolean enableHints, boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice,
            boolean lockOrientation, String emailLink, ActionCodeSettings passwordResetSettings,
            AuthMethodPickerLayout authMethodPickerLayout) {
    }
}
