/*
 * Function1 for EditProfileActivity that wraps a message string in a MessageRunnable, with 2 as
 * its third argument. It posts that runnable to the activity's UI thread, so the handler can be
 * invoked from any thread.
 */
package app.callbacks2;

import android.app.Activity;

import app.ui.MessageRunnable;

import com.caltanor.core.activities.EditProfileActivity;

public final class ProfileMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ProfileMessageHandler(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }
    @Override
    public Object invoke(Object value) {
        String message = (String) value;
        EditProfileActivity profileActivity = this.activity;
        profileActivity.runOnUiThread(new MessageRunnable(message, (Activity) profileActivity, 2));
        return kotlin.Unit.INSTANCE;
    }

    public final EditProfileActivity activity;
}
