/*
 * Declares the suspending KYC operations a caller can run. Each takes an access or authorization
 * string, and they return a wrapped Result, a plain String, or nothing at all.
 */
package app.kyc.service

import app.account2.ApplicantResponse
import app.auth.model.PrefilledUserRequest
import app.wallet.WalletResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.Result

interface KycService {
    /**
     * Returns nothing, unlike the Result-wrapped getters declared below.
     */
    suspend fun submitPrefilledUser(
        accessToken: String,
        prefilledUserReq: PrefilledUserRequest,
    )

    suspend fun reportEmulatorStatus(
        accessToken: String,
        isEmulator: Boolean,
    )

    suspend fun getUserInfo(auth: String): Result<ApplicantResponse>

    suspend fun checkOtpStatus(accessToken: String): String

    suspend fun getCustomerKYCInfo(authorization: String): Result<CustomerKYCResponse>

    suspend fun getObnetixWallet(authorization: String): Result<
        WalletResponse,
        >
}
