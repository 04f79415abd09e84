/*
 * Updates the main menu greeting from a loaded user profile after closing the shared loading
 * dialog. On an error or a null profile, the greeting text is left as it was.
 */
package app.callbacks2;

import android.app.Dialog;

import app.ui.binding.MainMenuBinding;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.model.UserProfile;
import app.ui.EditTextWatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

public final class ProfileGreetingUpdater extends Lambda<Unit> implements Function2<UserProfile, String, Unit> {
    public final MainMenuActivity activity;

    @Override
    public final Unit invoke(UserProfile profile, String errorMessage) {
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = EditTextWatchers.loadingDialog;
            if (current != null) {
                current.dismiss();
            }
        }

        if (errorMessage == null && profile != null) {
            CharSequence name = profile.getName();
            boolean hasName = name != null && name.length() != 0;
            // A personal greeting needs both a non-empty name and a non-empty phone number. A
            // profile with name "Ana" and an empty phone number shows the sign-in text instead,
            // and a null name counts as empty.
            if (hasName && profile.getPhoneNumber().length() != 0) {
                MainMenuActivity activity = this.activity;
                MainMenuBinding binding = activity.binding;
                // The profile name fills the hello_user format string.
                binding.greetingText.setText(activity.getString(R.string.hello_user, profile.getName()));
            } else {
                final MainMenuBinding binding = this.activity.binding;
                binding.greetingText.setText(R.string.sign_in);
            }
        }

        return Unit.INSTANCE;
    }

    public ProfileGreetingUpdater(MainMenuActivity activity) {
        super(2);
        this.activity = activity;
    }
}
