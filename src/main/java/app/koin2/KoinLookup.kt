package app.koin2

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Resolves the [Koin] instance for this owner: its own when it is a [KoinComponent],
 * the one for [ComponentCallbacks], otherwise the global one.
 */
fun LifecycleOwner.getKoin2(): Koin {
    // Order matters: an owner that is both a KoinComponent and ComponentCallbacks takes the
    // KoinComponent branch.
    return when (this@getKoin2) {
        is KoinComponent -> this.getKoin()
        is ComponentCallbacks -> this.getKoin()
        else -> GlobalContext.get()
    }
}
