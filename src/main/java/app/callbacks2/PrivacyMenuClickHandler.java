/*
 * Handles taps on privacy menu items in PrivacyActivity. The policy and erase-data items open web
 * pages in an external viewer through an ACTION_VIEW intent. The request-data item needs a user
 * with a non-blank name: if there is none, phone sign-in starts; otherwise the stored main phone
 * number is read and passed to requestUserData. Any other item does nothing.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.UserProfile;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class PrivacyMenuClickHandler extends Lambda implements Function1 {
    public final PrivacyActivity activity;

    public PrivacyMenuClickHandler(PrivacyActivity privacyActivity) {
        super(1);
        this.activity = privacyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        PrivacyMenuItem menuItem = (PrivacyMenuItem) obj;
        // A null item throws a NullPointerException here, before the switch.
        Intrinsics.checkNotNullParameter(menuItem, "it");
        switch (menuItem) {
            case PRIVACY_POLICY:
                Context context = this.activity;
                int flags = PrivacyActivity.FLAGS;
                Objects.requireNonNull(context);
                // ACTION_VIEW hands the page to whatever app on the device handles web links, so
                // the user leaves this screen.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://content.example/politica-de-privacidade")));
                break;
            case REQUEST_DATA:
                PrivacyActivity activity = this.activity;
                flags = PrivacyActivity.FLAGS;
                Objects.requireNonNull(activity);
                String name = UserProfile.Companion.getCurrent().getName();

                // Null and whitespace-only names are both treated as not signed in. Sign-in starts
                // instead of the data request, and no intent is kept for later.
                if (name == null || StringsKt.isBlank(name)) {
                    activity.startPhoneSignIn();
                } else {
                    // The phone number comes from the PreferencesStore key MAIN_PHONE_NUMBER, not
                    // from the profile. An unset key yields whatever getString returns for a
                    // missing value.
                    String phoneNumber = CoreApplication.state.getDatabase().getString("MAIN_PHONE_NUMBER");

                    // requestUserData receives the stored number as is; any checking of it happens
                    // in the activity.
                    activity.requestUserData(phoneNumber);
                }
                break;
            case ERASE_DATA:
                Context context2 = this.activity;
                flags = PrivacyActivity.FLAGS;
                Objects.requireNonNull(context2);
                // The erase-data item opens its page the same way as the privacy policy, and only
                // the address differs.
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://content.example/exercicio-de-direitos-dos-usuarios")));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
