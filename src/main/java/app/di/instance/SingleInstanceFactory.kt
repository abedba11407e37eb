/*
 * Holds at most one instance for the whole definition and ignores the context's scope. get builds
 * it under the factory's lock the first time and returns the stored value after that. drop runs
 * the onClose callback on it and clears it, so the next get builds a fresh one.
 */
package app.di.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.mp.KoinPlatformTools
import org.koin.core.instance.InstanceContext
import org.koin.core.scope.Scope

class SingleInstanceFactory<T>(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(beanDefinition) {

    /**
     * Null until the first get, and null again after drop.
     */
    private var instance: T? = null

    override fun create(context: InstanceContext): T {
        return if (instance == null) {
            super.create(context)
        } else {
            requireInstance()
        }
    }

    override fun get(context: InstanceContext): T {
        // Creates the single instance at most once, under the factory's lock
        KoinPlatformTools.synchronized(this) {
            if (!hasInstance(context)) {
                instance = create(context)
            }
        }
        return requireInstance()
    }

    private fun requireInstance(): T {
        return instance ?: error("Single instance created couldn't return value")
    }

    fun hasInstance(context: InstanceContext?): Boolean = instance != null


    override fun isCreated(context: InstanceContext?): Boolean = hasInstance(context)

    /** Runs the definition's onClose callback on the instance, then forgets it. */
    override fun drop(scope: Scope?) {
        beanDefinition.callbacks.onClose?.invoke(instance)
        instance = null
    }

    /**
     * Same as drop, since there is only one instance to forget.
     */
    override fun dropAll() = drop(null)
}
