package app.checkout;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Parses only the "middle" widget array. It reports the recommendations of those widgets and one
 * impression URL per widget to a three-argument callback.
 */
public final class ImpulseMiddleParser extends cf.i_2 implements bf.l_2 {
    public final bf.q<List<ImpulseRecommendation>, List<String>, String, re.k_2> callback;

    @Override
    public final Object f(Object object) {
        g5.a response = (g5.a) object;
        try {
            // The helpers below can throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            JSONArray array = v8.t0_2.Y(response.b(), "middle");
            Iterable<ImpulseWidget> iterable = ImpulseWidget.Companion.fromJsonArray(array);
            // The constructor argument only sets the initial capacity.
            List impressionUrlList = new ArrayList(se.e_2.k1(iterable));
            for (ImpulseWidget iterator1 : iterable) {
                impressionUrlList.add(iterator1.getImpressionUrl());
            }
            Iterable<ImpulseWidget> recommendationWidgetList = iterable;
            List recommendationsList = new ArrayList();
            for (ImpulseWidget iterator2 : recommendationWidgetList) {
                se.g_2.m1(recommendationsList, iterator2.getRecommendations());
            }
            // On success the callback gets the recommendations, the URLs and a null error. URL
            // order follows widget order.
            callback.c(recommendationsList, impressionUrlList, null);
        } catch (JSONException error) {
            String message;
            String str = "JsonError";
            if (error.getMessage() != null) {
                message = error.getMessage();
            } else {
                message = "";
            }
            Log.e(str, message);
            // On failure both lists are null and the error is an empty, non-null string, so
            // callers can tell it apart from success.
            callback.c(null, null, "");
        }
        return re.k_2.a;
    }

    public ImpulseMiddleParser(bf.q<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, re.k_2> $callback) {
        super(1);
        this.callback = (bf.q<List<ImpulseRecommendation>, List<String>, String, re.k_2>) (bf.q) $callback;
    }
}
