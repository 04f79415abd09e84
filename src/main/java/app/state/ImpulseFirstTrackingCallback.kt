/*
 * Fuel response handler for the tracking-URL requests of the first recommendation list in
 * CartManager; it ignores the request, response and result.
 */
package app.state

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

object ImpulseFirstTrackingCallback : (Request, Response, Result<*, *>) -> Unit {

    override operator fun invoke(
        request: Request,
        response: Response,
        result: Result<*, *>
    ) {
        // Ignored
    }
}
