/*
 * Runs a block between bind and unbind, unbinding even on exceptions.
 */
package app.binding2

inline fun <B : Binding> B.use(block: () -> Unit) {
    bind()
    try {
        block()
    } finally {
        unbind()
    }
}
