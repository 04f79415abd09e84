/*
 * Response callback for JSON send requests that splits the Result: a success goes to
 * ResponseSuccessCallback and a failure to ResponseErrorRoutingHandler, each given the caller's
 * handler, this call's request and response, and its Result.
 */
package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

/** Error handling for send requests. */
public final class RequestResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> {
	public final Request request;
    public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> handler;

    public RequestResultHandler(final Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler,
								final Request request) {
        super(3);

        this.handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
		this.request = request;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
        ResultKt.success(result, new ResponseSuccessCallback(handler, request, response, result));
        // this.request, captured at construction, is passed alongside the request paired with the
        // response, so the routing handler receives both.
        ResultKt.failure(result, new ResponseErrorRoutingHandler(handler,  request, response, result, this.request));

        return Unit.INSTANCE;
    }
}
