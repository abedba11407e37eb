/*
 * Handles an email change and an email notification request, and reports their outcomes through
 * LiveData. Each public call raises the base class's consumable loading flag, then launches a
 * coroutine in viewModelScope on the provider's default context. It posts the outcome to this
 * class's LiveData or to the shared error stream, then lowers that flag. The `loading` value here
 * is separate from that flag and only changeEmail writes it.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel

import account.AccountRepository
import app.analytics3.AnalyticsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import app.core.coroutine.CoroutineContextProvider
import emailupdate.EmailUpdateModel
import app.core.event.ConsumableValue
import kotlinx.coroutines.launch
import app.core.result.errorMessageOf
import app.core.result.onError
import app.core.result.onSuccess
import app.core.viewmodel.BaseAnalyticsViewModel

class RegisterEmailViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val useCase: AccountRepository,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    companion object {}

    /**
     * Backed by MediatorLiveData, but no sources are added here, so values arrive only through
     * postValue.
     */
    private val mutableResult = MediatorLiveData<EmailUpdateModel>()
    val result: LiveData<EmailUpdateModel> = mutableResult
    private val mutableLoading = MediatorLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    private val mutableNotification = MutableLiveData<Unit>()
    val notification: LiveData<Unit> = mutableNotification

    /**
     * Looks up the account for the given address, and the onSuccess or onError branch runs
     * depending on the outcome.
     */
    fun changeEmail(email: String) {
        mutableLoadingLiveData.postValue(ConsumableValue(true))
        viewModelScope.launch(coroutineProvider.defaultContext) {
            useCase.getAccountByEmail(email)
                .onSuccess {
                    // Stores the accepted email before publishing the result.
                    useCase.setEmail(email)
                    mutableLoading.postValue(false)
                    mutableResult.postValue(it)
                }
                .onError {
                    // An already registered address is flagged instead of shown as an error
                    if (it.errorMessageOf().equals("email is already exist", ignoreCase = true)) {
                        // In this case `loading` ends up true and nothing reaches the error
                        // stream, so observers must treat true here as the taken-address signal.
                        mutableLoading.postValue(true)
                    } else {
                        mutableLoading.postValue(false)
                        mutableErrorLiveData.postValue(generalErrorResUIMapper.map(it))
                    }
                }
            // This runs after whichever branch ran, so the shared loading flag is cleared after
            // both success and failure.
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }

    fun sendEmailNotification() {
        mutableLoadingLiveData.postValue(ConsumableValue(true))
        viewModelScope.launch(coroutineProvider.defaultContext) {

            val result = useCase.getFullName()
            // Only success or failure matters here: the fetched value is not passed on, and
            // observers receive a bare Unit.
            when (result) {
                is Result.Success -> {
                    mutableNotification.postValue(Unit)
                }
                is Result.Error -> mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
            }
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }
}
