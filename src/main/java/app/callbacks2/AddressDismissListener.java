/*
 * Runs when the dialog it is attached to is dismissed. If the number held by the ClientAddresss
 * singleton is blank, it replaces any visible toast with a long prompt for that number and calls
 * askAddressDetails on the owning AddressActivity.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.widget.Toast;

import app.toast.ToastHolder;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.singletons.ClientAddresss;

public final class AddressDismissListener implements DialogInterface.OnDismissListener {


    public AddressDismissListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AddressActivity activity = this.activity;
        boolean defaultState = AddressActivity.launched;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        String number = ClientAddresss.Companion.getInstance().getNumber();
        boolean numberBlank;
        // A null number counts as not blank, so only an empty or whitespace-only string triggers
        // the prompt.
        if (number != null && kotlin.text.StringsKt.isBlank(number)) {
            numberBlank = true;
        } else {
            numberBlank = false;
        }
        if (numberBlank) {
            // The earlier toast in the shared ToastHolder slot is cancelled first, so this prompt
            // does not queue behind it.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }

            ToastHolder.currentToast = null;
            ToastHolder.currentToast = Toast.makeText(activity, "Por favor insira o numéro do seu endereço", Toast.LENGTH_LONG);
            toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.show();
            }

            activity.askAddressDetails();
        }

    }

    public final AddressActivity activity;
}
