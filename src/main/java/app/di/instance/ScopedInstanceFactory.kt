/*
 * Keeps one instance per scope id for a scoped bean definition. get rejects a scope whose
 * qualifier differs, then under a lock builds and stores the instance on a scope's first request,
 * and later calls reuse it. Closing or dropping a scope runs the definition's onClose callback and
 * removes that scope's entry.
 */
package app.di.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import org.koin.core.instance.InstanceContext

public class ScopedInstanceFactory<T> protected constructor(beanDefinition: BeanDefinition<T>) :
    InstanceFactory<T>(beanDefinition) {
    /**
     * One entry per scope, keyed by scope id; removed only by onScopeClosed.
     */
    private val instances = HashMap<String, T>()

    override fun create(context: InstanceContext): T {
        // Only a missing or null entry goes on to build a new instance. create itself never stores
        // it; get does that.
        return if (instances[context.scope.id] == null) {
            super.create(context)
        } else {
            instances[context.scope.id] ?: error("Scoped instance not found for ${context.scope.id} in ${beanDefinition}")
        }
    }

    override fun get(context: InstanceContext): T {
        if (context.scope.scopeQualifier != beanDefinition.scopeQualifier)
            error("Wrong Scope: trying to open instance for ${context.scope.id} in ${beanDefinition}")
        // Creates the instance for this scope at most once, under the factory's lock
        KoinPlatformTools.synchronized(this) {
            if (!hasInstance(context)) {
                instances[context.scope.id] = create(context)
            }
        }
        return instances[context.scope.id] ?: error("Scoped instance not found for ${context.scope.id} in ${beanDefinition}")
    }

    public fun onScopeClosed(scope: Scope?) {
        if (scope != null) {
            // The callback receives null if this scope never created an instance.
            beanDefinition.callbacks.onClose?.invoke(instances[scope.id])
            instances.remove(scope.id)
        }
    }

    /**
     * Entries are stored only under a scope's id, so a null context or scope finds nothing.
     */
    public fun hasInstance(context: InstanceContext?): Boolean =
        instances[context?.scope?.id] != null


    override fun isCreated(context: InstanceContext?): Boolean = hasInstance(context)

    override fun drop(scope: Scope?) = onScopeClosed(scope)

    override fun dropAll() {
        // This empties every scope's entry without calling any onClose callback.
        instances.clear()
    }
}
