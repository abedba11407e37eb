/*
 * Exception holding just a message; its class is its only distinction.
 */
package errors

class FailureException(msg: String) : Exception(msg)
