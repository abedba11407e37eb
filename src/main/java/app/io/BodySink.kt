/*
 * Hands out a body Sink that may throw IOException, or aborts it.
 */
package app.io

import app.stream.Sink
import java.io.IOException

interface BodySink {
    @Throws(IOException::class)
    fun body(): Sink
    fun abort()
}
