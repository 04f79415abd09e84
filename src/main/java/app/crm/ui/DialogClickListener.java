/*
 * Handles the positive button of two kinds of dialog, chosen by type. Type 0 checks a password and
 * its confirmation for LoginCRMActivity. Any other value reads a phone number typed across two
 * fields and loads the user's profile for ProductListDetailActivity. The constructor takes owner
 * and target untyped and onClick casts them according to type, so they must match it or a
 * ClassCastException follows.
 */
package app.crm.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;

import caltanor.fgl.com.douglas.R;

import app.api.ApiProvider;
import app.callbacks2.InviteUserAction;
import app.checkout.PhoneEntryListener;
import app.checkout3.LoadingDialog;
import app.network.auth.AppUtilsKt;
import listeners.PhoneEntryHandler;
import app.ui.EditTextWatchers;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the password branch; every other value selects the phone branch.
     */
    public final int type;
    public final EditText firstField;
    public final EditText secondField;
    /**
     * A LoginCRMActivity for type 0, a PhoneEntryListener otherwise.
     */
    public final Object owner;
    /**
     * The completion Function1 for type 0, an InputMethodManager otherwise.
     */
    public final Object target;

    public DialogClickListener(EditText editText, EditText editText2, Object owner, Object target, int type) {
        this.type = type;
        this.firstField = editText;
        this.secondField = editText2;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                EditText editText = this.firstField;
                EditText editText2 = this.secondField;
                LoginCRMActivity loginCRMActivity = (LoginCRMActivity) this.owner;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
                int i2 = LoginCRMActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$passwordEditText");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText2, "$passwordConfimationEditText");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginCRMActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$completion");
                String password = editText.getText().toString();
                String confirmPassword = editText2.getText().toString();
                String message;
                String str;
                // If either field is empty, the fill-all-fields message is shown. If both are
                // filled but differ, the mismatch message is shown. Only equal non-empty values
                // reach the completion, which receives the password.
                if (password.length() != 0 && confirmPassword.length() != 0) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(password, confirmPassword)) {
                        function1.invoke(password);
                        return;
                    }
                    message = loginCRMActivity.getString(R.string.passwords_dont_match_message);
                    str = "getString(R.string.passwords_dont_match_message)";
                } else {
                    message = loginCRMActivity.getString(R.string.fill_all_fields_message);
                    str = "getString(R.string.fill_all_fields_message)";
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, str);
                loginCRMActivity.showMessage(message);
                return;
            }
            default: {
                EditText editText3 = this.firstField;
                EditText editText4 = this.secondField;
                PhoneEntryListener phoneEntryListener = (PhoneEntryListener) this.owner;
                InputMethodManager inputMethodManager = (InputMethodManager) this.target;
                // Example: fields "(11) 9876" and "5-4321 " give "(11) 98765-4321 ". The trailing
                // space is dropped, and the replacements below remove dots, hyphens, slashes,
                // brackets and spaces, leaving 11987654321.
                String phone = editText3.getText().toString() + editText4.getText().toString();
                if (phone.endsWith(" ")) {
                    phone = phone.substring(0, phone.length() - 1);
                }
                Log.i("Telefone dialog", phone);
                String typed = "";
                if (phone != null) {
                    typed = phone.replaceAll("[.]", "").replaceAll("[-]", "").replaceAll("[/]", "").replaceAll("[(]", "")
                            .replaceAll("[)]", "").replaceAll("[ ]", "");
                }
                // The listener is cast to PhoneEntryHandler to reach its host, which must be a
                // ProductListDetailActivity.
                ProductListDetailActivity productListDetailActivity = (ProductListDetailActivity) ((PhoneEntryHandler) phoneEntryListener).host;
                int i3 = ProductListDetailActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productListDetailActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typed, "typed");
                String stripFormatting = AppUtilsKt.stripFormatting(typed);
                (EditTextWatchers.loadingDialog = new LoadingDialog(productListDetailActivity, null, 1)).setCancelable(false);
                if (!productListDetailActivity.isFinishing()) {
                    LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                // InviteUserAction receives the activity and the stripped number to handle the
                // profile result.
                ApiProvider.ApiHolder.getApi().loadUserProfile(stripFormatting, false, new InviteUserAction(productListDetailActivity, stripFormatting));
                // Hides the keyboard using the first field's window token.
                inputMethodManager.hideSoftInputFromWindow(editText3.getWindowToken(), 0);
                return;
            }
        }
    }
}
