/*
 * Success handler that reads the "items" array from a JSON reply and converts it with
 * OfferCRMPropz.Companion.fromJsonArray. It passes the resulting offers to the callback with a
 * null error.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import org.json.JSONArray;

import app.util.ResponseJsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OfferItemsParser extends Lambda implements Function1 {
    public final Function2<List<OfferCRMPropz>, String, Unit> callback;

    public OfferItemsParser(Function2<? super List<OfferCRMPropz>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // ResponseJsonUtils does the cast and lookup; its handling of a missing "items" key
        // decides what reaches the converter.
        JSONArray itemsJson = ResponseJsonUtils.getJsonArray((FuelJson) obj, "it", "items");
        OfferCRMPropz.Companion companion = OfferCRMPropz.Companion;
        Intrinsics.checkNotNullExpressionValue(itemsJson, "itemsJson");
        List<OfferCRMPropz> offers = companion.fromJsonArray(itemsJson);
        // A list with a null message means success; OfferListErrorHandler sends the opposite pair.
        this.callback.invoke(offers, null);
        return Unit.INSTANCE;
    }
}
