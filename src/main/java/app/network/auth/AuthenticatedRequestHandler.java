/*
 * Receives a finished typed request and splits its Result: a success reaches the caller's handler
 * through SuccessCallback, and a failure goes to ErrorRoutingHandler, which can refresh the
 * primary token and replay the request. The request given at construction is kept apart as the one
 * to replay, because the request passed to invoke is the one paired with the response being
 * handled.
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

/** Error handling for authenticated typed requests. */
public final class AuthenticatedRequestHandler extends Lambda<Unit> implements Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> {
	public final Request request;
	public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> handler;
	public final ResponseDeserializable<Object> deserializer;

	public AuthenticatedRequestHandler(final Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> handler,
									   final Request request,
									   final ResponseDeserializable<Object> deserializer) {
		// Arity 3 matches the three parameters of invoke.
		super(3);

		this.handler = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) handler;
		this.request = request;
		this.deserializer = deserializer;
	}

	@Override
	public Unit invoke(final Request request,
					   final Response response,
					   final Result<Object, ? extends FuelError> result) {
		// Only one of these two lines acts, chosen by whether the Result is a success or a
		// failure, so each response reaches one callback.
		ResultKt.success(result, new SuccessCallback(handler, request, response, result));
		ResultKt.failure(result, new ErrorRoutingHandler(handler, request, response, result, this.request, deserializer));

		return Unit.INSTANCE;
	}
}
