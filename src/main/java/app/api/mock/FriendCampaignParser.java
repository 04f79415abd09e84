/*
 * Extracts the friend_campaign object from a JSON response, parses it through FriendCampaignInfo's
 * companion and hands the result to the callback with a null error. Any exception from these steps
 * is rethrown unchanged and the callback is skipped.
 */
package app.api.mock;

import com.caltanor.core.model.FriendCampaignInfo;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class FriendCampaignParser extends Lambda implements Function1 {

    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCampaignParser(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson response = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(response, "it");
            // getJSONObject throws if friend_campaign is absent or is not an object, so the
            // response must hold it at the top level.
            JSONObject friendCampaignJson = response.obj().getJSONObject("friend_campaign");
            FriendCampaignInfo.Companion companion = FriendCampaignInfo.Companion;
            // getJSONObject never returns null, so this check passes whenever the line above
            // succeeded.
            Intrinsics.checkNotNullExpressionValue(friendCampaignJson, "friendCampaignJson");
            this.callback.invoke(companion.parseJson(friendCampaignJson), null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // The helper always throws, so this statement only ends the method.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
