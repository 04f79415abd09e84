package app.callbacks2;

import android.app.Activity;

import app.ui.MessageRunnable;

import com.caltanor.core.activities.EditProfileActivity;

public final class ProfileMessageHandler extends cf.i_2 implements bf.l_2 {

    public ProfileMessageHandler(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }
    @Override
    public Object f(Object value) {
        String message = (String) value;
        EditProfileActivity profileActivity = this.activity;
        // The message is shown through runOnUiThread, so this handler may be called from any
        // thread.
        profileActivity.runOnUiThread(new MessageRunnable(message, (Activity) profileActivity, 2));
        return re.k_2.a;
    }

    public final EditProfileActivity activity;
}
