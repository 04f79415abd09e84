/*
 * Has the same callback shape as MarketAppInfoListCallback but routes a Fuel result to other
 * handlers. A success value goes to MarketAppInfosResponseHandler and an error to
 * MarketAppsErrorHandler, each wrapping the one callback.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.model.MarketAppInfo
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class MarketAppInfoListHandler(
    private val callback: (List<MarketAppInfo>?, errorMessage: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(MarketAppInfosResponseHandler(callback))
        result.failure(MarketAppsErrorHandler(callback))
    }
    // endregion
}
