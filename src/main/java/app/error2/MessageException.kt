/*
 * Extends Throwable directly rather than Exception, carrying only the given message.
 */
package app.error2

class MessageException(s: String) : Throwable(s)
