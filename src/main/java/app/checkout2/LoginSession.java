package app.checkout2;

import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.network.auth.AppUtilsKt;

public final class LoginSession {

    public static PreferencesStore preferences;

    /**
     * Removes formatting and any "+55" before storing the number. Then marks the user logged in
     * and saves the phone, creating preferences lazily from the app context.
     */
    public static final void saveLoginPhone(String phone) {

        String sanitized = kotlin.text.StringsKt.replace(AppUtilsKt.stripFormatting(phone), "+55", "", false);

        if (preferences == null) {
            preferences = new PreferencesStore(CoreApplication.state.getContext());
        }

        PreferencesStore ps1 = preferences;
        if (ps1 != null) {
            ps1.putBoolean2("LOGGED_V3", Boolean.TRUE);
        }

        if (preferences == null) {
            preferences = new PreferencesStore(CoreApplication.state.getContext());
        }

        PreferencesStore ps2 = preferences;
        if (ps2 != null) {
            ps2.putString2("MAIN_PHONE_NUMBER", sanitized);
        }
    }
}
