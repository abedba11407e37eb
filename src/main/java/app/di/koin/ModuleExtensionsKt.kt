package app.di.koin

import app.di.scope.buildKey
import sdk.util.lang.KeyValuePair
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import kotlin.reflect.KClass

fun KeyValuePair<Module, InstanceFactory<*>>.bind(classes: Array<KClass<*>>): KeyValuePair<Module, InstanceFactory<*>> {
    // Adds to the existing secondary types rather than replacing them.
    value.beanDefinition.secondaryTypes = value.beanDefinition.secondaryTypes + classes
    classes.forEach {
        val key = buildKey(
            it,
            this.value.beanDefinition.qualifier,
            this.value.beanDefinition.scopeQualifier
        )
        // Each class gets its own key from both qualifiers; allowOverride lets an already-mapped
        // key be remapped.
        this.key.saveMapping(
            key,
            this.value,
            allowOverride = true
        )
    }
    return this
}
