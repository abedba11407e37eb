/*
 * Extension helpers for the SDK Result type that unwrap, chain and observe results and convert
 * errors to and from exceptions. An error code travels inside an exception message as JSON under
 * codeRes and messageRes. buildErrorException writes those keys and toResultError reads them, so
 * both must use the same keys.
 */
package app.core.result

import app.core.event.ConsumableValue
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.entity.Result
import json.GsonHolder
import org.json.JSONObject

fun <T : Any> Result<T>.unwrapOrThrow(): T = when (this) {
    is Result.Success -> this.data
    is Result.Error -> {
        // A non-empty code is packed into the exception message so that toResultError can recover
        // it later.
        throw buildErrorException(code, error)
    }
}

/**
 * The cast is unchecked, so calling this on a Success throws ClassCastException.
 */
fun <T : Any?> Result<T>.errorCodeOf(): String =
    (this as Result.Error).code

fun <T : Any?> Result<T>.errorMessageOf(): String =
    (this as Result.Error).error.localizedMessage ?: throw IllegalStateException("unknown error")

fun Exception.toResultError(): Result.Error {
    // Finds messages built by buildErrorException, so {"codeRes":"E1","messageRes":"x"} becomes an
    // Error with code E1 and message x.
    return if (this.message.toString().contains("codeRes")) {
        val errorResponse = GsonHolder.gson.fromJson(this.message, ErrorResponse::class.java)

        Result.Error(
            error = Exception(errorResponse.messageRes),
            code = errorResponse.codeRes
        )
    } else {
        Result.Error(this)
    }
}

fun <T : Any?> Result<T>.isSuccess() = this is Result.Success

fun Result.Error.toResponseWrapper(): ConsumableValue<CoreErrorResponse> {

    // Client errors and statuses in neither class share one message, and only server errors get
    // the other one.
    val defaultErrorMessage = if (HttpStatusCode.isClientError(this.apiStatusCode)) "Terjadi kendala, mohon coba beberapa saat lagi"
    else if (HttpStatusCode.isServerError(this.apiStatusCode)) "Terjadi kendala di sistem, mohon coba beberapa saat lagi"
    else "Terjadi kendala, mohon coba beberapa saat lagi"

    val coreError = CoreErrorResponse(
        code = this.apiStatusCode,
        message = defaultErrorMessage,
        errorType = ErrorResponseType.SHOW_SNACK_BAR
    )

    return ConsumableValue(coreError)
}

/**
 * With an empty code the original error becomes the cause instead, so no code can be recovered.
 */
fun buildErrorException(code: String, error: Exception) = if (code.isNotEmpty()) Exception(
    mapOf(
        "codeRes" to code,
        "messageRes" to error.message.toString()
    ).let(::JSONObject).toString()
) else Exception(error)

suspend inline fun <T, S> Result<T>.flatMap(
    nextFunc: suspend (Result<T>) -> Result<S>
) = when (this) {
    is Result.Success -> nextFunc(this)
    is Result.Error -> this
}

suspend inline fun <T : Any?> Result<T>.onError(codeBlock: suspend (Result.Error) -> Unit): Result<T> {
    if (this is Result.Error) {
        codeBlock(this)
    }
    return this
}

suspend inline fun <T : Any> Result<T>.onSuccess(codeBlock: suspend (T) -> Unit): Result<T> {
    if (this is Result.Success) {
        codeBlock(this.data)
    }
    return this
}
