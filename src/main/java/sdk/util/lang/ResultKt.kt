@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk.util.lang

/**
 * Wraps [exception] in the failure marker of [Result].
 */
internal fun failure(exception: Throwable): Any =
    Result.Failure(exception)

/**
 * Throws the wrapped exception if this value is a failure marker of [Result].
 */
internal fun Any?.throwOnFailure() {
    // Only the failure marker throws; any other value, null included, passes through.
    if (this is Result.Failure) throw this.exception
}
