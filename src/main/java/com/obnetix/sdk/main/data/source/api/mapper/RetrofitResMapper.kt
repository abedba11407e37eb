package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.ErrorResDTO
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Turns a Retrofit response into a Result: a successful body goes through map, anything else
 * becomes Result.Error with the HTTP status as its code. Subclasses pick the error format by
 * overriding mapErrorMessage (the message from the error body) or mapErrorResult (the whole error).
 */
abstract class RetrofitResMapper<SourceType, ResultType>(
    private val gson: Gson,
) : Mapper<SourceType, ResultType>() {

    open fun mapResponse(response: Response<SourceType>): Result<ResultType> {
        val body = response.body()
        return when {
            response.isSuccessful && body != null -> Result.Success(map(body))
            // A successful response without a body (204/205) has nothing to map: the result is Unit.
            @Suppress("UNCHECKED_CAST")
            response.isSuccessful -> Result.Success(Unit as ResultType)
            else -> mapErrorResult(response)
        }
    }

    /**
     * The message comes from mapErrorMessage; a missing or unreadable error body gives
     * "unknown error".
     */
    open fun mapErrorResult(response: Response<SourceType>): Result.Error {
        val message = response.errorBody()?.let { errorBody ->
            try {
                mapErrorMessage(errorBody)
            } catch (e: Exception) {
                null
            }
        }
        return Result.Error(Exception(message ?: "unknown error"), response.code().toString())
    }

    /**
     * Reads the error body (its one-shot stream) as ErrorResDTO and keeps its message; text that is
     * not such JSON is itself the message.
     */
    open fun mapErrorMessage(errorBody: ResponseBody): String? {
        val content = errorBody.charStream().readText()
        val parsed = try {
            gson.fromJson(content, ErrorResDTO::class.java)?.message
        } catch (e: Exception) {
            null
        }
        return parsed ?: content
    }
}
