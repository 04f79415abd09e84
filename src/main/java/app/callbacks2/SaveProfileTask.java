/*
 * Runnable that completes a profile save once its outcome is known, holding the error string, the
 * activity and the entered password. On success, when the CRM module reports that it uses
 * passwords, it calls loginWithCpf with the profile document stripped of formatting and the
 * password, and hands the answer to AutoLoginCallback. On success without passwords, it closes the
 * loading dialog and calls finishCrmLogin directly. On failure it closes the dialog and shows a
 * toast with the error text appended.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.crm.CRMModule;
import app.ui.EditTextWatchers;

import kotlin.jvm.internal.Intrinsics;
import app.network.auth.AppUtilsKt;
import app.checkout.CrmModuleHolder;
import app.toast.ToastHolder;
import app.checkout2.CrmApiClient;

public final class SaveProfileTask implements Runnable {
  public final String error;
  public final EditProfileActivity activity;
  public final String password;

  @Override
  public final void run() {
    String errorMessage = error;
    EditProfileActivity editProfileActivity = activity;

    String passwordText = password;

    Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
    if (errorMessage == null) {
      CRMModule module = CrmModuleHolder.getModule();
      // A missing module counts as not using passwords, so the direct path is taken.
      if (module == null ? false : module.getUsesPassword()) {
        String document = AppUtilsKt.stripFormatting(editProfileActivity.profile.getDocument());
        // A null password is sent as "", so the login request always receives a string.
        if (passwordText == null) {
          passwordText = "";
        }
        // The loading dialog stays open on this path, and AutoLoginCallback closes it when the
        // login answer arrives. The stripped document also becomes the username that the callback
        // records.
        CrmApiClient.instance.loginWithCpf(document, passwordText, new AutoLoginCallback(editProfileActivity, document));
        // Returning here skips the finishCrmLogin call below. On this path it runs from
        // AutoLoginCallback, and only after a token comes back.
        return;
      }
      Dialog loadingDialog = EditTextWatchers.loadingDialog;
      if (loadingDialog != null && loadingDialog.isShowing()) {
        Dialog loadingDialog2 = EditTextWatchers.loadingDialog;
        if (loadingDialog2 != null) {
          loadingDialog2.dismiss();
        }
      }
      EditProfileActivity.finishCrmLogin(editProfileActivity);
    } else {
      // The failure message is added in parentheses; for example, "timeout" gives a message ending
      // in "(timeout)". This path dismisses the loading dialog before showing the message.
      Dialog loadingDialog = EditTextWatchers.loadingDialog;
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
      String message = "Ocorreram erros ao salvar seus dados! (" + errorMessage + ')';
      Toast toast = ToastHolder.currentToast;
      if (toast != null) {
        toast.cancel();
      }
      ToastHolder.currentToast = null;
      Toast makeText = Toast.makeText(editProfileActivity, message, Toast.LENGTH_LONG);
      ToastHolder.currentToast = makeText;
      if (makeText != null) {
        makeText.show();
      }
    }
  }

  public SaveProfileTask(String error, EditProfileActivity editProfileActivity, String password) {
    this.error = error;
    this.activity = editProfileActivity;
    this.password = password;
  }
}
