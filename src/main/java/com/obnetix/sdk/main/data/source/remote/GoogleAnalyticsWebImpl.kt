/*
 * Sends analytics events by loading a URL in a JavaScript-enabled WebView, carrying the event name
 * and JSON-encoded properties as query parameters. User properties build up in one map shared by
 * all calls and go with every event until cleared.
 */
package com.obnetix.sdk.main.data.source.remote

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import config.BaseUrlProvider
import json.GsonHolder

class GoogleAnalyticsWebImpl(
    context: Context,
    private val baseUrlRepository: BaseUrlProvider,
) : GoogleAnalyticsWeb {
    /**
     * Filled by both setUserProperties overloads, emptied by clearUserProperties, and serialized
     * into every event URL.
     */
    private val userProperties = hashMapOf<String, Any>()

    @SuppressLint("SetJavaScriptEnabled")
    private var webView = WebView(context).apply {
        settings.javaScriptEnabled = true
    }

    // Events are sent by loading the tracking page with the event and properties as query parameters
    override suspend fun logEvent(event: String) {
        webView.apply {
            clearHistory()
            // Runs before every load, so the previous page's history and cache are dropped first.
            clearCache(true)
            loadUrl("${baseUrlRepository.getBaseUrl()}?event_name=$event&user_properties=${Uri.encode(GsonHolder.gson.toJson(userProperties))}")
        }
    }

    override suspend fun logEvent(event: String, data: Map<String, Any>) {
        webView.apply {
            clearHistory()
            clearCache(true)
            // Gson turns the map into JSON, then Uri.encode escapes it; for example, {"a":1}
            // becomes %7B%22a%22%3A1%7D.
            loadUrl("${baseUrlRepository.getBaseUrl()}?event_name=$event&event_properties=${Uri.encode(GsonHolder.gson.toJson(data))}&user_properties=${Uri.encode(GsonHolder.gson.toJson(userProperties))}")
        }
    }

    override fun setUserProperties(properties: Map<String, Any>) {
        // Keys already present are overwritten, and other stored keys are kept.
        userProperties.putAll(properties)
    }

    override fun setUserProperties(key: String, value: Any) {
        userProperties[key] = value
    }

    override fun clearUserProperties() {
        userProperties.clear()
    }
}
