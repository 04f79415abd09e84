/*
 * Success side of a product-detail request: both the "related" array and the "item" object are
 * read from the response before any parsing, then the related list and the main product are built
 * with the Product companion and passed as (product, related, null). A missing key, or one of the
 * wrong JSON type, throws a JSONException that escapes invoke, so the callback is called only
 * after both parses return.
 */
package app.api;

import com.caltanor.core.products.model.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class RelatedProductsJsonCallback extends Lambda implements Function1 {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public RelatedProductsJsonCallback(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson json = (FuelJson) o;
            Intrinsics.checkNotNullParameter(json, "it");
            JSONObject responseJson = json.obj();
            JSONArray relatedArray = responseJson.getJSONArray("related");
            // Both lookups come first, so a response lacking "item" fails before the related list
            // is parsed.
            JSONObject itemJson = responseJson.getJSONObject("item");
            Product.Companion companion = Product.Companion;
            Intrinsics.checkNotNullExpressionValue(relatedArray, "relatedArray");
            List<Product> related = companion.parseList(relatedArray);
            Intrinsics.checkNotNullExpressionValue(itemJson, "itemJson");
            Product product = companion.fromJson(itemJson);
            this.callback.invoke(product, related, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as JSONException escape invoke unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
