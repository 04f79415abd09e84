package app.checkout2;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.result.Result;

/**
 * Response of the card save request: hands the callback null on success, or the error's message
 * (never null) on failure.
 */
public final class PayResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public PayResponseHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object request, Object response, Object obj) {
        FuelError error = (FuelError) ((Result) obj).component2();
        this.callback.invoke(error == null ? null : String.valueOf(error.getMessage()));
        return kotlin.Unit.INSTANCE;
    }
}
