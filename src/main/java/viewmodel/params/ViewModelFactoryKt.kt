package viewmodel.params

import androidx.lifecycle.ViewModel

import androidx.lifecycle.ViewModelProvider

import androidx.lifecycle.u_2

import app.viewmodel.ScopeViewModelFactory

import org.koin.core.scope.Scope

/**
 * u_2 is used only when both registryOwner and state are non-null; if either is missing,
 * ScopeViewModelFactory is used.
 */
fun <T : ViewModel> Scope.createViewModel(viewModelParameters: ViewModelParameters<T>): ViewModelProvider.Factory =
    if (viewModelParameters.registryOwner != null &&
        viewModelParameters.state != null
    ) {
        u_2(
            this,
            viewModelParameters,
        )
    } else {
        ScopeViewModelFactory(
            this,
            viewModelParameters,
        )
    }
