/*
 * Parses a successful product list response into items, a shared flag and a last update time, then
 * calls the four-argument callback with a null message. It reads "last_update", "list_items" and
 * "is_shared" from the top-level object and "time" from inside "last_update".
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.ProductListItem;

import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductListResponseHandler extends Lambda implements Function1 {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> $callback;

    public ProductListResponseHandler(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // Arguments other than FuelJson fail this cast before parsing.
        invoke((FuelJson) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson apiResponse) {
        try {
            JSONObject json = apiResponse.obj();
            // Each getter throws JSONException if its key is missing or has the wrong type, so one
            // absent field such as "is_shared" stops the whole handler.
            JSONObject lastUpdateJson = json.getJSONObject("last_update");
            JSONArray listItemsJson = json.getJSONArray("list_items");
            boolean isShared = json.getBoolean("is_shared");
            String updatedAt = lastUpdateJson.getString("time");
            ProductListItem.Companion productListItemParser = ProductListItem.Companion;
            // For example, {"last_update":{"time":"t"},"list_items":[],"is_shared":true} yields
            // (empty list, true, "t", null).
            this.$callback.invoke(productListItemParser.parseList(listItemsJson), Boolean.valueOf(isShared), updatedAt, null);
        } catch (Throwable thrown) {
            // The exception propagates unchanged; the callback is not told about the parse
            // failure.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
