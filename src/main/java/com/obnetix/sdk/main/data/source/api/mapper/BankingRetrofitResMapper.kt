/*
 * Turns a failed Retrofit response into a Result.Error that carries the message from the error
 * body, parsed with Gson as ErrorResponseDTO, and the HTTP status code as a string.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.ErrorResponseDTO
import com.obnetix.sdk.main.domain.entity.Result
import retrofit2.Response

abstract class BankingRetrofitResMapper<SourceType, ResultType>(
    private val gson: Gson
) : RetrofitResMapper<SourceType, ResultType>(gson) {

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun mapErrorResult(response: Response<SourceType>): Result.Error {
        val string = response.errorBody()?.charStream()?.readText()
            ?: "unknown error"
        // Gson returns null for empty input and throws on malformed JSON, and both cases fall back
        // to a DTO whose message is the raw body text.
        val errorDTO = try {
            gson.fromJson(string, ErrorResponseDTO::class.java)
                ?: ErrorResponseDTO(response.code(), null, string, "")
        } catch (e: Exception) {
            ErrorResponseDTO(response.code(), null, string, "")
        }
        return Result.Error(Exception(errorDTO.message), response.code().toString())
    }

}
