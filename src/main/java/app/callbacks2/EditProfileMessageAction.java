/*
 * Callback that forwards a String result to the UI thread: invoke wraps the value, the activity
 * and the message given at construction in a SaveProfileTask, posts it with runOnUiThread and
 * returns Unit at once.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.activities.EditProfileActivity;
import kotlin.Unit;

public final class EditProfileMessageAction extends Lambda implements Function1 {
    public final EditProfileActivity activity;
    public final String message;

    public EditProfileMessageAction(EditProfileActivity editProfileActivity, String str) {
        super(1);
        this.activity = editProfileActivity;
        this.message = str;
    }

    @Override
    public final Object invoke(Object value) {
        this.activity.runOnUiThread(new SaveProfileTask((String) value, this.activity, this.message));
        return Unit.INSTANCE;
    }
}
