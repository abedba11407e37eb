/*
 * Exposes three coroutine contexts, for main, I/O and default work.
 */
package app.core.coroutine

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider {

    val mainContext: CoroutineContext

    val ioContext: CoroutineContext

    val defaultContext: CoroutineContext
}
