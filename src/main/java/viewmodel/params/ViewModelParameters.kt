package viewmodel.params

import android.os.Bundle

import androidx.lifecycle.ViewModelStoreOwner

import app.savedstate.SavedStateOwner

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.reflect.KClass

/**
 * Groups the inputs for building a view model of type T. State and parameters are supplied lazily
 * as functions.
 */
class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val state: (() -> Bundle)?,
    val parameters: (() -> ParametersHolder)?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    val registryOwner: SavedStateOwner?,
)
