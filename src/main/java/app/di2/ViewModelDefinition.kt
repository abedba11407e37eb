/*
 * Groups the inputs for getting a ViewModel of class clazz from a Koin scope for a lifecycle
 * owner, with an optional qualifier and an optional store owner and parameters supplied lazily.
 */
package app.di2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelDefinition<T : Any>(
    val clazz: KClass<T>,
    val owner: LifecycleOwner,
    val scope: Scope,
    val qualifier: Qualifier? = null,
    val storeOwnerProvider: (()-> ViewModelStoreOwner)? = null,
    val parametersProvider: (()-> ParametersHolder)? = null,
)
