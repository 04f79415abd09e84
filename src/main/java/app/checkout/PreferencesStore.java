/*
 * Thin wrapper over one SharedPreferences file for boolean, int and string values. Writes skip
 * null values and are committed with apply; reads return false, 0 or "" when a key is missing.
 */
package app.checkout;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        // packageName plus "_preferences" in mode 0 (MODE_PRIVATE) is the same file that
        // PreferenceManager's default preferences use, so those readers see these values too.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        this.prefs = sharedPreferences;
    }

    public final void putBoolean(String key, Boolean value) {
        // A null value leaves any existing entry unchanged rather than removing it.
        if (value != null) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putBoolean(key, value.booleanValue());
            // apply updates memory at once and writes to disk in the background, so a following
            // get already sees the new value.
            edit.apply();
        }
    }

    public final void putInt(String key, Integer value) {
        if (value != null) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putInt(key, value.intValue());
            edit.apply();
        }
    }

    public final void putString(String key, String value) {
        if (value != null) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }

    /**
     * Stores a fresh access token under CURRENT_ACCESS_TOKEN, which every API request sends as its
     * bearer token, and the secondary token under the key "" that EmptyTokenRetryHandler reads.
     */
    public final void setTokens(String secondaryToken, String accessToken) {
        putString("", secondaryToken);
        putString("CURRENT_ACCESS_TOKEN", accessToken);
    }

    public final boolean getBoolean(String key) {
        return this.prefs.getBoolean(key, false);
    }

    public final int getInt(String key) {
        return this.prefs.getInt(key, 0);
    }

    public final String getString(String key) {
        // A null result is mapped to "", so this method never returns null.
        String string = this.prefs.getString(key, "");
        return string == null ? "" : string;
    }
}
