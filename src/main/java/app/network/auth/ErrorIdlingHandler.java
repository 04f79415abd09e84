/*
 * Success callback for JSON responses from sendWithIdlingResource. It reports the finished call to
 * the caller and then lowers the shared idling counter, logging the request URL under the
 * IDLING_RESOURCES tag. ServerResponseIdlingHandler does the same steps on the failure side, so
 * each completed send lowers the counter once.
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

/** Success callback for requests that decrements the idling resource. */
public final class ErrorIdlingHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
	/**
	 * Completion wrapper used by sendWithIdlingResource. The FuelJson value is ignored, and handler
	 * receives the untouched result before the counter drops.
	 */
	public final Request request;
	public final Response response;
	public final Result<FuelJson, FuelError> result;
	public final Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> handler;

	public ErrorIdlingHandler(final Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler, 
							  final Request request,
							  final Response response, 
							  final Result<FuelJson, ? extends FuelError> result) {
		super(1);

		this.handler = (Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>) (Function3) handler;
		this.request = request;
		this.response = response;
		this.result = (Result<FuelJson, FuelError>) result;
	}

   public Unit invoke(final FuelJson data) {
      // The stored Result is passed rather than data, so the handler tells success from failure
      // itself, exactly as on the failure path.
      handler.invoke(request, response, result);

		IdlingResourceCounter.INSTANCE.decrement();
		Log.d("IDLING_RESOURCES", "Decremented for: " + request.getUrl());

		return Unit.INSTANCE;
	}
}
