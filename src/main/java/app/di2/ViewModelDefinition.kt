package app.di2

import androidx.lifecycle.j_2
import androidx.lifecycle.y_2
import k30.Qualifier
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Qualifier and both providers default to null, so only class, owner and scope are required.
 */
class ViewModelDefinition<T : Any>(
    val clazz: KClass<T>,
    val owner: j_2,
    val scope: Scope,
    val qualifier: Qualifier? = null,
    val storeOwnerProvider: (()-> y_2)? = null,
    val parametersProvider: (()-> DefinitionParameters)? = null,
)
