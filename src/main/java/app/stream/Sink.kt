/*
 * Declares a byte destination that takes a count of bytes from an okio Buffer, with flush, a
 * Timeout and close; write, flush and close may throw IOException.
 */
package app.stream

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Buffer
import okio.Timeout

interface Sink : Closeable, Flushable {

    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)
    @Throws(IOException::class)
    override fun flush()
    fun timeout(): Timeout
    @Throws(IOException::class)
    override fun close()
}
