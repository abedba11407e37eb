/*
 * Drives registration: register maps the form to a request, calls the use case off the main thread
 * and reports the outcome through loginState, the loading flag or the error LiveData. A successful
 * result carries an AuthenticationState that decides between the OTP step and finishing at once.
 * Two error messages are matched by text and get their own login states, while any other error
 * goes through the error mapper. Loading is set true before the call and reset false on each
 * branch that returns a result.
 */
package com.obnetix.sdk.main.feature.register.presentation.viewmodel

import app.analytics3.AnalyticsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.data.enums.LoginState
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import kotlinx.coroutines.launch
import app.register.domain.RegisterUseCase
import app.register.dto.RegisterReq
import registerui.RegisterRequestUi
import app.core.result.errorMessageOf
import app.core.result.toResultError
import app.core.viewmodel.BaseAnalyticsViewModel

class RegisterViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val registerUseCase: RegisterUseCase,
    private val mapper: Mapper<RegisterRequestUi, RegisterReq>,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    companion object

    // region LIVEDATA

    private val loginStateMediator = MediatorLiveData<LoginState>()
    /**
     * Read-only view for observers, and only this class posts to the mediator behind it.
     */
    val loginState: LiveData<LoginState> = loginStateMediator

    // endregion

    // New users continue to the OTP step; existing users are marked verified and completed.
    private suspend fun prepareLocalDataAndEmitState(state: AuthenticationState) {
        if (state != AuthenticationState.EXISTING_USER) {
            loginStateMediator.postValue(LoginState.ONREQUESTOTP)
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        } else {
            registerUseCase.updateOtpStatus("VERIFIED")
            registerUseCase.updateUserRole(true)
            loginStateMediator.postValue(LoginState.ONCOMPLETED)
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }

    fun register(registerReqUI: RegisterRequestUi) {
        // setValue is synchronous, so loading is shown before the coroutine starts, and LiveData
        // requires this call on the main thread.
        mutableLoadingLiveData.setValue(ConsumableValue(true))
        // Work runs on the provider's default context, so every later update uses postValue
        // instead of setValue.
        viewModelScope.launch(coroutineProvider.defaultContext) {
            val register = mapper.map(registerReqUI)
            when (val result = registerUseCase.register(register)) {
                is Result.Success -> prepareLocalDataAndEmitState(result.data)
                is Result.Error -> {
                    val error = result.error.toResultError()
                    when {
                        // Messages are compared case-insensitively and in order, and the first
                        // match wins. A message equal to neither falls through to the general
                        // error mapper.
                        errorMessageOf(error).equals(
                            "invalid request",
                            ignoreCase = true
                        ) -> {
                            loginStateMediator.postValue(LoginState.ONERROR)
                        }

                        errorMessageOf(error).equals(
                            "tunaiku disburse user already exist",
                            ignoreCase = true
                        ) -> {
                            loginStateMediator.postValue(LoginState.ON_TNK_DISBURSE_ALREADY_EXIST)
                        }

                        else -> {
                            mutableErrorLiveData.postValue(generalErrorResUIMapper.map(error))
                        }
                    }
                    // Loading is reset here only for the error path, because the success path
                    // resets it inside prepareLocalDataAndEmitState.
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
            }
        }
    }
}
