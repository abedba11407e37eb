package app.di

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

/**
 * Represent a KoinComponent (a class having a Koin instance)
 */
interface KoinComponent2 {
    /**
     * Koin instance for this KoinComponent2
     */
    fun getKoin(): Koin {
        // Resolves from the global default context, so Koin must already be started.
        return KoinPlatformTools.defaultContext().get()
    }
}
