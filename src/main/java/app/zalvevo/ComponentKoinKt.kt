package app.zalvevo

import android.content.ComponentCallbacks
import app.di.KoinComponent2
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Koin instance of this component, falling back to the global one
 */
val ComponentCallbacks.koin: Koin
    get() = when (this) {
        is KoinComponent2 -> koin
        else -> GlobalContext.get()
    }
