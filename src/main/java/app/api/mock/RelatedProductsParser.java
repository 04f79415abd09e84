/*
 * Reads a product and its related products from one JSON response and passes both to a three-slot
 * callback, with null in the error slot. The response object must hold an "item" object and a
 * "related" array, for example {"item":{...},"related":[...]}. Both are looked up before any
 * parsing starts.
 */
package app.api.mock;

import com.caltanor.core.products.model.Product;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class RelatedProductsParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public RelatedProductsParser(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    public final Unit invoke(FuelJson response) {
        try {
            Intrinsics.checkNotNullParameter(response, "it");
            JSONObject json = response.obj();
            // Both lookups run before parsing, so a missing key makes org.json throw and the
            // callback never runs.
            JSONArray relatedArray = json.getJSONArray("related");
            JSONObject itemJson = json.getJSONObject("item");
            Product.Companion companion = Product.Companion;
            Intrinsics.checkNotNullExpressionValue(relatedArray, "relatedArray");
            // The related list is parsed before the main item, so a bad related entry fails first.
            List<Product> relatedProducts = companion.parseList(relatedArray);
            Intrinsics.checkNotNullExpressionValue(itemJson, "itemJson");
            Product product = companion.fromJson(itemJson);
            // Arguments go in the order item, related list, then the null error.
            this.callback.invoke(product, relatedProducts, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged instead of wrapping it or reporting it through the
            // callback.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
