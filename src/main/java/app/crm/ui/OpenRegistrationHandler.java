package app.crm.ui;

import android.app.Dialog;
import android.content.Intent;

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
        // Both conditions must hold. On an error or null options, nothing happens here and the
        // loading dialog stays as it is.
        if (error == null && options != null) {
            Dialog prog = EditTextWatchers.loadingDialog;
            if (prog != null && prog.isShowing()) {
                Dialog current = EditTextWatchers.loadingDialog;
                if (current != null) current.dismiss();
            }
            Intent intent = new Intent(activity, ZoomboxUserRegistrationActivity.class);
            // The options travel as a serialized string under "OPTION_FORM", and the registration
            // activity must read that same key.
            intent.putExtra("OPTION_FORM", SharedDefaults.sharedScope.toJson(options));
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
