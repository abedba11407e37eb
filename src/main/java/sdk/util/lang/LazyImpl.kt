/*
 * Computes the value on the first read of value, then returns the stored result on every later
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk.util.lang

import java.io.Serializable
import kotlin.UNINITIALIZED_VALUE

internal class LazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    /**
     * A sentinel instead of null, so an initializer that returns null still counts as initialized.
     */
    private var _value: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE) {
                _value = initializer!!()
                // Dropping the initializer releases anything its lambda captured once the value
                // exists.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    /**
     * Checks first so that printing never runs the initializer.
     */
    override fun toString(): kotlin.String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
