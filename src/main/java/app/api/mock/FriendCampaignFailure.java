/*
 * Reports a failed friend campaign request to the callback as a null campaign plus the error's
 * localized message.
 */
package app.api.mock;

import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FriendCampaignFailure extends Lambda implements Function1 {

    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCampaignFailure(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // A null first argument together with a message marks failure, which is the reverse of
        // what FriendCampaignParser sends.
        this.callback.invoke(null, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
