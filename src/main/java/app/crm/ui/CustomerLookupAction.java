/*
 * Handles the reply of a customer lookup on the CRM login screen as a two-argument Kotlin function
 * taking the customer and an error message. With no error, the customer is stored on the activity.
 * A registered customer is marked as logged in, their CPF is saved without formatting and the
 * offers screen opens, while an unregistered one gets the registration options. An error shows a
 * toast that includes the error text.
 */
package app.crm.ui;

import android.content.Intent;
import android.widget.Toast;

import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.network.auth.AppUtilsKt;
import app.toast.ToastHolder;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CustomerCRMPropz;

public final class CustomerLookupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LoginCRMActivity activity;
    public final String login;

    @Override
    public final Object invoke(Object customer, Object error) {
        CustomerCRMPropz customerCRMPropz = (CustomerCRMPropz) customer;
        String errorMessage = (String) error;
        if (errorMessage == null) {
            // Assigned even when the customer is null; a null customer with no error then does
            // nothing further, with no toast and no navigation.
            this.activity.propzCustomer = customerCRMPropz;
            if (customerCRMPropz != null) {
                String cpf = this.login;
                if (customerCRMPropz.isRegistered()) {
                    PreferencesStore prefs = this.activity.prefs;
                    if (prefs != null) {
                        prefs.putBoolean("IS_CRM_LOGGED", true);
                    }
                    PreferencesStore prefs2 = this.activity.prefs;
                    if (prefs2 != null) {
                        // The login text is used as the CPF and passed through stripFormatting
                        // both here and for the USER_CPF extra, so the stored id and the extra
                        // hold the same value.
                        prefs2.putString("CRM_USER_ID", AppUtilsKt.stripFormatting(cpf));
                    }
                    Intent intent = new Intent(this.activity, CrmModuleHolder.getOffersActivityClass());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("USER_CPF", AppUtilsKt.stripFormatting(cpf));
                    this.activity.startActivity(intent);
                    // finish() removes the login screen after the offers screen starts, so going
                    // back does not return to the login form.
                    this.activity.finish();
                } else {
                    LoginCRMActivity.showRegistrationOptions(this.activity);
                }
            }
        } else {
            LoginCRMActivity loginCRMActivity = this.activity;
            // The raw error text is placed inside the parentheses, so an error "timeout" gives
            // "Ocorreram erros ao consultar suas informações (timeout)".
            String message = "Ocorreram erros ao consultar suas informa\u00e7\u00f5es (" + errorMessage + ")";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginCRMActivity, "context");
            Toast currentToast = ToastHolder.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(loginCRMActivity, message, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public CustomerLookupAction(LoginCRMActivity loginCRMActivity, String login) {
        super(2);
        this.activity = loginCRMActivity;
        this.login = login;
    }
}
