package auth.phone;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.model.UserProfile;

import app.api.ApiProvider;
import app.toast.ToastHolder;

/**
 * "Continuar" of the name dialog. The typed name and the confirmed number go on the current
 * profile, which is stored and sent to the server; NameSaveCallback then runs onContinue. A blank
 * name only shows a toast.
 */
public final class SaveNameClickListener implements DialogInterface.OnClickListener {
    public final EditText nameInput;
    public final UserProfile profile;
    public final String phoneNumber;
    public final PhoneAuthActivity activity;
    public final ContinueWithPhoneAction onContinue;

    public SaveNameClickListener(EditText nameInput, UserProfile profile, String phoneNumber, PhoneAuthActivity activity, ContinueWithPhoneAction onContinue) {
        this.nameInput = nameInput;
        this.profile = profile;
        this.phoneNumber = phoneNumber;
        this.activity = activity;
        this.onContinue = onContinue;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = nameInput.getText().toString().trim();
        if (name.length() == 0) {
            ToastHolder.show(activity, "Informe seu nome");
            return;
        }
        profile.setName(name);
        profile.setPhoneNumber(phoneNumber);
        profile.createOrUpdateStorage();
        // The loader is dismissed by NameSaveCallback when the answer arrives.
        activity.showProgress(false);
        ApiProvider.ApiHolder.getApi().saveUserProfile(new NameSaveCallback(onContinue, activity));
    }
}
