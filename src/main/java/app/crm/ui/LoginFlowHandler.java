/*
 * Decides what follows a CRM login attempt; it is called with a success flag, a status code and a
 * boolean flag. On success with a module that uses passwords, a false flag shows a two-field
 * password creation dialog and a true flag shows a one-field password dialog. Without password
 * use, it stores the password in LoginSession and completes the login. Every branch first closes
 * the shared loading dialog in EditTextWatchers.loadingDialog. On failure the activity is marked
 * with loginInProgress and its registration options are shown.
 */
package app.crm.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;
import app.ui.EditTextWatchers;

import app.checkout.CrmModuleHolder;
import app.checkout2.LoginSession;
import app.ui.util.ViewFinder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import kotlin.Unit;
import android.text.InputType;

/**
 * Result callback of the CRM login attempt. When the CRM uses passwords it
 * shows either the password creation dialog or the password login dialog;
 * otherwise it completes the login. On failure it flags the activity and
 * updates its register button.
 */
public final class LoginFlowHandler extends Lambda implements Function3 {
    public final LoginCRMActivity activity;
    /**
     * Passed to LoginSession and completeLogin, and handed to PasswordLoginHandler as its second
     * constructor argument.
     */
    public final String password;

    public LoginFlowHandler(LoginCRMActivity activity, String password) {
        super(3);
        this.activity = activity;
        this.password = password;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Unboxing throws NullPointerException if either Boolean argument is null.
        boolean success = (Boolean) o;
        Integer statusCode = (Integer) o1;
        boolean isFirstLogin = (Boolean) o2;
        if (success) {
            CRMModule module = CrmModuleHolder.getModule();
            boolean usesPassword;
            // A missing CRM module counts as not using passwords, which leads to the direct login
            // branch.
            if (module == null) {
                usesPassword = false;
            } else {
                usesPassword = module.getUsesPassword();
            }

            // With a false flag, the dialog offers a password field and a confirmation field, and
            // both are handed to DialogClickListener together with CrmLoginHandler.
            if (usesPassword && !isFirstLogin) {
                Dialog prog = EditTextWatchers.loadingDialog;
                if (prog != null && prog.isShowing()) {
                    Dialog current = EditTextWatchers.loadingDialog;
                    if (current != null) current.dismiss();
                }

                LoginCRMActivity loginActivity = activity;
                CrmLoginHandler crmLoginHandler = new CrmLoginHandler(loginActivity);
                module = CrmModuleHolder.getModule();
                boolean passwordRequired;
                if (module == null) {
                    passwordRequired = false;
                } else {
                    passwordRequired = module.getUsesPassword();
                }

                // The module is read again. If it no longer uses passwords, CrmLoginHandler runs
                // at once with null, which it turns into an empty password.
                if (!passwordRequired) {
                    crmLoginHandler.invoke(null);
                } else {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(loginActivity, R.style.AppCompatAlertDialogStyle);
                    EditText passwordInput = new EditText(loginActivity);
                    passwordInput.setHint(loginActivity.getString(R.string.password));
                    // Numeric password input brings up the number keypad and masks the digits as
                    // they are typed.
                    passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    EditText passwordInputConfirm = new EditText(loginActivity);
                    passwordInputConfirm.setHint(loginActivity.getString(R.string.password_confirm));
                    passwordInputConfirm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    LinearLayout linearLayout = new LinearLayout(loginActivity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.addView(passwordInput);
                    linearLayout.addView(passwordInputConfirm);
                    alertBuilder.setTitle(R.string.club_password_hint);
                    alertBuilder.setPositiveButton(
                            R.string.continue_label
                            , new DialogClickListener(passwordInput, passwordInputConfirm, loginActivity, crmLoginHandler, 0));
                    // Cancel has no listener, so it only closes the dialog.
                    alertBuilder.setNegativeButton(R.string.cancel, null);
                    // The dialog is created first because the setView overload with spacing
                    // belongs to AlertDialog, not to the builder.
                    AlertDialog alert = alertBuilder.create();
                    // 8 dp is turned into a pixel count for the screen density and pads all four
                    // sides of the dialog's view.
                    int paddingPx = ViewFinder.dpToPx(8, loginActivity);
                    alert.setView(linearLayout, paddingPx, paddingPx, paddingPx, paddingPx);
                    alert.show();
                }
            } else if (usesPassword) {
                Dialog prog = EditTextWatchers.loadingDialog;
                if (prog != null && prog.isShowing()) {
                    Dialog current = EditTextWatchers.loadingDialog;
                    if (current != null) current.dismiss();
                }

                LoginCRMActivity loginActivity = activity;
                PasswordLoginHandler passwordLoginHandler = new PasswordLoginHandler(loginActivity, password);
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(loginActivity, R.style.AppCompatAlertDialogStyle);
                EditText passwordInput = new EditText(loginActivity);
                passwordInput.setHint(loginActivity.getString(R.string.password_6_digits_hint));
                passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                LinearLayout linearLayout = new LinearLayout(loginActivity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(passwordInput);
                alertBuilder.setTitle(R.string.club_password_login_hint);
                alertBuilder.setPositiveButton(R.string.continue_label,
                        new app.callbacks2.DialogClickListener(passwordInput, loginActivity, passwordLoginHandler, 2));
                alertBuilder.setNegativeButton(R.string.cancel, null);
                AlertDialog alert = alertBuilder.create();
                int paddingPx = ViewFinder.dpToPx(8, loginActivity);
                alert.setView(linearLayout, paddingPx, paddingPx, paddingPx, paddingPx);
                alert.show();
            } else {
                Dialog prog = EditTextWatchers.loadingDialog;
                if (prog != null && prog.isShowing()) {
                    Dialog current = EditTextWatchers.loadingDialog;
                    if (current != null) current.dismiss();
                }

                // The password is stored in LoginSession before completeLogin is called.
                LoginSession.password = this.password;
                LoginCRMActivity.completeLogin(this.activity, this.password);
            }
        } else {
            Dialog prog = EditTextWatchers.loadingDialog;
            if (prog != null && prog.isShowing()) {
                Dialog current = EditTextWatchers.loadingDialog;
                if (current != null) current.dismiss();
            }

            // On failure the activity is flagged, and its registration options are shown in place
            // of a login.
            activity.loginInProgress = true;
            LoginCRMActivity.showRegistrationOptions(activity);
        }

        return Unit.INSTANCE;
    }
}
