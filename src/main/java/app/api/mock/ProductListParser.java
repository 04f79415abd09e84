/*
 * Parses a product list response and reports the items, the shared flag, the last update time and
 * a null error to one callback. The method reads last_update, list_items and is_shared from the
 * top-level object, then reads time from inside last_update. It turns the items array into
 * ProductListItem objects through the companion. Any JSON exception is rethrown unchanged, and the
 * callback is not called.
 */
package app.api.mock;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class ProductListParser extends Lambda implements Function1 {

    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    public ProductListParser(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson it = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject jsonOutput = it.obj();
            // All three top-level keys are read before parsing begins, so a missing one throws
            // before any items are built.
            JSONObject outputJson = jsonOutput.getJSONObject("last_update");
            JSONArray listItemsJson = jsonOutput.getJSONArray("list_items");
            boolean isShared = jsonOutput.getBoolean("is_shared");
            // time is read from the nested last_update object, not from the top level.
            String lastUpdateTime = outputJson.getString("time");
            ProductListItem.Companion companion = ProductListItem.Companion;
            // getJSONArray never returns null, so this check passes whenever the read above
            // succeeded.
            Intrinsics.checkNotNullExpressionValue(listItemsJson, "listItemsJson");
            List<ProductListItem> listItems = companion.parseList(listItemsJson);
            // A null fourth argument marks success, and ProductListFailure fills that slot with
            // the error message.
            this.callback.invoke(listItems, isShared, lastUpdateTime, null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
