/*
 * Lets subclasses send analytics without blocking. Events run in coroutines in the view model's
 * scope, so they stop when it is cleared: plain events on the default context, web events on the
 * IO context.
 */
package app.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.presentation.BaseViewModel
import app.core.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import app.analytics3.AnalyticsUseCase

abstract class BaseAnalyticsViewModel(
    val coroutineProvider: CoroutineContextProvider,
    val analyticsUseCase: AnalyticsUseCase,
) : BaseViewModel() {
    fun postEvent(event: String, properties: Map<String, Any>? = null) {
        viewModelScope.launch(coroutineProvider.defaultContext) {
            analyticsUseCase.postEvent(event, properties)
        }
    }

    fun postWebEvent(name: String, properties: Map<String, Any>? = null) {
        viewModelScope.launch(coroutineProvider.ioContext) {
            analyticsUseCase.postWebEvent(name, properties)
        }
    }

    /**
     * Unlike the post methods, this is not launched; it runs on the caller's thread.
     */
    fun setWebUserProperties(properties: Map<String, Any>) {
        analyticsUseCase.setWebUserProperties(properties)
    }

    fun clearWebUserProperties() {
        analyticsUseCase.clearWebUserProperties()
    }
}
