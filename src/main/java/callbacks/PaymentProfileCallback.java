package callbacks;

import android.app.Dialog;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;

import app.api.ApiProvider;
import app.callbacks2.PrivacyPolicyDisplayer;
import app.checkout.CrmModuleHolder;
import app.ui.EditTextWatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Result of saveUserProfile before checkout step 2: the loading dialog closes, the fetched
 * profile (when one came back) becomes the stored one, and the step's checks run on it. Without a
 * fetched profile the checks run on the profile stored before. With one, the market's privacy policy
 * comes first when that profile has not accepted its version.
 */
public final class PaymentProfileCallback extends Lambda implements Function2 {
    public final InformationActivity activity;
    public final UserProfile storedProfile;
    public final Function0<Unit> onProfileChecked;

    public PaymentProfileCallback(InformationActivity activity, UserProfile storedProfile, Function0<Unit> onProfileChecked) {
        super(2);
        this.activity = activity;
        this.storedProfile = storedProfile;
        this.onProfileChecked = onProfileChecked;
    }

    @Override
    public final Object invoke(Object value, Object error) {
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        UserProfile profile = (UserProfile) value;
        if (profile != null) {
            profile.createOrUpdateStorage();
            Market market = CrmModuleHolder.getCurrentMarket();
            ApiProvider.ApiHolder.getApi().fetchMarketAppInfo(market == null || market.getId() == null ? "" : market.getId(),
                    new PrivacyPolicyDisplayer(activity, profile, onProfileChecked));
            return Unit.INSTANCE;
        }
        onProfileChecked.invoke();
        return Unit.INSTANCE;
    }
}
