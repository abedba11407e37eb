/*
 * Implements Lazy for a value already known, so reading it runs nothing.
 */
package sdk.util.lang

import java.io.Serializable

internal class InitializedLazy<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun toString(): kotlin.String = value.toString()
}
