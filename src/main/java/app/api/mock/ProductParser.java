/*
 * Parses the whole response object, not a nested field, into a Product through its companion and
 * passes it to the callback with a null error.
 */
package app.api.mock;

import com.caltanor.core.products.model.Product;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class ProductParser extends Lambda implements Function1 {

    public final Function2<Product, String, Unit> callback;

    public ProductParser(Function2<? super Product, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Product, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson response = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        JSONObject productData = response.obj();
        // There is no catch here, so an exception from fromJson goes straight to the caller and
        // the callback is skipped.
        Product product = Product.Companion.fromJson(productData);
        this.callback.invoke(product, null);
        return Unit.INSTANCE;
    }
}
