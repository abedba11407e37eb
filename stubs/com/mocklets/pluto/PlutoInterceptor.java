/*
 * Replacement for Pluto's network interceptor (com.mocklets.pluto), written for this project from
 * the project's own calls: an OkHttp interceptor that writes each call (method, URL, status and
 * time taken, or the failure) to the debug log under the tag "Pluto".
 */
package com.mocklets.pluto;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PlutoInterceptor implements Interceptor {

    private static final String TAG = "Pluto";

    public PlutoInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code()
                    + " (" + (System.nanoTime() - start) / 1_000_000 + " ms)");
            return response;
        } catch (IOException e) {
            Log.d(TAG, request.method() + " " + request.url() + " -> " + e);
            throw e;
        }
    }
}
