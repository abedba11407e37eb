package app.core.result

import com.obnetix.sdk.main.domain.entity.Result

/**
 * errorMessageOf in the form the view models call it, errorMessageOf(result): the message of a
 * Result.Error, as result.errorMessageOf() gives it.
 */
fun errorMessageOf(result: Result<*>): String = result.errorMessageOf()
