package app.di.koin

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.dsl.binds
import kotlin.reflect.KClass

fun Pair<Module, InstanceFactory<*>>.bind(classes: Array<KClass<*>>): Pair<Module, InstanceFactory<*>> {
    // Koin's own binds adds the classes to the definition's secondary types and maps a key for
    // each of them (both qualifiers) to the same instance factory, overriding a mapped key.
    return binds(classes)
}
