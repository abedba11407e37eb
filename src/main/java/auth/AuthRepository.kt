/*
 * Declares the authentication contract as suspend calls that return a Result: profile, session,
 * KYC status, token refresh, login, session validity and onboarding checks, plus three plain
 * calls.
 */
package auth

import app.account2.UserPiiRes
import app.wallet.BankingPinRes
import app.wallet.WalletResponse
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.domain.entity.Result

interface AuthRepository {
    suspend fun getUserProfile(): Result<WalletResponse>
    suspend fun logout(): Result<Unit>
    /**
     * Can store the verdict that Context.isEmulator computes.
     */
    suspend fun saveEmulatorState(isEmulator: Boolean):Result<Unit>
    /**
     * Unlike the session and token calls, this one is synchronous and returns a bare String with
     * no Result wrapper.
     */
    fun getAccessToken2():String
    suspend fun getSession():Result<BankingPinRes>
    suspend fun fetchRemoteConfig():Result<UserPiiRes>
    suspend fun getKycStatus(): Result<KYCStatusResponse>
    fun getKeycloakUserId():String
    suspend fun getNewToken():Result<Unit>
    suspend fun isLoggedIn():Result<Boolean>
    fun restartActivity(javaClassName: String)
    suspend fun isSessionValid():Result<Boolean>
    suspend fun isOnboarded():Result<Boolean>


}
