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

/** Error handling with token refresh on 401. */
public final class EmptyTokenErrorRoutingHandler extends Lambda implements Function1<c5.o_2, Unit> {
    /**
     * Same routing as ErrorRoutingHandler, except that a 401 asks for the secondary token and
     * retries through EmptyTokenRetryHandler.
     */
    public final c5.w_2 request;
    public final c5.b0_2<Object> deserializer;
    /**
     * retryRequest is the request held by the caller's wrapper, and request is the one passed back
     * with this response. Only retryRequest is resent.
     */
    public final c5.w_2 retryRequest;
    public final c5.a0 response;
    public final j5.a<Object, c5.o_2> result;
    public final Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> handler;

    public EmptyTokenErrorRoutingHandler(final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<Object, ? extends c5.o_2>, Unit> handler,
                                         final c5.w_2 request,
                                         final c5.a0 response,
                                         final j5.a<Object, ? extends c5.o_2> result,
                                         final c5.w_2 retryRequest,
                                         final c5.b0_2<Object> deserializer) {
        super(1);

        this.handler = (Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit>) (Function3) handler;
        this.request = request;
        this.response = response;
        this.result = (j5.a<Object, c5.o_2>) result;
        this.retryRequest = retryRequest;
        this.deserializer = deserializer;
    }

    @Override
    public Unit invoke(c5.o_2 error) {
        switch (error.t.b_3) {
            case 401:
                // handler is not called here. It runs only after the token callback fires and the
                // retried request completes.
                ApiAuth.INSTANCE.requestSecondaryToken(new EmptyTokenRetryHandler(retryRequest, deserializer, handler));
                break;
            case 503:
                // handler is never called for 503. With no current activity, nothing happens at
                // all.
                final Activity activity = CoreApplication.Companion.getCurrentActivity();
                if (activity != null) {
                    final Intent intent = new Intent(activity, MaintenanceActivity.class);
                    // REORDER_TO_FRONT brings an existing MaintenanceActivity forward, so repeated
                    // 503s do not stack more copies.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    activity.startActivity(intent);
                }
                break;
            default:
                // Every other status reaches handler with the failed result unchanged.
                handler.invoke(request, response, result);
        }

        return Unit.INSTANCE;
    }
}
