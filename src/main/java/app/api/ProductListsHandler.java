/*
 * Reads the "market_lists" array from a JSON response and deserializes it with Gson into a list of
 * ProductList, using ProductListTypeToken for the generic type. The list then goes to the callback
 * with a null message.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListTypeToken;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import app.util.ResponseJsonUtils;

public final class ProductListsHandler extends Lambda implements Function1 {
    public final Function2<List<ProductList>, String, Unit> $callback;

    public ProductListsHandler(Function2<? super List<ProductList>, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<List<ProductList>, String, Unit>) (Function2) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        JSONArray listsJson = ResponseJsonUtils.getJsonArray(it, "it", "market_lists");
        ProductList.Companion companion = ProductList.Companion;
        Intrinsics.checkNotNullExpressionValue(listsJson, "listsJson");
        // Only confirms that the companion reference is non-null; it is not used afterwards.
        Objects.requireNonNull(companion);
        Gson gson = new GsonBuilder().create();
        // The type token carries the element type, which a plain List class could not, so Gson
        // builds ProductList objects rather than untyped maps.
        Type type = new ProductListTypeToken().getType();
        // The array is round-tripped through its JSON text; an empty array gives an empty list.
        Object lists = gson.fromJson(listsJson.toString(), type);
        Intrinsics.checkNotNullExpressionValue(lists, "gson.fromJson(json.toString(), type)");
        this.$callback.invoke((List) lists, null);
    }
}
