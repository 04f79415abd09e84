package auth.phone;

import android.app.Dialog;
import android.widget.Toast;

import bf.p;

import cf.i_2;

import com.caltanor.core.model.UserProfile;
import com.onesignal.n0_2;

import re.k_2;

import toastutil.ToastHolder;

/**
 * Callback for saving the name. It always dismisses the shared loader first, then runs onSuccess
 * or shows an error toast.
 */
public final class NameSaveCallback extends i_2 implements p {
    public final PhoneAuthActivity activity;
    public final bf.a<k_2> onSuccess;

    public NameSaveCallback(bf.a<k_2> onSuccess, PhoneAuthActivity activity) {
        super(2);
        this.onSuccess = onSuccess;
        this.activity = activity;
    }

    @Override
    public final Object d(Object result, Object errorResult) {
        UserProfile userProfile = (UserProfile) result;
        String error = (String) errorResult;

        Dialog dialog = n0_2.L;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = n0_2.L;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // A null error means success. If onSuccess is null, nothing more happens.
        if (error == null) {
            bf.a<k_2> onSuccess = this.onSuccess;
            if (onSuccess != null) {
                onSuccess.a();
            }
        } else {
            PhoneAuthActivity activity = this.activity;
            // Any earlier toast is cancelled and replaced so toasts never stack.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            // 1 is Toast.LENGTH_LONG.
            Toast newToast = Toast.makeText(activity, "Ocorreram erros ao salvar seu nome", 1);
            ToastHolder.currentToast = newToast;
            if (newToast != null) {
                newToast.show();
            }
        }
        return k_2.a;
    }
}
