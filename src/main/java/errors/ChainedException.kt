/*
 * Exception carrying a message together with the exception that caused it.
 */
package errors

class ChainedException(msg: String, parent: Exception) : Exception(msg, parent)
