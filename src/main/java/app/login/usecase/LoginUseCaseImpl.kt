/*
 * Logs a user in through the repository, then stores any returned tokens, fetches user PII,
 * updates first-time and remembered-username state, and works out an OTP status. Both login
 * methods run the same steps after login, in this order: storeTokens, getUserPii, prepareDataUser,
 * checkOtpStatus. loginWithResponse returns early when the response asks for OTP, so no tokens are
 * stored in that case.
 */
package app.login.usecase

import app.core.result.catchAsResult
import app.login.LoginRepository
import app.util2.isIndonesianPhonePrefix
import app.util2.normalizePhoneNumber
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes
import otp.state.LoginOtpStatus
import session.api.TokenStore
import session.api.UserDataSource

class LoginUseCaseImpl(
    private val loginRepository: LoginRepository,
    private val tokenRepository: TokenStore,
    private val credentialRepository: UserDataSource,
) : LoginUseCase {

    /**
     * Ends with Success(Unit); the OTP status worked out by checkOtpStatus is not passed back to
     * the caller.
     */
    override suspend fun submitLogin(loginReq: LoginReq) = catchAsResult {

        storeTokens(loginRepository.login(loginReq))

        credentialRepository.getUserPii()

        prepareDataUser(loginReq)
        checkOtpStatus()
        Result.Success(Unit)
    }

    override suspend fun loginWithResponse(loginReq: LoginReq) = catchAsResult {

        val phoneNumber = loginRepository.getPhoneNumber()

        // The stored phone number is sent as deviceId, and a null number becomes an empty string.
        val modifiedLoginReq = loginReq.copy(
            deviceId = phoneNumber.orEmpty(),
        )

        val response = loginRepository.login(modifiedLoginReq)

        // A null otpRequired gives an error, true returns LOGIN_OTP_PROCESS before any tokens are
        // stored, and only false goes on.
        if (response.otpRequired == null) return@catchAsResult Result.Error(Exception("Login Data is Null"))
        if (response.otpRequired == true) return@catchAsResult Result.Success(LoginOtpStatus.LOGIN_OTP_PROCESS)

        storeTokens(response)

        credentialRepository.getUserPii()
        prepareDataUser(loginReq)
        // Its Result is the value this block returns.
        checkOtpStatus()
    }

    override suspend fun getSavedToken() = catchAsResult {
        val deviceId = loginRepository.getDeviceId().orEmpty()
        Result.Success(deviceId)
    }

    private suspend fun storeTokens(response: LoginRes) {
        // Tokens are written only when both are present; otherwise the stored ones stay as they
        // were.
        if (response.accessToken != null && response.refreshToken != null){
            tokenRepository.updateUserData(
                accessToken = response.accessToken,
                refreshToken = response.refreshToken
            )
        }
    }

    private suspend fun checkOtpStatus(): Result<LoginOtpStatus> {
        // The email is fetched but not used; the status depends only on whether the avatar URL
        // equals the literal string.
        loginRepository.getEmail()
        val avatarUrl = loginRepository.getAvatarUrl()

        return if (avatarUrl == "OTP verified") {
            Result.Success(LoginOtpStatus.ONCOMPLETED)
        } else {
            Result.Success(LoginOtpStatus.ONREQUESTOTP)
        }
    }

    private suspend fun handleFirstTimeLogin() {
        if (loginRepository.isFirstTimeUser()) {
            loginRepository.setFirstTime(false)
        }
    }

    private suspend fun isDifferentUser(): Boolean {
        // After optional normalization, the stored id is compared with the session id when it
        // matches the prefix, or with the refresh token otherwise; any mismatch counts as a
        // different user.
        var oldDeviceId = loginRepository.getDeviceId().orEmpty()

        if (oldDeviceId.isIndonesianPhonePrefix())
            oldDeviceId = oldDeviceId.normalizePhoneNumber()

        val oldSessionId = if (oldDeviceId.isIndonesianPhonePrefix()) {
            loginRepository.getSessionId()
        } else {
            loginRepository.getRefreshToken()
        }
        return oldDeviceId != oldSessionId
    }

    private suspend fun prepareDataUser(loginReq: LoginReq) {
        // Clears the first-time flag on the first login, so later logins find it false.
        handleFirstTimeLogin()
        if (isDifferentUser()) saveRememberUsername(loginReq)
    }

    private suspend fun saveRememberUsername(loginReq: LoginReq) {
        // Without remember-me an empty username is saved, replacing any earlier one.
        val username = if (loginReq.isRememberMe) loginReq.username else ""
        loginRepository.saveUsername(username)
    }
}
