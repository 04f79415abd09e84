/*
 * Posts a product-view tracking event for one product when invoked. The product's id and price go
 * into a map together with the shared base parameters, which is serialised as JSON and sent with
 * ProductViewCallback, and the reply is ignored.
 */
package app.checkout;

import com.caltanor.core.products.model.Product;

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

public final class ProductViewTracker extends Lambda implements Function0 {
    public final Product product;

    public ProductViewTracker(Product product) {
        super(0);
        this.product = product;
    }

    @Override
    public Object invoke() {
        // The id is turned into a string with String.valueOf, and the price goes in exactly as
        // getPrice returns it.
        Pair[] pairArr = {
                new Pair<>("pid", String.valueOf(product.getProductId())),
                new Pair<>("price", product.getPrice())
        };
        Map params = kotlin.collections.MapsKt.mutableMapOf(pairArr);
        // Merged last, so a base parameter wins over pid or price if the keys collide.
        params.putAll(EditTextWatchers.baseParameters());
        String body = new JSONObject(kotlin.collections.MapsKt.toMap(params)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "JSONObject(parameters.toMap()).toString()");
        ProductViewCallback callback = ProductViewCallback.instance;
        Request request =
                AppUtilsKt.createRequestWithDefaults("https://collect.chaordicsystems.com/v7/events/views/product", Method.POST, null, 2)
                .body(body, kotlin.text.Charsets.UTF_8);
        RequestExtensionsKt.sendWithIdlingResource(request, callback);
        return Unit.INSTANCE;
    }
}
