/*
 * Adapts a Fuel response callback to a PagarMeCard list callback, sending success values to a
 * cards handler and errors to a card error handler.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.PagarMeCard
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

internal class PagarMeCardListResultAdapter(
    private val callback: (List<PagarMeCard>, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        // Neither request nor response is used; the result alone selects the branch.
        result.success(CardsResponseHandler(callback))
        result.failure(PagarMeCardsErrorHandler(callback))
    }
}
