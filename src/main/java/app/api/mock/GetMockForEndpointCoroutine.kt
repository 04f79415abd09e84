/*
 * Reads the asset file mocks/<endpoint> as text, wraps it as FuelJson and passes it to the
 * callback, then decrements the shared idling counter.
 */
package app.api.mock

import android.util.Log
import app.core.CoreApplication
import com.github.kittinunf.fuel.json.FuelJson
import idling.IdlingResourceCounter

internal suspend fun getMockForEndpointCoroutine(
    endpoint: String,
    callback: (FuelJson) -> Unit
) {
    val string = CoreApplication.state.getContext().assets
        .open("mocks/$endpoint")
        .bufferedReader()
        .use {
            it.readText()
        }
    Log.d("MOCKING", "Using mock: $string")
    val apiResponse = FuelJson(string)
    callback(apiResponse)
    // Skipped if the read or the callback throws.
    IdlingResourceCounter.INSTANCE.decrement()
}
