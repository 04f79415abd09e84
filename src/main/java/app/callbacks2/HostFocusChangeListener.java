/*
 * Handles focus changes for three activities, chosen by kind, with owner cast to the matching
 * activity on each event. Kind 0 starts phone sign-in when the edit profile phone field gains
 * focus. Kind 1 checks the login screen's CPF field when it loses focus. Other kinds run the
 * postal-code lookup for the registration screen and show a non-cancelable loading dialog kept in
 * the shared EditTextWatchers field.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.checkout2.JsonResultHandler;
import app.checkout3.LoadingDialog;
import app.crm.ui.AddressFieldsFiller;
import app.helpers.ApiHelpers;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import caltanor.fgl.com.douglas.R;
import app.ui.EditTextWatchers;
import com.github.kittinunf.fuel.Fuel;

/**
 * Focus listener shared by several activities; {@code kind} selects which screen's logic runs.
 */
public final class HostFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 selects edit profile, 1 selects login, and any other value selects registration.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                EditProfileActivity activity = (EditProfileActivity) this.owner;
                if (hasFocus) {
                    // Only gaining focus reacts: the phone changes through phone sign-in, and
                    // focus is taken off the phone field so it does not stay focused.
                    activity.startPhoneSignIn();
                    activity.binding.phone.clearFocus();
                }
                return;
            }
            case 1: {
                Context context = (LoginCRMActivity) this.owner;
                if (!hasFocus) {
                    // The event view is cast to EditText, so in this kind the listener must only
                    // be attached to text fields; the id check then limits validation to the CPF
                    // field.
                    EditText editText = (EditText) view;
                    String text = editText.getText().toString();
                    if (view.getId() == R.id.cpfEditText) {
                        // Validation uses the stripped text, while the emptiness test uses the raw
                        // text, so any text that is entered is judged on its stripped form.
                        String unmasked = AppUtilsKt.stripFormatting(text);
                        // An empty or invalid CPF is flagged on the field
                        if (text.length() == 0 || !ApiHelpers.isValidCpf(unmasked)) {
                            // A valid CPF leaves the field's error state as it was; this branch
                            // only ever sets an error.
                            editText.setError(context.getString(R.string.cpfInvalido));
                        }
                    }
                }
                return;
            }
            default: {
                ZoomboxUserRegistrationActivity activity = (ZoomboxUserRegistrationActivity) this.owner;
                // A complete zip code ("00000-000") triggers the address lookup
                if (!hasFocus
                        && String.valueOf(activity.binding.inputFourteen.getText()).length() > 0
                        && String.valueOf(activity.binding.inputFourteen.getText()).length() == 9) {
                    // The same hyphen removal applies here: "01234-567" becomes "01234567" for the
                    // request path.
                    String digits = kotlin.text.StringsKt.replace(String.valueOf(activity.binding.inputFourteen.getText()), "-", "", false);
                    AddressFieldsFiller filler = new AddressFieldsFiller(activity);
                    RequestExtensionsKt.sendWithIdlingResource(
                            Fuel.INSTANCE.get("https://viacep.com.br/ws/" + digits + "/json/", null),
                            new JsonResultHandler(filler));
                    // The activity itself is the dialog's context, and the new dialog replaces the
                    // shared reference before it is shown.
                    EditTextWatchers.loadingDialog = new LoadingDialog(activity, null, 1);
                    EditTextWatchers.loadingDialog.setCancelable(false);
                    // Only showing is skipped for a finishing activity; the dialog stays stored in
                    // the shared field either way.
                    if (!activity.isFinishing()) {
                        LoadingDialog progressDialog = EditTextWatchers.loadingDialog;
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }
                }
                return;
            }
        }
    }

    public HostFocusChangeListener(androidx.appcompat.app.AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
