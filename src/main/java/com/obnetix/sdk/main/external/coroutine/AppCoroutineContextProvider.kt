/*
 * Supplies the standard coroutine dispatchers for main-thread, blocking I/O and CPU work, so
 * callers depend on the provider interface rather than on Dispatchers directly.
 */
package com.obnetix.sdk.main.external.coroutine

import app.core.coroutine.CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class AppCoroutineContextProvider : CoroutineContextProvider {
    override val mainContext: CoroutineContext
        get() = Dispatchers.Main

    override val ioContext: CoroutineContext
        get() = Dispatchers.IO

    override val defaultContext: CoroutineContext
        get() = Dispatchers.Default
}
