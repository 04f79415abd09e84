/*
 * Invokes the callback once per parsed response, with the category list and null error text; JSON
 * failures are logged and reported instead.
 */
package app.api;

import android.util.Log;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import com.github.kittinunf.fuel.json.FuelJson;

/**
 * Parses "categories" from the response. On a JSONException the list argument is null and the
 * error text describes the exception.
 */
public final class CategoryListParser extends Lambda implements Function1 {

    public final Function2<List<Category>, String, Unit> callback;

    public CategoryListParser(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelJson response = (FuelJson) p;
        try {
            // A missing or non-array "categories" key throws JSONException here, so the callback
            // gets no list.
            JSONArray categoriesJson = response.obj().getJSONArray("categories");
            Category.Companion companion = Category.Companion;
            callback.invoke(companion.parseList(categoriesJson), null);
        } catch (JSONException e) {
            String tag = "JSONException";
            String message = e.getMessage();
            // A null exception message is logged as an empty string.
            if (message == null) {
                message = "";
            }
            Log.e(tag, message);
            // toString puts the exception class name before its message, so this text differs from
            // what was logged.
            callback.invoke(null, e.toString());
        }
        return Unit.INSTANCE;
    }
}
