/*
 * Implements AuthRepository by combining a credentials provider, a KYC remote data source, and the
 * locally held session and partner prefill data. Several calls first check that the session has an
 * access token and that its partner identifier matches the prefilled user, then get a fresh access
 * token from the credentials provider before calling the remote source. getKycStatus is the main
 * path: it looks for a wallet, and if there is none it uses applicant and customer KYC data to
 * choose a KYCStatusResponse. Within this class only getKycStatus writes isNeedPrefilled, which
 * isSessionValid returns, so isSessionValid depends on getKycStatus having run first.
 */
package com.obnetix.sdk.main.feature.dradaro.domain.usecase

import app.account2.ApplicantResponse
import app.account2.BlockPinResponse
import app.account2.UserPiiRes
import auth.AuthRepository
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import app.analytics3.CredentialsProvider
import app.analytics3.LogoutUseCase
import app.kyc.KycRemoteDataSource
import app.model2.KycStep
import org.joda.time.DateTime
import app.prefill.RegistrationPrefs
import app.auth.model.PrefilledUserRequest
import app.core.result.flatMap
import app.core.result.catchAsResultSuspend
import app.core.result.unwrapOrThrow
import app.core.result.buildErrorException
import local.InitSdkLocalData
import session.api.TokenStore
import app.util2.isNotNull
import app.wallet.BankingPinRes
import app.wallet.ObnetixAccountResponse
import app.wallet.WalletResponse

internal class DradaRoUseCaseImpl(
    private val credential: CredentialsProvider,
    private val repository: KycRemoteDataSource,
    private val session: ObnetixSession,
    private val partnerSession: RegistrationPrefs,
    private val tokenRepository: TokenStore,
    private val initSdkLocalData: InitSdkLocalData,
    private val logoutUseCase: LogoutUseCase,
    private val bankingPinResMapper: Mapper<Pair<Boolean, BlockPinResponse?>, BankingPinRes>
) : AuthRepository {

    // Get session
    override suspend fun getSession(): Result<BankingPinRes> {
        // The authorization check runs first, so the provider's session is requested only for
        // authorized users.
        return credential.isAuthorized().flatMap { isAuthorizedResult ->
            val isAuthorized = isAuthorizedResult.unwrapOrThrow()
            if (!isAuthorized) {
                // An unauthorized user is mapped from the pair (false, null), with no block-pin
                // data.
                Result.Success(bankingPinResMapper.map(Pair(isAuthorized, null)))
            } else {
                // unwrapOrThrow throws if the provider's session result is an error rather than
                // returning it as a value.
                credential.getSession().flatMap { sessionResult ->
                    Result.Success(bankingPinResMapper.map(Pair(isAuthorized, sessionResult.unwrapOrThrow())))
                }
            }
        }
    }

    override fun restartActivity(javaClassName: String) {
        initSdkLocalData.saveJavaClassName(javaClassName)
    }

    override suspend fun getUserProfile(): Result<WalletResponse> {
        // The guard fails when the token is empty or the stored partner identifier differs from
        // the prefilled one. This includes the case where there is no prefilled user but the
        // session identifier is non-null.
        return if (session.accessToken.isEmpty()
            || session.userIdentifierPartner != partnerSession.prefilledUser?.userIdentifier
        ) {
            // Local data is cleared as a side effect of every failed guard, before the error with
            // code "401" is returned.
            logoutUseCase.clearLocalData()
            Result.Error(error = Exception("Unauthorized User"), code = "401")
        } else {
            // The token comes from the credentials provider, not session.accessToken. A
            // credentials failure throws out of this method, because it is not wrapped in
            // catchAsResultSuspend.
            val accessToken = fetchAccessToken()
            when (val response = repository.getObnetixWallet(accessToken)) {
                is Result.Error -> Result.Error(error = response.error, code = response.code)
                is Result.Success -> response
            }
        }
    }

    /**
     * Uses the stored session token directly instead of fetching a fresh one.
     */
    override suspend fun saveEmulatorState(isEmulator: Boolean): Result<Unit> = catchAsResultSuspend {
        repository.reportEmulatorStatus(
            accessToken = session.accessToken,
            isEmulator = isEmulator
        )
        Result.Success(Unit)
    }

    override fun getAccessToken2(): String {
        return partnerSession.prefilledUser?.userIdentifier.orEmpty()
    }

    /**
     * Each failed check throws an Exception whose message is a fixed key, and catchAsResultSuspend
     * turns it into the returned Result. The empty-token check is tested before the identifier
     * check.
     */
    override suspend fun fetchRemoteConfig(): Result<UserPiiRes> = catchAsResultSuspend {
        when {
            session.accessToken.isEmpty() -> throw Exception("not_logged_yet")
            session.userIdentifierPartner != partnerSession.prefilledUser?.userIdentifier -> throw Exception("user_identifier_partner_not_match")
            else -> credential.getUserPii()
        }
    }

    /**
     * Only unauthorized responses stay errors. Any other failure becomes Success(null), and
     * getKycStatus reads that as "no wallet yet".
     */
    private suspend fun fetchObnetixWallet(): Result<WalletResponse?> {
        val accessToken = fetchAccessToken()
        return when (val response = repository.getObnetixWallet(accessToken)) {
            is Result.Error -> {
                if (HttpStatusCode.isUnauthorized(response.code)) {
                    Result.Error(error = response.error, code =  response.code)
                } else {
                    Result.Success(null)
                }
            }
            is Result.Success -> response
        }
    }

    /**
     * Unlike the private helpers, this is public, and it throws when the account status call
     * fails.
     */
    suspend fun getApplicantData(): ApplicantResponse {
        val accessToken = fetchAccessToken()
        return repository.getAccountStatus(auth = accessToken).unwrapOrThrow()
    }

    private fun toApplicantStatus(code: Int): KycStep {
        // Any code that matches no KycStep entry becomes KycStep.Undefined.
        return KycStep.entries.find { it.code == code } ?: KycStep.Undefined
    }

    private fun toKycStatus(applicantData: ApplicantResponse): Result<KYCStatusResponse> {
        // Order matters: a non-null reject reason wins even when the status code equals Completed.
        return when {
            applicantData.rejectReason.code.isNotNull() -> {
                Result.Success(KYCStatusResponse.CreateNew(rejected = true))
            }

            // For an incomplete status, the status code becomes the drop-off point, and
            // isDataUserFilled is false.
            applicantData.status.code != KycStep.Completed.code -> {
                Result.Success(
                    KYCStatusResponse.NotCompleted(
                        isDataUserFilled = false,
                        dropOffPoint = toApplicantStatus(applicantData.status.code)
                    )
                )
            }

            else -> Result.Success(KYCStatusResponse.CreateNew())
        }
    }

    private suspend fun fetchAccessToken(): String {
        val response = credential.getCredentials()
        // Throws if the credentials result is an error.
        return response.unwrapOrThrow().accessToken
    }

    private fun buildKycResponse(
        customerKycResponse: CustomerKYCResponse,
        requestId: String?,
        isDataFilled: Boolean,
        accountData: Result<ObnetixAccountResponse>
    ): Result<KYCStatusResponse> {
        // Maps the customer KYC step code: 0 means video call, 1 means verifying, 2 means accepted
        // with account data, 3 means rejected, and any other code, such as 4, gives a plain
        // CreateNew.
        fun mapKycStep(
            code: Int,
            data: ObnetixAccountResponse,
            requestId: String?
        ): KYCStatusResponse = when (code) {
            0 -> KYCStatusResponse.DoVideoCall
            // A null requestId is replaced with "0".
            1 -> KYCStatusResponse.CRMVerifying(requestId = requestId ?: "0")
            2 -> KYCStatusResponse.Accepted(data = data)
            3 -> KYCStatusResponse.CreateNew(rejected = true)
            else -> KYCStatusResponse.CreateNew()
        }
        // accountData is unwrapped for every step code, not only step 2, so an error in it throws
        // here whatever the step is.
        val status = mapKycStep(customerKycResponse.step.code, accountData.unwrapOrThrow(), requestId)
        // When the step is verifying and typeAction code is 0, the result is CRMVerifying built
        // with its defaults, so the requestId is not passed on.
        return if (status is KYCStatusResponse.CRMVerifying && customerKycResponse.typeAction.code == 0) {
            Result.Success(KYCStatusResponse.CRMVerifying())
        } else if (!isDataFilled && status is KYCStatusResponse.CRMVerifying) {
            Result.Success(KYCStatusResponse.NotCompleted(isDataUserFilled = true, requestId = requestId ?: "0"))
        } else {
            Result.Success(status)
        }
    }

    /**
     * Each balance goes through toLong before summing, and a missing one counts as zero. A null
     * wallet gives totalAmount 0.0, accountNumber "-" and the current time as acceptedDate.
     */
    private suspend fun fetchAccountData(wallet: WalletResponse?): Result<ObnetixAccountResponse> = catchAsResultSuspend {
        Result.Success(
            data = ObnetixAccountResponse(
                totalAmount = ((wallet?.balance?.toLong() ?: 0) + (wallet?.depositoBalance?.toLong()
                    ?: 0) + (wallet?.wishlistBalance?.toLong() ?: 0)).toDouble(),
                activeAmount = wallet?.balance?.toLong(),
                depositBalance = wallet?.depositoBalance,
                accountNumber = wallet?.accountNumber ?: "-",
                acceptedDate = wallet?.createdAt ?: DateTime.now()
            )
        )
    }

    override suspend fun logout(): Result<Unit> = catchAsResultSuspend {
        // Uses the stored session token. If there is no prefilled user, the identifier sent is an
        // empty string.
        repository.submitPrefilledUser(
            accessToken = session.accessToken,
            PrefilledUserRequest(
                identifier = partnerSession.prefilledUser?.userIdentifier.orEmpty()
            )
        )
        Result.Success(Unit)
    }

    override suspend fun getKycStatus(): Result<KYCStatusResponse> = catchAsResultSuspend {
        // With no token, NotRegistered is returned without any remote call.
        if (session.accessToken.isEmpty()) {
            Result.Success(KYCStatusResponse.NotRegistered)
        } else {
            val status = when (val wallet = fetchObnetixWallet()) {
                is Result.Success -> wallet.data
                is Result.Error -> throw buildErrorException(wallet.code, wallet.error)
            }
            // Built before the branch because both the Accepted path and buildKycResponse use it.
            val accountData = fetchAccountData(status)
            if (status.isNotNull()) {
                Result.Success(KYCStatusResponse.Accepted(data = accountData.unwrapOrThrow()))
            } else {
                val applicantData = getApplicantData()
                // Stored for later reads by isSessionValid.
                session.isNeedPrefilled = applicantData.isNeedPrefilled
                val accessToken = fetchAccessToken()
                when (val response = repository.getCustomerKYCInfo(authorization = accessToken)) {
                    is Result.Success -> {
                        // The email-verified flag is saved only when customer KYC info loads. On
                        // error, the status falls back to the applicant data alone.
                        session.isEmailVerified = response.data.keycloakInfoRes.isEmailVerified
                        // True only when the applicant status code equals KycStep.KYCStatus's
                        // code.
                        val isDataFilled = applicantData.status.code == KycStep.KYCStatus.code
                        buildKycResponse(response.data, applicantData.kyc.requestId, isDataFilled, accountData)
                    }

                    is Result.Error ->
                        toKycStatus(applicantData)
                }
            }
        }
    }

    override fun getKeycloakUserId() = tokenRepository.getKeycloakUserId()

    override suspend fun getNewToken(): Result<Unit> = catchAsResultSuspend {
        tokenRepository.getNewToken()
        Result.Success(Unit)
    }

    override suspend fun isLoggedIn(): Result<Boolean> = catchAsResultSuspend {
        // The token is fetched before the cache is checked, so a credentials failure becomes an
        // error result even when a cached OTP status exists.
        val accessToken = fetchAccessToken()
        val otpStatus = session.otpStatus

        // A non-empty cached status skips the remote call, and only the exact text "OTP verified"
        // counts as logged in.
        if (otpStatus.isNotEmpty()) {
            Result.Success(otpStatus == "OTP verified")
        } else {
            val newOtpStatus = repository.checkOtpStatus(accessToken)
            // Any non-empty value returned is cached, including unverified ones, so later calls do
            // not ask the server again.
            session.otpStatus = newOtpStatus
            Result.Success(newOtpStatus == "OTP verified")
        }
    }

    override suspend fun isSessionValid(): Result<Boolean> = catchAsResultSuspend {
        Result.Success(session.isNeedPrefilled)
    }

    override suspend fun isOnboarded(): Result<Boolean> = catchAsResultSuspend {
        val accessToken = repository.getAccessToken().unwrapOrThrow()
        // The case-insensitive substring "investree" in the repository's access token makes the
        // result false, and any other token gives true.
        if (accessToken.contains("investree", ignoreCase = true)) {
            Result.Success(false)
        } else {
            Result.Success(true)
        }
    }

    companion object
}
