package app.api.mock

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.caltanor.core.model.PagarMeCard

/**
 * Card-list handler; request and response are unread and both wrappers share the same callback and
 * result.
 */
internal class PagarMeCardListResultAdapter(
    private val callback: (List<PagarMeCard>, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(
        request: Request,
        responseInfo: Response,
        result: Result<*, *>
    ) {
        u8.d.a0(result, CardsResponseHandler(callback))
        u8.d.I(result, PagarMeCardsErrorHandler(callback))
    }
}
