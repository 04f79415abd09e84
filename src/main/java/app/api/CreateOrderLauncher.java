package app.api;

import bf.Function1;
import bf.Function5;
import c5.ApiError;
import c5.ApiResponseInfo;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

import re.Unit;
import v8.ApiHelpers;
import cf.Lambda;

/**
 * Error handler for order creation. It starts the coroutine that parses the error body, on
 * jf.v_2.a.
 */
public final class CreateOrderLauncher extends Lambda implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    public final ApiResponseInfo $response;

    public CreateOrderLauncher(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, ApiResponseInfo apiResponseInfo) {
        super(1);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = apiResponseInfo;
    }

    @Override // bf.Function1
    public Object invoke(Object obj) {
        invoke((ApiError) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiError apiError) {
        // The error's localized message is captured here as the fallback used when the response
        // body is empty.
        ApiHelpers.launch(jf.v_2.a, new CreateOrderContinuation(apiError, apiError.getLocalizedMessage(), this.$callback, this.$response, null));
    }
}
