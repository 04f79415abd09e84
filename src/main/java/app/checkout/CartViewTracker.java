/*
 * Sends a cart-view tracking event when invoked as a no-argument function. The cart's product ids
 * are wrapped as item objects, merged with the shared base parameters, serialised to JSON and
 * posted. The reply goes to ProductViewCallback, which reads nothing from it.
 */
package app.checkout;

import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import app.helpers.ApiHelpers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import app.ui.EditTextWatchers;

public final class CartViewTracker extends Lambda implements Function0 {
    public final List<Product> products;

    public CartViewTracker(List<Product> products) {
        super(0);
        this.products = products;
    }

    @Override
    public Object invoke() {
        Pair[] pairArr = {new Pair<>("items", wrapProductItems(products))};
        Map params = kotlin.collections.MapsKt.mutableMapOf(pairArr);
        // Base parameters are added after "items", so a base entry with that same key would
        // replace the cart items.
        params.putAll(EditTextWatchers.baseParameters());
        // JSONObject turns the nested list of maps into a JSON array of objects. For example,
        // products with ids 10 and 42 give "items":[{"pid":"10"},{"pid":"42"}].
        String body = new JSONObject(kotlin.collections.MapsKt.toMap(params)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "JSONObject(parameters.toMap()).toString()");
        ProductViewCallback callback = ProductViewCallback.instance;
        Request request =
                AppUtilsKt.createRequestWithDefaults("https://collect.chaordicsystems.com/v7/events/views/cart", Method.POST, null, 2)
                .body(body, kotlin.text.Charsets.UTF_8);
        RequestExtensionsKt.sendWithIdlingResource(request, callback);
        return Unit.INSTANCE;
    }

    private static List wrapProductItems(List products) {
        // Pre-sized to the product count. Each product becomes a one-entry map holding its id as a
        // string, in list order, and an empty cart gives an empty list.
        List mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator iterator = products.iterator();
        while (iterator.hasNext()) {
            String id = String.valueOf(((Product) iterator.next()).getProductId());
            Pair pair = new Pair<>("pid", id);
            mapped.add(kotlin.collections.MapsKt.mapOf(pair));
        }
        return mapped;
    }
}
