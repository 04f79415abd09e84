package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.products.model.Product
import j5.a
import u8.d

public class ProductWithListCallback(
    private val callback: (Product, List<Product>, errorMessage: String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers get the same result and callback; request and responseInfo go unused here.
        d.a0(result, ProductWithListCallbackSuccess(callback))
        d.I(result, ProductWithListCallbackFailure(callback))
    }
    // endregion
}
