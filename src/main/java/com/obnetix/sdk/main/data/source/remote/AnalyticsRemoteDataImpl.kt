/*
 * Sends analytics to two places: Firebase Analytics for app events, and a GoogleAnalyticsWeb
 * implementation for web events and user properties. The suspending post methods run inside
 * catchAsResult and return Result.Success(Unit) once the call returns. The user-property methods
 * are plain calls without that wrapping. Event data for Firebase is first turned into a Bundle by
 * the injected mapper, while web events receive the map unchanged.
 */
package com.obnetix.sdk.main.data.source.remote

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.obnetix.sdk.main.data.source.AnalyticsRemoteData
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import app.core.result.catchAsResult

class AnalyticsRemoteDataImpl (
    private val firebaseAnalytics: FirebaseAnalytics,
    private val googleAnalyticsWeb: GoogleAnalyticsWeb,
    private val dataMapMapper: Mapper<Map<String , Any> , Bundle> ,
) : AnalyticsRemoteData {
    override suspend fun postEvent(event: String) = catchAsResult {
        // Firebase event names get the "syk_" prefix here, and the data-carrying overload adds the
        // same prefix. Web events are sent with the name exactly as given.
        firebaseAnalytics.logEvent("syk_$event", null)

        return@catchAsResult Result.Success(Unit)
    }

    override suspend fun postWebEvent(event: String) = catchAsResult {
        googleAnalyticsWeb.logEvent(event)

        return@catchAsResult Result.Success(Unit)
    }

    override fun setWebUserProperties(properties: Map<String, Any>) {
        googleAnalyticsWeb.setUserProperties(properties)
    }

    override suspend fun postEvent(event: String, data: Map<String, Any>) = catchAsResult {
        val bundle = dataMapMapper.map(data)

        firebaseAnalytics.logEvent("syk_$event", bundle)

        return@catchAsResult Result.Success(Unit)
    }

    override suspend fun postWebEvent(event: String, data: Map<String, Any>) = catchAsResult {
        googleAnalyticsWeb.logEvent(event, data)

        return@catchAsResult Result.Success(Unit)
    }

    override fun setWebUserProperties(key: String, value: Any) {
        googleAnalyticsWeb.setUserProperties(key, value)
    }

    override fun clearWebUserProperties() {
        googleAnalyticsWeb.clearUserProperties()
    }
}
