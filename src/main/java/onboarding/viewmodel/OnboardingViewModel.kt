/*
 * Exposes onboarding checks to the UI through LiveData. Each loader launches its use case in
 * viewModelScope on the provider's default context and posts the outcome, while the two String
 * getters call their source directly. checkIsFinance and loadUserConsentStatus raise the inherited
 * loading flag before launching and post false once the result is handled. Errors from the finance
 * and PIN checks go through the mapper into the inherited error LiveData, whereas a consent error
 * is reported only as a false consent status.
 */
package onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.viewmodel.BaseAnalyticsViewModel
import app.login.usecase.AppStatusSource
import app.register.domain.RegisterUseCase
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import finance.usecase.FinanceChecker
import kotlinx.coroutines.launch
import wallet.pin.PinRepository

/**
 * This is the OnboardingViewModel class which is responsible for interacting with the Onboard related
 * use cases and updating the LiveData objects.
 *
 */

class OnboardingViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val melbeVanUseCase: PinRepository,
    private val userConsentUseCase: AppStatusSource,
    private val checkIsFinanceUseCase: FinanceChecker,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
    private val registerUseCase: RegisterUseCase
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {
    private val _allowedFlag = MutableLiveData<Boolean>()
    val allowedFlag: LiveData<Boolean>
        get() = _allowedFlag

    private val _melbeVanAllowed = MutableLiveData<Boolean>()
    val melbeVanAllowed: LiveData<Boolean>
        get() = _melbeVanAllowed


    private val _consentStatus = MutableLiveData<Boolean>()
    val consentStatus: LiveData<Boolean> get() = _consentStatus

    private val _financeStatus = MutableLiveData<Boolean>()
    val financeStatus: LiveData<Boolean> get() = _financeStatus

    fun checkIsFinance() {
        // Set with value rather than postValue, so this method must be called on the main thread;
        // the loading flag is raised before the coroutine starts.
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
            val result = checkIsFinanceUseCase.checkFinance()
            when (result) {
                is Result.Error -> mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
                is Result.Success -> _financeStatus.postValue(result.data)
            }
            // Runs after either branch, so loading ends on both Success and Error.
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }


    fun loadUserConsentStatus() {
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
            // The result of isForceUpdate feeds consentStatus. An Error becomes false here instead
            // of reaching the error LiveData, so observers cannot tell a failure from a false
            // result.
            when (val result = userConsentUseCase.isForceUpdate()) {
                is Result.Success -> _consentStatus.postValue(result.data)
                is Result.Error -> _consentStatus.postValue(false)
            }
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }

    fun loadMelbeVanAllowed() {
        // Shows no loading state, unlike the other loaders; on Error, melbeVanAllowed keeps its
        // previous value.
        viewModelScope.launch(coroutineProvider.defaultContext) {
            // The Boolean from isPinBlocked is posted to melbeVanAllowed exactly as returned.
            when (val result = melbeVanUseCase.isPinBlocked()) {
                is Result.Success -> {
                    _melbeVanAllowed.postValue(result.data)
                }
                is Result.Error -> {
                    mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
                }
            }
        }
    }

    /**
     * Unlike the loaders, these getters run on the caller's thread with no loading state or error
     * mapping.
     */
    fun getUserConsentToken(): String {
        return userConsentUseCase.getAppVersion()
    }

    fun checkRegistrationStatus(): String {
        return registerUseCase.getRegistrationStatus()
    }
}
