/*
 * Adapts a request, response and result completion to a three-argument callback that takes a
 * Product, a Product list and a String. The request and response are only null-checked; the result
 * is routed to a success wrapper or a failure wrapper, and each holds the same callback.
 */
package app.api;

import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

import java.util.List;
import com.github.kittinunf.result.ResultKt;

/**
 * The class implements Function3 raw, while its callback is a Function3 over a Product, a Product
 * list and String.
 */
public final class ProductWithListHandler extends Lambda implements Function3 {
    public final Function3<Product, List<Product>, String, Unit> $callback;

    public ProductWithListHandler(Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        super(3);
        // The cast through the raw type is unchecked, so the callback's parameter types are not
        // verified at runtime.
        this.$callback = (Function3<Product, List<Product>, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Throws ClassCastException for arguments of the wrong type.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Only one of these wrappers is invoked per Result, since a Result is either a success or
        // a failure.
        ResultKt.success(apiResult, new RelatedProductsJsonCallback(this.$callback));
        ResultKt.failure(apiResult, new ProductsFailureCallback(this.$callback));
        return Unit.INSTANCE;
    }
}
