package com.obnetix.sdk.main.data.source.remote.api.interceptor

import local.InitSdkLocalData
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class EmbeddedBankingNetworkInterceptor(
    val initSdkLocalData: InitSdkLocalData
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // The request is rebuilt from its parts: scheme, host, port, path and query are kept, and
        // the SDK identifier is spliced into the path.
        val path = chain.request().url.host
        // OkHttp gives at least one segment, even for "/", so inserting at index 1 cannot go out
        // of range. Example: /v1/users becomes /v1/<id>/users.
        val pathSegment = chain.request().url.pathSegments.toMutableList()
        val headers = chain.request().headers

        val baseUrl = HttpUrl.Builder()
            .scheme(setHostPrefix(chain))
            .host(path)
            .port(chain.request().url.port)
        // The lowercased partner identifier (its client id) becomes the second path segment
        pathSegment.add(1, initSdkLocalData.getClientId().lowercase())
        pathSegment.forEach { baseUrl.addPathSegment(it) }
        for (index in 0 until chain.request().url.querySize) {
            baseUrl.addQueryParameter(
                chain.request().url.queryParameterName(index),
                chain.request().url.queryParameterValue(index)
            )
        }

        return chain.proceed(
            chain.request()
                .newBuilder()
                .headers(headers)
                .url(baseUrl.build())
                .build()
        )
    }

    /**
     * Keeps the scheme of the incoming request.
     */
    fun setHostPrefix(chain: Interceptor.Chain): String {
        return if (chain.request().url.isHttps) "https" else "http"
    }
}
