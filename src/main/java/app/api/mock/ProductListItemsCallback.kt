package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.model.ProductListItem
import j5.a
import u8.d

public class ProductListItemsCallback(
    private val callback: (List<ProductListItem>?, Boolean?, String?, String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers get the same result and four-argument callback; request and responseInfo
        // are unused.
        d.a0(result, ProductListItemsCallbackSuccess(callback))
        d.I(result, ProductListItemsCallbackFailure(callback))
    }
    // endregion
}
