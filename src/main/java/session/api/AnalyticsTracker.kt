/*
 * Declares suspending event posting in plain and web variants, each with or without a data map and
 * returning a Result, plus setting and clearing web user properties.
 */
package session.api

import com.obnetix.sdk.main.domain.entity.Result

interface AnalyticsTracker {
    suspend fun postEvent(event: String): Result<Unit>

    suspend fun postEvent(event: String, data: Map<String, Any>): Result<Unit>

    suspend fun postWebEvent(event: String): Result<Unit>

    suspend fun postWebEvent(event: String, data: Map<String, Any>): Result<Unit>

    fun clearWebUserProperties()

    fun setWebUserProperties(properties: Map<String, Any>)
}
