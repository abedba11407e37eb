/*
 * Null checks written as extension calls on any nullable receiver.
 */
package app.util2

fun Any?.isNotNull(): Boolean {
    return this != null
}


fun Any?.isNull(): Boolean {
    return this == null
}
