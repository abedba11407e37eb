/*
 * Plain exception that carries only a message, with no cause.
 */
package errors

class DetailException(msg: String) : Exception(msg)
