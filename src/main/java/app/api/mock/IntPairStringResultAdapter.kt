/*
 * Adapts a Fuel response callback to a callback taking two Ints and two nullable strings.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class IntPairStringResultAdapter(
    private val callback: (Int, Int, String?, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Success values go to ScheduleParser and failure errors to ScheduleFailure, both built
        // around the same callback.
        result.success(ScheduleParser(callback))
        result.failure(ScheduleFailure(callback))
    }
}
