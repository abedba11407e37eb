/*
 * Passes the signed-in user's KYC requests straight to KycService and adds no logic of its own.
 * Only getAccessToken differs: it reads the token stored on the device through
 * CredentialLocalData. Every other method forwards its arguments to the matching KycService call
 * and returns that call's result as it is.
 */
package kycdata

import app.account2.ApplicantResponse
import app.auth.model.PrefilledUserRequest
import app.kyc.KycRemoteDataSource
import app.kyc.service.KycService
import app.wallet.WalletResponse
import com.obnetix.sdk.main.data.repository.source.local.CredentialLocalData
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.Result

/**
 * The KYC data of the signed-in user: the bank's KYC calls, with the access token kept on the
 * device.
 */
class KycRemoteDataSourceImpl(
    private val kycService: KycService,
    private val credentialLocalData: CredentialLocalData,
) : KycRemoteDataSource {

    override suspend fun getAccessToken(): Result<String> = credentialLocalData.getAccessToken()

    /**
     * The account status comes from the service's getUserInfo call, exposed here under a different
     * name.
     */
    override suspend fun getAccountStatus(auth: String): Result<ApplicantResponse> = kycService.getUserInfo(auth)

    override suspend fun getObnetixWallet(auth: String): Result<WalletResponse> = kycService.getObnetixWallet(auth)

    override suspend fun submitPrefilledUser(accessToken: String, prefilledUserReq: PrefilledUserRequest) =
        kycService.submitPrefilledUser(accessToken, prefilledUserReq)

    override suspend fun reportEmulatorStatus(accessToken: String, isEmulator: Boolean) =
        kycService.reportEmulatorStatus(accessToken, isEmulator)

    /**
     * Unlike the Result-returning calls, this one gives back the service's plain String as it is.
     */
    override suspend fun checkOtpStatus(accessToken: String): String = kycService.checkOtpStatus(accessToken)

    override suspend fun getCustomerKYCInfo(authorization: String): Result<CustomerKYCResponse> =
        kycService.getCustomerKYCInfo(authorization)
}
