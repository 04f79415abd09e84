package util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in a new coroutine on context. When block returns a compiled coroutine body (a
 * SuspendLambda class built with a null continuation, such as the mock API's BannersLoader), that
 * body then runs in the same coroutine.
 */
fun startOn(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Job =
    GlobalScope.launch(context) {
        val body = block()
        if (body is Function2<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            (body as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
