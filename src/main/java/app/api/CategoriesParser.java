/*
 * Success branch for a category request: it takes the array under "subcategories" from the JSON
 * reply, turns it into Category objects and passes that list to the callback with a null error.
 */
package app.api;

import app.util.ResponseJsonUtils;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CategoriesParser extends Lambda implements Function1 {
    public final Function2<List<Category>, String, Unit> callback;

    public CategoriesParser(Function2<? super List<Category>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object value) {
        JSONArray categoriesJson = ResponseJsonUtils.getJsonArray((FuelJson) value, "it", "subcategories");
        Category.Companion companion = Category.Companion;
        // Throws if the helper returned null, so parseList never receives a missing array and the
        // callback is not called.
        Intrinsics.checkNotNullExpressionValue(categoriesJson, "categoriesJson");
        List<Category> categories = companion.parseList(categoriesJson);
        this.callback.invoke(categories, null);
        return Unit.INSTANCE;
    }
}
