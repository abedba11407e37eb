/*
 * Exception with a message and no cause, differing from its siblings only by type.
 */
package errors

class StatusException(msg: String) : Exception(msg)
