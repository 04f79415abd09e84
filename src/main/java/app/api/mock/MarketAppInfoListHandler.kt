package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.model.MarketAppInfo
import j5.a
import u8.d

public class MarketAppInfoListHandler(
    private val callback: (List<MarketAppInfo>?, errorMessage: String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers get the same result on every call; request and responseInfo go unused.
        d.a0(result, MarketAppInfoListHandlerSuccess(callback))
        d.I(result, MarketAppInfoListHandlerFailure(callback))
    }
    // endregion
}
