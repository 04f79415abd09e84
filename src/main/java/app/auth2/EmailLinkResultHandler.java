/*
 * Maps the two callbacks of v4.d onto results of EmailLinkCatcherActivity. c casts its object to
 * k4.f and passes RESULT_OK with that response's h() intent to S. b picks a result by the
 * exception's type and, for k4.d, by its code field t.
 */
package app.auth2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

import l4.i_2;

import caltanor.fgl.com.douglas.R;

import o9.k_2;

public final class EmailLinkResultHandler extends v4.d {
    public final EmailLinkCatcherActivity activity;

    public EmailLinkResultHandler(EmailLinkCatcherActivity activity, n4.c_2 host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public final void b(Exception e) {
        if (e instanceof i_2) {
            activity.S(Activity.RESULT_CANCELED, null);
        } else if (e instanceof k4.c_2) {
            // The response held in field t travels back under the extra extra_idp_response.
            k4.f response = ((k4.c_2) e).t;
            activity.S(
                    Activity.RESULT_CANCELED, new Intent().putExtra("extra_idp_response", response));
        } else if (e instanceof k4.d) {
            k4.d exception = (k4.d) e;

            int code = exception.t;
            // Codes 8, 7 and 11 show a dialog whose title and message follow the code: 11
            // anonymous user, 7 invalid link, 8 wrong device. Its button reports the code through
            // ErrorDialogClickListener.
            if (code == 8 || code == 7 || code == 11) {
                // Explain the failure; the dialog button finishes with the error code
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String title;
                int messageId;
                if (code == 11) {
                    title = activity.getString(R.string.fui_email_link_different_anonymous_user_header);
                    messageId = R.string.fui_email_link_different_anonymous_user_message;
                } else if (code == 7) {
                    title = activity.getString(R.string.fui_email_link_invalid_link_header);
                    messageId = R.string.fui_email_link_invalid_link_message;
                } else {
                    title = activity.getString(R.string.fui_email_link_wrong_device_header);
                    messageId = R.string.fui_email_link_wrong_device_message;
                }
                String message = activity.getString(messageId);
                builder.setTitle(title).setMessage(message)
                        .setPositiveButton(R.string.fui_email_link_dismiss_button,
                                new ErrorDialogClickListener(activity, code)).create()
                        .show();
            } else if (code == 9 || code == 6) {
                EmailLinkCatcherActivity.Y(activity, 115);
            } else if (code == 10) {
                EmailLinkCatcherActivity.Y(activity, 116);
            }
        } else if (e instanceof k_2) {
            EmailLinkCatcherActivity.Y(activity, 115);
        } else {
            // Other exceptions finish with RESULT_CANCELED and the intent that k4.f.d builds from
            // the exception.
            activity.S(Activity.RESULT_CANCELED, k4.f.d(e));
        }
    }

    @Override
    public final void c(Object o) {
        k4.f response = (k4.f) o;
        activity.S(Activity.RESULT_OK, response.h());
    }
}
