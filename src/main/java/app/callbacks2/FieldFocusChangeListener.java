/*
 * Routes focus changes from fields on four screens through one listener, choosing the branch by
 * kind and casting target to that screen's type. Two branches run a postal-code lookup when a
 * nine-character code field loses focus. They send a GET request whose JSON result goes to a
 * screen-specific handler, then store a non-cancelable loading dialog in the shared
 * EditTextWatchers.loadingDialog field. The product-row branch passes the row's amount field to
 * the row's focus callback, and the last branch closes the personal info sheet.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.checkout2.JsonResultHandler;
import app.checkout3.LoadingDialog;
import app.checkout3.AddressAutofillHandler;
import app.checkout3.OnlinePaymentFormSheet;
import app.checkout3.PersonalInfoBottomSheet;
import app.network.auth.RequestExtensionsKt;
import app.state.ProfileStore;
import app.ui.adapter.ProductRowViewHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.ui.ClearFocusEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.EditTextWatchers;
import com.github.kittinunf.fuel.Fuel;

/**
 * Focus listener shared by several screens; {@code kind} selects which screen's logic runs.
 */
public final class FieldFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 is edit profile, 1 is a product row, 2 is the online payment sheet, and any other value is
     * the personal info sheet.
     */
    public final int kind;
    /**
     * Cast on every event to the type the kind expects, so a mismatched target throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                // A complete zip code ("00000-000") triggers the address lookup
                if (!hasFocus
                        && activity.binding.postalCode.getText().toString().length() > 0
                        && activity.binding.postalCode.getText().toString().length() == 9) {
                    // Removing the hyphen turns "12345-678" into the eight digits "12345678",
                    // which form a path segment of the lookup request.
                    String digits = kotlin.text.StringsKt.replace(activity.binding.postalCode.getText().toString(), "-", "", false);
                    AddressFillHandler handler = new AddressFillHandler(activity);
                    RequestExtensionsKt.sendWithIdlingResource(
                            Fuel.INSTANCE.get("https://viacep.com.br/ws/" + digits + "/json/", null),
                            new JsonResultHandler(handler));
                    // The new dialog replaces the shared reference. setCancelable(false) keeps the
                    // back key from cancelling it while the lookup runs.
                    EditTextWatchers.loadingDialog = new LoadingDialog(activity, null, 1);
                    EditTextWatchers.loadingDialog.setCancelable(false);
                    // Only showing is skipped for a finishing activity; the dialog is still
                    // created and stored in the shared field.
                    if (!activity.isFinishing()) {
                        LoadingDialog progressDialog = EditTextWatchers.loadingDialog;
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }
                }
                return;
            }
            case 1: {
                ProductRowViewHolder holder = (ProductRowViewHolder) this.target;
                // The callback is optional and runs on both gaining and losing focus; without one,
                // focus changes on the row do nothing.
                Function1<EditText, Unit> listener = holder.onFocus;
                if (listener != null) {
                    ClearFocusEditText amountEditText = holder.binding.amountEditText;
                    listener.invoke(amountEditText);
                }
                return;
            }
            case 2: {
                // This sheet's text is read through String.valueOf, so a null text becomes the
                // four-character "null", fails the length check and sends no request.
                OnlinePaymentFormSheet sheet = (OnlinePaymentFormSheet) this.target;
                // A complete zip code ("00000-000") triggers the address lookup
                if (!hasFocus
                        && String.valueOf(sheet.getBinding().cepEditText.getText()).length() > 0
                        && String.valueOf(sheet.getBinding().cepEditText.getText()).length() == 9) {
                    String digits = kotlin.text.StringsKt.replace(String.valueOf(sheet.getBinding().cepEditText.getText()), "-", "", false);
                    AddressAutofillHandler filler = new AddressAutofillHandler(sheet);
                    RequestExtensionsKt.sendWithIdlingResource(
                            Fuel.INSTANCE.get("https://viacep.com.br/ws/" + digits + "/json/", null),
                            new JsonResultHandler(filler));
                    // The context from requireContext() must be an Activity, because the cast below
                    // throws ClassCastException otherwise.
                    Context context = sheet.requireContext();
                    // Unlike the edit profile branch, the dialog is built from the sheet's context
                    // rather than from an activity reference.
                    EditTextWatchers.loadingDialog = new LoadingDialog(context, null, 1);
                    EditTextWatchers.loadingDialog.setCancelable(false);
                    if (!((Activity) context).isFinishing()) {
                        LoadingDialog progressDialog = EditTextWatchers.loadingDialog;
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }
                }
                return;
            }
            default: {
                // The sheet is dismissed even when no callback is set.
                PersonalInfoBottomSheet sheet = (PersonalInfoBottomSheet) this.target;
                // When the field gains focus, the callback runs first and then focus is cleared
                // from secondaryInput.
                if (hasFocus) {
                    Function0<Unit> callback = sheet.onInputFocused;
                    if (callback != null) {
                        callback.invoke();
                    }
                    ((TextInputEditText) sheet.binding.secondaryInput).clearFocus();
                }
                // The selected profile is cleared and dismiss() runs on every focus change, whether
                // focus is gained or lost.
                ProfileStore.getInstance().selectedProfile = null;
                sheet.dismiss();
                return;
            }
        }
    }

    public FieldFocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
