/*
 * Holds an operation's outcome: Success wraps data, and Error wraps an exception plus two codes
 * that default to empty.
 */
package com.obnetix.sdk.main.domain.entity

sealed class Result<out T> {
    data class Success<out S>(val data: S) : Result<S>()
    data class Error(
        val error: Exception,
        val code: String = "",
        val apiStatusCode: String = ""
    ) : Result<Nothing>()
}
