package app.io

import okio.ForwardingSink
import okio.Sink
import okio.Buffer
import java.io.IOException

/**
 * Once an exception is thrown, this sink is effectively closed. It will
 * perform no operations against delegate for the remainder of its lifecycle.
 */
open class SafeSink(delegate: Sink, private val onException: (IOException)->Unit) : ForwardingSink(delegate) {
    /**
     * Set on the first IOException and never cleared, so onException runs at most once and the
     * delegate sees no later calls.
     */
    private var failed = false
    override fun close() {
        if (failed) {
            return
        }

        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) {
            return
        }

        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // The bytes are still consumed, so the caller's buffer drains as if the write
            // succeeded.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
