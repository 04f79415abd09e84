/*
 * Failure callback for requests sent with the secondary token; it reads the HTTP status in the
 * error and picks one of three paths. A 401 asks ApiAuth for a new secondary token and replays
 * retryRequest through EmptyTokenRetryHandler, so the caller's handler gets the replay's outcome
 * instead of this one. A 503 brings MaintenanceActivity up over the current activity. Every other
 * status passes the original failed Result to the handler.
 */
package app.network.auth;

import android.app.Activity;
import android.content.Intent;

import app.checkout2.ApiAuth;
import com.caltanor.core.activities.MaintenanceActivity;
import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;

/** Error handling with token refresh on 401. */
public final class EmptyTokenErrorRoutingHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Request request;
    public final ResponseDeserializable<Object> deserializer;
    /**
     * The request captured when the call was set up, replayed after a refresh; request is the one
     * reported with this response.
     */
    public final Request retryRequest;
    public final Response response;
    public final Result<Object, FuelError> result;
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> handler;

    public EmptyTokenErrorRoutingHandler(final Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> handler,
                                         final Request request,
                                         final Response response,
                                         final Result<Object, ? extends FuelError> result,
                                         final Request retryRequest,
                                         final ResponseDeserializable<Object> deserializer) {
        super(1);

        this.handler = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) handler;
        this.request = request;
        this.response = response;
        this.result = (Result<Object, FuelError>) result;
        this.retryRequest = retryRequest;
        this.deserializer = deserializer;
    }

    @Override
    public Unit invoke(FuelError error) {
        switch (error.getResponse().getStatusCode()) {
            case 401:
                // The replay goes through requestWithDeserializer, whose failure path calls the
                // handler directly, so a second 401 ends there instead of starting another
                // refresh.
                ApiAuth.INSTANCE.requestSecondaryToken(new EmptyTokenRetryHandler(retryRequest, deserializer, handler));
                break;
            case 503:
                final Activity activity = CoreApplication.state.getCurrentActivity();
                // With no current activity the 503 is dropped: no screen is shown and the handler
                // is never called.
                if (activity != null) {
                    final Intent intent = new Intent(activity, MaintenanceActivity.class);
                    // REORDER_TO_FRONT brings a MaintenanceActivity already in the task forward
                    // instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    activity.startActivity(intent);
                }
                break;
            default:
                handler.invoke(request, response, result);
        }

        return Unit.INSTANCE;
    }
}
