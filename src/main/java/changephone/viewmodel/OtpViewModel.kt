package changephone.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.auth.model.AskLoginOtpRequest2
import app.auth.model.ChangePhoneRequest
import app.auth.model.VerifyLoginOtpRequestModel
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.viewmodel.BaseAnalyticsViewModel
import app.login.usecase.LoginUseCase
import auth.model.AskLoginOtpModel
import auth.model.AskOtpRes
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import kotlinx.coroutines.launch
import otp.OtpErrorType
import otp2.OtpUseCase
import otp2.RequestLoginOtpUseCase
import otp2.VerifyLoginOtpUseCase

/**
 * The OTP screen (AmarOtpActivity) for registration and for login.
 *
 * Registration: the number to verify is fetched, a code is sent to it; once the entered code is
 * verified the session token is refreshed, the dashboard check runs (creating the applicant record
 * when the user may not enter yet), the partner's prefilled user is sent (retried up to
 * [PREFILLED_USER_ATTEMPTS] times), the emulator status is reported and the flow ends.
 * Login: a login code is sent to the given number, and verifying it stores the tokens and ends the
 * flow.
 */
class OtpViewModel(
    coroutineContextProvider: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val otpUseCase: OtpUseCase,
    private val loginUseCase: LoginUseCase,
    private val requestLoginOtpUseCase: RequestLoginOtpUseCase,
    private val verifyLoginOtpUseCase: VerifyLoginOtpUseCase,
    private val errorUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
) : BaseAnalyticsViewModel(coroutineContextProvider, analyticsUseCase) {

    private var loadingText: String? = null
    private var otp: String = ""

    private val otpValidity = MutableLiveData<Boolean?>()
    /** True when the entered code has the OTP's form (four digits: the PIN view reports a code complete at four), false otherwise. */
    val otpValidityLive: LiveData<Boolean?> = otpValidity

    private val phoneNumberMutable = MutableLiveData<String?>()
    val phoneNumber: LiveData<String?> = phoneNumberMutable

    private val otpRequestResultMutable = MutableLiveData<AskOtpRes?>()
    val otpRequestResult: LiveData<AskOtpRes?> = otpRequestResultMutable

    private val loginOtpResultMutable = MutableLiveData<AskLoginOtpModel?>()
    val loginOtpResult: LiveData<AskLoginOtpModel?> = loginOtpResultMutable

    private val otpErrorState = MutableLiveData<OtpErrorType?>()
    val otpErrorStateLive: LiveData<OtpErrorType?> = otpErrorState

    private val otherErrorMutable = MutableLiveData<Result.Error?>()
    /** A verification failure that is not about the code itself. */
    val otherErrorEvent: LiveData<Result.Error?> = otherErrorMutable

    private val otpRequestFailedMutable = MutableLiveData<Result.Error?>()
    val otpRequestFailed: LiveData<Result.Error?> = otpRequestFailedMutable

    private val errorMessageMutable = MutableLiveData<String?>()
    /** The server's error code or message of a failed step, e.g. "INVALID_KTP_NUMBER". */
    val errorMessage: LiveData<String?> = errorMessageMutable

    private val otpVerifiedMutable = MutableLiveData<Unit?>()
    val otpVerified: LiveData<Unit?> = otpVerifiedMutable

    private val tokenUpdatedMutable = MutableLiveData<Unit?>()
    /** The number was verified (or changed): the session token is to be refreshed next. */
    val tokenUpdated: LiveData<Unit?> = tokenUpdatedMutable

    private val phoneNumberUpdatedMutable = MutableLiveData<Unit?>()
    /** The session token was refreshed: the dashboard check comes next. */
    val phoneNumberUpdated: LiveData<Unit?> = phoneNumberUpdatedMutable

    private val applicantVerifiedMutable = MutableLiveData<Unit?>()
    val applicantVerified: LiveData<Unit?> = applicantVerifiedMutable

    private val emulatorDetectedMutable = MutableLiveData<Unit?>()
    /** The prefilled user was sent: the device's emulator status is to be reported. */
    val emulatorDetected: LiveData<Unit?> = emulatorDetectedMutable

    private val loginSuccessMutable = MutableLiveData<Unit?>()
    val loginSuccess: LiveData<Unit?> = loginSuccessMutable

    fun setLoadingText(text: String) {
        loadingText = text
    }

    fun setOtp(otp: String) {
        this.otp = otp
        otpValidity.value = otp.length == OTP_LENGTH && otp.all { it.isDigit() }
    }

    fun fetchPhoneNumber() = launchStep {
        when (val result = otpUseCase.getPhoneNumber()) {
            is Result.Success -> phoneNumberMutable.postValue(result.data)
            is Result.Error -> postError(result)
        }
    }

    fun requestOtp() = launchStep {
        when (val result = otpUseCase.requestOtp()) {
            is Result.Success -> otpRequestResultMutable.postValue(result.data)
            is Result.Error -> {
                errorMessageMutable.postValue(result.code.ifEmpty { result.error.message })
                otpRequestFailedMutable.postValue(result)
            }
        }
    }

    fun verifyOtp(otp: String) = launchStep {
        val code = otp.toIntOrNull() ?: return@launchStep otpErrorState.postValue(OtpErrorType.OTP_CODE_IS_INVALID)
        when (val result = otpUseCase.verifyOtp(code)) {
            is Result.Success -> {
                otpVerifiedMutable.postValue(Unit)
                tokenUpdatedMutable.postValue(Unit)
            }
            is Result.Error -> {
                val type = otpErrorTypeOf(result)
                if (type != null) otpErrorState.postValue(type) else otherErrorMutable.postValue(result)
            }
        }
    }

    /** Registers [phoneNumber] as the user's number, then the token is refreshed. */
    fun updatePhoneNumber(phoneNumber: String) = launchStep {
        when (val result = otpUseCase.updatePhone(ChangePhoneRequest(phoneNumber))) {
            is Result.Success -> tokenUpdatedMutable.postValue(Unit)
            is Result.Error -> postError(result)
        }
    }

    fun updateToken() = launchStep {
        when (val result = otpUseCase.updateToken()) {
            is Result.Success -> phoneNumberUpdatedMutable.postValue(Unit)
            is Result.Error -> postError(result)
        }
    }

    /** Creates the applicant record when the user may not enter the dashboard yet. */
    fun canUserGoToDashboard() = launchStep {
        when (val result = otpUseCase.canUserGoToDashbaord()) {
            is Result.Success -> {
                if (result.data) {
                    applicantVerifiedMutable.postValue(Unit)
                } else {
                    when (val created = otpUseCase.createApplicantData()) {
                        is Result.Success -> applicantVerifiedMutable.postValue(Unit)
                        is Result.Error -> {
                            errorMessageMutable.postValue(created.code.ifEmpty { created.error.message })
                            postError(created)
                        }
                    }
                }
            }
            is Result.Error -> postError(result)
        }
    }

    /** Sends the partner's prefilled user; attempt [attempt] of [PREFILLED_USER_ATTEMPTS]. */
    fun retryCallApiPrefilledUser(attempt: Int) {
        launchStep {
            when (val result = otpUseCase.savePrefilledUser()) {
                is Result.Success -> emulatorDetectedMutable.postValue(Unit)
                is Result.Error ->
                    if (attempt < PREFILLED_USER_ATTEMPTS) retryCallApiPrefilledUser(attempt + 1) else postError(result)
            }
        }
    }

    fun setEmulatorStatus(isEmulator: Boolean) = launchStep {
        when (val result = otpUseCase.setIsEmulatorStatus(isEmulator)) {
            is Result.Success -> loginSuccessMutable.postValue(Unit)
            is Result.Error -> postError(result)
        }
    }

    fun requestLoginOtp(phone: String) = launchStep {
        when (val result = requestLoginOtpUseCase(AskLoginOtpRequest2(LOGIN_FEATURE, phone, OTP_CHANNEL))) {
            is Result.Success -> loginOtpResultMutable.postValue(result.data)
            is Result.Error -> postError(result)
        }
    }

    /** Verifies the login code for [phone]; the login itself ([request]) was made before the OTP. */
    fun verifyLoginOtp(phone: String, otp: String, request: LoginReq) = launchStep {
        val code = otp.toIntOrNull() ?: return@launchStep otpErrorState.postValue(OtpErrorType.OTP_CODE_IS_INVALID)
        when (val result = verifyLoginOtpUseCase(VerifyLoginOtpRequestModel(LOGIN_FEATURE, phone, code))) {
            is Result.Success -> loginSuccessMutable.postValue(Unit)
            is Result.Error -> otpErrorState.postValue(otpErrorTypeOf(result) ?: OtpErrorType.OTP_CODE_ERROR_GENERAL)
        }
    }

    /** Runs one network step with the loading card shown (with the text set by setLoadingText). */
    private fun launchStep(block: suspend () -> Unit) {
        viewModelScope.launch(coroutineProvider.ioContext) {
            mutableFilterResultLiveData.postValue(ConsumableValue(Pair(true, loadingText)))
            try {
                block()
            } finally {
                mutableFilterResultLiveData.postValue(ConsumableValue(Pair(false, loadingText)))
            }
        }
    }

    private fun postError(error: Result.Error) {
        mutableErrorLiveData.postValue(errorUIMapper.map(error))
    }

    /** The code's own refusals (expired, wrong code); null for any other failure. */
    private fun otpErrorTypeOf(error: Result.Error): OtpErrorType? {
        val text = "${error.code} ${error.error.message}".lowercase()
        return when {
            "expired" in text -> OtpErrorType.OTP_CODE_IS_EXPIRED
            "invalid" in text || "not match" in text || "wrong" in text -> OtpErrorType.OTP_CODE_IS_INVALID
            else -> null
        }
    }

    companion object {
        private const val OTP_LENGTH = 4
        private const val PREFILLED_USER_ATTEMPTS = 3
        private const val LOGIN_FEATURE = "LOGIN"
        private const val OTP_CHANNEL = "SMS"
    }
}
