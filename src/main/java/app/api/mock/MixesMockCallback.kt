package app.api.mock

import com.caltanor.core.products.model.Mix
import json.ApiResponse
import kotlinx.coroutines.Dispatchers
import util.startOn

internal class MixesMockCallback(
    private val callback: (List<Mix>, String?) -> Unit
) : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        // The response must carry a "mixes" array; parsing happens before switching to Main.
        val mixList = Mix.parse(response.obj().getJSONArray("mixes"))
        startOn(Dispatchers.Main) {
            FetchMixesCoroutine(callback, mixList)
        }
    }
}
