package app.api.mock

/**
 * A single shared instance that ignores request, response and result alike.
 */
object IgnoreResultHandler : (c5.w_2, c5.a0, j5.a<*, *>) -> Unit {
    override fun invoke(apiRequest: c5.w_2, response: c5.a0, result: j5.a<*, *>) {

    }
}
