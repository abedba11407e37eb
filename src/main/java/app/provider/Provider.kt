/*
 * Declares a single provide method that returns a Session, which may be null.
 */
package app.provider

interface Provider {
    fun provide(): Session?
}
