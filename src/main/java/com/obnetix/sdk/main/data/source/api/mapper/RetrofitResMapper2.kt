/*
 * Turns a failed Retrofit response into a Result.Error by reading the error body as text and
 * parsing it with Gson as an ErrorResDTO, whose message and code become the exception message and
 * error code.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnetix.sdk.main.data.source.api.dto.ErrorResDTO
import com.obnetix.sdk.main.domain.entity.Result
import retrofit2.Response

abstract class RetrofitResMapper2<SourceType : Any, ResultType>(
    private val gson: Gson,
) : RetrofitResMapper<SourceType, ResultType>(gson) {
    override fun mapErrorResult(response: Response<SourceType>): Result.Error {
        var errorMessage: ErrorResDTO
        val errBody = response.errorBody()
        val content = errBody?.charStream()?.readText() ?: "unknown error"
        try {
            val typeToken = object : TypeToken<ErrorResDTO>() {}.type
            val apiError: ErrorResDTO = gson.fromJson(content, typeToken)
            errorMessage = apiError
        } catch (ex: java.lang.Exception) {
            // When the body can't be parsed as an ErrorResDTO, the HTTP status code and the raw
            // body text are wrapped instead.
            errorMessage = ErrorResDTO(
                response.code().toString(),
                content,
                "",
            )
        }
        return Result.Error(Exception(errorMessage.message), errorMessage.code)
    }
}
