/*
 * Routes a Fuel result to a four-argument callback (items, a Boolean and two strings):
 * ProductListParser takes a success value and ProductListFailure takes an error, and only one
 * branch runs.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.model.ProductListItem
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class ProductListItemsCallback(
    private val callback: (List<ProductListItem>?, Boolean?, String?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(ProductListParser(callback))
        result.failure(ProductListFailure(callback))
    }
    // endregion
}
