/*
 * Identical to AuthInterceptor: appends the session's access token, read on each call, as an
 * Authorization header; createSessionClient uses it under RunMode.TEST.
 */
package com.obnetix.sdk.main.di

import com.obnetix.sdk.main.data.session.ObnetixSession
import okhttp3.Interceptor
import okhttp3.Response

class TestAuthInterceptor(private val session: ObnetixSession) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder()
        .addHeader("Authorization", session.accessToken)
        .build())
    }
}
