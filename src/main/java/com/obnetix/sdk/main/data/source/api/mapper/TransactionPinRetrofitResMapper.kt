/*
 * Builds a Result.Error for failed PIN-checked transaction calls. The error body is parsed as a
 * BasePinErrorResponseDTO, and its wrongAttemptCount picks a PIN status key that becomes the
 * exception message. The HTTP status code, not the code in the body, becomes the error code.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.BasePinErrorResponseDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.PinErrorResponseDTO
import retrofit2.Response

abstract class TransactionPinRetrofitResMapper<SourceType : Any, ResultType>(
    private val gson: Gson,
) : RetrofitResMapper<SourceType, ResultType>(gson) {
    companion object {
        private const val NUMBER_1_LONG = 1L
        private const val NUMBER_2_LONG = 2L
        private const val NUMBER_3_LONG = 3L
        private const val NUMBER_4_LONG = 4L
        private const val NUMBER_5_LONG = 5L
    }

    override fun mapErrorResult(response: Response<SourceType>): Result.Error {
        val errBody = response.errorBody()
        val content = errBody?.charStream()?.readText() ?: "unknown error"
        var errorData: BasePinErrorResponseDTO<out PinErrorResponseDTO?>
        try {
            val typeToken = object : TypeToken<BasePinErrorResponseDTO<out PinErrorResponseDTO>>() {}.type
            val apiError: BasePinErrorResponseDTO<PinErrorResponseDTO> = gson.fromJson(content, typeToken)

            errorData = apiError
        } catch (ex: java.lang.Exception) {
            // A body that can't be parsed falls back to the HTTP status and raw text with null
            // data, so no PIN key is chosen.
            errorData = BasePinErrorResponseDTO(
                response.code(),
                content,
                "",
                null,
            )
        }
        val data = errorData.data
        var pinErrorMessage: String? = null
        if (data != null) {
            // For example, 3 gives PIN_BLOCKED_TEMP, 7 gives PIN_BLOCKED_PERMANENT, and 0 or a
            // negative count gives FAILED_TRANSACTION.
            pinErrorMessage = when (data.wrongAttemptCount) {
                NUMBER_1_LONG -> "PIN_NOT_MATCH_ONE_TIME"
                NUMBER_2_LONG -> "PIN_NOT_MATCH_TWO_TIME"
                NUMBER_3_LONG -> "PIN_BLOCKED_TEMP"
                NUMBER_4_LONG -> "PIN_NOT_MATCH_FOUR_TIME"
                in NUMBER_5_LONG.rangeTo(Long.MAX_VALUE) -> "PIN_BLOCKED_PERMANENT"
                else -> "FAILED_TRANSACTION"
            }
        }
        // An exact "internal server error" message replaces any PIN key, even when data was
        // present.
        if (errorData.message == "internal server error") {
            pinErrorMessage = errorData.message
        }
        return Result.Error(
            Exception(pinErrorMessage),
            response.code().toString(),
        )
    }
}
