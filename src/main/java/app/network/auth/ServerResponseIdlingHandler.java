/*
 * Failure callback from sendWithIdlingResource for JSON requests: it forwards the stored request,
 * response and failed Result to the caller's handler, with no status checks or token refresh, then
 * lowers the shared idling counter and logs the URL.
 */
package app.network.auth;

import android.util.Log;

import idling.IdlingResourceCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;

/** Failure callback for requests that decrements the idling resource. */
public final class ServerResponseIdlingHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
	public final Request request;
	public final Response response;
	public final Result<FuelJson, FuelError> result;
	public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> handler;

	public ServerResponseIdlingHandler(final Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler, 
									   final Request request,
									   final Response response,
									   final Result<FuelJson, ? extends FuelError> result) {
		super(1);

		this.handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
		this.request = request; 
		this.response = response; 
		this.result = (Result<FuelJson, FuelError>) result;
	}

	@Override
	public Unit invoke(final FuelError error) {
		// The error argument goes unused; the handler reads the failure from result, which already
		// holds it.
		handler.invoke(request, response, result);

		IdlingResourceCounter.INSTANCE.decrement();
		Log.d("IDLING_RESOURCES", "Decremented for: " + request.getUrl());

		return Unit.INSTANCE;
	}
}
