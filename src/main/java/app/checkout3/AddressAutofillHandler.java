package app.checkout3;

import android.app.Dialog;

import org.json.JSONObject;

import bf.l_2;
import cf.i_2;
import re.k_2;
import v8.ApiHelpers;

// cierra el diálogo de carga y rellena calle, barrio, ciudad y estado con la respuesta recibida
public final class AddressAutofillHandler extends i_2 implements l_2 {
    public final CardPaymentFragment owner;

    @Override
    public final Object f(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // The loading dialog closes before any field is touched, so it also closes when the
        // response is null.
        Dialog dialog = com.onesignal.n0_2.L;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = com.onesignal.n0_2.L;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // A null response writes null into all four fields and clears what was typed. The keys
        // logradouro, bairro, localidade and uf fill street, neighborhood, city and state.
        owner.onPaymentSelected().streetInput.setText(jSONObject != null ? ApiHelpers.getString(jSONObject, "logradouro") : null);
        owner.onPaymentSelected().neighborhoodInput.setText(jSONObject != null ? ApiHelpers.getString(jSONObject, "bairro") : null);
        owner.onPaymentSelected().cityInput.setText(jSONObject != null ? ApiHelpers.getString(jSONObject, "localidade") : null);
        owner.onPaymentSelected().stateInput.setText(jSONObject != null ? ApiHelpers.getString(jSONObject, "uf") : null);
        return k_2.a;
    }

    public AddressAutofillHandler(CardPaymentFragment cardPaymentFragment) {
        super(1);
        owner = cardPaymentFragment;
    }
}
