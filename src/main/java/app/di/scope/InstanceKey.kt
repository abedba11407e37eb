/*
 * Builds a colon-joined string key from a class name and two qualifiers.
 */
package app.di.scope

import org.koin.core.qualifier.Qualifier
import koin.names.getCachedName
import kotlin.reflect.KClass

/**
 * A null type qualifier leaves an empty middle segment between colons.
 */
fun buildKey(clazz: KClass<*>, typeQualifier: Qualifier?, scopeQualifier: Qualifier): String =
    "${clazz.getCachedName()}:${typeQualifier?.value.orEmpty()}:$scopeQualifier"
