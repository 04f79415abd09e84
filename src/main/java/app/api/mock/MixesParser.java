/*
 * Reads the mixes array from a JSON response through ResponseJsonUtils, parses it with Mix's
 * companion and passes the list to the callback with a null error.
 */
package app.api.mock;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.util.ResponseJsonUtils;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class MixesParser extends Lambda implements Function1 {

    public final Function2<List<Mix>, String, Unit> callback;

    public MixesParser(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray mixesJSON = ResponseJsonUtils.getJsonArray((FuelJson) obj, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        // Throws if the helper returned null, so parseList never receives a null array.
        Intrinsics.checkNotNullExpressionValue(mixesJSON, "mixesJSON");
        // Any exception from parseList propagates, because this method has no catch block.
        this.callback.invoke(companion.parseList(mixesJSON), null);
        return Unit.INSTANCE;
    }
}
