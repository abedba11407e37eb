/*
 * Declares a single completion hook that takes no arguments and returns nothing.
 */
package app.callback2

interface Callback2 {
    fun onFinished()
}
