/*
 * Success branch for the product-details request. It takes the response's items array, parses it
 * with Gson into a list of ProductDetailsPropz and reports that list with a null error.
 */
package app.checkout2;

import com.caltanor.core.model.ProductDetailsListType;
import com.caltanor.core.model.ProductDetailsPropz;

import java.lang.reflect.Type;
import java.util.List;

import app.util.ResponseJsonUtils;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class ProductDetailsParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit> $callback;

    public ProductDetailsParser(kotlin.jvm.functions.Function2<? super List<ProductDetailsPropz>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray items = ResponseJsonUtils.getJsonArray((FuelJson) o, "it", "items");
        // There is no catch here, so a malformed item throws out of fromJson and the callback is not
        // called.
        Gson gson = new GsonBuilder().create();
        // Gson needs the full generic Type to build ProductDetailsPropz elements; given only the
        // raw List class, it would produce maps instead.
        Type type = new ProductDetailsListType().getType();
        // The org.json array is serialized back to text because Gson parses from a string, not
        // from org.json objects.
        Object fromJson = gson.fromJson(items.toString(), type);
        this.$callback.invoke((List) fromJson, null);
        return kotlin.Unit.INSTANCE;
    }
}
