/*
 * Handles a boolean login outcome on the CRM login screen: after closing the shared loading dialog
 * and setting loginInProgress, true completes the login for the stored login value and false shows
 * the registration options.
 */
package app.crm.ui;

import android.app.Dialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import app.ui.EditTextWatchers;

public final class LoginResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginCRMActivity activity;
    public final String login;

    @Override
    public final Object invoke(Object result) {
        boolean booleanValue = (Boolean) result;
        // Closes the dialog held in EditTextWatchers.loadingDialog, the slot CrmFocusListener fills, before acting on the
        // result.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // loginInProgress is set to true on both outcomes, before either branch runs.
        this.activity.loginInProgress = true;
        if (booleanValue) {
            LoginCRMActivity.completeLogin(this.activity, this.login);
        } else {
            LoginCRMActivity.showRegistrationOptions(this.activity);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * super(1) declares the arity of this one-argument lambda.
     */
    public LoginResultAction(LoginCRMActivity loginCRMActivity, String login) {
        super(1);
        this.activity = loginCRMActivity;
        this.login = login;
    }
}
