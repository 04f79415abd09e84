/*
 * Static helpers that send a Fuel request and wrap the caller's three-argument handler so each
 * completed call lowers the shared idling counter. Each helper builds a local callback that splits
 * the Result: success goes to one idling handler and failure to another, and both forward the
 * original request, response and Result to the caller before decrementing. sendWithIdlingResource
 * decodes JSON, enqueueWithIdlingResource takes raw bytes, and requestWithDeserializer uses a
 * given deserializer and is also the path the token retry handlers use to replay a request.
 */
package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.DeserializableKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.json.FuelJsonKt;
import com.github.kittinunf.result.ResultKt;

/**
 * Extensions for Api Request
 */

public class RequestExtensionsKt {

    /**
     * Sends the request, decodes the body as FuelJson and routes the outcome to ErrorIdlingHandler
     * on success or ServerResponseIdlingHandler on failure.
     */
    public static void sendWithIdlingResource(final Request $this$sendWithIdlingResource,
                                              final Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler) {

        // The local class can read handler because the parameter is final; one instance is made
        // per call.
        class SendCallback extends Lambda<Unit> implements Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> {
            public SendCallback() {
                super(3);
            }

            @Override
            public Unit invoke(Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
                // Only one of these two lines acts, by the kind of Result, so the counter is
                // lowered once per response.
                ResultKt.success(result, new ErrorIdlingHandler(handler, request, response, result));
                ResultKt.failure(result, new ServerResponseIdlingHandler(handler, request, response, result));

                return Unit.INSTANCE;
            }
        }

        Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> function3 = new SendCallback();
        DeserializableKt.response($this$sendWithIdlingResource,
                FuelJsonKt.jsonDeserializer(),
                (Function3) function3);
    }

    /**
     * Fetches the body as a byte array with no decoding, routing success to BytesIdlingHandler and
     * failure to ResponseIdlingHandler.
     */
    public static void enqueueWithIdlingResource(final Request $this$enqueueWithIdlingResource,
                                                 final Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler) {

        class EnqueueCallback extends Lambda<Unit> implements Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> {
            public EnqueueCallback() {
                super(3);
            }

            public Unit invoke(Request request, Response response, Result<byte[], ? extends FuelError> result) {
                ResultKt.success(result, new BytesIdlingHandler(handler, request, response, result));
                ResultKt.failure(result, new ResponseIdlingHandler(handler, request, response, result));

                return Unit.INSTANCE;
            }
        }

        Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit> enqueueHandler = new EnqueueCallback();
        $this$enqueueWithIdlingResource.response((Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit>) enqueueHandler);
    }

    /**
     * Decodes the body with the given deserializer; the outcome callbacks work on Object, so T is
     * carried only through raw casts and the handler receives the Result as the library built it.
     * Token retries call this, so replays also lower the counter and report failures straight to
     * the handler.
     */
    public static <T> void requestWithDeserializer(final Request $this$requestWithDeserializer,
                                                   final ResponseDeserializable<? extends T> deserializer,
                                                   final Function3<? super Request, ? super Response, ? super Result<T, ? extends FuelError>, Unit> handler) {

        class DeserializeCallback extends Lambda<Unit> implements Function3<Request, Response, Result<? extends T, ? extends FuelError>, Unit> {
            public DeserializeCallback() {
                super(3);
            }

            public Unit invoke(Request request, Response response, Result<? extends T, ? extends FuelError> result) {
                ResultKt.success(result, new ObjectIdlingHandler((Function3) handler, request, response, (Result) result));
                ResultKt.failure(result, new ResponseObjectIdlingHandler((Function3) handler, request, response, (Result) result));

                return Unit.INSTANCE;
            }
        }

        Function3<Request, Response, Result<? extends T, ? extends FuelError>, Unit> deserializeHandler = new DeserializeCallback();
        $this$requestWithDeserializer.responseObject(deserializer, (Function3<? super Request, ? super Response, ? super Result<? extends T, ? extends FuelError>, Unit>) deserializeHandler);
    }
}
