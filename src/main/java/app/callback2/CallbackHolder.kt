/*
 * Exposes a mutable Callback2 slot that implementers must hold and replace.
 */
package app.callback2

interface CallbackHolder {
    var callback: Callback2
}
