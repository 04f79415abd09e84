/*
 * Reports a failed product list request through the four-argument callback. It sends an empty
 * list, false for the shared flag, an empty time string and the error's localized message.
 */
package app.api.mock;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProductListFailure extends Lambda implements Function1 {

    public final Function4<List<ProductListItem>, Boolean, String, String, Unit> callback;

    public ProductListFailure(Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<List<ProductListItem>, Boolean, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // The three placeholder values fill the slots that ProductListParser fills from the
        // response, so the callback always receives non-null values for the first three arguments.
        this.callback.invoke(EmptyList.INSTANCE, Boolean.FALSE, "", error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
