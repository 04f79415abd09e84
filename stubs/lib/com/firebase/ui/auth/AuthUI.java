// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth). The real AAR is served, but it is
// built on firebase-auth, which the registries reachable here do not serve; so only the parts the app
// calls (provider configs, the sign-in intent builder) stand in here. Sign-in is a remote service that
// is not rebuilt: the intent opens KickoffActivity, which ends the flow as cancelled.
package com.firebase.ui.auth;

import android.content.Intent;
import android.os.Bundle;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.util.data.PhoneNumberUtils;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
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

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Builds the intent that starts the sign-in flow (KickoffActivity). */
    public final class SignInIntentBuilder {
        private final List<IdpConfig> providers = new ArrayList<>();
        private int themeId;
        private int logoId;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            for (IdpConfig config : idpConfigs) {
                if (providers.contains(config)) {
                    throw new IllegalArgumentException("Each provider can only be set once. " + config.getProviderId() + " was set twice.");
                }
                providers.add(config);
            }
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) {
            themeId = theme;
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            logoId = logo;
            return this;
        }

        public Intent build() {
            if (providers.isEmpty()) {
                providers.add(new IdpConfig.EmailBuilder().build());
            }
            return KickoffActivity.createIntent(app.getApplicationContext(), new FlowParameters(app.getName(), providers, null,
                    themeId, logoId, null, null, true, true, false, false, false, null, null, null));
        }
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

            /** Countries offered, as ISO codes or "+NN" prefixes; an empty list is rejected. */
            public PhoneBuilder setAllowedCountries(List<String> countries) {
                if (countries.isEmpty()) {
                    throw new IllegalArgumentException("Invalid argument: Only non-empty allowlists are valid. To specify no allowlist, do not call this method.");
                }
                ArrayList<String> allowlist = new ArrayList<>();
                for (String country : countries) {
                    allowlist.add(country.toUpperCase(Locale.getDefault()));
                }
                getParams().putStringArrayList("allowlisted_countries", allowlist);
                return this;
            }

            /** The number prefilled in the form: its country and national number. */
            public PhoneBuilder setDefaultNumber(String iso, String number) {
                for (String key : new String[] {"extra_phone_number", "extra_country_iso", "extra_national_number"}) {
                    if (getParams().containsKey(key)) {
                        throw new IllegalStateException("Cannot overwrite previously set phone number");
                    }
                }
                if (!PhoneNumberUtils.isValidIso(iso)) {
                    throw new IllegalStateException("Invalid country iso: " + iso);
                }
                getParams().putString("extra_country_iso", iso);
                getParams().putString("extra_national_number", number);
                return this;
            }
        }

        public static final class EmailBuilder extends Builder {
            public EmailBuilder() {
                super("password");
            }
        }
    }
}
