package app.gl

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Allocates a direct [java.nio.FloatBuffer] of [size] floats in native byte order.
 */

fun allocateFloatBuffer(size: Int): FloatBuffer =
    ByteBuffer.allocateDirect(4 * size)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
        .also { it.limit(it.capacity()) }

/**
 * Convert this float array into a direct [java.nio.FloatBuffer].
 */
fun FloatArray.toDirectFloatBuffer(): FloatBuffer =
    ByteBuffer.allocateDirect(4 * size).order(ByteOrder.nativeOrder()).asFloatBuffer().put(this)
        .apply { flip() }

/**
 * Four bytes per float. After flip the position is 0 and the limit is the element count. For
 * example, toFloatBuffer(1f, 2f) gives limit 2.
 */
fun toFloatBuffer(vararg elements: Float): FloatBuffer =
    elements.copyOf().toDirectFloatBuffer()
