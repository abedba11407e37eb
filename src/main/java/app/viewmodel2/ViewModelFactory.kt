/*
 * Creates ViewModels by finding the initializers whose class equals the requested one and calling
 * their init with the creation extras.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        var viewModel: T? = null
        // Every matching initializer runs; the last match decides the result.
        for (initializer in initializers) {
            // Matching uses exact class equality, so an initializer registered for a subclass or
            // superclass never matches.
            if (initializer.viewModelClass == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.init(extras) as? T
            }
        }
        // Null remains when nothing matched or the last match returned null, and both cases throw.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
