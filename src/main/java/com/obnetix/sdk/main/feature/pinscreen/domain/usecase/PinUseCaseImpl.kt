/*
 * Implements the PIN, password and QRIS payment operations of PinUseCase by fetching an access
 * token from the credentials provider and sending it with each request to the PIN repository or
 * the direct debit API. Most operations run inside catchAsResult, so exceptions thrown there come
 * back as a Result. A QRIS payment takes two steps: the PIN is verified first, and only on a match
 * is the transaction status polled until it leaves the in-process state, the time budget runs out,
 * or an error arrives. The token is looked up again on every request.
 */
package com.obnetix.sdk.main.feature.pinscreen.domain.usecase

import app.pin.usecase.PinUseCase
import app.account2.BlockPinResponse
import app.directdebit.DirectDebitApi
import app.pin3.VerifyPinDirectDebitReq
import transfer.VerifyPinResult
import app.analytics3.CredentialsProvider
import app.core.result.catchAsResult
import app.core.result.errorMessageOf
import app.core.result.unwrapOrThrow
import repository.PinRepository
import pin.VerifyPinResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.QrisTransactionState
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PinUseCaseImpl(
    private val credentialUseCase: CredentialsProvider,
    private val repository: PinRepository,
    private val directDebitApi: DirectDebitApi,
) : PinUseCase {

    override suspend fun verifyQrisTransaction(
        pin: String,
        uuid: String,
    ): Result<QrisTransactionState> {
        val verifyResult = verifyQrisPin(
            VerifyQrisPinRequest(
                pin = pin,
                uuid = uuid
            )
        )
        return when (verifyResult) {
            is Result.Success -> {
                // isPinMatch is compared with true, so a null counts as a mismatch and yields
                // PinError carrying the verify response.
                if (verifyResult.data.isPinMatch == true) {
                    // The same uuid sent with the PIN serves as the reference number for polling,
                    // which runs on Dispatchers.IO.
                    withContext(Dispatchers.IO) { checkStatus(uuid) }
                } else {
                    Result.Success(QrisTransactionState.PinError(verifyResult.data))
                }
            }
            is Result.Error -> verifyResult as Result<QrisTransactionState>
        }
    }

    override suspend fun createBankingPin(
        pin: String,
        confirmationPin: String,
    ): Result<Unit> {
        // The confirmation PIN goes to the repository's password parameter.
        return catchAsResult {
            repository.createPin(
                authorization = getAccessToken(),
                pin = pin,
                password = confirmationPin,
            )
        }
    }

    override suspend fun updateBankingPin(
        currentPin: String,
        newPin: String,
    ): Result<Unit> {
        return catchAsResult {
            repository.changePin(
                authorization = getAccessToken(),
                currentPin = currentPin,
                newPin = newPin,
            )
        }
    }

    override suspend fun verifyBankingPin(pin: String): Result<VerifyPinResponse> {
        return catchAsResult {
            repository.checkPinStatus(
                authorization = getAccessToken(),
                pin = pin,
            )
        }
    }

    override suspend fun verifyPassword(password: String): Result<Boolean> {
        return catchAsResult {
            repository.verifyPassword(
                auth = getAccessToken(),
                password = PasswordRequest(
                    password = password
                ),
            )
        }
    }

    override suspend fun getPinBlockStatus(): Result<BlockPinResponse> = credentialUseCase.getSession()

    override suspend fun verifyPin(verifyPinDirectDebitReq: VerifyPinDirectDebitReq): Result<VerifyPinResult> {
        return catchAsResult {
            // The API response is wrapped in Result.Success, and exceptions from the call or the
            // token lookup are caught by catchAsResult.
            Result.Success(directDebitApi.verifyPinDirectDebit(getAccessToken(), verifyPinDirectDebitReq))
        }
    }

    /**
     * unwrapOrThrow turns a failed credentials lookup into an exception; callers inside
     * catchAsResult get it back as a Result, while the QRIS helpers below let it propagate.
     */
    private suspend fun getAccessToken() = credentialUseCase.getCredentials().unwrapOrThrow().accessToken

    // Polls the transaction status every 3 seconds while it is still in process, for up to 120 seconds.
    private suspend fun checkStatus(referenceNumber: String): Result<QrisTransactionState> {
        val retryDelay = 3000L
        val maxRetries = 120
        // retries counts elapsed seconds, not attempts: each wait adds 3000 / 1000 = 3, so at most
        // 40 delayed polls follow the initial fetch before the loop stops at 120.
        var retries = 0
        var result = getQrisTransactionStatus(referenceNumber)

        while (retries < maxRetries) {
            when (result) {
                is Result.Success -> {
                    // Any status other than the literal inprocess ends polling as Success, not
                    // only a completed one.
                    result = if (result.data.status != "inprocess") {
                        return Result.Success(QrisTransactionState.Success(result.data))
                    } else {
                        delay(retryDelay)
                        retries += (retryDelay / 1000).toInt()
                        getQrisTransactionStatus(referenceNumber)
                    }
                }
                is Result.Error -> {
                    // Two known error messages become their own states; any other error is
                    // returned unchanged.
                    val message = result.errorMessageOf()
                    return when (message) {
                        "daily limit exceed" -> Result.Success(QrisTransactionState.DailyLimitExceed)
                        "acquirer not listed" -> Result.Success(QrisTransactionState.MerchantNotFound)
                        else -> result as Result<QrisTransactionState>
                    }
                }
            }
        }

        // Reached only when the time budget ends with the status still inprocess, because every
        // Error branch returns; unwrapOrThrow therefore receives a Success, and the last detail is
        // reported as Pending.
        return Result.Success(
            QrisTransactionState.Pending(
                data = result.unwrapOrThrow()
            )
        )
    }

    private suspend fun getQrisTransactionStatus(referenceNumber: String): Result<QrisTransactionDetailModel> {
        // Called once before the polling loop and once after each wait, each time with a freshly
        // fetched token.
        return repository.getQrisTransactionDetail(
            authorization = getAccessToken(),
            uuid = referenceNumber,
        )
    }

    private suspend fun verifyQrisPin(verifyQrisPinRequest: VerifyQrisPinRequest): Result<VerifyPinModel> {
        return repository.verifyQrisPin(
            authorization = getAccessToken(),
            request = verifyQrisPinRequest,
        )
    }

    companion object
}
