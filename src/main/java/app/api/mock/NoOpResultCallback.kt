package app.api.mock

import c5.a0
import c5.w_2
import j5.a

/**
 * A single shared instance for requests whose outcome, success or failure, needs no handling.
 */
public object NoOpResultCallback : (w_2, a0, a<*, *>) -> Unit {
    override fun invoke(
        request: w_2,
        responseInfo: a0,
        result: a<*, *>
    ) {
        // The response is ignored.
    }
}
