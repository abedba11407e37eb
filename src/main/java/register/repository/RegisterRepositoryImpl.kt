/*
 * Implements AuthRepository: registration and OTP checks go to the remote source, while
 * identifiers, tokens and statuses are written locally.
 */
package register.repository

import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result

import app.core.result.unwrapOrThrow

import app.prefill.RegistrationPrefs

import app.register.dto.RegisterReq
import app.register.dto.RegisterRes

import register.RegisterLocalData
import register.RegisterRemoteData

import sdk.auth.repository.AuthRepository

internal class RegisterRepositoryImpl(
    private val remoteData: RegisterRemoteData,
    private val localData: RegisterLocalData,
    private val partnerSession: RegistrationPrefs,
) : AuthRepository {

    override suspend fun register(registerReq: RegisterReq): Result<RegisterRes> {
        val response = remoteData.register(registerReq)
        // Empty when nothing is prefilled; stored before the outcome is known, so a failed
        // registration still overwrites the saved identifier.
        val partnerId = partnerSession.prefilledUser?.userIdentifier.orEmpty()
        localData.setUserIdentifier(partnerId)
        // runCatching turns a failure thrown by unwrapOrThrow into null, so tokens are saved only
        // on success; the response is returned unchanged either way.
        val registerRes = runCatching { response.unwrapOrThrow() }.getOrNull()
        if (registerRes != null) {
            localData.setAccessTokenSession(registerRes.accessToken)
            localData.setRefreshTokenSession(registerRes.refreshToken)
        }
        return response
    }

    override suspend fun checkOtpStatus(accessToken: String): Result<AuthenticationState> {
        return remoteData.checkAuthenticatedUser(accessToken)
    }

    /**
     * Returns the prefilled user's identifier, the same value register saves locally; empty when
     * nothing is prefilled.
     */
    override fun getAccessToken(): String {
        return partnerSession.prefilledUser?.userIdentifier.orEmpty()
    }

    override suspend fun updateAuthStatus(status: String): Result<Unit> {
        return localData.setUserPhoneStatus2(status)
    }

    override suspend fun updateRoleStatus(hasRole: Boolean): Result<Unit> {
        return localData.setUserHasRole2(hasRole)
    }
}
