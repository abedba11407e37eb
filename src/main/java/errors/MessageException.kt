/*
 * Message-only exception that adds no fields or behavior to Exception.
 */
package errors

class MessageException(msg: String) : Exception(msg)
