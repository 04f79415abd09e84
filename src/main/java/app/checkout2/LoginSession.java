package app.checkout2;

import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.network.auth.AppUtilsKt;

/**
 * The user's login session, held for the process: the phone login (saved to preferences) and the
 * signed-in club (CRM) session, i.e. CPF, user id and the credentials of the last login.
 * CoreApplication restores crmUserId from CRM_USER_ID on start.
 */
public final class LoginSession {
    public static final LoginSession INSTANCE = new LoginSession();
    public static final LoginSession Companion = INSTANCE;

    public static PreferencesStore preferences;
    public static String cpf;
    public static String crmUserId;
    public static String username;
    public static String login;
    public static String password;
    public static String token;
    public static Object currentSession;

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
            ps1.putBoolean("LOGGED_V3", Boolean.TRUE);
        }

        if (preferences == null) {
            preferences = new PreferencesStore(CoreApplication.state.getContext());
        }

        PreferencesStore ps2 = preferences;
        if (ps2 != null) {
            ps2.putString("MAIN_PHONE_NUMBER", sanitized);
        }
    }
}
