package app.di.instance

import org.koin.core.instance.InstanceFactory
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

public class ScopedInstanceFactory<T> protected constructor() :
    InstanceFactory<T>(beanDefinition = null) {
    /**
     * One entry per scope, keyed by h(); removed only by onScopeClosed.
     */
    private val instances = HashMap<String, T>()

    override fun a(context: InstanceContext): T {
        return if (instances[context.scope.h()] == null) {
            super.a(context)
        } else {
            instances[context.scope.h()] ?: error("Scoped instance not found for ${context.scope.h()} in ${c()}")
        }
    }

    override fun b(context: InstanceContext): T {
        // Rejects mismatched scopes before any instance is created or stored.
        if (context.scope.k() != c().e())
            error("Wrong Scope: trying to open instance for ${context.scope.h()} in ${c()}")
        // Creates the instance for this scope at most once, under the factory's lock
        KoinPlatformTools.a.g(this) {
            if (!hasInstance(context)) {
                instances[context.scope.h()] = a(context)
            }
        }
        return instances[context.scope.h()] ?: error("Scoped instance not found for ${context.scope.h()} in ${c()}")
    }

    public fun onScopeClosed(scope: Scope?) {
        if (scope != null) {
            // The callback runs before removal, so it still sees the stored value; null scopes do
            // nothing.
            c().a().a()?.invoke(instances[scope.h()])
            instances.remove(scope.h())
        }
    }

    public fun hasInstance(context: InstanceContext?): Boolean =
        instances[context?.scope?.h()] != null

}
