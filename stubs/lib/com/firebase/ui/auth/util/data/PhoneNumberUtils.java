// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), whose firebase-auth base the
// registries reachable here do not serve: the country-code check the app's sign-in set-up calls.
package com.firebase.ui.auth.util.data;

import java.util.Arrays;
import java.util.Locale;

public final class PhoneNumberUtils {
    private PhoneNumberUtils() {
    }

    /** Whether iso is a two-letter ISO 3166 country code (any case). */
    public static boolean isValidIso(String iso) {
        return iso != null && Arrays.asList(Locale.getISOCountries()).contains(iso.toUpperCase(Locale.ROOT));
    }
}
