/*
 * Posts an empty-search tracking event when invoked. The query text and an empty item list are
 * merged with the shared base parameters, serialised as JSON and sent with EmptySearchCallback,
 * which ignores the reply.
 */
package app.checkout;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import app.ui.EditTextWatchers;

public final class EmptySearchTracker extends Lambda implements Function0 {
    public final String query;

    public EmptySearchTracker(String query) {
        super(0);
        this.query = query;
    }

    @Override
    public Object invoke() {
        // The items key is still sent, with an empty list, so the body looks like
        // {"query":"milk","items":[],...}.
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        Pair[] pairArr = {new Pair<>("query", query), new Pair<>("items", emptyList)};
        Map params = kotlin.collections.MapsKt.mutableMapOf(pairArr);
        // Base parameters are merged last, so a base entry named "query" or "items" would replace
        // the value set above.
        params.putAll(EditTextWatchers.baseParameters());
        String body = new JSONObject(kotlin.collections.MapsKt.toMap(params)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "JSONObject(parameters.toMap()).toString()");
        EmptySearchCallback callback = EmptySearchCallback.instance;
        Request request =
                AppUtilsKt.createRequestWithDefaults("https://collect.chaordicsystems.com/v7/events/views/emptysearch", Method.POST, null, 2)
                .body(body, kotlin.text.Charsets.UTF_8);
        RequestExtensionsKt.sendWithIdlingResource(request, callback);
        return Unit.INSTANCE;
    }
}
