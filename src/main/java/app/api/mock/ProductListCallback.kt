/*
 * Dispatches a Fuel result for a product list: a success value is handed to ProductsEmptyHandler
 * and an error to ProductsErrorHandler, each wrapping the (list, errorMessage) callback.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.products.model.Product
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class ProductListCallback(
    private val callback: (List<Product>?, errorMessage: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(ProductsEmptyHandler(callback))
        result.failure(ProductsErrorHandler(callback))
    }
    // endregion
}
