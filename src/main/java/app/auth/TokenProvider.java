/*
 * Declares a token source with a direct read, an asynchronous fetch returning a Task, an exchange
 * that can throw IOException, and a callback for new tokens.
 */
package app.auth;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface TokenProvider {

    String getToken();

    Task<String> fetchToken();

    void exchangeToken(String token, String uid) throws IOException;

    void setTokenCallback(TokenCallback tokenCallback);

    interface TokenCallback {
        void onToken(String token);
    }
}
