package app.koin.android

import android.content.Context
import app.error2.MessageException
import org.koin.core.scope.Scope

/**
 * Resolves the Context from current Scope - need to have a context bound to scope.
 */
fun Scope.resolveAndroidContext(): Context {
    try {
        return get()
    } catch (e: Exception) {
        throw MessageException(
            "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
        )
    }
}
