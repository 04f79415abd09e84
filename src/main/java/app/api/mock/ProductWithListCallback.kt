/*
 * Routes a Fuel result to a callback taking a Product, a list of Product and an error message.
 * RelatedProductsParser gets a success value and ProductFailureHandler an error, and the first two
 * callback arguments are non-nullable.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.products.model.Product
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class ProductWithListCallback(
    private val callback: (Product, List<Product>, errorMessage: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(RelatedProductsParser(callback))
        result.failure(ProductFailureHandler(callback))
    }
    // endregion
}
