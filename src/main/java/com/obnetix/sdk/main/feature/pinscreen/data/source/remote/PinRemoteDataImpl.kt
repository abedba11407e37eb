/*
 * Calls the PIN and QRIS endpoints through a service and turns each HTTP response into a domain
 * `Result`. Every public method runs inside `catchAsResult`, builds a request DTO with a mapper
 * where one is needed, sends it with the token or authorization value, and passes the response to
 * a response mapper. Only the two QRIS calls check `isSuccessful` themselves. On failure they
 * parse the error body with Gson, and a listed error code with non-null `data` is turned into a
 * `Result.Success` carrying attempt or transaction details. The service, Gson and every mapper are
 * read from `dependencies` on each property access rather than held in fields.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.PinService
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PinErrorResponse
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.QrisPinAttemptDetail
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinRequest
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinResponse
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisAdditionalDataResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisFailedResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisPinAttemptDetailResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisTransactionDetailResponse
import com.obnetix.sdk.main.feature.qris.domain.model.QrisAdditionalDataModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisPinAttemptDetailModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import app.core.result.catchAsResult
import pin.VerifyPinResponse
import pindeps.PinRemoteDataDependencies
import app.qris.pin.QrisPinService
import retrofit2.Response
import util.isNotNull

internal class PinRemoteDataImpl(
    private val dependencies: PinRemoteDataDependencies,
) : QrisPinService {
    /**
     * Each getter calls the matching `dependencies` function on every read. Whether the same
     * instance comes back each time depends on `dependencies`, not on this class.
     */
    private val gson: Gson get() = dependencies.gson()
    private val pinService: PinService get() = dependencies.pinService()
    private val qrisStatusMapper get() = dependencies.qrisStatusMapper()
    private val verifyPinResultMapper get() = dependencies.verifyPinResultMapper()
    private val verifyQrisPinResponseMapper get() = dependencies.verifyQrisPinResponseMapper()
    private val updatePinRequestMapper get() = dependencies.updatePinRequestMapper()
    private val verifyPinRequestMapper get() = dependencies.verifyPinRequestMapper()
    private val setPinRequestMapper get() = dependencies.setPinRequestMapper()
    private val verifyQrisPinResultMapper get() = dependencies.verifyQrisPinResultMapper()
    private val unitResultMapper get() = dependencies.unitResultMapper()

    companion object {
        // Error codes whose body still carries PIN attempt details
        private val verifyPinErrorCodes = listOf("1206", "1207", "1208")
        // QRIS status error codes whose body still carries transaction data. `handleErrorQris`
        // uses them in the same way that `handleErrorPin` uses `verifyPinErrorCodes`.
        private val qrisErrorCodes = listOf("1142", "1143")
    }

    override suspend fun getQrisTransactionDetail(
        authorization: String,
        uuid: String,
    ): Result<QrisTransactionDetailModel> {
        return catchAsResult {
            val response = pinService.checkQrisStatus(
                authorization = authorization,
                uuid = uuid,
            )
            // Retrofit's `isSuccessful` means an HTTP 2xx status. Any other status goes to
            // `handleErrorQris`, which can still return a `Result.Success`.
            if (response.isSuccessful) {
                qrisStatusMapper.mapResponse(response)
            } else {
                handleErrorQris(response)
            }
        }
    }

    override suspend fun verifyQrisPin(
        authorization: String,
        request: VerifyQrisPinRequest,
    ): Result<VerifyPinModel> {
        return catchAsResult {
            val response = pinService.postQrisVerify(
                authorization = authorization,
                data = request,
            )
            // A failed verify does not always give a `Result.Error`. For codes 1206–1208 with
            // attempt data, `handleErrorPin` returns `Result.Success`, so callers must check the
            // attempt fields.
            if (response.isSuccessful) {
                verifyQrisPinResultMapper.mapResponse(response)
            } else {
                handleErrorPin(response)
            }
        }
    }

    override suspend fun confirmPin(
        token: String,
        pin: String,
        confirmPin: String,
    ): Result<Unit> {
        return catchAsResult {
            // The pair order is (pin, confirmPin), and `setPinRequestMapper` receives both in that
            // order, so swapping them changes the request body.
            val dto = setPinRequestMapper.map(Pair(pin, confirmPin))
            val response = pinService.postSet(
                authorization = token,
                data = dto,
            )
            // There is no `isSuccessful` branch here, so the mapper receives success and error
            // responses alike and decides the `Result` on its own.
            unitResultMapper.mapResponse(response)
        }
    }

    override suspend fun getPinToken(
        token: String,
        pin: String,
    ): Result<VerifyPinResponse> {
        return catchAsResult {
            // Only the PIN goes into the DTO. The token is sent separately as `authorization`.
            val dto = verifyPinRequestMapper.map(pin)
            val response = pinService.postVerify(
                authorization = token,
                data = dto,
            )
            // As in `confirmPin`, the response goes to the mapper unchecked, so HTTP errors are
            // handled by `verifyPinResultMapper`.
            verifyPinResultMapper.mapResponse(response)
        }
    }

    override suspend fun changePin(
        token: String,
        oldPin: String,
        newPin: String,
    ): Result<Unit> {
        return catchAsResult {
            // The pair order is (oldPin, newPin). Passing them reversed would send the new PIN as
            // the old one.
            val dto = updatePinRequestMapper.map(Pair(oldPin, newPin))
            val response = pinService.postUpdate(
                authorization = token,
                data = dto,
            )
            unitResultMapper.mapResponse(response)
        }
    }

    override suspend fun verifyPassword(
        token: String, request: PasswordRequest
    ): Result<Boolean> = catchAsResult {
        val response = pinService.verifyPassword(token, request)
        // This mapper is fetched straight from `dependencies` because there is no property for it.
        // The response is passed on without a status check.
        dependencies.verifyPasswordMapper().mapResponse(response)
    }

    /**
     * Errors with an attempt-related code come back as `Result.Success` carrying the attempt
     * details, so callers can show the attempt count or block state. Any other error becomes
     * `Result.Error` tagged with the HTTP status, e.g. "403".
     */
    private fun handleErrorPin(response: Response<BaseFmaResponse<VerifyQrisPinResponse>>): Result<VerifyPinModel> {
        // `readText` consumes the error body stream, so it is read only once and kept as a string.
        // A missing body gives the literal fallback text, which then goes through the same parse
        // below.
        val errorBodyString: String = response.errorBody()?.charStream()?.readText() ?: "unknown error"
        val errorBodyVo: PinErrorResponse = try {
            gson.fromJson(errorBodyString, object : TypeToken<PinErrorResponse>() {}.type)
        } catch (e: Exception) {
            // An unparseable body is stored in `code`, not in `message`. It then matches none of
            // `verifyPinErrorCodes` and `data` is null, so the result is a `Result.Error` whose
            // exception message is empty.
            PinErrorResponse(
                code = errorBodyString,
                message = "",
                data = null,
            )
        }
        // Both conditions must hold. For example, code "1207" with `data` present gives
        // `Result.Success` with attempt details. Code "1207" with `data` null, or code "1300" with
        // data, gives `Result.Error` carrying the server message and a status such as "403".
        return if (isNotNull(errorBodyVo.data) && verifyPinErrorCodes.contains(errorBodyVo.code)) {
            toVerifyPinResult(errorBodyVo)
        } else {
            Result.Error(Exception(errorBodyVo.message), apiStatusCode = response.code().toString())
        }
    }

    /**
     * The five attempt fields are copied one by one into a new `VerifyQrisPinResponse` whose first
     * field is null. That response is then mapped with `verifyQrisPinResponseMapper`, not the
     * `verifyQrisPinResultMapper` used on the success path. Any field missing from the error body
     * stays null in the copy.
     */
    private fun toVerifyPinResult(response: PinErrorResponse): Result<VerifyPinModel> {
        return Result.Success(
            verifyQrisPinResponseMapper.map(
                VerifyQrisPinResponse(
                    null,
                    QrisPinAttemptDetail(
                        attemptCount = response.data?.pinAttemptDetail?.attemptCount,
                        isBlocked = response.data?.pinAttemptDetail?.isBlocked,
                        blockType = response.data?.pinAttemptDetail?.blockType,
                        blockedAt = response.data?.pinAttemptDetail?.blockedAt,
                        isPinMatch = response.data?.pinAttemptDetail?.isPinMatch,
                    )
                )
            )
        )
    }

    private fun handleErrorQris(response: Response<BaseFmaResponse<QrisTransactionDetailResponse>>): Result<QrisTransactionDetailModel> {
        // Same body handling as in `handleErrorPin`: the stream is read once, and a null body
        // becomes the fallback text before parsing.
        val errorBodyString: String = response.errorBody()?.charStream()?.readText() ?: "unknown error"
        val errorBodyVo: QrisFailedResponse = try {
            gson.fromJson(errorBodyString, object : TypeToken<QrisFailedResponse>() {}.type)
        } catch (e: Exception) {
            // Here the raw body goes into `message`, so it becomes the exception message of the
            // `Result.Error` below.
            QrisFailedResponse(
                code = "",
                message = errorBodyString,
                data = null,
            )
        }
        // A status such as 1142 with `data` present gives `Result.Success` with the status, uuid
        // and details taken from the error body. For example, an HTTP 500 with a non-JSON body
        // parses to `code` "", so it gives `Result.Error` whose message is the raw body and whose
        // `apiStatusCode` is "500".
        return if (isNotNull(errorBodyVo.data) && qrisErrorCodes.contains(errorBodyVo.code)) {
            toQrisTransactionDetailResult(errorBodyVo)
        } else {
            Result.Error(Exception(errorBodyVo.message), apiStatusCode = response.code().toString())
        }
    }

    /**
     * Each field is read with `?.`, so a missing part of `data` yields nulls instead of an
     * exception. The nested models are still built when their source is null.
     */
    private fun toQrisTransactionDetailResult(response: QrisFailedResponse): Result<QrisTransactionDetailModel> {
        return Result.Success(
            QrisTransactionDetailModel(
                status = response.data?.status,
                additionalData = response.data?.additionalData.toQrisAdditionalDataModel(),
                pinAttemptDetail = response.data?.pinAttemptDetail.toQrisPinAttemptDetailModel(),
                uuid = response.data?.uuid,
            )
        )
    }

    /**
     * A null receiver still returns a model, with all sixteen fields null, so `additionalData` in
     * the result is never null.
     */
    private fun QrisAdditionalDataResponse?.toQrisAdditionalDataModel(): QrisAdditionalDataModel {
        return QrisAdditionalDataModel(
            paymentDateTime = this?.paymentDateTime,
            acquirerName = this?.acquirerName,
            merchantName = this?.merchantName,
            merchantLocation = this?.merchantLocation,
            merchantPAN = this?.merchantPAN,
            terminalID = this?.terminalID,
            issuerName = this?.issuerName,
            customerName = this?.customerName,
            customerPAN = this?.customerPAN,
            reffID = this?.reffID,
            paymentAmount = this?.paymentAmount,
            convenienceFee = this?.convenienceFee,
            fundSource = this?.fundSource,
            amount = this?.amount,
            tip = this?.tip,
            tipValuePercentage = this?.tipValuePercentage,
        )
    }

    /**
     * Like the additional-data mapping, a null receiver gives a model whose six fields are all
     * null rather than a null model.
     */
    private fun QrisPinAttemptDetailResponse?.toQrisPinAttemptDetailModel(): QrisPinAttemptDetailModel {
        return QrisPinAttemptDetailModel(
            accountNumber = this?.accountNumber,
            hasReachedLimit = this?.hasReachedLimit,
            attemptCount = this?.attemptCount,
            isBlocked = this?.isBlocked,
            blockType = this?.blockType,
            blockedAt = this?.blockedAt,
        )
    }
}
