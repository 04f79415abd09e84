/*
 * Adapts a FuelError callback for JSON send requests: each invoke builds a new ErrorRoutingHandler
 * from the stored request, response, result, retry request and handler, together with the JSON
 * deserializer, and passes the error to it.
 */
package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.fuel.json.FuelJsonKt;
import com.github.kittinunf.result.Result;

/** Error handling with token refresh on 401 for send requests. */
public final class ResponseErrorRoutingHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
	/**
	 * Routes like ErrorRoutingHandler: a 401 refreshes the token and resends retryRequest once with
	 * the JSON deserializer, a 503 opens the maintenance screen, anything else reaches handler.
	 */
	public final Request request;
	public final Request retryRequest;
	public final Response response;
	public final Result<FuelJson, FuelError> result;
	public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> handler;

	public ResponseErrorRoutingHandler(final Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler,
									   final Request request,
									   final Response response,
									   final Result<FuelJson, ? extends FuelError> result,
									   final Request retryRequest) {
		super(1);

		// The double cast drops the wildcard bounds so the handler fits the field's exact type; it
		// is unchecked, so a mismatched type only fails when the handler is invoked.
		this.handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
		this.request = request;
		this.response = response;
		this.result = (Result<FuelJson, FuelError>) result;
		this.retryRequest = retryRequest;
	}

	@Override
	public Unit invoke(FuelError error) {
		// Building a fresh handler for each error keeps no state between calls; the JSON
		// deserializer makes the resent request's body come back as FuelJson, which matches
		// result's type.
		return new ErrorRoutingHandler((Function3) handler, request, response, (Result) result, retryRequest,
				(ResponseDeserializable) FuelJsonKt.jsonDeserializer()).invoke(error);
	}
}
