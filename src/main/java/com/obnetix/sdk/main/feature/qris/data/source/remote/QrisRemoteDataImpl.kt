/*
 * Implements QrisRepository on top of the Retrofit QrisService: each operation calls the matching
 * service endpoint and turns the Retrofit Response into a Result. Most operations pass the whole
 * response to a dedicated FmaRetrofitResponseMapper. checkTransactionStatus is the exception: it
 * sends only successful responses to its mapper and parses failed bodies itself with Gson. For the
 * codes in ignoredErrorCodes, a failure that carries data becomes a successful transaction detail.
 * No mutable state is shared between calls.
 */
package com.obnetix.sdk.main.feature.qris.data.source.remote

import app.core.result.catchAsResult
import app.util2.isNotNull
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.AccountInfoResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.PostingQrisResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisAdditionalDataResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisFailedResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisInquiryResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisPinAttemptDetailResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisTransactionDetailResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.service.QrisService
import com.obnetix.sdk.main.feature.qris.domain.model.AccountInfoModel
import com.obnetix.sdk.main.feature.qris.domain.model.PostingQrisModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisAdditionalDataModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquryRequest
import com.obnetix.sdk.main.feature.qris.domain.model.QrisPinAttemptDetailModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import qris.repository.QrisRepository
import retrofit2.Response

/**
 * Each mapper serves exactly one endpoint, and gson is used only to decode error bodies in
 * handleErrorQris.
 */
class QrisRemoteDataImpl(
    private val qrisService: QrisService,
    private val qrisInquiryResponseMapper: FmaRetrofitResponseMapper<BaseFmaResponse<QrisInquiryResponse>, QrisInquiryModel>,
    private val accountInfoResponseMapper: FmaRetrofitResponseMapper<BaseFmaResponse<AccountInfoResponse>, AccountInfoModel>,
    private val postingQrisResponseMapper: FmaRetrofitResponseMapper<BaseFmaResponse<PostingQrisResponse>, PostingQrisModel>,
    private val transactionDetailResponseMapper: FmaRetrofitResponseMapper<BaseFmaResponse<QrisTransactionDetailResponse>, QrisTransactionDetailModel>,
    private val gson: Gson
) : QrisRepository {

    override suspend fun checkTransactionStatus(
        accessToken: String,
        uuid: String
    ): Result<QrisTransactionDetailModel> {
        // Because of the isSuccessful check, transactionDetailResponseMapper only ever sees 2xx
        // responses; every other status goes through handleErrorQris.
        val response = qrisService.checkTransactionStatus(accessToken, uuid)
        return if (response.isSuccessful) {
            transactionDetailResponseMapper.mapResponse(response)
        } else {
            handleErrorQris(response)
        }
    }

    private fun handleErrorQris(
        response: Response<BaseFmaResponse<QrisTransactionDetailResponse>>
    ): Result<QrisTransactionDetailModel> {
        // The error body stream is read once here, and that text feeds both the Gson parse and the
        // fallback message.
        val errorBodyStr = response.errorBody()?.charStream()?.readText() ?: "unknown error"
        val errorDTO: QrisFailedResponse = try {
            gson.fromJson(
                errorBodyStr,
                object : TypeToken<QrisFailedResponse>() {}.type
            )
        } catch (e: Exception) {
            // This fallback has an empty code and null data, so it never matches ignoredErrorCodes
            // and always ends in Result.Error, with the raw body text as the exception message.
            QrisFailedResponse("", errorBodyStr, null)
        }

        // These error codes still carry transaction detail data, which is returned as a success
        return if (errorDTO.data.isNotNull() && (errorDTO.code in ignoredErrorCodes)) {
            // For example, a failed response whose body has code "1142" and a non-null data object
            // gives Result.Success. The same code with null data falls through to Result.Error.
            errorDTO.toTransactionDetailResult()
        } else {
            // The second argument is the HTTP status, not the body code; a 400 response gives
            // "400" even when the body code is "1142".
            Result.Error(Exception(errorDTO.message), response.code().toString())
        }
    }

    override suspend fun getAccountInfo(accessToken: String): Result<AccountInfoModel> {
        val response = qrisService.getAccountInfo(accessToken)
        // Unlike getQrisInquiry, this call is not wrapped in catchAsResult, so anything thrown by
        // the service call reaches the caller.
        return accountInfoResponseMapper.mapResponse(response)
    }

    override suspend fun postingQris(
        accessToken: String,
        postingQrisRequest: PostingQrisRequest
    ): Result<PostingQrisModel> {
        val response = qrisService.postingQris(accessToken, postingQrisRequest)
        return postingQrisResponseMapper.mapResponse(response)
    }

    override suspend fun getQrisInquiry(
        accessToken: String,
        request: QrisInquryRequest
    ): Result<QrisInquiryModel> {
        // The service call and the mapping both run inside catchAsResult, which makes
        // getQrisInquiry the only operation wrapped this way.
        return catchAsResult {
            val response = qrisService.getQrisInquiry(accessToken, request)
            qrisInquiryResponseMapper.mapResponse(response)
        }
    }

    /**
     * Each field is copied one to one, with ?. on every read, so a missing pin-attempt object
     * gives a model whose fields are all null rather than a null model.
     */
    private fun QrisPinAttemptDetailResponse?.toModel(): QrisPinAttemptDetailModel {
        return QrisPinAttemptDetailModel(
            accountNumber = this?.accountNumber,
            hasReachedLimit = this?.hasReachedLimit,
            attemptCount = this?.attemptCount,
            isBlocked = this?.isBlocked,
            blockType = this?.blockType,
            blockedAt = this?.blockedAt
        )
    }

    /**
     * The response fields are carried over one to one; a null receiver gives an all-null
     * model.
     */
    private fun QrisAdditionalDataResponse?.toModel(): QrisAdditionalDataModel {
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
            tipValuePercentage = this?.tipValuePercentage
        )
    }

    /**
     * This is only reached when data is non-null, but the ?. reads still allow a null data. The
     * positional arguments are, in order: status, additional data, pin-attempt detail and uuid.
     */
    private fun QrisFailedResponse.toTransactionDetailResult(): Result<QrisTransactionDetailModel> {
        return Result.Success(
            QrisTransactionDetailModel(
                data?.status,
                data?.additionalData.toModel(),
                data?.pinAttemptDetail.toModel(),
                data?.uuid
            )
        )
    }

    companion object {
        /**
         * These codes are matched to the body code as exact strings, so "1142" matches but " 1142"
         * or a numeric 1142 decoded to another text does not.
         */
        private val ignoredErrorCodes = listOf("1142", "1143")
    }
}
