/*
 * Routes a request's result to a four-argument callback taking a ProductListItem list, a Boolean
 * and two Strings. The request and response are checked for null and then dropped, and the result
 * goes to either ProductListResponseHandler or ProductListErrorHandler, both of which share the
 * callback.
 */
package app.api;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.ProductListItem;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

import java.util.List;
import com.github.kittinunf.result.ResultKt;

public final class ProductListItemsHandler extends Lambda implements Function3 {
    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> $callback;

    public ProductListItemsHandler(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(3);
        // Both casts are unchecked, so none of the four parameter types is verified here.
        this.$callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) (Function4) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // A ClassCastException is thrown here if an argument has another type.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // A Result is either a success or a failure, so only one of the two wrappers runs.
        ResultKt.success(apiResult, new ProductListResponseHandler(this.$callback));
        ResultKt.failure(apiResult, new ProductListErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
