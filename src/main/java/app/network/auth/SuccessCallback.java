/*
 * Success callback set up by AuthenticatedRequestHandler: it drops the decoded value and passes
 * the stored request, response and full Result to the caller's handler, without touching the
 * idling counter.
 */
package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

/** Success callback for typed requests. */
public final class SuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
	public final Request request;
	public final Response response;
	public final Result<Object, FuelError> result;
	public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> handler;

	public SuccessCallback(final Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> handler,
						   final Request request,
						   final Response response,
						   final Result<Object, ? extends FuelError> result) {
		super(1);

		this.handler = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) handler;
		this.request = request;
		this.response = response;
		this.result = (Result<Object, FuelError>) result;
	}

	@Override
	public Unit invoke(Object in) {
		// The handler gets the Result rather than the value, matching the failure path, which
		// calls the same handler with a failed Result.
		handler.invoke(request, response, result);
		return Unit.INSTANCE;
	}
}
