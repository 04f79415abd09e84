package app.crm.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import caltanor.fgl.com.douglas.R;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import app.ui.EditTextWatchers;

import app.network.auth.SharedDefaults;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Opens ZoomboxUserRegistrationActivity with the serialized form options once
 * they were loaded without error.
 */
public final class OpenRegistrationHandler extends Lambda implements Function2 {
    public final LoginCRMActivity activity;

    public OpenRegistrationHandler(LoginCRMActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object error) {
        ZoomboxRegisterFormOptions options = (ZoomboxRegisterFormOptions) o;
        // The loading dialog is closed in every case. On an error or null options the user is
        // told that the form could not be loaded; otherwise the registration screen opens.
        Dialog prog = EditTextWatchers.loadingDialog;
        if (prog != null && prog.isShowing()) {
            Dialog current = EditTextWatchers.loadingDialog;
            if (current != null) current.dismiss();
        }
        if (error != null || options == null) {
            Toast.makeText(activity, R.string.zoombox_register_message_error, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }
        if (error == null && options != null) {
            Intent intent = new Intent(activity, ZoomboxUserRegistrationActivity.class);
            // The options travel as a serialized string under "OPTION_FORM", and the registration
            // activity must read that same key.
            intent.putExtra("OPTION_FORM", SharedDefaults.sharedScope.toJson(options));
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
