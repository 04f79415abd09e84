/*
 * Reads the "mixes" array from a JSON response through ResponseJsonUtils, parses it with
 * Mix.Companion.parseList, and reports the list with a null message.
 */
package app.api.mock;

import com.caltanor.core.products.model.Mix;
import java.util.List;
import org.json.JSONArray;
import app.util.ResponseJsonUtils;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixesResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

    public MixesResponseHandler(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelJson it = (FuelJson) p1;
        JSONArray mixesJSON = ResponseJsonUtils.getJsonArray(it, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        // If getJsonArray returned null, this throws with "mixesJSON" in its message, so parseList
        // never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mixesJSON, "mixesJSON");
        List<Mix> mixes = companion.parseList(mixesJSON);
        // The message is null on this success path; the error side is MixesErrorHandler2.
        this.callback.invoke(mixes, null);
        return kotlin.Unit.INSTANCE;
    }
}
