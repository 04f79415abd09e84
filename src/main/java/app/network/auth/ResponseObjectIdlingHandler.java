package app.network.auth;

import android.util.Log;

import idling.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Failure callback for typed requests that decrements the idling resource. */
public final class ResponseObjectIdlingHandler extends Lambda implements Function1<c5.o_2, Unit> {
	/**
	 * Same behaviour as ObjectIdlingHandler. Token retries end here too, so a retried request's
	 * failure reaches handler directly.
	 */
	public final c5.w_2 request;
	public final c5.a0 response;
	public final j5.a<Object, c5.o_2> result;
	public final Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> handler;

	public ResponseObjectIdlingHandler(final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<Object, ? extends c5.o_2>, Unit> handler, 
									   final c5.w_2 request,
									   final c5.a0 response,
									   final j5.a<Object, ? extends c5.o_2> result) {
		super(1);

		this.handler = (Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit>) (Function3) handler;
		this.request = request; 
		this.response = response;
		this.result = (j5.a<Object, c5.o_2>) result;
	}

	@Override
	public Unit invoke(final c5.o_2 error) {
		handler.invoke(request, response, result);

		// Runs only after handler returns. An exception from the handler skips the decrement and
		// the log line.
		Analytics.INSTANCE.decrement();
		Log.d("IDLING_RESOURCES", "Decremented for: " + request.s());

		return Unit.INSTANCE;
	}
}
