package app.checkout2;

import app.core.AppConfig;
import app.core.CoreConfig;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Gets API access tokens from the server's OAuth token endpoint with the app's client id and
 * secret. A 401 on an API request lands here; the callback then resends the request once.
 */
public enum ApiAuth {
    INSTANCE;

    /**
     * Posts the client credentials to serverUrl + "/oauth/token". On success AccessTokenHandler
     * stores access_token as CURRENT_ACCESS_TOKEN before the callback runs; on failure the callback
     * gets a null token and the message.
     */
    public final void requestPrimaryToken(Function2<? super String, ? super String, Unit> callback) {
        CoreConfig info = AppConfig.holder.get().info;
        String body = new JSONObject(MapsKt.mapOf(new Pair("grant_type", "client_credentials"), new Pair("client_id", info.oAuthClientId), new Pair("client_secret", info.oAuthClientSecret))).toString();
        Request request = AppUtilsKt.requestWithBody(info.serverUrl + "/oauth/token", Method.POST, body);
        RequestExtensionsKt.sendWithIdlingResource(request, new AccessTokenResultHandler(callback));
    }

    /** The same token request, for the requests that read the token stored under the key "". */
    public final void requestSecondaryToken(Function2<? super String, ? super String, Unit> callback) {
        requestPrimaryToken(callback);
    }
}
