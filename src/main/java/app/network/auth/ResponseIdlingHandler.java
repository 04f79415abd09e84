/*
 * Failure callback from enqueueWithIdlingResource for byte requests. It ignores the FuelError
 * argument, since the stored Result already carries the failure, passes request, response and
 * Result to the caller's handler, then lowers the idling counter and logs the URL.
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
import com.github.kittinunf.result.Result;

/** Failure callback for byte array requests that decrements the idling resource. */
public final class ResponseIdlingHandler extends Lambda<Unit> implements Function1<FuelError, Unit> {
	public final Request request;
	public final Response response;
	public final Result<byte[], FuelError> result;
	public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> handler;

	public ResponseIdlingHandler(final Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler,
								 final Request request,
								 final Response response,
								 final Result<byte[], ? extends FuelError> result) {
		super(1);

		this.handler = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) handler;
		this.request = request;
		this.response = response;
		this.result = (Result<byte[], FuelError>) result;
	}

	@Override
	public Unit invoke(final FuelError error) {
		// Together with BytesIdlingHandler this lowers the counter once per completed byte
		// request, whichever way it ends.
		handler.invoke(request, response, result);

		IdlingResourceCounter.INSTANCE.decrement();
		Log.d("IDLING_RESOURCES", "Decremented for: " + request.getUrl());

		return Unit.INSTANCE;
	}
}
