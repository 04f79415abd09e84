// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth). The real AAR is served, but it is
// built on firebase-auth, which the registries reachable here do not serve, and the app inlines its
// sign-in intent builder; so only the parts the app calls stand in here. Sign-in is a remote service
// that is not rebuilt.
package com.firebase.ui.auth;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AuthUI {
    public static final Set<String> SUPPORTED_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "password", "phone", "anonymous",
            "emailLink", "microsoft.com", "yahoo.com", "apple.com")));

    private final FirebaseApp app;

    private AuthUI(FirebaseApp app) {
        this.app = app;
    }

    public static AuthUI getInstance(FirebaseApp app) {
        return new AuthUI(app);
    }

    public FirebaseApp getApp() {
        return app;
    }

    /** One sign-in method: its provider id and its options. */
    public static final class IdpConfig {
        private final String providerId;
        private final Bundle params;

        IdpConfig(String providerId, Bundle params) {
            this.providerId = providerId;
            this.params = params;
        }

        public String getProviderId() {
            return providerId;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IdpConfig && providerId.equals(((IdpConfig) o).providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        public static class Builder {
            private final String providerId;
            private final Bundle params = new Bundle();

            protected Builder(String providerId) {
                this.providerId = providerId;
            }

            /** The options being built. Public here (protected in the library): the app fills them in itself. */
            public final Bundle getParams() {
                return params;
            }

            public IdpConfig build() {
                return new IdpConfig(providerId, new Bundle(params));
            }
        }

        public static final class PhoneBuilder extends Builder {
            public PhoneBuilder() {
                super("phone");
            }
        }

        public static final class EmailBuilder extends Builder {
            public EmailBuilder() {
                super("password");
            }
        }
    }
}
