/*
 * Shows one of three dialogs after a registration request, depending on the customer object and
 * error string it is invoked with. Each dialog is built with AppCompatAlertDialogStyle and has a
 * single OK button. Only the warning case omits a login intent and a listener.
 */
package app.crm.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.CustomerCRMZoombox;

import app.callbacks2.DialogClickHandler;
import caltanor.fgl.com.douglas.R;

/**
 * Handles the result of a Zoombox registration: the customer and an error string. It picks the
 * dialog to show on the registration screen. The success and "400" dialogs lead on to LoginCRMActivity.
 */
public final class ZoomboxRegisterCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ZoomboxUserRegistrationActivity activity;

    public ZoomboxRegisterCallback(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(2);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomerCRMZoombox customerCRMZoombox = (CustomerCRMZoombox) obj;
        String str = (String) obj2;
        AlertDialog.Builder builder;
        DialogInterface.OnClickListener listener;
        // Success needs both a null error and a non-null customer; a null error with no customer
        // falls to the warning branch, because null does not equal "400".
        if (str == null && customerCRMZoombox != null) {
            Intent intent2 = new Intent(this.activity, (Class<?>) LoginCRMActivity.class);
            builder = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.success);
            builder.setMessage(R.string.user_register);
            // DialogItemListener is given the activity, the login intent and type 0.
            listener = new DialogItemListener(this.activity, intent2, 0);
            builder.setPositiveButton(R.string.ok, listener);
            builder.show();
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(str, "400")) {
            ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = this.activity;
            builder = new AlertDialog.Builder(zoomboxUserRegistrationActivity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.warning);
            builder.setMessage(R.string.zoombox_register_message_error);
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
        } else {
            Intent intent = new Intent(this.activity, (Class<?>) LoginCRMActivity.class);
            builder = new AlertDialog.Builder(this.activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.alert_somenthing_wrong);
            builder.setMessage(R.string.unsuccess_register);
            // The "400" case uses DialogClickHandler with type 2 instead of DialogItemListener.
            listener = new DialogClickHandler(this.activity, intent, 2);
            builder.setPositiveButton(R.string.ok, listener);
            builder.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
