package app.api.mock

import com.github.kittinunf.result.Result

/*
 * The mock's Java success and error wrappers are raw Function1 lambdas, which the typed
 * Result.success / Result.failure of kittinunf's Result do not take; these overloads hand them the
 * value or the error.
 */

@Suppress("UNCHECKED_CAST")
internal fun Result<*, *>.success(f: Function1<*, *>) {
    if (this is Result.Success) (f as (Any?) -> Any?)(value)
}

@Suppress("UNCHECKED_CAST")
internal fun Result<*, *>.failure(f: Function1<*, *>) {
    if (this is Result.Failure) (f as (Any?) -> Any?)(error)
}
