/*
 * Callback for an address lookup. It takes the JSON response, closes the shared loading dialog and
 * copies four values into the registration form. It reads logradouro, bairro, localidade and uf
 * through ApiHelpers.getString and writes them to inputSixteen, inputNine, inputTwo and
 * inputFifteen on the activity's binding. A null response sets all four fields to null text
 * instead of failing. If the activity's binding is unset, the dialog is still dismissed and an
 * UninitializedPropertyAccessException follows.
 */
package app.crm.ui;

import android.app.Dialog;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.ui.binding.FormLayoutBinding;

import org.json.JSONObject;

import app.helpers.ApiHelpers;
import app.ui.EditTextWatchers;

// AddressFieldsFiller autofills address fields using the API's address lookup.

public final class AddressFieldsFiller extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The registration activity whose form binding receives the looked-up address.
     */
    public final ZoomboxUserRegistrationActivity activity;

    public AddressFieldsFiller(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The response may be null; each setText below then receives null rather than reading the
        // JSON.
        JSONObject jSONObject = (JSONObject) obj;
        // The loading dialog is a static held by EditTextWatchers. It is dismissed only when it
        // exists and is showing, and this happens before any field is touched, so the dialog
        // closes even if the binding check fails.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && (dialog.isShowing())) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // binding is read again before each field, so every write uses the activity's current
        // binding.
        FormLayoutBinding activityUserInputZoombox = activity.binding;
        if (activityUserInputZoombox != null) {
            activityUserInputZoombox.inputSixteen.setText(jSONObject == null ? null : ApiHelpers.getString(jSONObject, "logradouro"));
            FormLayoutBinding activityUserInputZoombox2 = activity.binding;
            if (activityUserInputZoombox2 != null) {
                activityUserInputZoombox2.inputNine.setText(jSONObject == null ? null : ApiHelpers.getString(jSONObject, "bairro"));
                FormLayoutBinding activityUserInputZoombox3 = activity.binding;
                if (activityUserInputZoombox3 != null) {
                    activityUserInputZoombox3.inputTwo.setText(jSONObject == null ? null : ApiHelpers.getString(jSONObject, "localidade"));
                    FormLayoutBinding activityUserInputZoombox4 = activity.binding;
                    if (activityUserInputZoombox4 != null) {
                        activityUserInputZoombox4.inputFifteen.setText(jSONObject == null ? null : ApiHelpers.getString(jSONObject, "uf"));
                        // Unit is the return value the Kotlin Function1 contract expects from this
                        // lambda.
                        return kotlin.Unit.INSTANCE;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
