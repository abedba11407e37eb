package com.quatalia.farmerapps.util;

import retrofit2.HttpException;

public class NetworkUtil {
    /**
     * Check if {@param e} that is {@link HttpException} match
     * the given {@param statusCode}
     *
     * @param e          Throwable
     * @param statusCode HTTP status code
     * @return boolean
     */
    public static boolean hasHttpStatus(Throwable e, int statusCode) {
        // Null or non-HTTP throwables return false rather than throwing.
        return e instanceof HttpException && ((HttpException) e).code() == statusCode;
    }
}
