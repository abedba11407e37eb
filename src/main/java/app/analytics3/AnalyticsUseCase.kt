/*
 * Declares the analytics operations: posting web events and app events with optional data, and
 * setting or clearing web user properties.
 */
package app.analytics3

import com.obnetix.sdk.main.domain.entity.Result

interface AnalyticsUseCase {

    suspend fun postWebEvent(event: String?, data: Map<String, Any>?): Result<Unit>

    fun setWebUserProperties(properties: Map<String, Any>)

    fun clearWebUserProperties()

    suspend fun postEvent(event: String?, data: Map<String, Any>?): Result<Unit>
}
