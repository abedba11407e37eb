package com.quatalia.farmerapps.data.model;

/**
 * Where AuthInterceptor reads the session token from, and how it gets a new one after the server
 * rejects a request.
 */
public interface TokenStore {
    String getToken();

    void clearToken();

    boolean hasToken();

    /**
     * Asks the server for a new token and stores it; the return value may be null, callers read the
     * stored token afterwards.
     */
    String refreshToken();
}
