package app.api.mock;

import com.caltanor.core.model.FriendCampaignInfo;

import checks.Intrinsics;
import errors.ApiError;
import functions.Function1;
import functions.Function2;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Error handler for the friend campaign: passes null as the info, together with the error's
 * localized message.
 */
public final class FriendCampaignFailure extends Lambda implements Function1 {

    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCampaignFailure(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError error = (ApiError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.instance;
    }
}
