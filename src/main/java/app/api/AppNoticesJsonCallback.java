/*
 * Success side of a notices request: the "app_notices" array is pulled out of the Fuel JSON
 * response by ResponseJsonUtils, parsed with the AppNotices companion and handed to the wrapped
 * callback as a list with a null error message.
 */
package app.api;

import com.caltanor.core.model.AppNotices;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import app.util.ResponseJsonUtils;
import com.github.kittinunf.fuel.json.FuelJson;

public final class AppNoticesJsonCallback extends Lambda implements Function1 {
    public final Function2<List<AppNotices>, String, Unit> callback;

    public AppNoticesJsonCallback(Function2<? super List<AppNotices>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<AppNotices>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray noticesJson = ResponseJsonUtils.getJsonArray((FuelJson) o, "it", "app_notices");
        AppNotices.Companion companion = AppNotices.Companion;
        // A null array from the helper throws here, so the callback is never reached with a
        // missing list.
        Intrinsics.checkNotNullExpressionValue(noticesJson, "noticesJson");
        this.callback.invoke(companion.parseList(noticesJson), null);
        return Unit.INSTANCE;
    }
}
