/*
 * Replacement for Pluto's network interceptor (com.mocklets.pluto), written for this project from
 * the project's own calls: an OkHttp interceptor that records each call (method, URL, status,
 * time taken or failure) in a bounded in-memory log, readable through calls(), for debugging.
 */
package com.mocklets.pluto;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PlutoInterceptor implements Interceptor {

    private static final int MAX_CALLS = 200;
    private static final Deque<String> CALLS = new ArrayDeque<>();

    public PlutoInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            record(request.method() + " " + request.url() + " -> " + response.code()
                    + " (" + (System.nanoTime() - start) / 1_000_000 + " ms)");
            return response;
        } catch (IOException e) {
            record(request.method() + " " + request.url() + " -> " + e);
            throw e;
        }
    }

    private static void record(String call) {
        synchronized (CALLS) {
            CALLS.addLast(call);
            while (CALLS.size() > MAX_CALLS) {
                CALLS.removeFirst();
            }
        }
    }

    /** The recorded calls, oldest first. */
    public static List<String> calls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }
}
