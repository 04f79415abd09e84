package app.api.mock

import app.analytics.Analytics
import com.caltanor.core.model.DeliveryMethod
import kotlinx.coroutines.Dispatchers

internal class DeliveryMethodListResponseHandler(
    private val callback: (List<DeliveryMethod>, String?) -> Unit
) : (g5.a) -> Unit {

    override fun invoke(response: g5.a) {
        // Parsing precedes the hand-off; tracking runs only after the callback returns without
        // throwing.
        val parsed = DeliveryMethod.fromJsonArray(response.a())
        v8.t0_2.p0(Dispatchers.Main) {
            parsed.let { callback(it, null) }
            Analytics.instance.track()
        }
    }
}
