/*
 * Drives an email-check screen by running four independent requests through CheckEmailUseCase and
 * publishing each outcome as LiveData. Every public method follows the same pattern. It raises the
 * loading flag inherited from BaseAnalyticsViewModel synchronously and launches a coroutine in
 * viewModelScope on the provider's default context. When the request finishes, it posts either its
 * own result stream or a mapped error, then lowers the loading flag. The methods need no order
 * among themselves, and all of them share one loading flag and one error stream.
 */
package login.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.result.toResultError
import app.core.viewmodel.BaseAnalyticsViewModel
import app.login.usecase.CheckEmailUseCase

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result

import kotlinx.coroutines.launch

/**
 * The coroutine and analyticsUseCase arguments go straight to the base class. The mapper turns a
 * Result.Error into a one-shot ConsumableValue for the shared error stream.
 */
class CheckEmailViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    /**
     * Carries no payload, so observers react only to the emission that follows a successful
     * getNewToken.
     */
    private val newTokenEvent = MediatorLiveData<Unit>()
    val newTokenEventLiveData: LiveData<Unit> = newTokenEvent

    private val email = MediatorLiveData<String>()
    val emailLiveData: LiveData<String> = email

    private val isEmailVerified = MediatorLiveData<Boolean>()
    val isEmailVerifiedLiveData: LiveData<Boolean> = isEmailVerified

    private val verificationSent = MediatorLiveData<Unit>()
    val verificationSentLiveData: LiveData<Unit> = verificationSent


    fun fetchEmail() {
        // Uses value rather than postValue so the loading state is visible before the coroutine
        // starts. Because LiveData requires this, fetchEmail must be called on the main thread.
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
            when (val result = checkEmailUseCase.getEmail()) {
                is Result.Success -> {
                    email.postValue(result.data)
                    // Loading is lowered after the data is posted in both branches, so observers
                    // get the result before the loading flag is cleared.
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
                is Result.Error -> {
                    // Here the Result.Error from the use case is mapped as it is. fetchNewToken
                    // and sendEmailVerification instead rebuild it from result.error with
                    // toResultError first.
                    mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
            }
        }
    }

    fun fetchIsEmailVerified() {
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
            when (val result = checkEmailUseCase.getIsEmailVerified()) {
                is Result.Success -> {
                    isEmailVerified.postValue(result.data)
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
                is Result.Error -> {
                    mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
            }
        }
    }

    fun fetchNewToken() {
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
            when (val result = checkEmailUseCase.getNewToken()) {
                is Result.Success -> {
                    newTokenEvent.postValue(Unit)
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }

                is Result.Error -> {
                    // Builds a Result.Error from the carried error with toResultError and maps
                    // that, rather than mapping result directly.
                    val resultError = result.error.toResultError()
                    mutableErrorLiveData.postValue(generalErrorResUIMapper.map(resultError))
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
            }
        }
    }

    fun sendEmailVerification() {
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
           when(val result = checkEmailUseCase.sendEmailVerification()) {
               is Result.Success -> {
                   // Unit signals only that the use case reported success; nothing about the sent
                   // message is exposed.
                   verificationSent.postValue(Unit)
                   mutableLoadingLiveData.postValue(ConsumableValue(false))
               }
               is Result.Error -> {
                   val errorResult = result.error.toResultError()
                   mutableErrorLiveData.postValue(generalErrorResUIMapper.map(errorResult))
                   mutableLoadingLiveData.postValue(ConsumableValue(false))
               }
           }
        }
    }
}
