package app.callbacks2;

import bf.l_2;
import cf.i_2;
import com.caltanor.core.activities.EditProfileActivity;
import re.k_2;

/**
 * Hands the received string and the stored message to a SaveProfileTask on the activity's UI
 * thread.
 */
public final class EditProfileMessageAction extends i_2 implements l_2 {
    public final EditProfileActivity activity;
    public final String message;

    public EditProfileMessageAction(EditProfileActivity editProfileActivity, String str) {
        super(1);
        this.activity = editProfileActivity;
        this.message = str;
    }

    @Override
    public final Object f(Object value) {
        // If already on the UI thread, runOnUiThread runs the task immediately.
        this.activity.runOnUiThread(new SaveProfileTask((String) value, this.activity, this.message));
        return k_2.a;
    }
}
