/*
 * Runs a block that returns a Result and turns any Exception it throws into Result.Error, in
 * suspend and inline forms, while Errors returned normally pass through as they are.
 */
package app.core.result

import com.obnetix.sdk.main.domain.entity.Result

suspend fun <T> catchAsResultSuspend(codeBlock: suspend () -> Result<T>): Result<T> {
    return try {
        codeBlock()
    } catch (exception: Exception) {
        Result.Error(exception)
    }
}

inline fun <T> catchAsResult(codeBlock: () -> Result<T>): Result<T> {
    return try {
        codeBlock()
    } catch (exception: Exception) {
        Result.Error(exception)
    }
}
