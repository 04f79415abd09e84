/*
 * Runs when the user accepts the privacy policy shown by PrivacyPolicyDisplayer. It records the
 * accepted version on the profile, stores the profile, sends it through the API and finally calls
 * onSuccess.
 */
package app.callbacks2;

import caltanor.api.contract.MarketplaceApi;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.UserProfile;

import app.api.ApiProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyAcceptor extends Lambda implements Function0 {
    public final UserProfile profile;
    public final MarketAppInfo info;
    public final Function0<Unit> onSuccess;

    public PrivacyPolicyAcceptor(UserProfile profile, MarketAppInfo info, Function0<Unit> onSuccess) {
        super(0);
        this.profile = profile;
        this.info = info;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        // The version is set before the store and the API call, so both of them carry it.
        profile.setTermsOfUseVersion(info.getVersion());
        profile.createOrUpdateStorage();
        // called with its default argument
        MarketplaceApi.Defaults.saveUserProfileDefault(ApiProvider.ApiHolder.getApi(), null, 1, null);
        onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
