/*
 * Declares web analytics operations: event logging with optional data, and setting or clearing
 * user properties.
 */
package com.obnetix.sdk.main.data.source.remote

interface GoogleAnalyticsWeb {
    suspend fun logEvent(event: String)
    suspend fun logEvent(event: String, data: Map<String, Any>)
    fun setUserProperties(key: String, value: Any)
    fun setUserProperties(properties: Map<String, Any>)
    fun clearUserProperties()
}
