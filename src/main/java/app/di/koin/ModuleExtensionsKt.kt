package app.di.koin

import app.di.scope.buildKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import kotlin.reflect.KClass

fun Pair<Module, InstanceFactory<*>>.bind(classes: Array<KClass<*>>): Pair<Module, InstanceFactory<*>> {
    // Adds to the existing secondary types rather than replacing them.
    second.beanDefinition.secondaryTypes = second.beanDefinition.secondaryTypes + classes
    classes.forEach {
        val key = buildKey(
            it,
            this.second.beanDefinition.qualifier,
            this.second.beanDefinition.scopeQualifier
        )
        // Each class gets its own key from both qualifiers; allowOverride lets an already-mapped
        // key be remapped.
        this.first.saveMapping(
            key,
            this.second,
            allowOverride = true
        )
    }
    return this
}
