/*
 * Routes a Fuel result for missing-item options: a success value goes to
 * MissingItemOptionsArrayParser and a failure to MissingItemOptionsErrorHandler. Both wrap one
 * (list, errorMessage) callback, so exactly one branch reports.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.model.MissingItemOption
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class MissingItemOptionListCallback(
    private val callback: (List<MissingItemOption>?, errorMessage: String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(MissingItemOptionsArrayParser(callback))
        result.failure(MissingItemOptionsErrorHandler(callback))
    }
    // endregion
}
