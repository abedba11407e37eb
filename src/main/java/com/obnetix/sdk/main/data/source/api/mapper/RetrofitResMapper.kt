package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.ErrorResDTO
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Maps a Retrofit response: a successful body through map(), an error through mapErrorResult(),
 * whose message comes from mapErrorMessage() (the backends' error bodies differ: subclasses read
 * their own error DTO).
 */
abstract class RetrofitResMapper<SourceType, ResultType>(
    private val gson: Gson
) : Mapper<SourceType, ResultType>() {

    open fun mapResponse(response: Response<SourceType>): Result<ResultType> {
        val body = response.body()
        return when {
            response.isSuccessful && body != null -> Result.Success(map(body))
            // A successful response with no body yields Unit.
            response.isSuccessful -> Result.Success(Unit as ResultType)
            else -> mapErrorResult(response)
        }
    }

    /** The error body's message; the default reads ErrorResDTO. */
    open fun mapErrorMessage(errorBody: ResponseBody): String? =
        gson.fromJson(errorBody.charStream().readText(), ErrorResDTO::class.java)?.message

    /** The HTTP status becomes the code as text; an unreadable body gives "unknown error". */
    open fun mapErrorResult(response: Response<SourceType>): Result.Error {
        val message = try {
            response.errorBody()?.let { mapErrorMessage(it) }
        } catch (e: Exception) {
            null
        } ?: "unknown error"
        return Result.Error(Exception(message), response.code().toString())
    }
}
