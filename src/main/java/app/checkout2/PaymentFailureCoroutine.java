/*
 * Turns a Fuel error from the payment request into a message for the Pix callback. It prefers the
 * "message" field of the JSON error body and keeps the error's localized message when the body is
 * empty. The chosen text goes to PaymentMessageCoroutine, launched on the main dispatcher. If
 * reading or parsing the body throws, PaymentExceptionCoroutine reports that exception instead,
 * also on the main dispatcher.
 */
package app.checkout2;

import com.caltanor.core.model.PixInfo;

import org.json.JSONObject;
import com.github.kittinunf.fuel.core.FuelError;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PaymentFailureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> callback;
    public final FuelError error;

    public PaymentFailureCoroutine(FuelError error, kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> callback, kotlin.coroutines.Continuation<? super PaymentFailureCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.error = error;
        this.callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PaymentFailureCoroutine(this.error, this.callback, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentFailureCoroutine) (kotlin.coroutines.Continuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Prefere o campo "message" do corpo da resposta de erro, se houver corpo
            String localizedMessage = this.error.getLocalizedMessage();
            FuelError apiError = this.error;
            boolean isEmpty = true;
            // The body is decoded as UTF-8 here to test for emptiness and again below to parse.
            // For example, a body {"message":"Card declined"} yields "Card declined", while an
            // empty body keeps getLocalizedMessage().
            if (new String(apiError.getResponse().getData(), kotlin.text.Charsets.UTF_8).length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                byte[] body = this.error.getResponse().getData();
                // A body that is not JSON, or that lacks "message", throws JSONException, which
                // the catch below reports.
                localizedMessage = new JSONObject(new String(body, kotlin.text.Charsets.UTF_8)).getString("message");
            }
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> onResult = this.callback;
            PaymentMessageCoroutine deliverMessage = new PaymentMessageCoroutine(onResult, localizedMessage, null);
            // The message is delivered in a separate coroutine on the main dispatcher, not inline
            // here; GlobalScope binds it to no caller's lifecycle.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, mainDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, deliverMessage);
        } catch (Exception e) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher2 = kotlinx.coroutines.Dispatchers.getMain();
            kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> onResult2 = this.callback;
            // Any exception from the block above goes to the callback as that exception's own
            // message.
            PaymentExceptionCoroutine deliverException = new PaymentExceptionCoroutine(onResult2, e, null);
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, mainDispatcher2, kotlinx.coroutines.CoroutineStart.DEFAULT, deliverException);
        }
        return kotlin.Unit.INSTANCE;
    }
}
