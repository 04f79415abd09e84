package app.crm.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.checkout2.JsonResultHandler;
import app.checkout3.AddressAutofillHandler;
import app.checkout3.CardPaymentFragment;
import app.checkout3.LoadingDialog;
import app.network.auth.RequestExtensionsKt;
import app.ui.binding.DialogFormBinding;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import app.ui.EditTextWatchers;
import com.github.kittinunf.fuel.Fuel;

// Shared focus listener: kind 0 belongs to the CRM login screen, any other kind to the address form's CEP field.
public final class CrmFocusListener implements View.OnFocusChangeListener {
    /**
     * owner is cast according to kind: a LoginCRMActivity for kind 0, a CardPaymentFragment
     * otherwise. A mismatched pair fails with ClassCastException on the first focus change.
     */
    public final Object owner;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                LoginCRMActivity loginCRMActivity = (LoginCRMActivity) this.owner;
                int loginState = LoginCRMActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginCRMActivity, "this$0");
                // Gaining focus resets the login screen's focus state and pulls focus off
                // phoneInput. Losing focus does nothing.
                if (hasFocus) {
                    loginCRMActivity.startPhoneSignIn();
                    DialogFormBinding dialogFormBinding = loginCRMActivity.binding;
                    if (dialogFormBinding != null) {
                        dialogFormBinding.extraInput.clearFocus();
                        return;
                    } else {
                        // With binding unset this branch ends in throw null, so it never returns
                        // normally.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                CardPaymentFragment cardPaymentFragment = (CardPaymentFragment) this.owner;
                int fragmentState = CardPaymentFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardPaymentFragment, "this$0");
                // A complete CEP has 9 characters including the dash.
                if (!hasFocus && String.valueOf(cardPaymentFragment.getBinding().cepEditText.getText()).length() > 0 && String.valueOf(cardPaymentFragment.getBinding().cepEditText.getText()).length() == 9) {
                    // Runs only on focus loss with exactly 9 characters. The text is passed with
                    // "-" and "" to StringsKt.replace to form the ViaCEP path segment.
                    String replace = kotlin.text.StringsKt.replace(String.valueOf(cardPaymentFragment.getBinding().cepEditText.getText()), "-", "", false);
                    AddressAutofillHandler viaCep = new AddressAutofillHandler(cardPaymentFragment);
                    RequestExtensionsKt.sendWithIdlingResource(Fuel.INSTANCE.get("https://viacep.com.br/ws/" + replace + "/json/", null), new JsonResultHandler(viaCep));
                    // requireContext() must be an Activity for the cast below. The new
                    // LoadingDialog replaces whatever EditTextWatchers.loadingDialog held and is shown only if the
                    // activity is not finishing. The request has already been sent either way.
                    Context requireContext = cardPaymentFragment.requireContext();
                    (EditTextWatchers.loadingDialog = new LoadingDialog(requireContext, null, 1)).setCancelable(false);
                    if (!((Activity) requireContext).isFinishing()) {
                        LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public CrmFocusListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
}
