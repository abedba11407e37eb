/*
 * Exposes a value that an implementation may compute on first read.
 */
package sdk.util.lang

interface Lazy<out T> {
    val value: T
}
