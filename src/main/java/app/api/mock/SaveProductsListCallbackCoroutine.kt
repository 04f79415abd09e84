/*
 * Calls the optional callback with null and then decrements the shared idling counter.
 */
package app.api.mock

import idling.IdlingResourceCounter

internal suspend fun saveProductsListCallbackCoroutine(
    callback: ((String?) -> Unit)?
) {
    callback?.invoke(null)
    IdlingResourceCounter.INSTANCE.decrement()
}
