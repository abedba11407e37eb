/*
 * A view model that runs session, KYC, token, OTP, email, PIN, emulator, feature-config and
 * loan-status calls through use cases from FinanceDependencies, and publishes each result on its
 * own LiveData, read through a matching get...Live accessor. Every coroutine is launched on the
 * main context, so results are written with setValue directly. An unauthorized error takes one of
 * two paths: getNewAccessToken refreshes the token and replays the failed call, or logoutUser ends
 * the session. Three plain fields are shared between calls (retryNumber, isEmulator and
 * loadingText), so their setters must run before the calls that read them.
 */
package com.obnetix.sdk.main.feature.dradaro.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.event.ConsumableValue
import app.core.result.errorMessageOf
import app.core.result.onError
import app.core.result.onSuccess
import app.core.result.toResultError
import app.core.viewmodel.BaseAnalyticsViewModel
import app.finance.state.FinanceDependencies
import banking.pin.ui.BankingPinState
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.dto.FeatureConfigModel
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.domain.dto.LoanStatusModel
import com.obnetix.sdk.main.domain.entity.Result
import kotlinx.coroutines.Job
import sdk.util.lang.KeyValuePair
import kotlinx.coroutines.launch

/**
 * The base class receives the coroutine provider and the analytics use case; the loading, error
 * and date-range streams written below are inherited from it.
 */
class DradaRoVM(
    private val dependencies: FinanceDependencies
) : BaseAnalyticsViewModel(
    dependencies.coroutine,
    dependencies.analyticsUseCase
) {

    /**
     * Retries left for callApiPrefilledUser; each failed attempt uses one. For example,
     * setRetryNumber(2) allows up to three attempts in all.
     */
    private var retryNumber = 0
    /**
     * Only read when a token refresh replays setIsEmulatorStatus, so setEmulatorFlag must run
     * before that replay can send the intended value.
     */
    private var isEmulator = false

    /**
     * Written by getCustomerKYCStatus, getUserPii, getNewAccessToken and clearObnetixSession,
     * which all take turns on this one stream.
     */
    private val kycStatusMutable = MutableLiveData<KYCStatusResponse>()
    private val kycStatus: LiveData<KYCStatusResponse> = kycStatusMutable

    private val logoutMutable = MutableLiveData<Unit>()
    private val logoutEvent: LiveData<Unit> = logoutMutable

    /**
     * The ConsumableValue wrapper comes from the mapper output, so each PIN state can be handled
     * once by its observer.
     */
    private val pinDataMutable = MutableLiveData<ConsumableValue<BankingPinState>>()
    private val pinData: LiveData<ConsumableValue<BankingPinState>> = pinDataMutable

    /**
     * Carries the caller's source tag after a successful refresh, not the token itself.
     */
    private val newTokenMutable = MutableLiveData<String>()
    private val newToken: LiveData<String> = newTokenMutable

    private val otpStatusMutable = MutableLiveData<Boolean>()
    private val otpStatus: LiveData<Boolean> = otpStatusMutable

    private val needPrefilledMutable = MutableLiveData<Boolean>()
    private val needPrefilled: LiveData<Boolean> = needPrefilledMutable

    private val prefilledEventMutable = MutableLiveData<Unit>()
    private val prefilledEvent: LiveData<Unit> = prefilledEventMutable

    private val errorCodeMutable = MutableLiveData<String>()
    private val errorCode: LiveData<String> = errorCodeMutable

    /**
     * Text paired with the true flag when callApiPrefilledUser starts; setLoadingText must run
     * before setRetryNumber for the text to appear.
     */
    private var loadingText = ""

    private var logoutButtonMutable = MutableLiveData<Boolean>()
    private val logoutButton: LiveData<Boolean> = logoutButtonMutable

    private val emulatorEventMutable = MutableLiveData<Unit>()
    private val emulatorEvent: LiveData<Unit> = emulatorEventMutable

    private val emailMutable = MutableLiveData<String>()
    private val email: LiveData<String> = emailMutable

    private val emailVerifiedMutable = MutableLiveData<Boolean>()
    private val emailVerified: LiveData<Boolean> = emailVerifiedMutable

    private val registerEmailClickedEventMutable = MutableLiveData<Unit>()
    private val registerEmailClickedEvent: LiveData<Unit> = registerEmailClickedEventMutable

    private val registerEmailClickedMutable = MutableLiveData<Boolean>()
    private val registerEmailClicked: LiveData<Boolean> = registerEmailClickedMutable

    private val featureConfigMutable = MutableLiveData<FeatureConfigModel>()
    private val featureConfig: LiveData<FeatureConfigModel> = featureConfigMutable

    private val loanStatusMutable = MutableLiveData<LoanStatusModel>()
    private val loanStatus: LiveData<LoanStatusModel> = loanStatusMutable

    /**
     * Routes by message: the two identity-document codes go to the error-code stream, and any
     * other message fires the same prefilled event as a success does.
     */
    private fun showError(errMsg: String) {
        if (errMsg == "INVALID_ID_CARD_FILE" ||
            errMsg == "INVALID_KTP_NUMBER"
        ) errorCodeMutable.value = errMsg
        else prefilledEventMutable.value = Unit
        // Always clears the (flag, text) pair, ending the loading state that callApiPrefilledUser
        // opened.
        mutableDateRangeResultLiveData.value =
            ConsumableValue(Pair(false, ""))
    }

    /**
     * Only called from inside a running coroutine. A successful logout fires the logout event; a
     * failed one clears local data instead and fires no event.
     */
    private suspend fun logoutUser() {
        mutableLoadingLiveData.value = ConsumableValue(true)
        val resLogout = dependencies.logoutUseCase.logoutExplicitly()
        if (resLogout is Result.Success) logoutMutable.value = Unit
        else if (resLogout is Result.Error) dependencies.logoutUseCase.clearLocalData()
        mutableLoadingLiveData.value = ConsumableValue(false)
    }

    /**
     * Uses the inherited date-range pair as its own loading indicator, opened here and closed on
     * success or in showError.
     */
    private fun callApiPrefilledUser() {
        viewModelScope.launch(dependencies.coroutine.mainContext) {
            mutableDateRangeResultLiveData.value = ConsumableValue(
                Pair(true,
                loadingText
            ))
            val resPrefilledUser = dependencies.useCase.logout()
           if (resPrefilledUser is Result.Success) {
               prefilledEventMutable.value = Unit
               mutableDateRangeResultLiveData.value =
                   ConsumableValue(Pair(
                   false,
                   ""
               ))
           } else if (resPrefilledUser is Result.Error) {
               // Only the message is used, and only once no retries remain.
               val errorX = resPrefilledUser.error.toResultError()
               // Retry while attempts remain, otherwise report the error
               if (retryNumber > 0) {
                   retryNumber -= 1
                   // Each retry launches a fresh coroutine. With retryNumber at 1, a first failure
                   // sets it to 0 and retries; a second failure reaches showError.
                   callApiPrefilledUser()
               } else showError(errorX.errorMessageOf())
           }
        }
    }

    // Refreshes the token, then repeats the call that failed as unauthorized
    private suspend fun getNewAccessToken(fromFunction: String) {
        // On success, only the two known source tags replay a call; any other tag does nothing
        // further.
        val resAccessToken = dependencies.useCase.getNewToken()
        if (resAccessToken is Result.Success) {
            if (fromFunction == "get_user_pii") getUserPii()
            else if (fromFunction == "is_emulator_status") setIsEmulatorStatus(isEmulator)
        } else if (resAccessToken is Result.Error) {
            // The converted error is not used; the failure is reported as an Unauthorized KYC
            // state, and loading is cleared.
            resAccessToken.error.toResultError()
            kycStatusMutable.value = KYCStatusResponse.Unauthorized
            mutableLoadingLiveData.value = ConsumableValue(false)
        }
    }

    /**
     * Sends a generic error, built from an exception with an empty message, through the general
     * error mapper.
     */
    fun postFailure() {
        mutableErrorLiveData.value = dependencies.generalErrorResUIMapper.map(Result.Error(Exception("")))
    }

    /**
     * Overwrites the counter and starts a call at once. A second call made during a running
     * sequence shares the same counter.
     */
    fun setRetryNumber(retryNumber: Int) {
        this.retryNumber = retryNumber
        callApiPrefilledUser()
    }

    /**
     * Loading is switched on here, but the success and not-found branches do not switch it off.
     */
    fun setIsEmulatorStatus(isEmulatorStatus: Boolean) {
        viewModelScope.launch(dependencies.coroutine.mainContext){
            mutableLoadingLiveData.value = ConsumableValue(true)
            val resSetEmulatorStatus = dependencies.useCase.saveEmulatorState(isEmulatorStatus)
            if (resSetEmulatorStatus is Result.Success) {
                emulatorEventMutable.value = Unit
            } else if (resSetEmulatorStatus is Result.Error) {
                val errorX = resSetEmulatorStatus.error.toResultError()
                // The unauthorized check reads the error code, while the not-found check reads the
                // error message.
                val isInvalidToken = HttpStatusCode.isUnauthorized(errorX.code)
                val isUnsavedStatus = HttpStatusCode.isEntityNotFound(errorX.errorMessageOf())
                when {
                    // The replay after the refresh sends the stored isEmulator flag, not this
                    // call's argument.
                    isInvalidToken -> getNewAccessToken("is_emulator_status")
                    // A not-found entity is treated like a success and fires the same emulator
                    // event.
                    isUnsavedStatus -> emulatorEventMutable.value = Unit
                    else -> {
                        mutableLoadingLiveData.value = ConsumableValue(false)
                        mutableErrorLiveData.value = dependencies.generalErrorResUIMapper.map(
                            resSetEmulatorStatus
                        )
                    }
                }
            }
        }
    }

    /**
     * Success only fires the event; this call sets no loading state.
     */
    fun setIsRegisterEmailClicked(isClicked: Boolean) {
        viewModelScope.launch(dependencies.coroutine.mainContext) {
            val resRegisterEmailClicked = dependencies.setIsRegisterEmailUseCase.execute(isClicked)

            if (resRegisterEmailClicked is Result.Success) {
                registerEmailClickedEventMutable.value = Unit
            } else if (resRegisterEmailClicked is Result.Error) {
                mutableErrorLiveData.value = dependencies.generalErrorResUIMapper.map(
                    resRegisterEmailClicked
                )
            }
        }
    }

    fun getNewTokenLive(): LiveData<String> = newToken

    fun setLoadingText(loadingText: String) {
        this.loadingText = loadingText
    }

    fun setEmulatorFlag(isEmulator: Boolean) {
        this.isEmulator = isEmulator
    }

    /**
     * Hands the class name straight to the use case's restartActivity.
     */
    fun setJavaClassName(javaClassName: String) {
        dependencies.useCase.restartActivity(javaClassName)
    }

    /**
     * Loading is set synchronously before the launch, and the Job is returned so callers can join
     * or cancel it.
     */
    fun checkOtpStatus(): Job {
        mutableLoadingLiveData.value = ConsumableValue(true)
        return viewModelScope.launch(dependencies.coroutine.mainContext) {
            val resCheckOtpStatus = dependencies.useCase.isLoggedIn()
            if (resCheckOtpStatus is Result.Success) {
                // The data is cast to Boolean, so a success carrying any other type throws here.
                val otpStatus = resCheckOtpStatus.data as Boolean
                otpStatusMutable.value = otpStatus
            } else if (resCheckOtpStatus is Result.Error) {
                val errorX = resCheckOtpStatus.error.toResultError()
                val isUnauthorized = HttpStatusCode.isUnauthorized(errorX.code)
                if (isUnauthorized) {
                    // Unauthorized errors end the session; every other error goes through the
                    // general error mapper.
                    logoutUser()
                } else mutableErrorLiveData.value = dependencies.generalErrorResUIMapper.map(errorX)
            }
            // Runs after every branch, including after logoutUser has already switched loading
            // off.
            mutableLoadingLiveData.value = ConsumableValue(false)
        }
    }

    fun getOtpStatusLive(): LiveData<Boolean> = otpStatus

    fun getEmail() {
        viewModelScope.launch(dependencies.coroutine.mainContext) {
            val resGetEmail = dependencies.checkEmailUseCase.getEmail()
            if (resGetEmail is Result.Success) {
                // The data is cast to String; a success carrying another type throws.
                val email = resGetEmail.data as String
                emailMutable.value = email
            } else if (resGetEmail is Result.Error) {
                mutableErrorLiveData.value = dependencies.generalErrorResUIMapper.map(resGetEmail)
            }
        }
    }

    fun getEmailLive(): LiveData<String> = email

    fun getEmailVerified() {
        viewModelScope.launch(dependencies.coroutine.mainContext) {
            val resGetEmailVerified = dependencies.checkEmailUseCase.getIsEmailVerified()

            if (resGetEmailVerified is Result.Success) {
                val isEmailVerified = resGetEmailVerified.data as Boolean
                emailVerifiedMutable.value = isEmailVerified
            } else if (resGetEmailVerified is Result.Error) {
                mutableErrorLiveData.value = dependencies.generalErrorResUIMapper.map(resGetEmailVerified)
            }
        }
    }

    fun getEmailVerifiedLive(): LiveData<Boolean> = emailVerified

    /**
     * Only switches loading off, so a caller such as checkOtpStatus must have switched it on. An
     * error is published as false rather than as an error.
     */
    fun getIsNeedPrefilled(): Job = viewModelScope.launch(dependencies.coroutine.mainContext) {
        val resNeedPrefilled = dependencies.useCase.isSessionValid()

        if (resNeedPrefilled is Result.Success) {
            val needPrefilled = resNeedPrefilled.data as Boolean
            needPrefilledMutable.value = needPrefilled
        } else if (resNeedPrefilled is Result.Error) {
            needPrefilledMutable.value = false
        }
        mutableLoadingLiveData.value = ConsumableValue(false)
    }

    fun getNeedPrefilledLive(): LiveData<Boolean> = needPrefilled

    /**
     * The flag stored by setIsRegisterEmailClicked is read back through a separate use case.
     */
    fun getIsRegisterEmailClicked() {
        viewModelScope.launch(dependencies.coroutine.mainContext) {
            val resGetRegisterClicked = dependencies.getIsRegisterEmailUseCase.execute()

            if (resGetRegisterClicked is Result.Success) {
                val isSessionValid = resGetRegisterClicked.data as Boolean
                registerEmailClickedMutable.value = isSessionValid
            } else if (resGetRegisterClicked is Result.Error) {
                mutableErrorLiveData.value = dependencies.generalErrorResUIMapper.map(
                    resGetRegisterClicked
                )
            }
        }
    }

    fun getRegisterEmailClickedLive(): LiveData<Boolean> = registerEmailClicked

    fun getLogoutButtonState() {
        viewModelScope.launch(dependencies.coroutine.mainContext) {
            val resLogoutButton = dependencies.useCase.isOnboarded()
            when (resLogoutButton) {
                is Result.Success -> {
                    val state = resLogoutButton.data as Boolean
                    logoutButtonMutable.value = state
                }
                is Result.Error -> logoutButtonMutable.value = true
            }
        }
    }

    fun getLogoutButtonLive(): LiveData<Boolean> = logoutButton

    fun getNewToken(source: String): Job {
        // Uses postValue, so this call may be made from any thread; the coroutine then sets
        // loading off with setValue.
        mutableLoadingLiveData.postValue(ConsumableValue(true))
        return viewModelScope.launch(dependencies.coroutine.mainContext) {
            val resNewToken = dependencies.useCase.getNewToken()
            when (resNewToken) {
                is Result.Success -> newTokenMutable.value = source
                is Result.Error -> logoutUser()
            }
            mutableLoadingLiveData.value = ConsumableValue(false)
        }
    }

    fun getPinData(feature: String): Job = viewModelScope.launch(dependencies.coroutine.mainContext) {
        mutableLoadingLiveData.value = ConsumableValue(true)
        val resBankingPinData = dependencies.useCase.getSession()
        // onSuccess returns the result, so the onError handler below runs on the same value. The
        // mapper receives the feature name paired with the session data.
        val resMappedPinData = resBankingPinData.onSuccess { bankingPinRes ->
            val map = dependencies.bankingPinResUIMapper.map(KeyValuePair(
                feature,
                bankingPinRes
            ))
            pinDataMutable.value = map
        }
        resMappedPinData.onError { error ->
            mutableErrorLiveData.value = dependencies.bankingPinErrorResUIMapper.map(
                error.error.toResultError()
            )
        }
        mutableLoadingLiveData.value = ConsumableValue(false)
    }

    fun getPinDataLive(): LiveData<ConsumableValue<BankingPinState>> = pinData

    /**
     * Only success moves KYC to NotRegistered. On error nothing is written, so the Loading state
     * set by getUserPii remains.
     */
    private fun clearObnetixSession() {
        this.viewModelScope.launch(coroutineProvider.mainContext) {
            val resSession = dependencies.logoutUseCase.clearLocalData()
             if (resSession is Result.Success) {
                 kycStatusMutable.value = KYCStatusResponse.NotRegistered
             }
        }
    }

    /**
     * The branch order matters. Unauthorized with logoutOnUnauthorized set logs out; unauthorized
     * without it gives Unauthorized. Not-found becomes CreateNew only when the error is not also
     * unauthorized. Everything else is ClientError. For example, an unauthorized error with the
     * default false yields Unauthorized.
     */
    fun getCustomerKYCStatus(logoutOnUnauthorized: Boolean = false) {
        this.viewModelScope.launch(coroutineProvider.mainContext) {
            kycStatusMutable.value = KYCStatusResponse.Loading
            val resUserKycStatus = dependencies.useCase.getKycStatus()
            if (resUserKycStatus is Result.Success) {
                val kycStatus = resUserKycStatus.data as KYCStatusResponse
                kycStatusMutable.value = kycStatus
            } else if (resUserKycStatus is Result.Error) {
                val error = resUserKycStatus.error.toResultError()
                val isErrorNotLogged = HttpStatusCode.isUnauthorized(error.code)
                val isErrorNotRegistered = HttpStatusCode.isEntityNotFound(error.errorMessageOf())
                when {
                    isErrorNotLogged && logoutOnUnauthorized -> {
                        logoutUser()
                    }
                    isErrorNotLogged -> kycStatusMutable.value = KYCStatusResponse.Unauthorized
                    isErrorNotRegistered -> kycStatusMutable.value = KYCStatusResponse.CreateNew()
                    else -> kycStatusMutable.value = KYCStatusResponse.ClientError
                }
            }
        }
    }

    fun getKycStatusLive(): LiveData<KYCStatusResponse> = kycStatus

    /**
     * Publishes Loading first, then either Error or the cast success data.
     */
    fun getFeatureConfig() {
        viewModelScope.launch(coroutineProvider.mainContext) {
            featureConfigMutable.value = FeatureConfigModel.Loading
            val resFeatureConfigStatus = dependencies.financeWidgetUseCase.getFeatureConfig()
            if (resFeatureConfigStatus is Result.Error) {
                featureConfigMutable.value = FeatureConfigModel.Error
            } else if (resFeatureConfigStatus is Result.Success) {
                featureConfigMutable.value = resFeatureConfigStatus.data as FeatureConfigModel
            }
        }
    }

    fun getFeatureConfigLive(): LiveData<FeatureConfigModel> = featureConfig

    /**
     * Returned synchronously from the use case, with no coroutine.
     */
    fun getKeycloakUserId2(): String = dependencies.useCase.getKeycloakUserId()

    /**
     * Follows the same Loading, then Error or data, pattern as getFeatureConfig.
     */
    fun getLoanStatus() {
        viewModelScope.launch(coroutineProvider.mainContext) {
            loanStatusMutable.value = LoanStatusModel.Loading
            val resLoanStatusState = dependencies.financeWidgetUseCase.getLoanStatus()
            if (resLoanStatusState is Result.Error) {
                loanStatusMutable.value = LoanStatusModel.Error
            } else if (resLoanStatusState is Result.Success) {
                loanStatusMutable.value = resLoanStatusState.data as LoanStatusModel
            }
        }
    }

    /**
     * A successful fetch chains into getCustomerKYCStatus with its default of no logout; that call
     * sets Loading again.
     */
    fun getUserPii() {
        viewModelScope.launch(coroutineProvider.mainContext) {
            kycStatusMutable.value = KYCStatusResponse.Loading
            val resUserPii = dependencies.useCase.fetchRemoteConfig()
            if (resUserPii is Result.Success) getCustomerKYCStatus()
            else if (resUserPii is Result.Error) {
                val error = resUserPii.error.toResultError()
                val errorMsg = error.errorMessageOf()
                val isInvalidToken = HttpStatusCode.isUnauthorized(error.code)
                when {
                    // A successful refresh reruns getUserPii from the start.
                    isInvalidToken -> getNewAccessToken("get_user_pii")
                    // The two string messages are matched exactly; any other message becomes
                    // ClientError.
                    errorMsg == "not_logged_yet" -> kycStatusMutable.value = KYCStatusResponse.NotRegistered
                    // A mismatched partner identifier clears local session data, which then
                    // reports NotRegistered.
                    errorMsg == "user_identifier_partner_not_match" -> clearObnetixSession()
                    else -> kycStatusMutable.value = KYCStatusResponse.ClientError
                }
            }
        }
    }

    fun getLoanStatusLive(): LiveData<LoanStatusModel> = loanStatus

    fun getLogoutEventLive(): LiveData<Unit> = logoutEvent

    fun getErrorCodeLive(): LiveData<String> = errorCode

    fun getPrefilledEventLive(): LiveData<Unit> = prefilledEvent

    /**
     * Read synchronously from the use case.
     */
    fun getAccessToken(): String = dependencies.useCase.getAccessToken2()

    fun getEmulatorEventLive(): LiveData<Unit> = emulatorEvent

    fun getRegisterEmailClickedEventLive(): LiveData<Unit> = registerEmailClickedEvent

    companion object
}
