/*
 * Adapts a request, response and result completion to a callback taking a Product list and a
 * String. The result alone is used: a success goes to ProductsNoDataCallback and a failure to
 * ProductsErrorCallback, both holding the same callback.
 */
package app.api;

import kotlin.jvm.functions.Function2;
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

public final class ProductListHandler extends Lambda implements Function3 {
    public final Function2<List<Product>, String, Unit> $callback;

    public ProductListHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(3);
        // Unchecked casts; the Product element type is not verified at runtime.
        this.$callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Arguments of the wrong type throw ClassCastException here.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Only one of these two lines acts, since a Result holds either a value or an error.
        ResultKt.success(apiResult, new ProductsNoDataCallback(this.$callback));
        ResultKt.failure(apiResult, new ProductsErrorCallback(this.$callback));
        return Unit.INSTANCE;
    }
}
