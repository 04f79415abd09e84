/*
 * Delivers an already chosen error message to the payment callback: when run, it calls the
 * callback with a null URL, null Pix data and the message. PaymentFailureCoroutine launches it on
 * the main dispatcher.
 */
package app.checkout2;

import com.caltanor.core.model.PixInfo;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PaymentMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> callback;
    public final String message;

    public PaymentMessageCoroutine(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> callback, String message, kotlin.coroutines.Continuation<? super PaymentMessageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) callback;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh coroutine for each start, keeping the same callback and message.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PaymentMessageCoroutine(this.callback, this.message, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not read; the body runs at once with Unit.
        return ((PaymentMessageCoroutine) (kotlin.coroutines.Continuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Null first and second arguments mark failure; the success path in PixResponseHandler
        // fills those two and passes null as the third.
        this.callback.invoke(null, null, this.message);
        return kotlin.Unit.INSTANCE;
    }
}
