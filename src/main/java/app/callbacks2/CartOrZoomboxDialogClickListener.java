/*
 * One dialog click listener serves two screens: kind chooses the behavior, and owner is cast to
 * the matching activity. Kind 0 belongs to CartActivity, where the click opens a second dialog
 * with a text field for a new shopping list name and also shows the prompt as a toast. Every other
 * kind belongs to ZoomboxUserRegistrationActivity, where the click turns its settings switch off
 * and cancels the dialog. A kind paired with the wrong owner fails with ClassCastException.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.ui.BaseActivity;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;
import app.ui.binding.DialogInputBinding;
import app.checkout.DialogButtonColorListener;

public final class CartOrZoomboxDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the cart branch; any other value selects the registration branch.
     */
    public final int kind;
    public final BaseActivity owner;

    public CartOrZoomboxDialogClickListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                CartActivity activity = (CartActivity) owner;
                PreferencesStore prefs = CoreApplication.state.getDatabase();
                // Opens a second dialog that asks for the shopping list name. Saving passes the
                // typed name and the preferences to DialogClickListener; cancel only
                // dismisses.
                AlertDialog.Builder scopedAlert = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                DialogInputBinding dialogViewBinding = DialogInputBinding.inflate(activity.getLayoutInflater());
                LinearLayout root = dialogViewBinding.root;
                scopedAlert.setView(root);
                EditText listNameEditText = dialogViewBinding.editDialog;
                scopedAlert.setTitle(R.string.listaDeCompras);
                scopedAlert.setMessage(R.string.criaListaMessage);
                scopedAlert.setPositiveButton(R.string.save_list,
                        new DialogClickListener(listNameEditText, prefs, activity, 1));
                scopedAlert.setNegativeButton(R.string.cancelar, null);
                AlertDialog listDialog = scopedAlert.create();
                // The listener is set before show() so it runs when the dialog first appears and
                // can color its buttons.
                listDialog.setOnShowListener(new DialogButtonColorListener(activity, listDialog, 0));
                listDialog.show();
                // Toast errors are printed and swallowed, so the list dialog stays open.
                try {
                    ToastHolder.show(activity, activity.getString(R.string.criaListaMessage));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                ZoomboxUserRegistrationActivity activity = (ZoomboxUserRegistrationActivity) owner;
                activity.binding.settingsSwitch.setChecked(false);
                // cancel() rather than dismiss() also fires any cancel listener set on this
                // dialog.
                dialog.cancel();
                return;
            }
        }
    }
}
