/*
 * Reads the "app_notices" array from a JSON response through ResponseJsonUtils, parses it into
 * AppNotices and passes the list to the callback with a null error.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.model.AppNotices;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.jvm.internal.Lambda;

import app.util.ResponseJsonUtils;

import java.util.List;

import org.json.JSONArray;

public final class ParseAppNotices extends Lambda implements Function1 {
    public final Function2<List<AppNotices>, String, Unit> $callback;

    public ParseAppNotices(Function2<? super List<AppNotices>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<AppNotices>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray jsonArray = ResponseJsonUtils.getJsonArray((FuelJson) o, "it", "app_notices");
        AppNotices.Companion companion = AppNotices.Companion;
        // If getJsonArray returns null, this check throws, so parseList never receives null and
        // the callback is not called.
        Intrinsics.checkNotNullExpressionValue(jsonArray, "noticesJson");
        List<AppNotices> notices = companion.parseList(jsonArray);
        this.$callback.invoke(notices, null);
        return Unit.INSTANCE;
    }
}
