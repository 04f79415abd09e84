/*
 * Handles the user profile loaded after phone login. When there is no error and the profile has a
 * non-blank name, it copies that name into the current UserProfile. It then fills each empty name,
 * document and email field in the shared ProfileStore from the profile and moves the activity on
 * with the phone number.
 */
package app.checkout2;

import app.state.ProfileStore;

import auth.phone.PhoneAuthActivity;

import com.caltanor.core.model.UserProfile;

public final class CustomerProfileSaver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PhoneAuthActivity $activity;
    public final String $phone;

    public CustomerProfileSaver(PhoneAuthActivity phoneAuthActivity, String phone) {
        super(2);
        this.$activity = phoneAuthActivity;
        this.$phone = phone;
    }

    // Fills the stored profile fields that are still empty, then hands the phone back to the activity
    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is the loaded profile and the second an error message, null on
        // success.
        UserProfile user = (UserProfile) o;
        String err = (String) o1;
        String str;
        // Any error string ends the handler with no effect and no dialog.
        if (err == null) {
            if (user == null) {
                str = null;
            } else {
                str = user.getName();
            }
            boolean z = true;
            // The rest runs only when the returned name is non-null and isBlank rejects it. Otherwise
            // the activity is never moved forward.
            if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                z = false;
            }
            if (!z) {
                // The current profile's name is overwritten unconditionally, unlike the stored
                // fields below; user is non-null here because its name was.
                UserProfile.Companion.getCurrent().setName(user == null ? null : user.getName());
                ProfileStore.Companion profileFields = ProfileStore.Companion;
                String str2 = profileFields.getInstance().name;
                // A stored name counts as empty when it is null or has length 0; only then is it
                // filled, so a name already stored is never replaced.
                if (str2 != null) {
                    String str3 = profileFields.getInstance().name;
                    if (str3 == null || str3.length() == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        profileFields.getInstance().name = user == null ? null : user.getName();
                    }
                } else {
                    profileFields.getInstance().name = user == null ? null : user.getName();
                }
                // The document follows the same rule: an empty value is filled from the profile
                // and a non-empty one is kept.
                String str4 = profileFields.getInstance().document;
                if (str4 != null) {
                    String str5 = profileFields.getInstance().document;
                    if (str5 == null || str5.length() == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        profileFields.getInstance().document = user == null ? null : user.getDocument();
                    }
                } else {
                    profileFields.getInstance().document = user == null ? null : user.getDocument();
                }
                // The email follows the same rule.
                String str6 = profileFields.getInstance().email;
                if (str6 != null) {
                    String str7 = profileFields.getInstance().email;
                    if (str7 == null || str7.length() == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        profileFields.getInstance().email = user == null ? null : user.getEmail();
                    }
                } else {
                    profileFields.getInstance().email = user == null ? null : user.getEmail();
                }
                // Called only after all three fields are settled, so the next step reads the
                // filled store.
                this.$activity.proceedWithPhone(this.$phone);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
