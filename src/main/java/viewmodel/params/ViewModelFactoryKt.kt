package viewmodel.params

import androidx.lifecycle.ViewModel

import androidx.lifecycle.ViewModelProvider

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

import app.viewmodel.ScopeViewModelFactory

import org.koin.core.scope.Scope

/**
 * KoinViewModelFactory is used only when both registryOwner and state are non-null; if either is missing,
 * ScopeViewModelFactory is used.
 */
fun <T : ViewModel> Scope.createViewModel(viewModelParameters: ViewModelParameters<T>): ViewModelProvider.Factory =
    if (viewModelParameters.registryOwner != null &&
        viewModelParameters.state != null
    ) {
        KoinViewModelFactory(
            viewModelParameters.clazz,
            this,
            viewModelParameters.qualifier,
            viewModelParameters.parameters,
        )
    } else {
        ScopeViewModelFactory(
            this,
            viewModelParameters,
        )
    }
