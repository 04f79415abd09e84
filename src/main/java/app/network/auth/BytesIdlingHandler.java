package app.network.auth;

import android.util.Log;

import idling.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Success callback for byte array requests that decrements the idling resource. */
public final class BytesIdlingHandler extends Lambda implements Function1<byte[], Unit> {
   
	/**
	 * Completion wrapper for enqueueWithIdlingResource. The byte array argument is ignored and the
	 * full result is forwarded.
	 */
	public final c5.w_2 request;
   public final c5.a0 response;
   public final j5.a<byte[], c5.o_2> result;
   public final Function3<c5.w_2, c5.a0, j5.a<byte[], ? extends c5.o_2>, Unit> handler;

	public BytesIdlingHandler(final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<byte[], ? extends c5.o_2>, Unit> handler,
							  final c5.w_2 request, 
							  final c5.a0 response, 
							  final j5.a<byte[], ? extends c5.o_2> result) {
		super(1);

		this.handler = (Function3<c5.w_2, c5.a0, j5.a<byte[], ? extends c5.o_2>, Unit>) (Function3) handler;
		this.request = request;
		this.response = response;
		this.result = (j5.a<byte[], c5.o_2>) result;
	}

	public Unit invoke(final byte[] data) {
      handler.invoke(request, response, result);

		// Runs only after handler returns. If the handler throws, the decrement and the log line
		// are skipped.
		Analytics.INSTANCE.decrement();
		Log.d("IDLING_RESOURCES", "Decremented for: " + request.s());

		return Unit.INSTANCE;
	}
}
