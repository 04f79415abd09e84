/*
 * Success branch for the middle-only request. It reads the "middle" array from the JSON body and
 * builds widgets from it, then hands the callback one flat list of every widget's recommendations
 * plus each widget's impression URL. A JSON parsing failure is logged and reported through the
 * same callback with null lists.
 */
package app.checkout;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ImpulseMiddleParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object object) {
        FuelJson response = (FuelJson) object;
        try {
            // The helpers below can throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            // The widget order returned by fromJsonArray sets the order of both output lists.
            JSONArray array = app.helpers.ApiHelpers.getJsonArray(response.obj(), "middle");
            Iterable<ImpulseWidget> iterable = ImpulseWidget.Companion.fromJsonArray(array);
            // The list holds one URL per widget, in widget order; collectionSizeOrDefault presizes
            // it to the widget count, or to 10 when the Iterable is not a Collection.
            List impressionUrlList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ImpulseWidget iterator1 : iterable) {
                impressionUrlList.add(iterator1.getImpressionUrl());
            }
            Iterable<ImpulseWidget> recommendationWidgetList = iterable;
            // Recommendations are concatenated widget by widget: widgets with 2 and 3
            // recommendations give a 5-element list next to a 2-element URL list.
            List recommendationsList = new ArrayList();
            for (ImpulseWidget iterator2 : recommendationWidgetList) {
                kotlin.collections.CollectionsKt.addAll(recommendationsList, iterator2.getRecommendations());
            }
            callback.invoke(recommendationsList, impressionUrlList, null);
        } catch (JSONException error) {
            String message;
            String str = "JsonError";
            if (error.getMessage() != null) {
                message = error.getMessage();
            } else {
                message = "";
            }
            Log.e(str, message);
            // A parse error yields null lists and an empty message, so the message slot is
            // non-null even though no text is sent.
            callback.invoke(null, null, "");
        }
        return kotlin.Unit.INSTANCE;
    }

    public ImpulseMiddleParser(kotlin.jvm.functions.Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> $callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) $callback;
    }
}
