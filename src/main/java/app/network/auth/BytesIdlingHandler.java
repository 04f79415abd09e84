/*
 * Success callback set up by enqueueWithIdlingResource for raw byte responses. It ignores the byte
 * array it is given, passes the stored request, response and whole Result to the caller's handler,
 * then lowers the shared idling counter and logs the URL.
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

/** Success callback for byte array requests that decrements the idling resource. */
public final class BytesIdlingHandler extends Lambda<Unit> implements Function1<byte[], Unit> {
   
	public final Request request;
   public final Response response;
   public final Result<byte[], FuelError> result;
   public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> handler;

	public BytesIdlingHandler(final Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler,
							  final Request request, 
							  final Response response, 
							  final Result<byte[], ? extends FuelError> result) {
		super(1);

		// The double cast only drops the wildcard bounds; generics are erased, so nothing is
		// checked at run time.
		this.handler = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) handler;
		this.request = request;
		this.response = response;
		this.result = (Result<byte[], FuelError>) result;
	}

	public Unit invoke(final byte[] data) {
      handler.invoke(request, response, result);

		// The counter drops only after the handler returns, so anything waiting for it to go idle
		// sees the handler's work finished.
		IdlingResourceCounter.INSTANCE.decrement();
		Log.d("IDLING_RESOURCES", "Decremented for: " + request.getUrl());

		return Unit.INSTANCE;
	}
}
