package app.core.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.presentation.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Base of the SDK's view models that report analytics: events go to the analytics use case in
 * viewModelScope (cancelled when the view model is cleared); subclasses run their own work on
 * coroutineProvider's contexts.
 */
abstract class BaseAnalyticsViewModel(
    val coroutineProvider: CoroutineContextProvider,
    val analyticsUseCase: AnalyticsUseCase,
) : BaseViewModel() {

    fun postEvent(event: String, properties: Map<String, Any>? = null) {
        viewModelScope.launch(coroutineProvider.defaultContext) {
            analyticsUseCase.postEvent(event, properties)
        }
    }

    /** The screens' name for posting an event. */
    fun trackEvent(event: String, properties: Map<String, Any>? = null) = postEvent(event, properties)

    fun postWebEvent(name: String, properties: Map<String, Any>? = null) {
        viewModelScope.launch(coroutineProvider.ioContext) {
            analyticsUseCase.postWebEvent(name, properties)
        }
    }

    fun setWebUserProperties(properties: Map<String, Any>) {
        analyticsUseCase.setWebUserProperties(properties)
    }

    fun clearWebUserProperties() {
        analyticsUseCase.clearWebUserProperties()
    }
}
