package app.api.mock

import tracking.Analytics

internal suspend fun saveProductsListCallbackCoroutine(
    callback: ((String?) -> Unit)?
) {
    // A null callback is skipped, but tracking still always runs.
    callback?.invoke(null)
    Analytics.track()
}
