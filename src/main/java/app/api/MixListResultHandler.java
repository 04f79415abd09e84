/*
 * Reads the mixes array from a successful response and passes the parsed list with null error text
 * to the callback, exactly as MixListParser does.
 */
package app.api;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import app.util.ResponseJsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;

public final class MixListResultHandler extends Lambda implements Function1 {

    public final Function2<List<Mix>, String, Unit> callback;

    public MixListResultHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        JSONArray mixesJSON = ResponseJsonUtils.getJsonArray((FuelJson) p, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        // No catch surrounds the parsing, so a failure propagates out of invoke before the
        // callback is called.
        callback.invoke(companion.parseList(mixesJSON), null);
        return Unit.INSTANCE;
    }
}
