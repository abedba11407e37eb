/*
 * Forwards each request to the next OkHttp chain link unmodified and returns its response;
 * @JvmOverloads lets Java callers omit the trailing optional arguments.
 */
package network.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class HttpLogInterceptor @JvmOverloads constructor(
    context: Context,
    collector: Any? = null,
    maxContentLength: Any? = null,
    headersToRedact: Any? = null,
    alwaysReadResponseBody: Any? = null
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        return chain.proceed(request)
    }
}
