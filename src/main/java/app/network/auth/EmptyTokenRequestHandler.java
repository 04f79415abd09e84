/*
 * Response callback for typed requests sent with the secondary token. It splits the Result so a
 * success reaches the caller's handler through PlainSuccessCallback and a failure goes to
 * EmptyTokenErrorRoutingHandler, which can refresh that token and replay the request. It matches
 * AuthenticatedRequestHandler except for the refresh path taken on failure.
 */
package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

/** Error handling for empty token typed requests. */
public final class EmptyTokenRequestHandler extends Lambda<Unit> implements Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> {
    public final Request request;
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> handler;
    public final ResponseDeserializable<Object> deserializer;

    public EmptyTokenRequestHandler(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> handler,
                                    Request request,
                                    ResponseDeserializable<Object> deserializer) {
        super(3);

        this.handler = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) handler;
        this.request = request;
        this.deserializer = deserializer;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<Object, ? extends FuelError> result) {
        ResultKt.success(result, new PlainSuccessCallback(handler, request, response, result));
        // this.request is the request captured at construction and becomes the replay target; the
        // request parameter belongs to this response and is what the handler sees.
        ResultKt.failure(result, new EmptyTokenErrorRoutingHandler(handler, request, response, result, this.request, deserializer));

        return Unit.INSTANCE;
    }
}
