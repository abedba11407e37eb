/*
 * Wraps a value that consume returns only once, while peekContent always returns it.
 */
package app.core.event

class ConsumableValue<T>(private val content: T) {
    private var consumed = false

    fun consume(): T? =
        if (consumed) null
        else content.also { consumed = true }

    fun peekContent(): T = content
}
