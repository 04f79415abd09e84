/*
 * Runs as a one-argument callback that receives a JSON object, closes the shared loading dialog
 * kept in EditTextWatchers, and then copies four values from the object into the owner's street,
 * neighborhood, city and state fields. The owner's getBinding() is read again for each of the four
 * fields.
 */
package app.checkout3;

import android.app.Dialog;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.helpers.ApiHelpers;
import app.ui.EditTextWatchers;

// cierra el diálogo de carga y rellena calle, barrio, ciudad y estado con la respuesta recibida
public final class AddressAutofillHandler extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet owner;

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // A null object sets all four fields to null text, which clears them rather than leaving
        // earlier values in place.
        owner.getBinding().streetEditText.setText(jSONObject != null ? ApiHelpers.getString(jSONObject, "logradouro") : null);
        owner.getBinding().neighborhoodEditText.setText(jSONObject != null ? ApiHelpers.getString(jSONObject, "bairro") : null);
        owner.getBinding().cityEditText.setText(jSONObject != null ? ApiHelpers.getString(jSONObject, "localidade") : null);
        owner.getBinding().stateEditText.setText(jSONObject != null ? ApiHelpers.getString(jSONObject, "uf") : null);
        return Unit.INSTANCE;
    }

    public AddressAutofillHandler(OnlinePaymentFormSheet owner) {
        super(1);
        this.owner = owner;
    }
}
