/*
 * Receives a JSON address lookup result for EditProfileActivity and closes the shared
 * EditTextWatchers loading dialog if it is still showing. It then copies four fields into the
 * form's street, neighborhood, city and state inputs. RegisterUserCallback fills that same static
 * dialog slot, so this dismisses whichever dialog was stored there last.
 */
package app.callbacks2;

import android.app.Dialog;
import app.ui.binding.EditProfileBinding;
import app.helpers.ApiHelpers;

import com.caltanor.core.activities.EditProfileActivity;

import org.json.JSONObject;
import app.ui.EditTextWatchers;

/**
 * Fills address fields in the activity form.
 * Also dismisses the loading dialog if showing.
 * @see EditProfileActivity
 */
public final class AddressFillHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public AddressFillHandler(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // A null result is accepted: each field is then set to null, which leaves the input empty.
        JSONObject address = (JSONObject) value;
        Dialog dialog = EditTextWatchers.loadingDialog;
        boolean showing;
        if (dialog != null && dialog.isShowing()) {
            showing = true;
        } else {
            showing = false;
        }
        if (showing) {
            dialog = EditTextWatchers.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        EditProfileBinding binding = this.activity.binding;
        // The binding is read again before each field and must be initialised; otherwise a Kotlin
        // uninitialized-property exception is thrown.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The keys logradouro, bairro, localidade and uf map in order to street, neighborhood,
        // city and state, each read through ApiHelpers.getString.
        binding.street.setText(address == null ? null : ApiHelpers.getString(address, "logradouro"));
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.neighborhood.setText(address == null ? null : ApiHelpers.getString(address, "bairro"));
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.city.setText(address == null ? null : ApiHelpers.getString(address, "localidade"));
        binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.state.setText(address == null ? null : ApiHelpers.getString(address, "uf"));
        return kotlin.Unit.INSTANCE;
    }

    public final EditProfileActivity activity;
}
