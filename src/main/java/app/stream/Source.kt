/*
 * Declares a byte origin that reads into an okio Buffer and returns a Long, with a Timeout and an
 * IOException-throwing close.
 */
package app.stream

import java.io.Closeable
import java.io.IOException
import okio.Buffer
import okio.Timeout

interface Source : Closeable {

    @Throws(IOException::class)
    fun read(sink: Buffer, byteCount: Long): Long
    fun timeout(): Timeout
    @Throws(IOException::class)
    override fun close()
}
