/*
 * Failure branch for a Pix payment request, which moves the error handling into a coroutine.
 */
package app.checkout2;

import com.caltanor.core.model.PixInfo;

import app.helpers.ApiHelpers;
import com.github.kittinunf.fuel.core.FuelError;

public final class PixPaymentHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> $callback;

    public PixPaymentHandler(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> function3) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) function3;
    }

    /**
     * The error is handed to PaymentFailureCoroutine. The callback runs from there, after this method
     * has already returned.
     */
    @Override
    public final Object invoke(Object o) {
        // The argument is cast to FuelError before it is handed on.
        FuelError apiError = (FuelError) o;
        // The coroutine runs in GlobalScope on Dispatchers.Default and starts at once; the Job
        // that launch returns is dropped, so nothing here can cancel it or wait for it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentFailureCoroutine(apiError, this.$callback, null));
        return kotlin.Unit.INSTANCE;
    }
}
