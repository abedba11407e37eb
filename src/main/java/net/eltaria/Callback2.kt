/*
 * Receives the asynchronous outcome of a Call2: either an IOException or a Response, whose handler
 * may itself throw.
 */
package net.eltaria

import okhttp3.Response
import java.io.IOException

interface Callback2 {

    fun onFailure(call: Call2, e: IOException)

    @Throws(IOException::class)
    fun onResponse(call: Call2, response: Response)
}
