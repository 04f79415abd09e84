/*
 * Posts a search tracking event when invoked. Every product of every mix in the result is
 * flattened into one list, and each product becomes a {"pid": id} item. The query, the items and
 * the shared base parameters are serialised as JSON and sent with SearchCallback, which ignores
 * the reply.
 */
package app.checkout;

import com.caltanor.core.products.model.Mix;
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

public final class SearchTracker extends Lambda implements Function0 {
    public final List<Mix> mixes;
    public final String query;

    public SearchTracker(List<Mix> mixes, String query) {
        super(0);
        this.mixes = mixes;
        this.query = query;
    }

    @Override
    public Object invoke() {
        // Each mix's product list is handed to CollectionsKt.addAll with products, in mix order.
        Iterable iterable = mixes;
        // Nothing removes duplicates, so a product found in two mixes is listed twice. Example:
        // mixes A(p1, p2) and B(p3) give items for p1, p2 and p3.
        ArrayList products = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(products, ((Mix) iterator.next()).getProducts());
        }
        Pair[] pairArr = {
                new Pair<>("query", query),
                new Pair<>("items", wrapProductItems(products))
        };
        Map params = kotlin.collections.MapsKt.mutableMapOf(pairArr);
        // Base parameters are added last and replace "query" or "items" if they use the same key.
        params.putAll(EditTextWatchers.baseParameters());
        // JSONObject renders the list of maps as a JSON array, for example
        // {"query":"rice","items":[{"pid":"1"},{"pid":"2"}],...}. An empty mix list gives
        // "items":[].
        String body = new JSONObject(kotlin.collections.MapsKt.toMap(params)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "JSONObject(parameters.toMap()).toString()");
        SearchCallback callback = SearchCallback.instance;
        Request request =
                AppUtilsKt.createRequestWithDefaults("https://collect.chaordicsystems.com/v7/events/views/search", Method.POST, null, 2)
                .body(body, kotlin.text.Charsets.UTF_8);
        RequestExtensionsKt.sendWithIdlingResource(request, callback);
        return Unit.INSTANCE;
    }

    private static List wrapProductItems(List products) {
        // One map per product holding only its id as a string, in flattened order, sized to the
        // product count up front.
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
