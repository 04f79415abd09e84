package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Extensions for Api Request
 */

public class RequestExtensionsKt {

    /**
     * Sends with handler wrapped so that, on either outcome, handler runs first and the idling
     * counter is decremented after it.
     */
    public static void sendWithIdlingResource(final c5.w_2 $this$sendWithIdlingResource,
                                              final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<g5.a, ? extends c5.o_2>, Unit> handler) {

        // Local classes capture handler, which Java requires to be final or effectively final.
        class SendCallback extends Lambda implements Function3<c5.w_2, c5.a0, j5.a<g5.a, ? extends c5.o_2>, Unit> {
            public SendCallback() {
                super(3);
            }

            @Override
            public Unit invoke(c5.w_2 request, c5.a0 response, j5.a<g5.a, ? extends c5.o_2> result) {
                // ErrorIdlingHandler and ServerResponseIdlingHandler do the same thing, so
                // swapping them would not change the effect.
                u8.d.a0(result, new ErrorIdlingHandler(handler, request, response, result));
                u8.d.I(result, new ServerResponseIdlingHandler(handler, request, response, result));

                return Unit.INSTANCE;
            }
        }

        Function3<c5.w_2, c5.a0, j5.a<g5.a, ? extends c5.o_2>, Unit> function3 = new SendCallback();
        c5.g_2.a($this$sendWithIdlingResource,
                new u8.d(),
                (Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<g5.a, ? extends c5.o_2>, Unit>) function3);
    }

    /**
     * Byte-array variant of sendWithIdlingResource, with the same handler-then-decrement order on
     * both outcomes.
     */
    public static void enqueueWithIdlingResource(final c5.w_2 $this$enqueueWithIdlingResource,
                                                 final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<byte[], ? extends c5.o_2>, Unit> handler) {

        class EnqueueCallback extends Lambda implements Function3<c5.w_2, c5.a0, j5.a<byte[], ? extends c5.o_2>, Unit> {
            public EnqueueCallback() {
                super(3);
            }

            public Unit invoke(c5.w_2 request, c5.a0 response, j5.a<byte[], ? extends c5.o_2> result) {
                u8.d.a0(result, new BytesIdlingHandler(handler, request, response, result));
                u8.d.I(result, new ResponseIdlingHandler(handler, request, response, result));

                return Unit.INSTANCE;
            }
        }

        Function3<c5.w_2, c5.a0, j5.a<byte[], ? extends c5.o_2>, Unit> enqueueHandler = new EnqueueCallback();
        $this$enqueueWithIdlingResource.w((Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<byte[], ? extends c5.o_2>, Unit>) enqueueHandler);
    }

    /**
     * Typed variant. The raw casts let the Object-typed idling wrappers accept a result of any T,
     * relying on erasure.
     */
    public static <T> void requestWithDeserializer(final c5.w_2 $this$requestWithDeserializer,
                                                   final c5.b0_2<? extends T> deserializer,
                                                   final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<? extends T, ? extends c5.o_2>, Unit> handler) {

        class DeserializeCallback extends Lambda implements Function3<c5.w_2, c5.a0, j5.a<? extends T, ? extends c5.o_2>, Unit> {
            public DeserializeCallback() {
                super(3);
            }

            public Unit invoke(c5.w_2 request, c5.a0 response, j5.a<? extends T, ? extends c5.o_2> result) {
                // These wrappers only forward to handler, so a failure here, including a 401 after
                // a token retry, is never refreshed again.
                u8.d.a0(result, new ObjectIdlingHandler((Function3) handler, request, response, (j5.a) result));
                u8.d.I(result, new ResponseObjectIdlingHandler((Function3) handler, request, response, (j5.a) result));

                return Unit.INSTANCE;
            }
        }

        Function3<c5.w_2, c5.a0, j5.a<? extends T, ? extends c5.o_2>, Unit> deserializeHandler = new DeserializeCallback();
        $this$requestWithDeserializer.o(deserializer, (Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<? extends T, ? extends c5.o_2>, Unit>) deserializeHandler);
    }
}
