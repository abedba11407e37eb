/*
 * Appends an Authorization header holding the session's access token, read anew on each call, to
 * every request it passes on.
 */
package com.obnetix.sdk.main.di

import com.obnetix.sdk.main.data.session.ObnetixSession
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val session: ObnetixSession) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder()
            .addHeader("Authorization", session.accessToken)
            .build())
    }
}
