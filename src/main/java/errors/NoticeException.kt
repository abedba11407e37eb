/*
 * Exception built from a message alone, without a cause attached.
 */
package errors

class NoticeException(msg: String) : Exception(msg)
