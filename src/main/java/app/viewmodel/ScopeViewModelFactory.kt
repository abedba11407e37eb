/*
 * Builds ViewModels for a ViewModelProvider by resolving them from a Koin scope.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import viewmodel.params.ViewModelParameters

class ScopeViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelParameters<T>
) : ViewModelProvider.Factory {
    /**
     * The instance is looked up by parameters.clazz with the stored qualifier and parameters, not
     * by modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get(
            clazz = parameters.clazz,
            qualifier = parameters.qualifier,
            parameters = parameters.parameters
        )
    }
}
