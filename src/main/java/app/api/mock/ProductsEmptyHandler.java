package app.api.mock;

import com.caltanor.core.products.model.Product;

import java.util.List;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import g3.Intrinsics;
import gd.ApiResult;
import re.Unit;

/**
 * Reports neither products nor an error. Both callback arguments are null whatever the result
 * holds.
 */
public final class ProductsEmptyHandler extends Lambda implements Function1<ApiResult, Unit> {
    public final Function2<List<Product>, String, Unit> callback;

    public ProductsEmptyHandler(Function2<? super List<Product>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Product>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(ApiResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        this.callback.invoke(null, null);
        return Unit.INSTANCE;
    }
}
