package app.api.mock;

import com.caltanor.core.products.model.Product;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import bf.Function3;
import cf.Lambda;
import bf.Function1;
import g3.Intrinsics;
import g5.ApiResponse;
import re.Unit;

/**
 * Parses a response holding an "item" object and a "related" array. The callback receives the
 * item, the related list and a null error.
 */
public final class RelatedProductsParser extends Lambda implements Function1<ApiResponse, Unit> {
    public final Function3<Product, List<Product>, String, Unit> callback;

    public RelatedProductsParser(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    public final Unit invoke(ApiResponse response) {
        try {
            Intrinsics.checkNotNullParameter(response, "it");
            JSONObject json = response.getJson();
            // Both keys are read before either is parsed, so a missing "related" or "item" throws
            // before any parsing or callback.
            JSONArray relatedArray = json.getJSONArray("related");
            JSONObject itemJson = json.getJSONObject("item");
            Product.Companion companion = Product.Companion;
            Intrinsics.checkNotNullExpressionValue(relatedArray, "relatedArray");
            List<Product> relatedProducts = companion.parseList(relatedArray);
            Intrinsics.checkNotNullExpressionValue(itemJson, "itemJson");
            Product product = companion.parse(itemJson);
            this.callback.invoke(product, relatedProducts, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
