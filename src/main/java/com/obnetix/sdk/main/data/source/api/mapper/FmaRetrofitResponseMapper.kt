/*
 * Maps a Retrofit response to a Result. mapResponse records the response first. A successful
 * response's body then goes through the subclass's map, and any other response becomes a
 * Result.Error built from its error body, parsed as BaseFmaErrorResponse. When that parse fails or
 * yields null, the error uses code "0" with the raw text as its message.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import java.net.SocketTimeoutException
import retrofit2.Response

abstract class FmaRetrofitResponseMapper<SourceType, ResultType>(
  private val gson: Gson
) : Mapper<SourceType, ResultType>() {
  /**
   * Only mapResponse sets this, and because it is lateinit, reading it before the first
   * mapResponse call throws.
   */
  lateinit var retrofitResponse: Response<SourceType>

  private fun mapErrorResult(response: Response<SourceType>): Result.Error {
    val string = response.errorBody()?.charStream()?.readText()
      ?: "unknown error"
    val errorDTO = try {
      gson.fromJson<BaseFmaErrorResponse>(
        string,
        object : TypeToken<BaseFmaErrorResponse>() {}.type
      ) ?: BaseFmaErrorResponse("0", string)
    } catch (timeoutException: SocketTimeoutException) {
      BaseFmaErrorResponse("0", "CONNECTION_TIMEOUT")
    } catch (e: Exception) {
      BaseFmaErrorResponse("0", string)
    }
    // A null code from the parsed body becomes ERROR_CODE_NULL, and the HTTP status goes in as a
    // string.
    return Result.Error(Exception(errorDTO.message), errorDTO.code ?: ERROR_CODE_NULL, response.code().toString())
  }

  open fun mapResponse(response: Response<SourceType>): Result<ResultType> {
    retrofitResponse = response
    val body = response.body()
    return when  {
      response.isSuccessful -> {
        if (body != null) {
          Result.Success(map(body))
        } else {
          // A successful response with no body yields Unit as the success value.
          Result.Success(Unit as ResultType)
        }
      }
      else -> mapErrorResult(response)
    }
  }
  companion object {
    private const val ERROR_CODE_NULL: String = "ERROR_CODE_NULL"
  }

}
