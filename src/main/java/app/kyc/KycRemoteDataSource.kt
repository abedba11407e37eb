/*
 * Remote KYC contract. getAccessToken yields a token wrapped in Result, and every other call takes
 * a token or authorization string. The read calls return Result, submitPrefilledUser and
 * reportEmulatorStatus return nothing, and checkOtpStatus returns a bare String.
 */
package app.kyc

import app.account2.ApplicantResponse
import app.auth.model.PrefilledUserRequest
import app.wallet.WalletResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.Result

interface KycRemoteDataSource {
    suspend fun getAccessToken(): Result<String>
    suspend fun getAccountStatus(auth: String): Result<ApplicantResponse>
    suspend fun getObnetixWallet(auth: String): Result<WalletResponse>
    suspend fun submitPrefilledUser(accessToken: String, prefilledUserReq: PrefilledUserRequest)
    suspend fun reportEmulatorStatus(accessToken: String, isEmulator: Boolean)
    suspend fun checkOtpStatus(accessToken: String): String
    suspend fun getCustomerKYCInfo(authorization: String): Result<CustomerKYCResponse>
}
