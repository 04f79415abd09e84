/*
 * Adapts a Fuel response callback to a nullable-product callback, parsing success values with
 * ProductParser and routing errors to ProductFailure.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.products.model.Product
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class ProductResultAdapter(
    private val callback: (Product?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Request and response are ignored; one handler runs per result.
        result.success(ProductParser(callback))
        result.failure(ProductFailure(callback))
    }
}
