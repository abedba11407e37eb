/*
 * Runs the login flow: it maps UI credentials to a request, calls LoginUseCase, and turns the
 * outcome into a LoginOtpStatus on loginResultLiveData, while the inherited loading and error
 * streams report progress. A failed login is classified by substrings of its error message, and
 * local data is then cleared through LogoutUseCase. Only unmatched errors reach the error stream.
 * Separately, fetchRememberUsername loads a stored value for the screen and maskUsername formats
 * such a value for display; neither touches the loading flag.
 */
package login.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.analytics3.AnalyticsUseCase
import app.analytics3.LogoutUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.result.errorMessageOf
import app.core.result.toResultError
import app.core.viewmodel.BaseAnalyticsViewModel
import app.login.usecase.LoginUseCase
import app.util2.isIndonesianPhonePrefix

import auth.login.LoginCredentials

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.presentation.utils.MaskingHelper

import kotlinx.coroutines.launch

import otp.state.LoginOtpStatus

class LoginViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val loginUseCase: LoginUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val loginReqMapper: Mapper<LoginCredentials, LoginReq>,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {


    private val loginResult = MediatorLiveData<LoginOtpStatus>()
    val loginResultLiveData: LiveData<LoginOtpStatus> = loginResult

    private val rememberUsername = MutableLiveData<String>()
    val rememberUsernameLiveData: LiveData<String> = rememberUsername

    /**
     * Picks the masking rule by testing the input with isIndonesianPhonePrefix. A new
     * MaskingHelper is created on every call.
     */
    fun maskUsername(rememberUsername: String): String {
        val maskingHelper = MaskingHelper()
        return if (rememberUsername.isIndonesianPhonePrefix()) {
            // Username is a phone number
            maskingHelper.maskPhoneNumber(rememberUsername)
        } else {
            // Otherwise treat it as an email
            maskingHelper.maskEmail(rememberUsername)
        }
    }

    fun login(loginReqUI: LoginCredentials) {
        // Set synchronously so the screen shows loading before the coroutine starts, which means
        // login must be called on the main thread.
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
            // The mapping runs inside the coroutine on the provider's default context, not on the
            // calling thread.
            val mapLoginReq = loginReqMapper.map(loginReqUI)
            when (val result = loginUseCase.loginWithResponse(mapLoginReq)) {
                is Result.Success -> {
                    // Only these three statuses are forwarded. Any other status from a successful
                    // call posts nothing to loginResult, though loading is still lowered below.
                    when (result.data) {
                        LoginOtpStatus.ONCOMPLETED -> loginResult.postValue(
                            LoginOtpStatus.ONCOMPLETED)

                        LoginOtpStatus.ONREQUESTOTP -> loginResult.postValue(
                            LoginOtpStatus.ONREQUESTOTP)

                        LoginOtpStatus.LOGIN_OTP_PROCESS -> loginResult.postValue(
                            LoginOtpStatus.LOGIN_OTP_PROCESS)

                        else -> {}
                    }


                }

                is Result.Error -> {
                    val errorResult = result.error.toResultError()
                    val errorMessage = errorResult.errorMessageOf()
                    // Branches are checked in order and the first substring hit wins. "invalid
                    // credentials" is matched regardless of case, for example "Invalid
                    // Credentials" gives INVALID_CREDENTIAL, while the other phrases must appear
                    // in the exact case shown.
                    when {
                        errorMessage.contains("invalid credentials", ignoreCase = true) -> {
                            loginResult.postValue(LoginOtpStatus.INVALID_CREDENTIAL)
                        }

                        errorMessage.contains("customer status blocked") -> {
                            loginResult.postValue(LoginOtpStatus.CUSTOMER_STATUS_BLOCKED)
                        }

                        errorMessage.contains("login blocked temporary") -> {
                            loginResult.postValue(LoginOtpStatus.CUSTOMER_STATUS_BLOCKED_TEMP)
                        }
                        // Either of two messages yields the same status.
                        errorMessage.contains("id card number is not match") || errorMessage.contains("invalid format id card number") -> {
                            loginResult.postValue(LoginOtpStatus.ID_CARD_NUMBER_NOT_MATCH)

                        }

                        else -> {
                            // Only unrecognised errors also go to the shared error stream;
                            // recognised ones are reported solely through loginResult.
                            loginResult.postValue(LoginOtpStatus.ON_GENERAL_ERROR)
                            mutableErrorLiveData.postValue(
                                generalErrorResUIMapper.map(errorResult))
                        }
                    }
                    // A failed login clears the locally stored session data
                    logoutUseCase.clearLocalData()
                }
            }
            // Runs after either branch, so loading is lowered once per login call whatever the
            // outcome.
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }

    /**
     * Posts the result of getSavedToken into rememberUsername. An error is ignored and leaves any
     * previous value in place, and this call never raises or lowers the loading flag.
     */
    fun fetchRememberUsername() {
        viewModelScope.launch(coroutineProvider.defaultContext) {
            when (val result = loginUseCase.getSavedToken()) {
                is Result.Success -> {
                    rememberUsername.postValue(result.data)
                }

                is Result.Error -> {}
            }
        }
    }
}
