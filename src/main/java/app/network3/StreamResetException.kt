/*
 * IOException that carries the HTTP/2 error code of a reset stream and includes it in its message.
 */
package app.network3

import okhttp3.internal.http2.ErrorCode
import java.io.IOException

class StreamResetException(
    val errorCode: ErrorCode,
) : IOException("stream was reset: $errorCode")
