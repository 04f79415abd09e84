package app.crm.ui;

import android.app.Dialog;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.ui.binding.ActivityUserInputZoombox;

import org.json.JSONObject;

import v8.ApiHelpers;

// AddressFieldsFiller autofills address fields using the API's address lookup.

public final class AddressFieldsFiller extends cf.i_2 implements bf.l_2 {
    public final ZoomboxUserRegistrationActivity activity;

    public AddressFieldsFiller(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final Object f(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Dialog dialog = com.onesignal.n0_2.L;
        if (dialog != null && (dialog.isShowing())) {
            Dialog dialog2 = com.onesignal.n0_2.L;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        ActivityUserInputZoombox activityUserInputZoombox = activity.binding;
        if (activityUserInputZoombox != null) {
            activityUserInputZoombox.inputSixteen.setText(jSONObject == null ? null : ApiHelpers.getStringOrNull(jSONObject, "logradouro"));
            ActivityUserInputZoombox activityUserInputZoombox2 = activity.binding;
            if (activityUserInputZoombox2 != null) {
                activityUserInputZoombox2.inputNine.setText(jSONObject == null ? null : ApiHelpers.getStringOrNull(jSONObject, "bairro"));
                ActivityUserInputZoombox activityUserInputZoombox3 = activity.binding;
                if (activityUserInputZoombox3 != null) {
                    activityUserInputZoombox3.inputTwo.setText(jSONObject == null ? null : ApiHelpers.getStringOrNull(jSONObject, "localidade"));
                    ActivityUserInputZoombox activityUserInputZoombox4 = activity.binding;
                    if (activityUserInputZoombox4 != null) {
                        activityUserInputZoombox4.inputFifteen.setText(jSONObject == null ? null : ApiHelpers.getStringOrNull(jSONObject, "uf"));
                        return re.k_2.a;
                    }
                    g3.b.y("binding");
                    throw null;
                }
                g3.b.y("binding");
                throw null;
            }
            g3.b.y("binding");
            throw null;
        }
        g3.b.y("binding");
        throw null;
    }
}
