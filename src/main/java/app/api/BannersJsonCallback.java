/*
 * Success side of a banners request: reads the "banners" array from the response object, parses it
 * into Banner models and passes the list with a null error to the wrapped callback. A
 * JSONException from reading the array or from parsing is caught rather than thrown, so the
 * callback runs exactly once on either path and nothing escapes invoke for that case.
 */
package app.api;

import android.util.Log;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import com.github.kittinunf.fuel.json.FuelJson;

public final class BannersJsonCallback extends Lambda implements Function1 {
    public final Function2<List<Banner>, String, Unit> callback;

    public BannersJsonCallback(Function2<? super List<Banner>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Banner>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson json = (FuelJson) o;
        Intrinsics.checkNotNullParameter(json, "it");
        try {
            JSONArray bannersJson = json.obj().getJSONArray("banners");
            Banner.Companion companion = Banner.Companion;
            Intrinsics.checkNotNullExpressionValue(bannersJson, "bannersJson");
            List<Banner> banners = companion.parseList(bannersJson);
            this.callback.invoke(banners, null);
        } catch (JSONException e) {
            String message = e.getMessage();
            if (message == null) {
                // A missing message becomes an empty string, so both the log line and the callback
                // get non-null text.
                message = "";
            }
            Log.e("JSONException", message);
            // The parse error's message is logged and passed to the callback with null banners.
            this.callback.invoke(null, message);
        }
        return Unit.INSTANCE;
    }
}
