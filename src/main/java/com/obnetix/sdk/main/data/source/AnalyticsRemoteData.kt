/*
 * Declares suspend analytics posts in a plain and a web variant. Each takes an event name with an
 * optional data map and answers with Result, while web user properties are set or cleared without
 * suspending.
 */
package com.obnetix.sdk.main.data.source

import com.obnetix.sdk.main.domain.entity.Result

interface AnalyticsRemoteData {
    suspend fun postEvent(event: String): Result<Unit>
    suspend fun postEvent(event: String, data: Map<String, Any>): Result<Unit>

    suspend fun postWebEvent(event: String): Result<Unit>
    suspend fun postWebEvent(event: String, data: Map<String, Any>): Result<Unit>
    fun clearWebUserProperties()
    fun setWebUserProperties(key: String, value: Any)
    fun setWebUserProperties(properties: Map<String, Any>)
}
