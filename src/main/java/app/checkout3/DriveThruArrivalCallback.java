package app.checkout3;

import app.toast.ToastHolder;
import app.ui.EditTextWatchers;
import caltanor.fgl.com.douglas.R;

/**
 * Result of telling the store that the drive-thru customer has arrived: null is success, which
 * closes the dialog; otherwise the error is shown and the dialog stays for another try.
 */
public final class DriveThruArrivalCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DriveThruArrivalDialog dialog;

    public DriveThruArrivalCallback(DriveThruArrivalDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        String error = (String) p1;
        if (EditTextWatchers.loadingDialog != null && EditTextWatchers.loadingDialog.isShowing()) {
            EditTextWatchers.loadingDialog.dismiss();
        }
        if (error == null) {
            ToastHolder.show(dialog.context, dialog.context.getString(R.string.drivethru_arrival_sent));
            dialog.dismiss();
        } else {
            ToastHolder.show(dialog.context, error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
