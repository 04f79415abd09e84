/*
 * Success callback set up by requestWithDeserializer for typed responses, including replays after
 * a token refresh. It ignores the decoded value, gives the caller's handler the stored request,
 * response and Result, and then lowers the shared idling counter and logs the URL.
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

/** Success callback for typed requests that decrements the idling resource. */
public final class ObjectIdlingHandler extends Lambda<Unit> implements Function1<Object, Unit> {
	public final Request request; 
	public final Response response;
	public final Result<Object, FuelError> result; 
	public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> handler;

	public ObjectIdlingHandler(final Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> handler, 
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

	public Unit invoke(final Object data) {
		// Running the handler before the decrement means anything waiting for the counter to go
		// idle sees the handler's work already done.
		handler.invoke(request, response, result);

		IdlingResourceCounter.INSTANCE.decrement();
		Log.d("IDLING_RESOURCES", "Decremented for: " + request.getUrl());

		return Unit.INSTANCE;
	}
}
