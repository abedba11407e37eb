package app.di.koin

import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds
import kotlin.reflect.KClass

fun KoinDefinition<*>.bind(classes: Array<KClass<*>>): KoinDefinition<*> {
    // Koin's own binds adds the classes to the definition's secondary types and maps a key for
    // each of them (both qualifiers) to the same instance factory, overriding a mapped key.
    return binds(classes)
}
