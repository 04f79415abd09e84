package app.crm.ui;

import android.app.Dialog;
import android.content.Intent;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import com.onesignal.n0_2;

import app.network.auth.SharedDefaults;
import bf.p;
import cf.i_2;
import re.k_2;

/**
 * Opens ZoomboxUserRegistrationActivity with the serialized form options once
 * they were loaded without error.
 */
public final class OpenRegistrationHandler extends i_2 implements p {
    public final LoginCRMActivity activity;

    public OpenRegistrationHandler(LoginCRMActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object d(Object o, Object error) {
        ZoomboxRegisterFormOptions options = (ZoomboxRegisterFormOptions) o;
        // Both conditions must hold. On an error or null options, nothing happens here and the
        // loading dialog stays as it is.
        if (error == null && options != null) {
            Dialog prog = n0_2.L;
            if (prog != null && prog.isShowing()) {
                Dialog current = n0_2.L;
                if (current != null) current.dismiss();
            }
            Intent intent = new Intent(activity, ZoomboxUserRegistrationActivity.class);
            // The options travel as a serialized string under "OPTION_FORM", and the registration
            // activity must read that same key.
            intent.putExtra("OPTION_FORM", SharedDefaults.sharedScope.serialize(options));
            activity.startActivity(intent);
        }
        return k_2.a;
    }
}
