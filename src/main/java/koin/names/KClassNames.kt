/*
 * Memoizes class names in a shared map: getCachedName reads the map and falls back to computeName,
 * which asks Koin for the name and stores it.
 */
package koin.names

import kotlin.reflect.KClass
import org.koin.mp.KoinPlatformTools

@PublishedApi
internal fun KClass<*>.getCachedName(): String =
    cachedName[this] ?: computeName()

@PublishedApi
internal fun KClass<*>.computeName(): String {
    val name = KoinPlatformTools.getClassName(this)
    (this to name).also {
        cachedName += it
    }

    return name
}

private val cachedName: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()
