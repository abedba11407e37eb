/*
 * Implements AnalyticsTracker by handing every call straight to AnalyticsRemoteData, with no state
 * or logic of its own. Event posting has app and web variants, each with or without a data map.
 * Web user properties can be set as a whole map or one key at a time, and they can be cleared.
 */
package com.obnetix.sdk.main.data.repository

import com.obnetix.sdk.main.data.source.AnalyticsRemoteData
import com.obnetix.sdk.main.domain.entity.Result
import session.api.AnalyticsTracker

class AnalyticsRepositoryImpl(
    private val remoteData: AnalyticsRemoteData
) : AnalyticsTracker {
    override suspend fun postEvent(event: String): Result<Unit> {
        return remoteData.postEvent(event)
    }

    override suspend fun postWebEvent(event: String): Result<Unit> {
        return remoteData.postWebEvent(event)
    }

    override fun setWebUserProperties(properties: Map<String, Any>) {
        remoteData.setWebUserProperties(properties)
    }

    override suspend fun postEvent(event: String, data: Map<String, Any>): Result<Unit> {
        return remoteData.postEvent(event, data)
    }

    override suspend fun postWebEvent(event: String, data: Map<String, Any>): Result<Unit> {
        return remoteData.postWebEvent(event, data)
    }

    /**
     * This overload is not part of AnalyticsTracker, so callers can reach it only through the
     * concrete class.
     */
    fun setWebUserProperties(key: String, value: Any) {
        remoteData.setWebUserProperties(key, value)
    }

    override fun clearWebUserProperties() {
        remoteData.clearWebUserProperties()
    }
}
