package app.crm.dialogs;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.activities.crm.LoginCRMActivity;

import caltanor.fgl.com.douglas.R;

/**
 * OK of a one-field input dialog on LoginCRMActivity (the club password, kind 2): a filled field
 * goes to the handler, an empty one gets the fill-all-fields message.
 */
public final class InputDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final LoginCRMActivity activity;
    public final kotlin.jvm.functions.Function1 handler;
    public final int kind;

    public InputDialogClickListener(EditText input, LoginCRMActivity activity, kotlin.jvm.functions.Function1 handler, int kind) {
        this.input = input;
        this.activity = activity;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String text = input.getText().toString();
        if (text.length() == 0) {
            activity.showMessage(activity.getString(R.string.fill_all_fields_message));
            return;
        }
        handler.invoke(text);
    }
}
