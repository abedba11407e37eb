/*
 * OkHttp interceptor that passes each request through unchanged and rethrows timeout,
 * refused-connection and unknown-host failures as the same exception type carrying a localized
 * user-facing message. Any other IOException propagates untouched.
 */
package com.quatalia.farmerapps.util;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ErrorMessageInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String connectionMessage = "No internet connection, please try again";
        String timeoutMessage = "Timeout";

        // If the application context is not yet available or a string lookup fails, the English
        // defaults above are kept.
        try {
            connectionMessage = BoilerplateApplication.appContext.getString(R.string.message_no_internet_connection_please_try_again);
            timeoutMessage = BoilerplateApplication.appContext.getString(R.string.message_timeout);
        } catch (Exception e) {
            // can be throwable
        }

        // try the request
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (SocketTimeoutException e) {
            // Throwing a new exception of the same type keeps callers' catch clauses working while
            // replacing the low-level message with the readable one.
            throw new SocketTimeoutException(timeoutMessage);
        } catch (ConnectException ce) {
            throw new ConnectException(connectionMessage);
        } catch (UnknownHostException uhe) {
            throw new UnknownHostException(connectionMessage);
        }
    }
}
