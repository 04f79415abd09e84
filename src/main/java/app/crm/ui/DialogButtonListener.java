/*
 * Dialog button handler whose action depends on kind. Kind 0 treats target as the registration
 * activity and checks its settingsSwitch. Any other kind treats target as a no-argument function
 * and invokes it. The button argument is ignored in both cases.
 */
package app.crm.ui;

import android.content.DialogInterface;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import app.ui.binding.FormLayoutBinding;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * kind determines how target is cast when clicked; pairing a kind with a target of the wrong
     * type throws ClassCastException on click.
     */
    public final int kind;
    public final Object target;

    public DialogButtonListener(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = this.kind;
        switch (i3) {
            case 0:
                ZoomboxUserRegistrationActivity mercaCRMRegistrationActivity = (ZoomboxUserRegistrationActivity) this.target;
                int i4 = ZoomboxUserRegistrationActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mercaCRMRegistrationActivity, "this$0");
                FormLayoutBinding activityUserInputZoombox = mercaCRMRegistrationActivity.binding;
                if (activityUserInputZoombox != null) {
                    // PrivacyPolicyCheckListener attaches kind 0 to its accept button, so
                    // accepting the policy leaves settingsSwitch checked.
                    activityUserInputZoombox.settingsSwitch.setChecked(true);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.target;
                // A null callback fails here instead of being invoked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$positiveCallback");
                function0.invoke();
                return;
        }
    }
}
