/*
 * Reports an exception to the payment callback as a message. When run, it calls the callback with
 * null for the URL, null for the Pix data, and the exception's localized message as the third
 * argument. PaymentFailureCoroutine launches it on the main dispatcher when reading the error body
 * throws.
 */
package app.checkout2;

import com.caltanor.core.model.PixInfo;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$2", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PaymentExceptionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> callback;
    public final Exception exception;

    public PaymentExceptionCoroutine(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> callback, Exception exception, kotlin.coroutines.Continuation<? super PaymentExceptionCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) callback;
        this.exception = exception;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh coroutine for each start, carrying the same callback and exception with
        // the new continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PaymentExceptionCoroutine(this.callback, this.exception, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not read; the body runs at once through invokeSuspend with Unit.
        return ((PaymentExceptionCoroutine) (kotlin.coroutines.Continuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; the body has no suspension point, so it finishes in
        // one step.
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke(null, null, this.exception.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
