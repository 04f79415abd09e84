package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.api.responses.CaptureUpResponse
import j5.a
import u8.d

public class CaptureUpResponseCallback(
    private val callback: (CaptureUpResponse?, errorMessage: String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers receive the same result every time; request and responseInfo are not read.
        d.a0(result, CaptureUpResponseCallbackSuccess(callback))
        d.I(result, CaptureUpResponseCallbackFailure(callback))
    }
    // endregion
}
