package app.di.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.InstanceContext

class FactoryInstance<T>(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(beanDefinition) {

    /**
     * Holds no state, so every call goes straight through to create.
     */
    override fun get(context: InstanceContext): T {
        return create(context)
    }
}
