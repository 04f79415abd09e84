/*
 * Handles the token returned by a login request started from the profile editor. It first closes
 * the shared loading dialog held in EditTextWatchers. A non-null token is saved under the
 * "IZIO_AUTOLOGIN_TOKEN" preference, the username is recorded in LoginSession, and
 * EditProfileActivity.finishCrmLogin is called. A null token shows a long toast with a fixed
 * login-error message.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;
import app.ui.EditTextWatchers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.checkout2.LoginSession;
import app.toast.ToastHolder;

public final class AutoLoginCallback extends Lambda implements Function1 {
  public final EditProfileActivity activity;
  public final String username;

  public AutoLoginCallback(EditProfileActivity editProfileActivity, String username) {
    super(1);
    this.activity = editProfileActivity;
    this.username = username;
  }

  @Override
  public final Object invoke(Object result) {
    String token = (String) result;
    Dialog loadingDialog = EditTextWatchers.loadingDialog;
    // The dialog is closed before either branch, so it goes away on success and on failure alike.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      Dialog loadingDialog2 = EditTextWatchers.loadingDialog;
      if (loadingDialog2 != null) {
        loadingDialog2.dismiss();
      }
    }
    if (token == null) {
      EditProfileActivity editProfileActivity = activity;
      Intrinsics.checkNotNullParameter(editProfileActivity, "context");
      // Cancelling and clearing ToastHolder.currentToast before making the new toast keeps only
      // one toast from this holder on screen.
      Toast toast = ToastHolder.currentToast;
      if (toast != null) {
        toast.cancel();
      }
      ToastHolder.currentToast = null;
      Toast makeText = Toast.makeText(editProfileActivity, "Ocorreram erros ao efetuar seu login, por favor faça login novamente", Toast.LENGTH_LONG);
      ToastHolder.currentToast = makeText;
      if (makeText != null) {
        makeText.show();
      }
    } else {
      // The token and username are stored before finishCrmLogin is called, so anything reached
      // from that call sees the new values.
      activity.preferences.putString("IZIO_AUTOLOGIN_TOKEN", token);
      LoginSession.username = username;
      EditProfileActivity.finishCrmLogin(activity);
    }
    return Unit.INSTANCE;
  }
}
