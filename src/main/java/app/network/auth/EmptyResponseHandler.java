package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import java.io.InputStream;
import java.io.Reader;

/** Error handling for byte array requests whose body is not read. */
public final class EmptyResponseHandler extends Lambda<Unit> implements Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> {
	/**
	 * Wraps an enqueue handler the way RequestResultHandler wraps a send handler; the stored request
	 * is the one resent after a 401, with the body left unread.
	 */
	public final Request request;
	public final Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> handler;

	public EmptyResponseHandler(final Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler,
								final Request request) {
		super(3);

		this.handler = (Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>) (Function3) handler;
		this.request = request;
	}

	@Override
	public Unit invoke(Request request, Response response, Result<byte[], ? extends FuelError> result) {
		ResultKt.success(result, new SuccessCallback((Function3) handler, request, response, (Result) result));
		ResultKt.failure(result, new ErrorRoutingHandler((Function3) handler, request, response, (Result) result, this.request, EmptyBody.INSTANCE));

		return Unit.INSTANCE;
	}

	/** Reads no body: a retried request reports only whether it succeeded. */
	static final class EmptyBody implements ResponseDeserializable<Object> {
		static final EmptyBody INSTANCE = new EmptyBody();

		@Override
		public Object deserialize(Response response) {
			return ResponseDeserializable.DefaultImpls.deserialize(this, response);
		}

		@Override
		public Object deserialize(byte[] bytes) {
			return bytes;
		}

		@Override
		public Object deserialize(InputStream inputStream) {
			return null;
		}

		@Override
		public Object deserialize(Reader reader) {
			return null;
		}

		@Override
		public Object deserialize(String content) {
			return null;
		}
	}
}
