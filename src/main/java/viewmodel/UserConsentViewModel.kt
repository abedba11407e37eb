package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.viewmodel.BaseAnalyticsViewModel
import app.login.usecase.AppStatusSource
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.login.domain.model.response.AppVersion2
import kotlinx.coroutines.launch
import local.InitSdkLocalData

/**
 * The view model of UserConsentActivity. The consent page is identified by its version (the
 * "token" the screen waits for): createToken reads the current consent version from the backend,
 * navigateByToken records the user's acceptance of that version.
 */
class UserConsentViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val userConsentUseCase: AppStatusSource,
    private val initSdkLocalData: InitSdkLocalData,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    private val createTokenMutable = MutableLiveData<AppVersion2?>()
    val liveCreateToken: LiveData<AppVersion2?> = createTokenMutable

    private val navigateByTokenMutable = MutableLiveData<Unit?>()
    val liveNavigateByToken: LiveData<Unit?> = navigateByTokenMutable

    /** The partner's client id, which the consent page is opened for. */
    fun getClientId(): String = initSdkLocalData.getClientId()

    /** Reads the version of the consent currently in force; it arrives on liveCreateToken. */
    fun createToken() {
        viewModelScope.launch(coroutineProvider.defaultContext) {
            when (val result = userConsentUseCase.fetchConfig()) {
                is Result.Success -> createTokenMutable.postValue(result.data)
                is Result.Error -> mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
            }
        }
    }

    /**
     * Records the acceptance of consent version [token]; liveNavigateByToken emits once the
     * backend has taken it.
     */
    fun navigateByToken(token: String) {
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
            when (val result = userConsentUseCase.checkVersion(token)) {
                is Result.Success -> if (result.data) navigateByTokenMutable.postValue(Unit)
                is Result.Error -> mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
            }
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }
}
