/*
 * Runs in a coroutine to report success to the callback as a null error, and afterwards lowers the
 * shared idling counter.
 */
package app.api.mock

import idling.IdlingResourceCounter
import kotlinx.coroutines.CoroutineScope

public class DeleteListContinuation(
    private val callback: (errorMessage: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    // region Methods
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(null)
        IdlingResourceCounter.INSTANCE.decrement()
    }
    // endregion
}
