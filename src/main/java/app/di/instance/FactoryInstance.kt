package app.di.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.InstanceContext
import org.koin.core.scope.Scope

class FactoryInstance<T>(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(beanDefinition) {

    /**
     * Holds no state, so every call goes straight through to create.
     */
    override fun get(context: InstanceContext): T {
        return create(context)
    }

    /** A factory keeps nothing: every get builds anew. */
    override fun isCreated(context: InstanceContext?): Boolean = false

    override fun drop(scope: Scope?) {}

    override fun dropAll() {}
}
