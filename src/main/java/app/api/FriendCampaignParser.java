/*
 * Success branch for a friend-campaign request: it reads the nested "friend_campaign" object from
 * the JSON reply, turns it into a FriendCampaignInfo through the companion's parseJson, and passes
 * it to the callback with a null error.
 */
package app.api;

import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class FriendCampaignParser extends Lambda implements Function1 {
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCampaignParser(Function2<? super FriendCampaignInfo, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            FuelJson it = (FuelJson) value;
            Intrinsics.checkNotNullParameter(it, "it");
            // getJSONObject throws JSONException when the key is missing or its value is not an
            // object; the exception leaves through sneakyThrow and the callback is not called.
            JSONObject friendCampaignJson = it.obj().getJSONObject("friend_campaign");
            FriendCampaignInfo.Companion jsonParser = FriendCampaignInfo.Companion;
            Intrinsics.checkNotNullExpressionValue(friendCampaignJson, "friendCampaignJson");
            FriendCampaignInfo campaign = jsonParser.parseJson(friendCampaignJson);
            this.callback.invoke(campaign, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged, since invoke declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails, and at the call site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
