package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a callback taking two Booleans and a string to the three-argument request handler form.
 */
public final class BooleanPairCallback extends Lambda implements Function3 {
    public final Function3<Boolean, Boolean, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiRequest noName_0 = (ApiRequest) obj;
        ApiResponseInfo noName_1 = (ApiResponseInfo) obj2;
        ApiResult result = (ApiResult) obj3;
        g3.b.k(noName_0, "$noName_0");
        g3.b.k(noName_1, "$noName_1");
        g3.b.k(result, "result");
        ViewFinder.onSuccess(result, new BooleanPairHandler(this.callback));
        ViewFinder.onFailure(result, new BooleanPairErrorHandler(this.callback));
        return Unit.INSTANCE;
    }

    public BooleanPairCallback(Function3<? super Boolean, ? super Boolean, ? super String, Unit> function3) {
        // Arity 3 matches invoke's arguments.
        super(3);
        // Unchecked cast; erasure means it only narrows the compile-time type.
        this.callback = (Function3<Boolean, Boolean, String, Unit>) function3;
    }
}
