/*
 * Declares a paired setup and teardown contract, bind followed by unbind.
 */
package app.binding2

interface Binding {
    fun bind()
    fun unbind()
}
