/*
 * Adapts the success branch of a JSON send result to the three-argument handler: it captures
 * request, response and result at construction, and when invoked with the parsed body it calls
 * handler with those captured values.
 */
package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;

/** Success callback for send requests. */
public final class ResponseSuccessCallback extends Lambda<Unit> implements Function1<FuelJson, Unit> {
	/**
	 * Same as SuccessCallback for JSON results: it ignores the body it is given and forwards the
	 * whole result to handler.
	 */
	public final Request request;
	public final Response response;
	public final Result<FuelJson, FuelError> result;
	public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> handler;

	public ResponseSuccessCallback(final Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler,
								   final Request request,
								   final Response response,
								   final Result<FuelJson, ? extends FuelError> result) {
		super(1);

		// The same unchecked double cast as in the error handlers lets the wildcard-bounded
		// handler fit the field's exact type.
		this.handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
		this.request = request;
		this.response = response;
		this.result = (Result<FuelJson, FuelError>) result;
	}

	@Override
	public Unit invoke(FuelJson json) {
		// The json argument is unused; handler receives the result itself and must unwrap the body
		// from it.
		handler.invoke(request, response, result);
		return Unit.INSTANCE;
	}
}
