/*
 * Posts a purchase tracking event when invoked. The order total and order id, plus one item per
 * product with its id, price and cart quantity, are merged with the shared base parameters. The
 * result is serialised as JSON and sent with TransactionCallback, which ignores the reply.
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
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import app.ui.EditTextWatchers;

public final class TransactionTracker extends Lambda implements Function0 {
    public final double total;
    public final String orderId;
    public final List<Product> products;

    public TransactionTracker(double total, String orderId, List<Product> products) {
        super(0);
        this.total = total;
        this.orderId = orderId;
        this.products = products;
    }

    @Override
    public Object invoke() {
        // Example: total 25.5, order "A1" and one product with id 7 give
        // {"total":25.5,"id":"A1","items":[{"pid":"7","price":...,"quantity":...}],...}.
        Pair[] pairArr = {
                new Pair<>("total", total),
                new Pair<>("id", orderId),
                new Pair<>("items", wrapProductItems(products))
        };
        Map params = kotlin.collections.MapsKt.mutableMapOf(pairArr);
        // Base parameters are merged after these keys, so a base entry named total, id or items
        // would override them.
        params.putAll(EditTextWatchers.baseParameters());
        String body = new JSONObject(kotlin.collections.MapsKt.toMap(params)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "JSONObject(parameters.toMap()).toString()");
        TransactionCallback callback = TransactionCallback.instance;
        Request request =
                AppUtilsKt.createRequestWithDefaults("https://collect.chaordicsystems.com/v7/events/views/transaction", Method.POST, null, 2)
                .body(body, kotlin.text.Charsets.UTF_8);
        RequestExtensionsKt.sendWithIdlingResource(request, callback);
        return Unit.INSTANCE;
    }

    private static List wrapProductItems(List products) {
        // Price and quantity are read when invoke runs, not when the tracker is constructed. An
        // empty product list gives "items":[].
        List mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator iterator = products.iterator();
        while (iterator.hasNext()) {
            Product product = (Product) iterator.next();
            Pair[] pairArr = {
                    new Pair<>("pid", String.valueOf(product.getProductId())),
                    new Pair<>("price", product.getPrice()),
                    new Pair<>("quantity", product.getAmountInCart())
            };
            mapped.add(kotlin.collections.MapsKt.mapOf(pairArr));
        }
        return mapped;
    }
}
