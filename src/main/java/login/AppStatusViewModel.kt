package login

import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.viewmodel.BaseAnalyticsViewModel
import app.login.usecase.AppStatusSource
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result

/**
 * The app status (version, forced update) for the SDK's screens.
 */
class AppStatusViewModel(
    coroutineContextProvider: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val appStatusSource: AppStatusSource,
    private val errorUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
) : BaseAnalyticsViewModel(coroutineContextProvider, analyticsUseCase)
