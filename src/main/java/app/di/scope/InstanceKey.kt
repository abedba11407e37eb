package app.di.scope

import k30.Qualifier
import koin.names.getCachedName
import rw.KClass

/**
 * A null type qualifier leaves the middle segment empty, giving "name::scope".
 */
fun buildKey(clazz: KClass<*>, typeQualifier: Qualifier?, scopeQualifier: Qualifier): String =
    "${clazz.getCachedName()}:${typeQualifier?.value.orEmpty()}:$scopeQualifier"
