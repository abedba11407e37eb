/*
 * Models one HTTP call for an okhttp Request, run blocking through execute or asynchronously
 * through enqueue with a Callback2; Factory creates the calls.
 */
package net.eltaria

import okhttp3.Request
import okhttp3.Response
import okio.Timeout
import java.io.IOException

interface Call2 : Cloneable {

    fun request(): Request

    @Throws(IOException::class) fun execute(): Response

    fun enqueue(responseCallback: Callback2)

    fun cancel()

    fun isCanceled(): Boolean

    fun timeout(): Timeout

    interface Factory {

        fun newCall(request: Request): Call2
    }
}
