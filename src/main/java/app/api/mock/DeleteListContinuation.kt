package app.api.mock

import jf.q

public class DeleteListContinuation(
    private val callback: (errorMessage: String?) -> Unit
) : suspend (q) -> Unit {

    // region Methods
    override suspend fun invoke(scope: q) {
        // Always reports a null error, before the next call runs; scope is unused.
        callback.invoke(null)
        dd.a.a.a()
    }
    // endregion
}
