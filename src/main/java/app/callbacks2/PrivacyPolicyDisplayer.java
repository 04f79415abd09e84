/*
 * Handles the list of app info entries loaded for InformationActivity, given the list and an error
 * string. After dismissing the loading dialog, it looks for the entry whose codename is
 * privacy_policy. If the profile already holds that entry's version, onSuccess runs at once.
 * Otherwise a PrivacyPolicyBottomSheet shows the text, and PrivacyPolicyAcceptor records the
 * acceptance before calling onSuccess. An error replaces the held toast with one that names the
 * error.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.UserProfile;
import app.ui.EditTextWatchers;

import java.util.List;

import app.checkout3.PrivacyPolicyBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;

public final class PrivacyPolicyDisplayer extends Lambda implements Function2 {
    public final InformationActivity activity;
    public final UserProfile profile;
    public final Function0<Unit> onSuccess;

    public PrivacyPolicyDisplayer(InformationActivity activity, UserProfile profile, Function0<Unit> onSuccess) {
        super(2);
        this.activity = activity;
        this.profile = profile;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Iterable infos = (List) o;
        String error = (String) o1;
        // The dialog in EditTextWatchers.loadingDialog is dismissed first, whatever the result.
        Dialog progressDialog = EditTextWatchers.loadingDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            Dialog shownDialog = EditTextWatchers.loadingDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }

        if (error == null) {
            // A null list, or one without a privacy_policy entry, ends here with no call to
            // onSuccess and no message.
            if (infos != null) {
                Object found = null;
                // Only the first matching entry is used.
                for (Object item : infos) {
                    if (Intrinsics.areEqual(((MarketAppInfo) item).getCodename(), "privacy_policy")) {
                        found = item;
                        break;
                    }
                }
                MarketAppInfo info = (MarketAppInfo) found;
                if (info != null) {
                    // Any difference counts, including a profile with no version yet compared
                    // against an entry that has one.
                    if (!Intrinsics.areEqual(profile.getTermsOfUseVersion(), info.getVersion())) {
                        String text = info.getText();
                        // A null text is passed to the sheet as an empty string.
                        new PrivacyPolicyBottomSheet(activity, text == null ? "" : text,
                                new PrivacyPolicyAcceptor(profile, info, onSuccess))
                                .show(activity.getSupportFragmentManager(), "privacyPolicy");
                    } else {
                        onSuccess.invoke();
                    }
                }
            }
        } else {
            Context context = activity;
            // The error text is inserted into the errors_ocurred string resource.
            String message = context.getString(caltanor.fgl.com.douglas.R.string.errors_ocurred, error);
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
