/*
 * Checked-change listener on the registration screen that shows the privacy policy in an alert
 * dialog when its button becomes checked. The dialog appears only when the form options, the
 * register client field and its privacy-policy item all exist, and both getVisibility and
 * getRequired return TRUE. The dialog's title is the policy text and its message is the
 * complement. The accept button uses a kind-0 DialogButtonListener, which checks the activity's
 * settingsSwitch. The cancel button is handled by CartOrZoomboxDialogClickListener.
 */
package app.crm.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import caltanor.fgl.com.douglas.R;

import app.callbacks2.CartOrZoomboxDialogClickListener;
import android.graphics.Color;
import android.content.DialogInterface;

// PrivacyPolicyCheckListener shows the privacy policy in a dialog when the box is checked
// and the policy is both visible and required.

public final class PrivacyPolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ZoomboxUserRegistrationActivity activity;

    public PrivacyPolicyCheckListener(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = activity;
        int i2 = ZoomboxUserRegistrationActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoomboxUserRegistrationActivity, "this$0");
        // Unchecking does nothing; only a change to checked can show the dialog.
        if (z) {
            // Each level of the form options is null-checked in turn; a missing level skips the
            // dialog without error.
            ZoomboxRegisterFormOptions formOptions = zoomboxUserRegistrationActivity.formOptions;
            if (formOptions != null) {
                RegisterClientField registerClientField = formOptions.getRegisterClientField();
                if (registerClientField != null) {
                    BasicFieldItem privacyPolicy = registerClientField.getPrivacyPolicy();
                    if (privacyPolicy != null) {
                        // Comparing against Boolean.TRUE treats a null visibility or requirement
                        // the same as false.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(privacyPolicy.getVisibility(), Boolean.TRUE) && kotlin.jvm.internal.Intrinsics.areEqual(privacyPolicy.getRequired(), Boolean.TRUE)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(zoomboxUserRegistrationActivity, R.style.AppCompatAlertDialogStyle);
                            builder.setTitle(privacyPolicy.getText());
                            builder.setMessage(privacyPolicy.getComplement());
                            builder.setPositiveButton(R.string.accept_privacy_policy, new DialogButtonListener(zoomboxUserRegistrationActivity, 0));
                            builder.setNegativeButton(R.string.cancel, new CartOrZoomboxDialogClickListener(zoomboxUserRegistrationActivity, 1));
                            // getButton is called on the dialog returned by show, after its
                            // buttons exist, to gray the negative button.
                            builder.show().getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
                        }
                    }
                }
            }
        }
    }
}
