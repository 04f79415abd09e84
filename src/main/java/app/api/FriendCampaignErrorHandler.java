/*
 * Failure branch for a friend-campaign request: a Fuel error reaches the callback as a null
 * campaign and the error's localized message.
 */
package app.api;

import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class FriendCampaignErrorHandler extends Lambda implements Function1 {
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCampaignErrorHandler(Function2<? super FriendCampaignInfo, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable it = (FuelError) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The campaign slot is null here, while the success branch fills it and leaves the message
        // null.
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
