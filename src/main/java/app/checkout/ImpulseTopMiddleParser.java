/*
 * Success branch of the combined top-and-middle request. It parses "top" and then "middle" from
 * the JSON body, flattens each array's widgets into one recommendation list, and collects every
 * widget's impression URL. The callback gets the top list, the middle list, the URLs and a null
 * message. A JSON error at any step is logged and reported as null lists with an empty message.
 */
package app.checkout;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ImpulseTopMiddleParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object object) {
        FuelJson response = (FuelJson) object;
        try {
            // The helpers below can throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            JSONObject result = response.obj();
            // Top is read first, so a malformed "top" array stops the parse before "middle" is
            // touched.
            Iterable<ImpulseWidget> iterable = ImpulseWidget.Companion.fromJsonArray(app.helpers.ApiHelpers.getJsonArray(result, "top"));
            List recommendationsList = new ArrayList();
            for (ImpulseWidget iterator1 : iterable) {
                kotlin.collections.CollectionsKt.addAll(recommendationsList, iterator1.getRecommendations());
            }
            List<ImpulseWidget> iterable2 = ImpulseWidget.Companion.fromJsonArray(app.helpers.ApiHelpers.getJsonArray(result, "middle"));
            List recommendationsList2 = new ArrayList();
            for (ImpulseWidget iterator2 : iterable2) {
                kotlin.collections.CollectionsKt.addAll(recommendationsList2, iterator2.getRecommendations());
            }
            // URLs are ordered middle widgets first, then top widgets, even though top was parsed
            // first: top [T1] and middle [M1, M2] give URLs for M1, M2, T1.
            Iterable<ImpulseWidget> iterable3 = kotlin.collections.CollectionsKt.plus(iterable2, iterable);
            List impressionUrlList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (ImpulseWidget iterator4 : iterable3) {
                impressionUrlList.add(iterator4.getImpressionUrl());
            }
            // The argument order matches the Function4 type: top recommendations, middle
            // recommendations, impression URLs, message.
            callback.invoke(recommendationsList, recommendationsList2, impressionUrlList, null);
        } catch (JSONException error) {
            String message;
            String str = "JsonError";
            if (error.getMessage() != null) {
                message = error.getMessage();
            } else {
                message = "";
            }
            Log.e(str, message);
            // Only the message slot is non-null here, which separates a parse failure from
            // success, where that slot is null.
            callback.invoke(null, null, null, "");
        }
        return kotlin.Unit.INSTANCE;
    }

    public ImpulseTopMiddleParser(kotlin.jvm.functions.Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) callback;
    }
}
